/*
 * Shows each Obj_Category title and passes taps to the single listener given through setListener.
 * setData swaps the whole list, turning null into an empty list, and redraws every row. On a tap,
 * the id and title come from the category bound to that holder, and the position is read at tap
 * time.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Rows of forum categories (or groups). A tap reports the category's id, as a String, with its
 * title and row position.
 */
public class Adapter_category extends RecyclerView.Adapter<Adapter_category.ViewHolder> {

    public interface onClickListener {
        void onItemClick(String id, String title, int position);
    }

    public Context context;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Category> data = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    public onClickListener listener;

    public Adapter_category(Context context, ClsSharedPreference sharedPreference) {
        this.context = context;
        this.sharedPreference = sharedPreference;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Obj_Category> data) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forum_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_Category category = data.get(position);
        holder.tv_title.setText(category.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Read at tap time, so a rebound holder reports where it is now.
                    int pos = holder.getAdapterPosition();
                    // The id is turned into text. For example, id 12 is sent as "12", and callers
                    // compare it as a String.
                    listener.onItemClick(String.valueOf(category.getId()), category.getTitle(), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
