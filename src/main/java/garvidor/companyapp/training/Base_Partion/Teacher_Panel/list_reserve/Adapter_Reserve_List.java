/*
 * Shows a list of class records in a RecyclerView with one card per element, filling in dates,
 * times, title, day pattern, teacher photo and capacity from each element. Tapping a card opens
 * the reservation detail screen and passes that element's uuid as an extra. Rows are inflated from
 * item_reserve_list, and ReserveHolder binds their fields through ButterKnife. The adapter reads
 * the list it was given directly, so the caller must call the notify methods after changing that
 * list.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.abdularis.civ.CircleImageView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.show_reserve.Act_Show_Reserve;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Reserve_List extends RecyclerView.Adapter<Adapter_Reserve_List.ReserveHolder> {

    /**
     * The adapter does not copy this list and uses the caller's list as it is; a null list makes
     * getItemCount throw.
     */
    public List<Obj_Private_Class> list_private_class;
    public ClsSharedPreference sharedPreference;
    public Context context;


    public Adapter_Reserve_List(Context context, List<Obj_Private_Class> list_private_class) {
        this.context = context;
        this.list_private_class = list_private_class;
        // Used to read the base file URL that is put in front of each teacher image path.
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return list_private_class.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReserveHolder holder, final int position) {
        // A new listener is set on every bind, which replaces the one left on a recycled card; the
        // position is captured at bind time.
        holder.cv_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Show_Reserve.class);
                // The uuid is passed under the key product_vip_uuid, so the receiving activity
                // must read that same key.
                intent.putExtra("product_vip_uuid", list_private_class.get(position).getUuid());
                context.startActivity(intent);
            }
        });

        // day_type values 0, 1 and 2 each pick a fixed label. Any other value leaves the text
        // unchanged, so a recycled row keeps its previous label.
        if (list_private_class.get(position).getDay_type() == 0){
            holder.tv_days_class.setText("روزهای زوج");
        }else if (list_private_class.get(position).getDay_type() == 1){
            holder.tv_days_class.setText("روزهای فرد");
        }else if (list_private_class.get(position).getDay_type() == 2){
            holder.tv_days_class.setText("تمام روزهای هفته");
        }

        holder.tv_end_date.setText(list_private_class.get(position).getEnd_date());
        holder.tv_start_date.setText(list_private_class.get(position).getStart_date());
        // The start and end times are joined with one space; for example, 08:00 and 09:30 give
        // "08:00 09:30".
        holder.tv_time_class.setText(list_private_class.get(position).getStart_time()+" "+list_private_class.get(position).getEnd_time());
        holder.txt_title_private_class.setText(list_private_class.get(position).getTitle());
        holder.reserved.setText("رزرو شده");

        // The image URL is the stored file base followed by the teacher's image path, and a null
        // teacher throws here. Disk caching keeps all versions, and the circle crop is applied as
        // a bitmap transform.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + list_private_class.get(position).getTeacher().getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.circleImageView);

        // Only type 0 shows the capacity line, with user_count placed between the fixed prefix and
        // suffix. Other types hide the line with GONE so it takes up no space.
        if (list_private_class.get(position).getType() == 0) {
            holder.tv_user_count.setVisibility(View.VISIBLE);
            holder.tv_user_count.setText("ظرفیت: " + list_private_class.get(position).getUser_count() + " نفر");
        } else {
            holder.tv_user_count.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ReserveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent and is not attached; RecyclerView attaches the
        // returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserve_list, null, false);
        return new ReserveHolder(view);
    }

    public class ReserveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_date)
        public TextView tv_start_date;
        @BindView(R.id.tv_end_date)
        public TextView tv_end_date;
        @BindView(R.id.tv_time_class)
        public TextView tv_time_class;
        @BindView(R.id.tv_days_class)
        public TextView tv_days_class;
        @BindView(R.id.txt_title_private_class)
        public TextView txt_title_private_class;
        @BindView(R.id.cv_teacher)
        public CardView cv_teacher;
        @BindView(R.id.circleImageView)
        public CircleImageView circleImageView;
        @BindView(R.id.tv_user_count)
        public CustomTextView tv_user_count;
        @BindView(R.id.reserved)
        public CustomTextView reserved;

        /**
         * Binding errors are caught, printed and rethrown, so the holder is never created with
         * null fields.
         */
        public ReserveHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException("Binding reserve row views failed", e);
            }
        }
    }
}
