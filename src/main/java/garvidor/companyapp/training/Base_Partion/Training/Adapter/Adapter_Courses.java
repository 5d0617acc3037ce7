/*
 * Turns a list of Obj_Data courses into rows and decides, for each row, the price label, whether
 * progress shows and whether the row is locked. The owning page passes in the list and the
 * training's continuous flag through setData. Binding reads both of these, plus the percent
 * setting from ClsSharedPreference, each time a row is shown. The setting is read once at bind
 * time and again at click time, so a row's look and the page it opens follow the setting at
 * different moments.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * The courses of a training (Frg_Training): image, title, number of files, price and, while
 * watch-percent tracking is on, the user's progress. A row opens the course page with extra
 * product_uuid: the percent-tracking Act_Course_Single while the setting is on, else
 * Act_Course_Single_New. When the training is continuous (continuous == 1) a course opens only
 * after the one before it is finished (progress 100).
 */
public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ViewHolder> {
    public FragmentActivity continst;
    /**
     * Starts empty, so getItemCount is zero until setData is called.
     */
    public List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Only the value 1 turns locking on; any other value leaves every row open.
     */
    public int continuous;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;

    public Adapter_Courses(FragmentActivity continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
        number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through; nothing is signalled to the RecyclerView here.
     */
    public void setData(List<Obj_Data> listinfo, int continuous) {
        this.listinfo = listinfo;
        this.continuous = continuous;
    }

    /**
     * Replaces the list with a new empty one and signals no change, so rows already shown stay
     * until the adapter is next notified.
     */
    public void clear() {
        listinfo = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /** A course of a continuous training stays locked until the course before it is finished. */
    public boolean isLocked(int position) {
        // The first row never locks. Example with continuous 1 and percents 100, 40, 0: position 1
        // is open because position 0 is at 100, and position 2 is locked because position 1 is at
        // 40.
        return continuous == 1 && position > 0 && listinfo.get(position - 1).getPercent() < 100;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Obj_Data course = listinfo.get(position);
        holder.tv_title.setText(course.getTitle());
        // A null count is shown as 0, followed by the word for files.
        holder.tv_count.setText(number_formater_aln.replaceEngToArb(String.valueOf(course.getCount() == null ? 0 : course.getCount())) + " فایل");
        // Rows are recycled, so visibility is reset here; otherwise a row once hidden by a "-1" or
        // "-3" price would stay hidden when rebound to a priced course.
        holder.tv_price.setVisibility(View.VISIBLE);
        // A null price is switched on as the empty string, because a switch on a null String
        // throws; the empty string matches no case and takes the default branch.
        switch (course.getPrice() == null ? "" : course.getPrice()) {
            // "0" is labelled free, "-1" and "-3" hide the label but keep its space, "-2" shows an
            // empty label, and any other value is money-formatted with the toman unit.
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
            case "-3":
                holder.tv_price.setVisibility(View.INVISIBLE);
                break;
            case "-2":
                holder.tv_price.setText("");
                break;
            default:
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(course.getPrice())) + " تومان");
                break;
        }
        final boolean percent = sharedPreference.get_Percent_Active();
        if (percent) {
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.tv_percent.setText(number_formater_aln.replaceEngToArb(String.valueOf(course.getPercent())) + "٪");
        } else {
            holder.tv_percent.setVisibility(View.GONE);
        }
        // Computed once at bind time and captured by the click listener, so a row's lock reflects
        // the list as it was when the row was last bound.
        final boolean locked = isLocked(position);
        holder.iv_lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The image URL is the stored file base URL with the course's path appended; Glide caches
        // both the original and the rounded result on disk and skips the fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + course.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_course);
        holder.layout_clickable.setOnClickListener(v -> {
            if (locked) {
                Toast.makeText(continst, "ابتدا دوره قبلی را به پایان برسانید", Toast.LENGTH_SHORT).show();
                return;
            }
            // The setting is read again at click time, so the page opened follows the current
            // setting even if the row was bound under the other one.
            Intent intent = new Intent(continst, sharedPreference.get_Percent_Active() ? Act_Course_Single.class : Act_Course_Single_New.class);
            intent.putExtra("product_uuid", course.getUuid());
            continst.startActivity(intent);
        });
    }

    /**
     * Looks up the views of item_course once per holder, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout_clickable;
        public ImageView iv_course;
        public ImageView iv_lock;
        public TextView tv_title;
        public TextView tv_count;
        public TextView tv_price;
        public TextView tv_percent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_clickable = itemView.findViewById(R.id.layout_clickable);
            iv_course = itemView.findViewById(R.id.iv_course);
            iv_lock = itemView.findViewById(R.id.iv_lock);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_percent = itemView.findViewById(R.id.tv_percent);
        }
    }
}
