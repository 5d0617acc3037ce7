/*
 * Renders teachers as cards in a RecyclerView. Each row shows the full name, the summary through
 * RichText, and a circle-cropped photo loaded by Glide. A card tap hands the list and position
 * back through the listener. The list is held by reference, so items the caller appends appear
 * once it notifies the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.teacher_category_class;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Image_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterTeacherCategory extends RecyclerView.Adapter<AdapterTeacherCategory.TeacherCatHolder> {
    public Context context;
    /**
     * Same object the caller passed in; the constructor makes no copy.
     */
    public List<Obj_Image_Teacher> lists;
    public ClsSharedPreference sharedPreference;
    public OnClickCategoryTeacherListener listener;
    public AdapterTeacherCategory(Context context, List<Obj_Image_Teacher> lists,OnClickCategoryTeacherListener listener) {
        this.context = context;
        this.lists = lists;
        sharedPreference = new ClsSharedPreference(context);
        this.listener  = listener;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherCatHolder holder, int position) {
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the whole list plus the bound position and looks up the item
                // itself.
                listener.onClick(lists,position);
            }
        });
        holder.txt_teachers.setRichText(lists.get(position).getSummery(),context);
        holder.txt_title.setText(lists.get(position).getFullName());

        // The image address is the stored file URL prefix with the item's image path appended as
        // is. The placeholder shows until the load ends, and disk caching keeps both the source
        // and the transformed result.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + lists.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.img);
    }

    @NonNull
    @Override
    public TeacherCatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers_class, parent, false);
        return new TeacherCatHolder(view);
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setData(List<Obj_Image_Teacher> lists){
        this.lists = lists;
    }

    public class TeacherCatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        public CardView cardView;
        @BindView(R.id.txt_title)
        public TextView txt_title;
        @BindView(R.id.txt_teachers)
        public RichText txt_teachers;
        @BindView(R.id.img)
        public ImageView img;

        public TeacherCatHolder(@NonNull View itemView) {
            super(itemView);
            // A bind failure is printed and swallowed, leaving the view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the full list and the index, so one listener can serve every row.
     */
    public interface OnClickCategoryTeacherListener{
        void onClick(List<Obj_Image_Teacher> lists,int position);
    }

}
