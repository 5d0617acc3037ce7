/*
 * RecyclerView adapter that shows a list of Obj_Payment, one row inflated from item_payment for
 * each entry. setData swaps the whole list and redraws all rows; onBindViewHolder fills the row's
 * fields through the ViewHolder's Butter Knife bindings and colours the status text.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Obj_Payment;
import garvidor.companyapp.training.R;

/**
 * One row per payment: title, amount, date, tracking code and whether it went through.
 */
public class Adapter_MyPayments extends RecyclerView.Adapter<Adapter_MyPayments.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    public List<Obj_Payment> listinfo = new ArrayList<>();

    public Adapter_MyPayments(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Payment> list) {
        // Keeps the caller's list itself, not a copy; notifyDataSetChanged rebinds every row, with
        // no item animations.
        listinfo = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false: the row takes its LayoutParams from the parent, but RecyclerView
        // attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Payment payment = listinfo.get(position);
        holder.tv_title.setText(payment.getTitle());
        holder.tv_price.setText(payment.getPrice() + " تومان");
        holder.tv_date.setText(payment.getDate());
        holder.tv_ref.setText(payment.getRef_id());
        // Only exactly 1 counts as paid; every other value gets the failed text and payment_failed
        // colour.
        boolean paid = payment.getStatus() == 1;
        holder.tv_status.setText(paid ? "پرداخت موفق" : "پرداخت ناموفق");
        // The colour is set in both branches because a recycled holder would otherwise keep the
        // previous row's colour.
        holder.tv_status.setTextColor(ContextCompat.getColor(context, paid ? R.color.payment_paid : R.color.payment_failed));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_ref)
        public TextView tv_ref;
        @BindView(R.id.tv_status)
        public TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            // Uses Adapter_MyPayments$ViewHolder_ViewBinding to fill the five fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
