/*
 * Holds a list plus the id and percent of the loading file, all given by Act_ListDownload through
 * setData and setProgress; each setter redraws every row. onBindViewHolder picks each row's status
 * label from these values. The delete icon casts the stored context to Act_ListDownload, so the
 * adapter must be created with that activity as its context.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.R;

/**
 * Rows of the download queue: file name, course and state (queued, paused, loading with its
 * percent); the delete icon asks Act_ListDownload to take the file out of the queue.
 */
public class Adapter_ListDownload extends RecyclerView.Adapter<Adapter_ListDownload.ViewHolder> {

    public Context context;
    public List<Obj_File> listinfo = new ArrayList<>();
    public String id_file_now = "";
    public int progress_now;

    public Adapter_ListDownload(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_File> listinfo) {
        // The caller's list is kept as a reference, not copied, so later changes to it show on the
        // next redraw.
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    /**
     * Called on every progress broadcast, so the whole list is redrawn at that rate.
     */
    public void setProgress(String idFile, int progress) {
        id_file_now = idFile;
        progress_now = progress;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_File file = listinfo.get(position);
        holder.tv_name.setText(file.getName());
        holder.tv_course.setText(file.getName_course());
        // The loading label wins over the stored status. Status 1 shows as paused and any other
        // value as queued; for example, a loading file with status 1 still shows its percent.
        if (file.getId() != null && file.getId().equals(id_file_now)) {
            holder.tv_status.setText("در حال دانلود " + progress_now + "%");
        } else if (file.getStatus() == 1) {
            holder.tv_status.setText("متوقف شده");
        } else {
            holder.tv_status.setText("در صف دانلود");
        }
        // A new listener is set at each bind because holders are reused for other rows.
        holder.iv_delete.setOnClickListener(v -> ((Act_ListDownload) context).showdialog(file));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_course, tv_status;
        public ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_course = view.findViewById(R.id.tv_course);
            tv_status = view.findViewById(R.id.tv_status);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }
}
