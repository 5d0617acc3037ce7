/*
 * A Gson model of one answer: the channel's own details, a list of posts, and paging data in
 * Obj_Meta. A missing data key leaves getData null, which Adapter_Channel treats as zero rows if
 * it is passed to setData. A missing channel or meta key likewise leaves that getter null, so
 * readers must check before use.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

/**
 * Answer of get_channel_single: the channel and one page of its posts, newest first.
 */
public class Ser_Single_Channel {

    @SerializedName("channel")
    @Expose
    public Obj_Channel channel;
    @SerializedName("data")
    @Expose
    public List<Obj_Channel_Item> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public Obj_Channel getChannel() {
        return channel;
    }

    public void setChannel(Obj_Channel channel) {
        this.channel = channel;
    }

    public List<Obj_Channel_Item> getData() {
        return data;
    }

    public void setData(List<Obj_Channel_Item> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
