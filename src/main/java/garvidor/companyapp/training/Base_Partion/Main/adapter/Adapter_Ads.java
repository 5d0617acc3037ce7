/*
 * Lists Obj_Slider ads as tappable, rounded, bordered tiles that show each ad's title. Each tile's
 * background, border and text colours come from the item's colour object when it has one, and
 * otherwise from the app's colour resources. The shape itself is built by the inner SomeDrawable.
 * Tapping a tile hands the item's action type, target and action uuid to the application's
 * Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {
    public List<Obj_Slider> listNotifications;
    public Context continst;
    public String price;
    public Number_Formater_Aln number_formater_aln;

    public Adapter_Ads(Context cont) {
        continst = cont;
        number_formater_aln = new Number_Formater_Aln();
    }

    public void setData(List<Obj_Slider> listNotifications) {
        this.listNotifications = listNotifications;
    }

    public List<Obj_Slider> getData() {
        return listNotifications;
    }

    @Override
    public int getItemCount() {
        // setData must be called with a non-null list before RecyclerView asks for the count.
        return listNotifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_name.setText(listNotifications.get(position).getTitle());
        if (listNotifications.get(position).getColor() != null) {
            // Color.parseColor throws IllegalArgumentException on unrecognised strings, and a null
            // text colour throws on equals. Both land in the catch, which applies the default
            // background, border and text colour.
            try {
                // Gives the tile a 2 px border and a 340 px corner radius. Both background and
                // border are parsed before anything is applied, so a bad border string ends in the
                // fallback look rather than a half-applied one.
                SomeDrawable someDrawable = new SomeDrawable(Color.parseColor(listNotifications.get(position).getColor().getBg()), (2), Color.parseColor(listNotifications.get(position).getColor().getBorder()), 340);
                holder.cl_bg.setBackgroundDrawable(someDrawable);
                // An empty text colour means black from resources, with no parse attempt.
                if (!listNotifications.get(position).getColor().getText().equals("")) {
                    holder.tv_name.setTextColor(Color.parseColor(listNotifications.get(position).getColor().getText()));
                } else {
                    holder.tv_name.setTextColor(continst.getResources().getColor(R.color.black));
                }
            }
            catch (Exception e) {
                SomeDrawable someDrawable = new SomeDrawable(continst.getResources().getColor(R.color.bg_ads), 2, continst.getResources().getColor(R.color.colorPrimary), 340);
                holder.cl_bg.setBackgroundDrawable(someDrawable);
                holder.tv_name.setTextColor(continst.getResources().getColor(R.color.black));
                e.printStackTrace();
            }
        } else {
            // Items without a colour object get the same defaults as the failure path above.
            SomeDrawable someDrawable = new SomeDrawable(continst.getResources().getColor(R.color.bg_ads), 2, continst.getResources().getColor(R.color.colorPrimary), 340);
            holder.cl_bg.setBackgroundDrawable(someDrawable);
            holder.tv_name.setTextColor(continst.getResources().getColor(R.color.black));
        }

        // position is captured at bind time. The 0 and empty-string arguments are the same for
        // every ad.
        holder.rl_click.setOnClickListener(v -> {
            ((Global) continst.getApplicationContext()).IntentMain(continst, 0, listNotifications.get(position).getAction_type(), listNotifications.get(position).getTarget(), listNotifications.get(position).getAction_uuid(), "");
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_ads, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Builds a solid-colour rounded rectangle. The gradient repeats one colour three times, so its
     * orientation has no visible effect.
     */
    public class SomeDrawable extends GradientDrawable {
        public SomeDrawable(int backgroundColor, int borderWidth, int borderColor, float radius) {
            super(Orientation.BOTTOM_TOP, new int[]{backgroundColor, backgroundColor, backgroundColor});
            // The stroke width is in pixels.
            this.setStroke(borderWidth, borderColor);
            this.setShape(GradientDrawable.RECTANGLE);
            this.setCornerRadius(radius);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so the item_ads layout must
     * contain these ids with these view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.rl_click)
        public FrameLayout rl_click;
        @BindView(R.id.cl_bg)
        public FrameLayout cl_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
