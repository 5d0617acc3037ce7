/*
 * Lists the teacher images inside one category card. Each row loads a URL built from the stored
 * file base URL plus the item's path, and Glide crops the result to a circle. The list given to
 * the constructor is used directly and must be non-null, because getItemCount reads its size.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Image_Teacher_Path;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class AdapterImages extends RecyclerView.Adapter<AdapterImages.ImagesViewHolder> {
    public Context context;
    public List<Obj_Image_Teacher_Path> teacherPaths;

    public ClsSharedPreference sharedPreference;

    public AdapterImages(Context context, List<Obj_Image_Teacher_Path> teacherPaths) {
        this.context = context;
        this.teacherPaths = teacherPaths;
        // Used only to read the file base URL on each bind.
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ImagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_teacher, parent, false);
        ImagesViewHolder myViewHolder = new ImagesViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesViewHolder holder, final int position) {

        // The parent card creates a new instance of this adapter on each bind, so full disk
        // caching lets those rebinds reuse downloaded images. The placeholder shows while an image
        // loads, and dontAnimate turns off the transition on recycled rows.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + teacherPaths.get(position).getPath())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.circleImageView);

    }

    @Override
    public int getItemCount() {
        return teacherPaths.size();
    }


    public class ImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circleImageView)
        public ImageView circleImageView;

        public ImagesViewHolder(@NonNull View itemView) {
            super(itemView);
            // A binding failure is printed and swallowed, leaving circleImageView null for that
            // holder.
            try {
                ButterKnife.bind(this, itemView); // binds the itemView
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
