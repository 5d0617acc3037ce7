/*
 * Wraps the post under the JSON key data.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_single_blog.
 */
public class Ser_BlogSingle {

    /**
     * Null when the JSON has no data key; Act_BlogSingle then treats the answer as a server
     * failure.
     */
    @SerializedName("data")
    @Expose
    public Obj_BlogSingle data;

    public Obj_BlogSingle getData() {
        return data;
    }

    public void setData(Obj_BlogSingle data) {
        this.data = data;
    }
}
