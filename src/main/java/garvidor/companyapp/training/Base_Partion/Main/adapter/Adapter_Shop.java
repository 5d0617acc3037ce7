/*
 * Feeds a RecyclerView with shop product rows inflated from item_shop, one row per Obj_Data in the
 * list given through setData. Each bind first sizes the image from the screen value. When
 * displayMode is "offline" it shows a placeholder and hides the texts. Otherwise it fills the
 * title, category, price and discount views, loads the product image from the stored file URL plus
 * the item's path, and sets a click that opens the product screen. getItemCount reads the list
 * directly, so data must be set before the RecyclerView lays out.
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

public class Adapter_Shop extends RecyclerView.Adapter<Adapter_Shop.ViewHolder> {
    /**
     * Stays null until setData is called; getItemCount calls size on it with no null check.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    /**
     * Compared with "offline" on every bind, and any other value takes the full-content branch; it
     * must not be null, because equals is called on it.
     */
    public String displayMode;
    public Number_Formater_Aln numberFormatter;
    public ClsSharedPreference sharedPreference;
    /**
     * A single field shared by all rows, overwritten with the current item's price on each bind.
     */
    public String price;

    /**
     * The context is used for inflation, Glide, the screen size and starting the product activity.
     * It also builds the ClsSharedPreference that supplies the image base URL.
     */
    public Adapter_Shop(Context context, String displayMode) {
        continst = context;
        this.displayMode = displayMode;
        numberFormatter = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference (continst);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params suited to the parent
        // without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shop, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it show up on the next
     * bind.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Done before the branch so offline rows get the same size. Example: if
        // Global.getSizeScreen returns 1080, the image becomes 360 wide and 270 high.
        ViewGroup.LayoutParams params_image = holder.iv_image.getLayoutParams();
        params_image.width = Global.getSizeScreen(continst) / 3;
        params_image.height = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params_image);
        // Offline rows read nothing from listinfo and get no click listener.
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
            holder.tv_category.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getCategory_title());
            price = listinfo.get(position).getPrice();
            // Example: discount_percent 20, price "150000" and discount_price "120000" put the
            // formatted 150000 in tv_price_discount, the formatted 120000 in tv_price and "20%" in
            // tv_takhfif. Both amounts pass through GetMoneyFormat and then replaceEngToArb before
            // the currency word is appended.
            if (listinfo.get(position).getDiscount_percent() > 0) {
                holder.tv_takhfif.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setVisibility(View.VISIBLE);
                holder.iv_discount.setVisibility(View.VISIBLE);
                holder.tv_price_discount.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                // Adds strike-through to the existing paint flags. tv_price_discount holds the
                // original price and tv_price the discounted one.
                holder.tv_price_discount.setPaintFlags(holder.tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
            } else {
                holder.tv_takhfif.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, keeps the space the original-price line takes in the
                // layout.
                holder.tv_price_discount.setVisibility(View.INVISIBLE);
                holder.iv_discount.setVisibility(View.GONE);
                // Only the exact string "0" gets the fixed label; any other price, such as "00",
                // is formatted as an amount.
                switch (price) {
                    case "0":
                        holder.tv_price.setText("رایگان");
                        break;
                    default:
                        holder.tv_price.setText(numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                        break;
                }
            }

            // The URL is plain string concatenation, so any separator between base and path must
            // come from one of the two values. DiskCacheStrategy.ALL caches both the original and
            // the rounded result.
            Glide
                    .with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .transform(new RoundedCorners(30))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);

            // The listener reads listinfo at click time, using the position captured when the row
            // was bound.
            holder.cl_Item_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                    // After the launch, whatever product screen getInstance reports is finished,
                    // so opening a product from there replaces that page rather than stacking
                    // another.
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
     * Only swaps the reference and does not notify the adapter, so the caller must call a notify
     * method for the rows to redraw.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_Item_click;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the fields are usable as soon as the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
