/*
 * Turns a list of Obj_Channel_Item into rows. For each item, onBindViewHolder chooses to show the
 * picture, the file row or neither, fills the like and dislike labels, and sets click lambdas that
 * pass the item to the screen's OnclickListener. The list is held by reference from setData and
 * read by getItemCount and onBindViewHolder. The file URL prefix for pictures comes from the
 * ClsSharedPreference made once in the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Obj_Channel_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The posts of a channel: text, a picture for an image post, a file row (name and size) for a
 * video, voice or file post, and like/dislike with their counts, the user's own vote marked. Taps
 * go to the screen through OnclickListener.
 */
public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {
    /**
     * These are the same numbers as Obj_Channel_Item.user_vote, so a stored vote compares to them
     * directly and the same value is passed to vote.
     */
    public static final int LIKE = 1, DISLIKE = 2;

    public interface OnclickListener {
        /** A tap on the file row of a video, voice or file post. */
        void open_file(Obj_Channel_Item item);

        /** A tap on like (LIKE) or dislike (DISLIKE). */
        void vote(Obj_Channel_Item item, int vote_status);
    }

    public List<Obj_Channel_Item> listinfo;
    public Context continst;
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;

    public Adapter_Channel(Context context, OnclickListener listener) {
        continst = context;
        this.listener = listener;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Keeps the caller's list rather than a copy, and does not notify the RecyclerView itself.
     */
    public void setData(List<Obj_Channel_Item> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Channel_Item item = listinfo.get(position);
        holder.tv_text.setText(item.getText());
        holder.tv_date.setText(item.getCreated_at());
        // Worked cases: an image post with a file shows only the picture. A video, voice or file
        // post with a file, or a post of an unlisted type with a file, shows only the file row. A
        // text post, or any post whose file is null, shows neither.
        boolean image = item.getType() == Obj_Channel_Item.TYPE_IMAGE && item.getFile() != null;
        boolean file = item.getType() != Obj_Channel_Item.TYPE_TEXT && !image && item.getFile() != null;
        holder.iv_image.setVisibility(image ? View.VISIBLE : View.GONE);
        if (image) {
            // The picture address is the stored file URL prefix followed by the file's path.
            // DiskCacheStrategy.ALL caches both the downloaded data and the resized result, and
            // dontAnimate shows the picture without a fade.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + item.getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }
        holder.ll_file.setVisibility(file ? View.VISIBLE : View.GONE);
        if (file) {
            holder.tv_file_name.setText(item.getFile().getName());
            holder.tv_file_size.setText(item.getFile().getSize());
            // Voice posts get the play label; every other file post gets the download label.
            holder.tv_file_action.setText(item.getType() == Obj_Channel_Item.TYPE_VOICE ? R.string.channel_play : R.string.channel_download);
            // The listener is set only on rows that show the file row; on other rows the row is
            // GONE and takes no taps.
            holder.ll_file.setOnClickListener(v -> listener.open_file(item));
        }
        // The label text is followed by a space and the count, so a count of 3 ends in " 3".
        holder.tv_like.setText(continst.getString(R.string.channel_like) + " " + item.getLike());
        holder.tv_dislike.setText(continst.getString(R.string.channel_dislike) + " " + item.getDislike());
        // With user_vote 1 only like is selected, with 2 only dislike, and with 0 or any other
        // value neither.
        holder.tv_like.setSelected(item.getUser_vote() == LIKE);
        holder.tv_dislike.setSelected(item.getUser_vote() == DISLIKE);
        // These are reset on every bind, so a recycled holder reports the item it now shows, not
        // the one it held before.
        holder.tv_like.setOnClickListener(v -> listener.vote(item, LIKE));
        holder.tv_dislike.setOnClickListener(v -> listener.vote(item, DISLIKE));
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData, gives zero rows instead of a NullPointerException.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        public TextView tv_text;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.ll_file)
        public LinearLayout ll_file;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.tv_file_action)
        public TextView tv_file_action;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through Adapter_Channel$ViewHolder_ViewBinding, so every
            // annotated id must exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
