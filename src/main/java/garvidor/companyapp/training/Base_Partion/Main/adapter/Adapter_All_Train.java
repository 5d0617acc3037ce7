/*
 * Lists Obj_Data training products as cards with a square image, a title, a parent title and a
 * price line. In "offline" mode, which is set once per adapter, a card shows only a rounded
 * placeholder image and gets no click handler. Every other mode fills the texts, maps the price
 * string to a label, loads the image from the shared-preference file URL plus the item's image
 * path, and wires the click. The percentCheck flag decides whether a click can open the percent
 * variant of the product screen, based on a shared-preference value read when the card is tapped.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {
    public List<Obj_Data> listinfo;
    public Context continst;
    public DbAdapter dbAdapter;
    public String type;
    public Number_Formater_Aln number_formater_aln;
    /**
     * A scratch value overwritten on each bind. It holds the price of the last bound item, not a
     * per-row value.
     */
    public String price;
    public ClsSharedPreference sharedPreference;
    /**
     * When false, a click always opens Act_Training_Single, whatever the percent preference says.
     */
    public boolean percentCheck;

    public Adapter_All_Train(Context cont, String type, boolean percentCheck) {
        continst = cont;
        this.type = type;
        this.percentCheck = percentCheck;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must supply a non-null list before RecyclerView asks for the count.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewGroup.LayoutParams param = holder.iv_train.getLayoutParams();
        // Makes the image square at a third of Global.getSizeScreen. A value of 1080 gives 360 by
        // 360.
        param.width = Global.getSizeScreen(continst) / 3;
        param.height = Global.getSizeScreen(continst) / 3;
        holder.iv_train.setLayoutParams(param);

        // type is fixed per adapter, so every holder in an offline list takes this branch and none
        // of them gets text or a click listener.
        if (type.equals("offline")) {
            Glide.with(continst)
                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);
        } else {
            number_formater_aln = new Number_Formater_Aln();
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getParent_title());
            price = listinfo.get(position).getPrice();
            // Holders are recycled, so the price is made visible again before the switch. Without
            // this, a row once bound with "-1" or "-3" would stay hidden.
            holder.tv_price.setVisibility(View.VISIBLE);
            // A switch on a String throws NullPointerException for null, so getPrice must not
            // return null here.
            switch (price) {
                // A zero price shows a fixed label instead of an amount.
                case "0":
                    holder.tv_price.setText("رایگان");
                    break;
                // "-1" and "-3" both hide the price but keep its space. Any old text from a
                // recycled holder stays in place, just not shown.
                case "-1":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                // This code keeps the price visible and leaves the text empty.
                case "-2":
                    holder.tv_price.setVisibility(View.VISIBLE);
                    holder.tv_price.setText("");
                    break;
                case "-3":
                    holder.tv_price.setVisibility(View.INVISIBLE);
                    break;
                // Any other string, for example "250000", is formatted by GetMoneyFormat, passed
                // through replaceEngToArb, and followed by a fixed unit label.
                default:
                    holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }

            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCornersTransformation(30, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_train);

            // percentCheck picks the listener at bind time, but get_Percent_Active is read at tap
            // time. A preference change between binding and tapping therefore still takes effect.
            if (percentCheck) {
                holder.cl_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!sharedPreference.get_Percent_Active()) {
                            Intent intent = new Intent(continst, Act_Training_Single.class);
                            // Both target screens receive the product uuid under the same
                            // "product_uuid" key.
                            intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                            continst.startActivity(intent);
                        } else {
                            Intent intent = new Intent(continst, Act_Training_Single_Percent.class);
                            intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                            continst.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.cl_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_train_main, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;
        @BindView(R.id.tv_price)
        public TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
