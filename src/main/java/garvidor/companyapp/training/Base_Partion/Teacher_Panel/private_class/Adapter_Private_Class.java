/*
 * Shows a list of Obj_Private_Class entries as cards in a RecyclerView and opens the reservation
 * screen for the chosen one. onCreateViewHolder inflates a row, and PrivateHolder binds its views
 * and remembers the row's initial background and button text. onBindViewHolder then fills the
 * texts, picks visibilities by item type and payment state, and wires the click handlers. Both the
 * reserve button and the whole card start Act_Reserve_Class with the item's uuid under the key
 * teacher_uuid.
 */
package garvidor.companyapp.training.Base_Partion.Teacher_Panel.private_class;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teacher_Panel.models.Obj_Private_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.reserve_class.Act_Reserve_Class;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Private_Class extends RecyclerView.Adapter<Adapter_Private_Class.PrivateHolder> {
    /**
     * Backing list read on every count and bind; it has to be non-null, since getItemCount calls
     * size on it directly.
     */
    public List<Obj_Private_Class> obj_private_classes;
    public Context context;

    public Adapter_Private_Class(Context context, List<Obj_Private_Class> obj_private_classes) {
        this.context = context;
        this.obj_private_classes = obj_private_classes;
    }

    public List<Obj_Private_Class> getData() {
        return obj_private_classes;
    }

    public void setData(List<Obj_Private_Class> obj_private_classes){
        this.obj_private_classes = obj_private_classes;
    }
    @Override
    public int getItemCount() {
        return obj_private_classes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrivateHolder holder, int position) {
        // The listener captures the bind-time position and looks the item up again on click, so
        // the uuid comes from whatever the list holds at that index when tapped.
        holder.btn_reserve_class.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_Reserve_Class.class);
            intent.putExtra("teacher_uuid", obj_private_classes.get(position).getUuid());
            context.startActivity(intent);
        });

        holder.cv_private_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Reserve_Class.class);
                intent.putExtra("teacher_uuid", obj_private_classes.get(position).getUuid());
                context.startActivity(intent);
            }
        });
        // day_type: 0 = even days, 1 = odd days, 2 = every day of the week
        if (obj_private_classes.get(position).getDay_type() == 0) {
            holder.tv_days_class.setText("روزهای زوج");
        } else if (obj_private_classes.get(position).getDay_type() == 1) {
            holder.tv_days_class.setText("روزهای فرد");
        } else if (obj_private_classes.get(position).getDay_type() == 2) {
            holder.tv_days_class.setText("تمام روزهای هفته");
        }
        // Type 1 hides the capacity label; any other type shows it. For example, user_count 12
        // gives the capacity prefix, then 12 followed directly by the persons suffix with no space
        // between.
        if(obj_private_classes.get(position).getType()==1){
            holder.tv_remains.setVisibility(View.GONE);
        }else {
            holder.tv_remains.setVisibility(View.VISIBLE);
            holder.tv_remains.setText("ظرفیت: " + obj_private_classes.get(position).getUser_count() + "نفر");
        }
        holder.tv_end_date.setText(obj_private_classes.get(position).getEnd_date());
        holder.tv_start_date.setText(obj_private_classes.get(position).getStart_date());
        // Start and end times are joined by one space, so 10:00 and 11:30 show as "10:00 11:30".
        holder.tv_time_class.setText(obj_private_classes.get(position).getStart_time() + " " + obj_private_classes.get(position).getEnd_time());
        holder.tv_price_class.setText(obj_private_classes.get(position).getPrice());
        holder.txt_title_private_class.setText(obj_private_classes.get(position).getTitle());

        // Paid items (check_pay 1) hide the price, divider and arrow, turn the row green and
        // relabel the button as reserved. The else branch restores all of these, because a
        // recycled holder may still carry a paid item's look.
        if (obj_private_classes.get(position).getCheck_pay() == 1) {
            holder.tv_price_class.setVisibility(View.GONE);
            holder.img_div.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.GONE);
            holder.cl_main.setBackground(new ColorDrawable(context.getResources().getColor(R.color.green_018e1c)));
            holder.btn_reserve_class.setText("رزرو شده");
        } else {
            holder.tv_price_class.setVisibility(View.VISIBLE);
            holder.img_div.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            // These defaults were read from the freshly inflated row in the holder's constructor,
            // before any bind changed them.
            holder.cl_main.setBackground(holder.defaultBackground);
            holder.btn_reserve_class.setText(holder.defaultReserveText);
        }

    }

    @Override
    @NonNull
    public PrivateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself; parent is still
        // passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_class, parent, false);

        return new PrivateHolder(itemView);
    }

    public class PrivateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_start_date)
        public TextView tv_start_date;
        @BindView(R.id.tv_end_date)
        public TextView tv_end_date;
        @BindView(R.id.tv_time_class)
        public TextView tv_time_class;
        @BindView(R.id.tv_days_class)
        public TextView tv_days_class;
        @BindView(R.id.tv_price_class)
        public TextView tv_price_class;
        @BindView(R.id.btn_reserve_class)
        public TextView btn_reserve_class;
        @BindView(R.id.txt_title_private_class)
        public TextView txt_title_private_class;
        @BindView(R.id.cv_private_class)
        public CardView cv_private_class;
        @BindView(R.id.cl_main)
        public LinearLayout cl_main;
        @BindView(R.id.img_div)
        public ImageView img_div;
        @BindView(R.id.iv_arrow)
        public ImageView iv_arrow;
        @BindView(R.id.tv_remains)
        public CustomTextView tv_remains;

        /**
         * Initial look of the row, captured once so unpaid items can be reset to it after a paid
         * item used this holder.
         */
        private Drawable defaultBackground;
        private CharSequence defaultReserveText;

        public PrivateHolder(@NonNull View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
                defaultBackground = cl_main.getBackground();
                defaultReserveText = btn_reserve_class.getText();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
