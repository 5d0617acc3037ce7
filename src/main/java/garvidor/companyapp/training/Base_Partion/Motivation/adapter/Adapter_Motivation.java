/*
 * Shows a list of Obj_Data items as rows with a rounded image, a title and a summary, and opens
 * Act_CategoryMotivation for the tapped row. The list is supplied by setData and read by
 * getItemCount and onBindViewHolder, so it must be set before the RecyclerView binds. Glide loads
 * each image from the ClsSharedPreference base URL joined to the item's image path. Rows are
 * inflated from item_motivation and their views are bound by Butter Knife.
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

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Motivation.Category_Motivation.Act_CategoryMotivation;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Motivation extends RecyclerView.Adapter<Adapter_Motivation.ViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;

    public ClsSharedPreference sharedPreference;

    public Adapter_Motivation(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // A null listinfo throws here, so setData has to run before the adapter is attached.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder_bg, final int position) {
        holder_bg.tv_summery.setText(listinfo.get(position).getSummery());
        holder_bg.tv_title.setText(listinfo.get(position).getTitle());
        // Selecting the summary lets it scroll if its layout uses marquee ellipsizing.
        holder_bg.tv_summery.setSelected(true);
        // Applies only 20 px rounded corners with no CenterCrop, and shows the larger placeholder
        // while the image loads.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder_bg.ivPic);
        ViewGroup.LayoutParams params_cv = holder_bg.ivPic.getLayoutParams();
        // Only the height changes: the Global.getSizeScreen value is divided by 3 with integer
        // division, so 1000 gives 333. The width stays as the layout defines it.
        params_cv.height = Global.getSizeScreen(continst) / 3;

        holder_bg.ivPic.setLayoutParams(params_cv);
        // The position is captured at bind time. On a tap, that item's uuid is sent under
        // product_uuid to the category screen.
        holder_bg.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_CategoryMotivation.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int shapeType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is passed
        // so the row's layout params are resolved.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_motivation, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Stores the list by reference without copying it or notifying observers.
     */
    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        public ImageView ivPic;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_summery)
        public TextView tv_summery;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        /**
         * Bind errors are logged and rethrown, so a missing view fails here instead of in later binds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("View binding failed for item_motivation", ex);
            }
        }
    }
}
