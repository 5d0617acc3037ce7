/*
 * Supplies ViewPager pages, each showing an Obj_File's cover image and name from listinfo.
 * instantiateItem inflates item_cover, fills it, adds it to the container and returns the view
 * itself as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * it. posfile records the position of the last instantiated item whose play status is 1.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class MyPagerAdapter extends PagerAdapter {

    public List<Obj_File> listinfo;
    public Context context;
    public int current_position;
    public String type_player;
    public ClsSharedPreference sharedPreference;
    public int posfile;

    public MyPagerAdapter(Context context, List<Obj_File> listinfo,int posfile) {
        this.context = context;
        this.listinfo = listinfo;
        sharedPreference = new ClsSharedPreference(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without a parent and added to the container by hand below, because the pager
        // expects instantiateItem to add the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
        try {
            this.setCurrent_position(position);
            final LinearLayout linMain = view.findViewById(R.id.linMain);
            final ImageView imageCover = view.findViewById(R.id.imageCover);
            final TextView tvName = view.findViewById(R.id.tvName);


            // Tagging the root with its position lets the page's index be read back from the view.
            linMain.setTag(position);



            if(listinfo.get(position).getStatusPlay()==1)
                posfile=position;

            tvName.setText(listinfo.get(position).getName());
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).dontAnimate().into(imageCover);

            container.addView(view);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return view;


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }


    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_File> arraylist, String type_player) {
        this.listinfo = arraylist;
        this.type_player = type_player;
    }


}
