/*
 * Shows a course's images in a swipeable pager with a title and a position counter. onCreate reads
 * the extras, opens on the page whose link equals token or else on img_position, and updates the
 * counter on each page change. PicAdapter builds one ImageView per page on demand: for type 1
 * decryptedImage reads and decrypts the stored copy in memory, otherwise Glide loads the file URL
 * base from ClsSharedPreference followed by the link.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.FileDecryptor;

/**
 * Image gallery of a course's image files. Extras: img_url (the images' links), img_count,
 * img_position (the page to show first), file_name (title), token (link of the tapped image) and
 * type: 1 = downloaded files, stored encrypted in GET_DIRECTORY_FILE_IMAGE and decrypted in memory
 * only; any other type = the links are loaded from the server.
 */
public class Act_ShowPic_adpter extends AppCompatActivity {

    public ViewPager vp_pic;
    public TextView tv_title;
    public TextView tv_count;
    public ArrayList<String> img_url;
    public int img_count;
    public int img_position;
    public String file_name;
    public String token;
    public int type;
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its interceptors take part when this screen's views
        // are inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_show_pic);
        sharedPreference = new ClsSharedPreference(this);
        vp_pic = findViewById(R.id.vp_pic);
        tv_title = findViewById(R.id.tv_title);
        tv_count = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        img_url = getIntent().getStringArrayListExtra("img_url");
        // A missing list becomes empty, so the pager gets zero pages instead of a null list.
        if (img_url == null) img_url = new ArrayList<>();
        img_count = getIntent().getIntExtra("img_count", img_url.size());
        img_position = getIntent().getIntExtra("img_position", 0);
        file_name = getIntent().getStringExtra("file_name");
        token = getIntent().getStringExtra("token");
        type = getIntent().getIntExtra("type", 0);

        tv_title.setText(file_name);
        vp_pic.setAdapter(new PicAdapter());
        vp_pic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // indexOf uses equals and gives -1 when no link matches token, so img_position is used; a
        // token equal to the third link opens page 2.
        int first = img_url.indexOf(token);
        vp_pic.setCurrentItem(first >= 0 ? first : img_position);
        // Set here directly, because no page change is reported when the pager stays on page 0.
        showCount(vp_pic.getCurrentItem());
    }

    private void showCount(int position) {
        // One-based page over the number of links: the first of four shows "1 / 4".
        tv_count.setText((position + 1) + " / " + img_url.size());
    }

    /** The picture of a downloaded image: its stored file decrypted in memory, or null. */
    public static Bitmap decryptedImage(String link) {
        File encrypted = new File(Global.GET_DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(link));
        // No stored copy gives null, and the adapter then shows the placeholder.
        if (!encrypted.exists()) return null;
        // Any exception from reading or decrypting also ends in null.
        try {
            byte[] plain = FileDecryptor.readDecrypted(encrypted);
            // decodeByteArray returns null when the bytes are not an image it can decode.
            return BitmapFactory.decodeByteArray(plain, 0, plain.length);
        } catch (Exception e) {
            return null;
        }
    }

    public class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return img_url.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String link = img_url.get(position);
            if (type == 1) {
                Bitmap bitmap = decryptedImage(link);
                if (bitmap != null) image.setImageBitmap(bitmap);
                else image.setImageResource(R.drawable.ic_placholder_large);
            } else {
                // The URL is the preference's file base followed by the link; Glide.with(this
                // activity) ties the request to the activity's lifecycle.
                Glide.with(Act_ShowPic_adpter.this).load(sharedPreference.get_file_url() + link)
                        .placeholder(R.drawable.ic_placholder_large).into(image);
            }
            // The page view must be in the container before it is returned; isViewFromObject then
            // matches it by identity.
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
