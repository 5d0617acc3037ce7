/*
 * Shows a list of Obj_Data as rows inflated from item_search and sends a tap to a course page.
 * setData only stores the list reference and does not notify the view, so the list must be set
 * before the adapter is attached or be followed by a notify call. Each bind fills the texts, loads
 * the image through Glide from the stored file base URL and sets a click listener. The kind given
 * at construction decides whether the tapped item's own uuid or its parent's is sent.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Rows of chapters ("fasl") or of files ("file"), in search results and favourites: image, title
 * and the title of what holds it. A chapter opens its course page; a file opens the course page
 * of the chapter that holds it (parent_uuid). The course page is the one the training page opens:
 * Act_Course_Single when watch percentages are active, else Act_Course_Single_New.
 */
public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {
    /**
     * Only this exact kind switches to the parent uuid; any other kind, including null, sends the
     * item's own uuid.
     */
    public static final String KIND_FILE = "file";

    public List<Obj_Data> listinfo;
    public Context continst;
    public String kind;
    public ClsSharedPreference sharedPreference;

    public Adapter_Search(Context context, String kind) {
        continst = context;
        this.kind = kind;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_category.setText(item.getParent_title());
        // The image URL is the stored file base URL joined directly to the item's path, so the
        // base and path must fit together as plain strings; the placeholder shows while the image
        // loads.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);
        holder.layout_clickable.setOnClickListener(v -> {
            // The course page class is chosen when the row is tapped, so a change to the percent
            // setting also applies to rows already on screen.
            Intent intent = new Intent(continst, sharedPreference.get_Percent_Active() ? Act_Course_Single.class : Act_Course_Single_New.class);
            intent.putExtra("product_uuid", KIND_FILE.equals(kind) ? item.getParent_uuid() : item.getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list, so an adapter attached early shows nothing instead
        // of failing.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout layout_clickable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
