/*
 * Binds a list of Obj_Introduce entries to rows inflated from item_introduce, with each entry's
 * mobile and date in two text views.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Obj_Introduce;
import garvidor.companyapp.training.R;

/**
 * Rows of the persons given access to a training: mobile number and date.
 */
public class Adapter_Introduce extends RecyclerView.Adapter<Adapter_Introduce.ViewHolder> {
    public Context context;
    /**
     * Starts empty so that getItemCount returns 0 before setData is first called.
     */
    public List<Obj_Introduce> listinfo = new ArrayList<>();

    public Adapter_Introduce(Context context) {
        this.context = context;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller must notify or
     * reattach the adapter for rows to change. The list must not be null, since getItemCount reads
     * its size.
     */
    public void setData(List<Obj_Introduce> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves adding
        // the row to RecyclerView, which requires this.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_mobile.setText(listinfo.get(position).getMobile());
        holder.tv_date.setText(listinfo.get(position).getDate());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_mobile;
        public TextView tv_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
