/*
 * setData swaps in the list that the rows read from and redraws all of them. onBindViewHolder
 * fills the two text views held by ViewHolder and sets a tap that starts Act_PlayFile with the
 * course's uuid and image path.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.R;

/**
 * Rows of Act_Offline_Course: one downloaded course (chapter) of a training with its number of
 * downloaded files. A row opens the player on that course's downloaded files.
 */
public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ViewHolder> {

    public Context context;
    public List<Obj_Data> listinfo = new ArrayList<>();

    /**
     * This context starts Act_PlayFile without the new-task flag, so it should be an Activity.
     */
    public Adapter_Offline_Course(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Data> listinfo) {
        // Keeps the caller's list itself, so later changes to it show only after another notify.
        // The list must not be null, since getItemCount reads its size.
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offline_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_Data course = listinfo.get(position);
        holder.tv_title.setText(course.getTitle());
        // The count comes first, then a space and a fixed word; for example, 3 becomes "3 "
        // followed by that word.
        holder.tv_count.setText(course.getCount_children() + " فایل");
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Act_PlayFile.class);
            intent.putExtra("course_uuid", course.getUuid());
            intent.putExtra("course_img", course.getImagePath());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_count;

        public ViewHolder(View view) {
            super(view);
            // Both ids are looked up once per holder and reused on every bind.
            tv_title = view.findViewById(R.id.tv_title);
            tv_count = view.findViewById(R.id.tv_count);
        }
    }
}
