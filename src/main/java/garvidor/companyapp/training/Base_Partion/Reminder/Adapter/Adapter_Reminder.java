/*
 * Binds a list of Obj_Reminder to item_reminder rows, turning each day index into a name through
 * DAYS and passing a tapped delete to the OnDeleteListener without removing the row itself.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Adapter;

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

import garvidor.companyapp.training.Base_Partion.Reminder.Model.Obj_Reminder;
import garvidor.companyapp.training.R;

/**
 * Rows of a training's reminders: day of the week, time and a delete button.
 */
public class Adapter_Reminder extends RecyclerView.Adapter<Adapter_Reminder.ViewHolder> {
    /**
     * Index equals the Obj_Reminder day; Act_ReminderList fills its day spinner from this same
     * array, so a spinner position is the day it sends.
     */
    public static final String[] DAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    public interface OnDeleteListener {
        void delete(Obj_Reminder reminder);
    }

    public Context context;
    /**
     * Starts empty so getItemCount is 0 before setData is first called.
     */
    public List<Obj_Reminder> listinfo = new ArrayList<>();
    public OnDeleteListener listener;

    public Adapter_Reminder(Context context, OnDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged, and a null list would
     * make getItemCount throw.
     */
    public void setData(List<Obj_Reminder> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_Reminder reminder = listinfo.get(position);
        int day = reminder.getDay();
        // A day outside 0..6, for example 7 or -1, shows an empty label instead of throwing.
        holder.tv_day.setText(day >= 0 && day < DAYS.length ? DAYS[day] : "");
        holder.tv_time.setText(reminder.getTime());
        // Set again on each bind, so a recycled row deletes the reminder it now shows.
        holder.iv_delete.setOnClickListener(v -> listener.delete(reminder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_day;
        public TextView tv_time;
        public ImageView iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
