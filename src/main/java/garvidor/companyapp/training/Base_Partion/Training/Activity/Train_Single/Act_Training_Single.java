package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;

/**
 * A training's page (opened with extra product_uuid): the training's slider and, when the
 * training takes comments, its discussion button above Frg_Training, which loads and shows the
 * rest and tells this host when it waits, fails or has the slider.
 */
public class Act_Training_Single extends AppCompatActivity {
    public String product_uuid;
    public Frg_Training frg_training;
    public RelativeLayout rlLp_slider;
    public ViewPager view_pager_slider;
    public CircleIndicator indicator;
    public RelativeLayout rl_Discuss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        rlLp_slider = findViewById(R.id.rlLp_slider);
        view_pager_slider = findViewById(R.id.view_pager_slider);
        indicator = findViewById(R.id.indicator);
        rl_Discuss = findViewById(R.id.rl_Discuss);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_Discuss).setOnClickListener(v -> {
            Intent intent = new Intent(this, Act_Discuss.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        });
        product_uuid = getIntent().getStringExtra("product_uuid");
        frg_training = new Frg_Training();
        // The fragment sends its first request from onCreateView, so it needs the uuid before.
        frg_training.set_product_uuid(product_uuid);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_training, frg_training).commit();
    }

    /** The page could not be loaded: nothing of the training is shown up here. */
    public void try_again() {
        rlLp_slider.setVisibility(View.GONE);
        rl_Discuss.setVisibility(View.GONE);
    }

    public void show_wait() {
        if (frg_training.current_paging == 1) {
            rlLp_slider.setVisibility(View.GONE);
            rl_Discuss.setVisibility(View.GONE);
        }
    }

    public void remove_wait() {
    }

    /** Shows the training's slider (half the screen's width high) and, if commentAble is 1, its discussion button. */
    public void get_slider_comment(List<Obj_Slider> listSlider, int commentAble) {
        if (listSlider != null && !listSlider.isEmpty()) {
            ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
            lp.height = Global.getSizeScreen(this) / 2;
            rlLp_slider.setLayoutParams(lp);
            view_pager_slider.setAdapter(new ImageSlideAdapter(this, listSlider));
            indicator.setViewPager(view_pager_slider);
            rlLp_slider.setVisibility(View.VISIBLE);
        } else {
            rlLp_slider.setVisibility(View.GONE);
        }
        rl_Discuss.setVisibility(commentAble == 1 ? View.VISIBLE : View.GONE);
    }
}
