/*
 * Gives a ViewPager one page per slider item, each loaded by Glide from the stored file URL base
 * followed by the item's image path. Pages are built on demand in instantiateItem and removed in
 * destroyItem; the page view itself serves as the pager's key object.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Pages of slider images. A tap opens what the item names, the same way as an ad chip
 * (Global.IntentMain).
 */
public class ImageSlideAdapter extends PagerAdapter {
    public Context context;
    public List<Obj_Slider> listSlider;
    public ClsSharedPreference sharedPreference;

    public ImageSlideAdapter(Context context, List<Obj_Slider> listSlider) {
        this.context = context;
        this.listSlider = listSlider;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager can be set up before data arrives.
        return listSlider == null ? 0 : listSlider.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false, because the view is added to the container by hand
        // further down, once the image and click are set.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView iv_slider = view.findViewById(R.id.iv_slider);
        Obj_Slider slider = listSlider.get(position);
        // RoundedCorners(30) rounds the corners with a radius of 30 pixels; DiskCacheStrategy.ALL
        // keeps both the source and the resized image on disk, so later pages and restarts need
        // not load them again.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + slider.getImage())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_slider);
        iv_slider.setContentDescription(slider.getTitle());
        // The tap passes the item's action type, target and action uuid; 0 and the empty string
        // are fixed for every slide.
        view.setOnClickListener(v -> ((Global) context.getApplicationContext()).IntentMain(context, 0,
                slider.getAction_type(), slider.getTarget(), slider.getAction_uuid(), ""));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view from instantiateItem, so removing it drops exactly that page.
        container.removeView((View) object);
    }
}
