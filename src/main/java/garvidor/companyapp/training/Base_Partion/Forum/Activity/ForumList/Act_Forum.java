/*
 * Hosts the forum screen: a view pager of three forum fragments with a tab strip, a back button, a
 * category filter and a button to start a new conversation. On creation it reads the group uuid
 * from the launching intent, receives the Retrofit interface by injection, and asks ForumPresenter
 * for the pages, which return through OnCreateFrags. A page's list is loaded when that page is
 * selected. A category picked in the filter dialog reloads a page through onActivityResult.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_category;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Act_Forum extends AppCompatActivity implements ForumView, Adapter_category.onClickListener {

    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title) public TextView tv_title;
    @BindView(R.id.iv_filter) public ImageView iv_filter;
    public Context contInst;
    public ViewPager_Forum adapter;
    /**
     * Index of the page last reported as selected. It starts at 2 to match setCurrentItem(2) in
     * OnCreateFrags, because that selection happens before the page listener is added and is never
     * reported to it.
     */
    public int pageViewPager = 2;
    /**
     * Static, so it is shared by every instance of this screen, replaced each time one is
     * created and put back when one resumes.
     */
    public static String group_uuid;
    /**
     * This instance's own group uuid, kept so onResume can restore the static field after another
     * instance has overwritten it.
     */
    private String ownGroupUuid;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ForumPresenter productsListPresenter;
    /**
     * Serves both as the request code for the category dialog and as the result code checked in
     * onActivityResult.
     */
    public static final int CATEGORY = 1;
    public ClsSharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        contInst = this;
        // Requires the launching intent to carry extras; getExtras() returns null otherwise, and
        // this line then throws.
        group_uuid = getIntent().getExtras().getString("group_uuid");
        ownGroupUuid = group_uuid;
        ((Global) getApplication()).getGitHubComponent().inject_froum(this);
        sharedPreference=new ClsSharedPreference(contInst);
        // The injection on the line above must run first, because the presenter is handed
        // retrofitApiInterface here.
        productsListPresenter = new ForumPresenter(retrofitApiInterface, this, Act_Forum.this);
        productsListPresenter.OnCreateOrders();
        tv_title.setText(R.string.talar);
        iv_filter.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Starts the create screen without extras and without a result request, so this screen
        // gets no callback when a post is made.
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        contInst.startActivity(intent);
    }

    @Override
    public void onItemClick(String uuid, String title, int type) {

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        // Opened for a result so the chosen category comes back through onActivityResult.
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        try {
            // ForumPresenter fixes the page order: index 0 holds Frg_Forum_Third, 1 holds
            // Frg_Forum_Second and 2 holds Frg_Forum_First. The casts below rely on this order.
            adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
            viewPager.setAdapter(adapter);
            // Resets all three flags to false, so each page's initi_list runs when that page is
            // selected after the pager is rebuilt.
            sharedPreference.setFrgForumFirst(false);
            sharedPreference.setFrgForumSecond(false);
            sharedPreference.setFrgForumThird(false);
            // Opens on Frg_Forum_First. This selection is not seen by the listener attached below,
            // so it triggers no initi_list call.
            viewPager.setCurrentItem(2);
            recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(Act_Forum.this, viewPager));
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }


                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Stored before the switch because getItem is called with pageViewPager. For
                    // example, swiping to index 1 casts item 1 to Frg_Forum_Second and calls
                    // initi_list with an empty category and the shared group_uuid, unless its flag
                    // is true.
                    pageViewPager = position;
                    switch (position) {
                        case 0:
                            if (!sharedPreference.getFrgForumThird())
                                ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list("",  group_uuid);
                            break;
                        case 1:
                            if (!sharedPreference.getFrgForumSecond())
                                ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list("",  group_uuid);
                            break;
                        case 2:
                            if (!sharedPreference.getFrgForumFirst())
                                ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list("", group_uuid);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        group_uuid = ownGroupUuid;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result code equals CATEGORY and data is present. The returned uuid
        // then replaces the empty category used on page selection, and the page is reloaded with
        // the shared group_uuid.
        if (resultCode == CATEGORY && data != null) {
            String uuid = data.getStringExtra("uuid");
            switch (viewPager.getCurrentItem()) {
                case 0:
                    ((Frg_Forum_Third) adapter.getItem(pageViewPager)).initi_list(uuid,  group_uuid);
                    break;
                case 1:
                    ((Frg_Forum_Second) adapter.getItem(pageViewPager)).initi_list(uuid,  group_uuid);
                    break;
                case 2:
                    ((Frg_Forum_First) adapter.getItem(pageViewPager)).initi_list(uuid,  group_uuid);
                    break;
            }

        }
    }
}
