package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * The pages of a training's or course's image slider: one image per slide, loaded from the file
 * server.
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
        return listSlider == null ? 0 : listSlider.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setContentDescription(listSlider.get(position).getTitle());
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listSlider.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
