/*
 * Shows the user's favorites as tabs on a view pager. onCreate injects the API interface, binds
 * the views, builds the presenter and asks for the tabs. The presenter calls showWait and
 * removeWait around the request. On success it passes the response back through Response, which
 * sends the data to OnCreateOrders. That step returns through OnCreateFrags, which sets up the
 * pager, the tab strip and the page-change listener. The retry views and the back arrow are the
 * only user inputs handled here.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView,
        DefaultStaticMethodsView {

    public UserFavoritePresenter userFavoritePresenter;
    public Context activityContext;

    /**
     * Four panels are switched against each other: ll_main holds the content, and rlLoading,
     * rlNoWifi and rlRetry are status overlays.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;

    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;


    /**
     * Both the no-connection and retry views call this handler, so either one restarts the whole
     * tab request.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getTabs();

    }


    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its registered inflation interceptors act
        // on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(R.layout.activity_user_favorite);

        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        ButterKnife.bind(this);
        activityContext = this;
        // Injection must run before the presenter is built, because the presenter keeps the
        // injected retrofitApiInterface. Binding must run before getTabs, which touches ll_main
        // and rlNoWifi.
        sharedPreference = new ClsSharedPreference(Act_User_Favorite.this);
        // The activity is passed in three roles: the favorites view callbacks, the shared default
        // callbacks (logout and failure), and the Activity those callbacks receive.
        userFavoritePresenter = new UserFavoritePresenter(retrofitApiInterface,
                this, this, this);
        getTabs();
        tv_title.setText(R.string.Favorite);
    }

    public void getTabs() {
        // When offline, no request is made. The content is hidden and only the no-wifi panel is
        // shown, whose buttons call getTabs again.
        if (Global.NetworkConnection()) userFavoritePresenter.Get_TabsFav();
        else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> pagerModelList) {

        // The fragment adapter gets the models, each carrying its own fragment, while the tab
        // strip gets a separate adapter that reads the same pager.
        final Adapter_UserFavoriteTab adapter = new Adapter_UserFavoriteTab
                (getSupportFragmentManager(), pagerModelList);
        viewPager.setAdapter(adapter);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager, activityContext));
        // This opens the last tab. For example, with three tabs it selects index 2.
        viewPager.setCurrentItem(pagerModelList.size() - 1);
        // These three preference flags are reset here, with only the file flag set to true, each
        // time the tabs are rebuilt.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);
        // setOnPageChangeListener replaces any earlier listener, so rebuilding the tabs after a
        // retry leaves only one listener in place.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The cast requires every page the adapter returns to be a Frg_User_Favorite. The
                // selected fragment then gets its page index so it can load its own list.
                Frg_User_Favorite fragment = (Frg_User_Favorite) adapter.getItem(position);
                fragment.initi_list(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * showWait leaves only the loading panel visible. removeWait below restores the content and
     * hides all three overlays.
     */
    @Override
    public void showWait() {
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products response) {
        // The presenter calls this only for HTTP 200, and the data list goes back to the presenter
        // to be turned into pages.
        userFavoritePresenter.OnCreateOrders(response.getData());
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before the presenter was built. Disposing
        // stops pending responses from reaching a destroyed activity.
        if (userFavoritePresenter != null) userFavoritePresenter.onDestroy();
        super.onDestroy();
    }
}
