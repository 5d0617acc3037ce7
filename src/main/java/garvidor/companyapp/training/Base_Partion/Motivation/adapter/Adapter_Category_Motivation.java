/*
 * Shows a list of Obj_Data items as rows, each with a square rounded image, a title and a part
 * count, and opens Act_MotivationSingle for the tapped row. setData supplies the list, which
 * getItemCount and onBindViewHolder then read, so it must be set before the RecyclerView asks for
 * rows. Glide loads each image from the base URL in ClsSharedPreference joined to the item's image
 * path. Rows are inflated from item_category_motivation and attached to their holder by Butter
 * Knife.
 */
package garvidor.companyapp.training.Base_Partion.Motivation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Motivation.MotivationSingle.Act_MotivationSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category_Motivation extends RecyclerView.Adapter<Adapter_Category_Motivation.ViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;

    /**
     * Used only for the base file URL that is put in front of every image path.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_Category_Motivation(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Dereferences listinfo directly, so setData must have been called with a non-null list
        // before the adapter is attached.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder_bg, final int position) {
        ViewGroup.LayoutParams params_cv = holder_bg.ivPic.getLayoutParams();
        // Both sides take the value Global.getSizeScreen returns, divide it by 4.5 and truncate,
        // so the image stays square; for example, 1080 gives 240 px.
        params_cv.height = (int) (Global.getSizeScreen(continst) / 4.5);
        params_cv.width = (int) (Global.getSizeScreen(continst) / 4.5);
        holder_bg.ivPic.setLayoutParams(params_cv);
        // The count is followed by the literal word Part, so 3 gives "3 Part", and no singular
        // form is chosen for 1.
        holder_bg.tv_summary.setText(listinfo.get(position).getCount_children() + " Part");
        holder_bg.tv_title.setText(listinfo.get(position).getTitle());

        // The URL is plain string concatenation, so the stored base must end where the image path
        // can be appended. CenterCrop runs before the 30 px corner rounding, so the corners are
        // rounded on the cropped square.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new CenterCrop(), new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder_bg.ivPic);
        // The listener captures the position from this bind call. It reads that item's uuid from
        // listinfo when the row is tapped and sends it under the key product_uuid.
        holder_bg.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_MotivationSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int shapeType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while passing parent
        // still lets the row's layout params be resolved.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_category_motivation, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Keeps the caller's list by reference and sends no change notification, so new data appears
     * only when the RecyclerView binds again.
     */
    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_summary)
        public TextView tv_summary;
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Bind errors are logged and rethrown, so the real cause surfaces when the holder is
            // created.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("View binding failed for item_category_motivation", ex);
            }
        }
    }
}
