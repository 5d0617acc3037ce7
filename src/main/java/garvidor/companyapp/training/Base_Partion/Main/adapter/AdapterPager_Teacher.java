/*
 * Feeds a ViewPager with one page per Obj_Teacher: each page is a teacher card that is inflated
 * and added to the pager's container. The type string chosen at construction decides what a page
 * shows. "main" loads the teacher's image from the shared-preference file URL plus the item's
 * image path and fills in the name and course count. "offline" hides both texts and shows a
 * circle-cropped placeholder. setData must run before the pager asks for getCount, and each page
 * opens Act_Teachers_Single for its teacher when tapped.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_Teacher extends PagerAdapter {

    /**
     * Supplies the file URL prefix that is joined to each teacher's image path in "main" mode.
     */
    public ClsSharedPreference sharedPreference;
    public Context context;
    public List<Obj_Teacher> listinfo;
    public int posfile;
    /**
     * Holds the position most recently passed to instantiateItem. ViewPager also builds the pages
     * next to the visible one, so this need not be the page on screen.
     */
    public int current_position;
    /**
     * Only "main" and "offline" change what a page shows, and it is compared with equals, so it
     * must not be null.
     */
    public String type;

    public AdapterPager_Teacher(Context context,String type) {
        this.context = context;
        this.type = type;
        sharedPreference=new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Teacher> listinfo)
    {
        this.listinfo=listinfo;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, as returned by instantiateItem, so it can be removed
        // from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads listinfo directly, so setData must be called with a non-null list before the
        // adapter is attached.
        return listinfo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the page views themselves, so identity comparison is enough to match a
        // view to its page.
        return view ==  object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the layout root's own layout parameters are not resolved
        // against the container. The view is attached further down with addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_teachers_main, null);

        try {
            setCurrent_position(position);
            ImageView iv_image=view.findViewById(R.id.iv_image);
            TextView tv_title=view.findViewById(R.id.tv_title);
            TextView tv_count_course=view.findViewById(R.id.tv_count_course);
            ConstraintLayout cl_click=view.findViewById(R.id.layout_clickable);
            ConstraintLayout cl_bg=view.findViewById(R.id.cl_Item);

            cl_bg.setTag(position);
            // ViewPager expects instantiateItem to add the page to the container itself. Adding it
            // before the remaining setup means a failure further down still leaves the page
            // attached.
            container.addView(view);

            ViewGroup.LayoutParams param = iv_image.getLayoutParams();
            // Makes the image square at a third of Global.getSizeScreen. With integer division, a
            // value of 1000 gives 333 by 333.
            param.height= Global.getSizeScreen(context)/3;
            param.width= Global.getSizeScreen(context)/3;
            iv_image.setLayoutParams(param);

            if (type.equals("main")) {
                Glide.with(context)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                        .placeholder(R.drawable.ic_placholder)
                        .transform(new RoundedCornersTransformation(48, 0, RoundedCornersTransformation.CornerType.ALL))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(iv_image);

                tv_title.setText(listinfo.get(position).getFullName());
                // The course count is shown followed by a fixed label.
                tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
            }
            else if (type.equals("offline")){
                // INVISIBLE rather than GONE keeps the space of both texts in the card layout.
                tv_title.setVisibility(View.INVISIBLE);
                tv_count_course.setVisibility(View.INVISIBLE);
                Glide.with(context)
                        .load(R.drawable.ic_placholder)
                        .placeholder(R.drawable.ic_placholder)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(iv_image);

            }

            // position is captured per page, so each card opens the teacher it was built for. The
            // uuid goes under the "m_uuid" extra.
            cl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, Act_Teachers_Single.class);
                    intent.putExtra("m_uuid" , listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }
        catch (Exception e){
            // Any failure while filling the page is only logged. The inflated view is still
            // returned, so the pager gets a key for this position.
            e.printStackTrace();
        }
        return view;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }
}
