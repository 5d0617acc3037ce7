/*
 * Feeds a RecyclerView with product cards inflated from item_shop_main, one card per Obj_Data
 * supplied through setData. Each bind sets the image height and the card width from the screen
 * value. In "offline" mode it shows only a placeholder and hides the title. Otherwise it fills the
 * title, price, discount and image, and a click opens the product screen for the item's uuid. The
 * formatter, the shared preference and the last bound price are fields reused by all binds.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Shop_Main extends RecyclerView.Adapter<Adapter_Shop_Main.ViewHolder> {
    public List<Obj_Data> listinfo;
    public Context continst;
    public String displayMode;
    /**
     * Written on every bind with the current item's price; one field shared by all rows.
     */
    public String price;
    public Number_Formater_Aln numberFormatter;
    public ClsSharedPreference sharedPreference;

    public Adapter_Shop_Main(Context context, String displayMode) {
        continst = context;
        this.displayMode = displayMode;
        numberFormatter = new Number_Formater_Aln();
        // Built once here and supplies the base URL for every image load.
        sharedPreference = new ClsSharedPreference (continst);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shop_main, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Returns the held reference itself, not a copy.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the image height and the card width change; the other dimension of each keeps its
        // layout value. Example: a screen value of 1080 gives an image 360 high and a card 270
        // wide.
        ViewGroup.LayoutParams params_image = holder.iv_image.getLayoutParams();
        params_image.height = Global.getSizeScreen(continst) / 3;
        holder.iv_image.setLayoutParams(params_image);

        ViewGroup.LayoutParams params_cl = holder.cl_Item.getLayoutParams();
        params_cl.width = Global.getSizeScreen(continst) / 4;
        holder.cl_Item.setLayoutParams(params_cl);

        // Offline rows use no list data and get no click listener.
        if (displayMode.equals("offline")){
            Glide
                    .with(continst)
                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
            holder.tv_title.setVisibility(View.INVISIBLE);
        }else {
            // A TextView only scrolls marquee text while it is selected, if its layout sets
            // marquee ellipsizing.
            holder.tv_title.setSelected(true);
            holder.tv_title.setText(listinfo.get(position).getTitle());
            price = listinfo.get(position).getPrice();
            // Example: discount_percent 15, price "200000" and discount_price "170000" put the old
            // amount, struck through, in tv_price_discount, the new amount in tv_price and "15%"
            // in tv_takhfif.
            if (listinfo.get(position).getDiscount_percent() > 0) {
                holder.tv_takhfif.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setVisibility(View.VISIBLE);
                holder.iv_discount.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                // OR-ing keeps the paint flags already set and adds strike-through.
                holder.tv_price_discount.setPaintFlags(holder.tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
            } else {
                holder.tv_takhfif.setVisibility(View.GONE);
                // GONE collapses the original-price line, so the card takes no space for it.
                holder.tv_price_discount.setVisibility(View.GONE);
                holder.iv_discount.setVisibility(View.GONE);
                // Only the exact string "0" gets the fixed label; every other value is formatted
                // with GetMoneyFormat and replaceEngToArb.
                switch (price) {
                    case "0":
                        holder.tv_price.setText("رایگان");
                        break;
                    default:
                        holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        break;
                }
            }

            // The image address is the stored base URL joined directly to the item's path.
            // RoundedCorners(30) rounds the result, and DiskCacheStrategy.ALL caches both the
            // source and the transformed image.
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);

            // Reads the list at click time with the position captured during the bind.
            holder.cl_Item_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                    // Once the new screen is requested, any instance that getInstance still
                    // reports is finished, so product pages replace each other instead of piling
                    // up.
                    if (Act_ShopProductSingle.getInstance() != null){
                        Act_ShopProductSingle.getInstance().finish();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Replaces the reference without notifying the adapter; callers must trigger a refresh
     * themselves.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_Item_click;




        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates the @BindView fields from itemView before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }

}
