/*
 * Loads each story's cover from the file base URL in shared preferences plus the item's image
 * path, cropped to a circle. As each item binds, it is sized to a fifth of the screen width. The
 * list is set once by reference and read on each count and bind. ButterKnife finds each holder's
 * views when the holder is built.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The main page's story row: round covers, five to a screen width. setData must run before attach.
 * The story viewer is not in the app yet, so a tap opens nothing.
 */
public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {
    public List<Obj_Story> listinfo;
    public Context continst;
    /**
     * Created once per adapter, so every bind reads the file base URL through this one instance.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_Story(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Story> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_story, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The item was inflated against its parent, so it already has layout params to change.
        // Setting the width on every bind also resets recycled holders.
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        // Integer division drops the remainder: a width of 1080 gives 216 per item, and 1082 also
        // gives 216.
        params.width = Global.getSizeScreen(continst) / 5;
        holder.root.setLayoutParams(params);

        // The URL is a plain concatenation of the base and the image path, so a null image ends in
        // "null". The placeholder shows until the load finishes, every cached form is kept on
        // disk, and dontAnimate turns off the fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_imge);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException while listinfo is still null.
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
