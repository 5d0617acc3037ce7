/*
 * Shows teachers in a RecyclerView. onCreateViewHolder inflates item_teachers_list and binds its
 * views through ButterKnife. onBindViewHolder loads the picture from the stored file URL plus the
 * teacher's image path, fills the texts and sets the row's tap. listinfo stays null until setData
 * is called, and the item count is 0 until then.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Rows of the teacher list: picture, name and course count. Tapping a row opens the teacher's page
 * with its uuid as "m_uuid", as the main page's teacher pager does. It holds the caller's list
 * itself, so the caller notifies it after changing that list.
 */
public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ViewHolder> {
    public Context context;
    public List<Obj_Teacher> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_Teachers_list(Context context) {
        this.context = context;
        // This is read on every bind to get the file URL prefix for each picture.
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Passing null empties the list on screen, since getItemCount then returns 0.
     */
    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The URL is plain concatenation with no separator added: a base ending in a slash
        // followed by teachers/a.jpg gives base + teachers/a.jpg. The picture is cropped to a
        // circle, and both the source and the cropped result are cached on disk.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(listinfo.get(position).getFullName());
        // The course count is followed by a fixed label, so a count of 3 shows as 3 and then the
        // label.
        holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        // position is the value given at bind time, so after changing the list the adapter must be
        // notified for each tap to open the teacher actually shown.
        holder.cv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Teachers_Single.class);
                intent.putExtra("m_uuid", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This is 0 before setData and after setData(null).
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A bind failure is only printed. The holder's fields then stay null, and
            // onBindViewHolder's first use of them throws NullPointerException.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
