/*
 * Shows each hashtag's title with a "#" in front, one item_carets chip per Obj_Carets. setData
 * stores the list reference, which is read on every count and bind. The view holder finds its
 * single TextView with findViewById.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.R;

/**
 * Hashtag chips ("#title") of the main page ("main") and of a file row ("file"). setData must run
 * before attach.
 */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    public List<Obj_Carets> listinfo;
    public Context continst;
    public String type;

    public Adapter_Carets(Context context, String type) {
        continst = context;
        this.type = type;
    }

    /**
     * Only stores the reference without notifying the adapter, so a list set after attach is not
     * shown until something calls a notify method.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_carets, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null title prints as "#null", since Java string concatenation turns null into the text
        // null.
        holder.tv_title.setText("#" + listinfo.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException while listinfo is still null.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
