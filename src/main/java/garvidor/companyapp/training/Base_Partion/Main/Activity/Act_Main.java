/*
 * Builds the main page. onCreate injects the Retrofit interface, creates MainPresenter, sets up
 * every list's layout manager, applies settings cached by Splash, registers the push token for a
 * logged-in user, then calls loadPage, which fires twelve section requests. Each section reports
 * through its own showWait_, removeWait_, Responce_ and failure callbacks: the wait callbacks
 * share the waiting counter behind one loading bar, and every failure goes through failed. A 401
 * or 409 reported through UnauthorizedView starts a logout, and each outcome of that logout ends
 * in goToSplash, which clears the stored session.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCategory.ForumList.Act_Forum_Cat;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Motivation.Act_Motivation;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment_no_discuss;
import garvidor.companyapp.training.Base_Partion.Offline.ActOffline;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.category_class.Act_Category_Class;
import garvidor.companyapp.training.Base_Partion.Teacher_Panel.list_reserve.Act_List_Reserves;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The main page: stories, sliders, ad chips, categories, trainings, teachers, shop products, blog
 * posts and hashtags, each loaded by MainPresenter and shown when its list is not empty. A category
 * chip reloads the training list through getDataHome.
 */
public class Act_Main extends AppCompatActivity implements MainView, UnauthorizedView {
    /**
     * Filled by Dagger during inject_main in onCreate. It must be set before MainPresenter is
     * built, because the presenter is handed this reference.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so it
     * is null when no main page exists.
     */
    public static Act_Main act_main;

    /** The main page open now (Dialog_UpdateApp closes it when the user refuses the update). */
    public static Act_Main getInstance() {
        // May return null, so callers must check before using the page.
        return act_main;
    }

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rv_story)
    public RecyclerView rv_story;
    @BindView(R.id.vp_slider)
    public ViewPager vp_slider;
    @BindView(R.id.rv_ads)
    public RecyclerView rv_ads;
    @BindView(R.id.ll_category)
    public LinearLayout ll_category;
    @BindView(R.id.ll_train)
    public LinearLayout ll_train;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.ll_vip)
    public LinearLayout ll_vip;
    @BindView(R.id.vp_vip)
    public ViewPager vp_vip;
    @BindView(R.id.ll_teacher)
    public LinearLayout ll_teacher;
    @BindView(R.id.vp_teacher)
    public ViewPager vp_teacher;
    @BindView(R.id.vp_banner)
    public ViewPager vp_banner;
    @BindView(R.id.ll_special_offer)
    public LinearLayout ll_special_offer;
    @BindView(R.id.vp_special_offer)
    public ViewPager vp_special_offer;
    @BindView(R.id.ll_shop)
    public LinearLayout ll_shop;
    @BindView(R.id.rv_shop)
    public RecyclerView rv_shop;
    @BindView(R.id.ll_blog)
    public LinearLayout ll_blog;
    @BindView(R.id.rv_blog)
    public RecyclerView rv_blog;
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public MainPresenter mainPresenter;
    public Dialog_Custom Dialog_CustomeInst;
    public Adapter_All_Train adapter_train;
    /** Requests still waiting; the loading bar shows while there are any. */
    public int waiting = 0;
    /** Set once the account or device is blocked, so the many failing requests act only once. */
    public boolean blocked = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrap happens here, before setContentView inflates anything, so that ViewPump's
        // interceptors see every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView so the @BindView fields find their views; the @OnClick
        // listeners are attached here too.
        ButterKnife.bind(this);
        act_main = this;
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        sharedPreference = new ClsSharedPreference(contInst);
        mainPresenter = new MainPresenter(retrofitApiInterface, this, this);

        rv_story.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        rv_ads.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        // Three columns; turning off nested scrolling stops the grid from taking part in nested
        // scrolling inside the page.
        rv_train.setLayoutManager(new GridLayoutManager(contInst, 3));
        rv_train.setNestedScrollingEnabled(false);
        rv_shop.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        rv_blog.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
        rv_blog.setNestedScrollingEnabled(false);
        rv_tags.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        // One adapter serves every training list; showTrainings swaps its data and reattaches it
        // rather than creating a new one.
        adapter_train = new Adapter_All_Train(contInst, "main", true);

        // When Splash holds no settings yet, nothing is applied here; Responce_SortConfigs applies
        // them if they arrive later.
        if (Splash.ser_sortConfigs != null) applySettings(Splash.ser_sortConfigs.getSettings());
        if (sharedPreference.isLoggedIn()) {
            // The device text joins brand and model with a space; for example, brand samsung and
            // model SM-A505F give "samsung SM-A505F".
            mainPresenter.Send_PushToken(sharedPreference.get_uuid(), Global.refreshedToken, BuildConfig.VERSION_NAME,
                    "android", Build.BRAND + " " + Build.MODEL, 0);
        }
        loadPage();
        // When the page was opened without link extras both are null, and openLink returns at
        // once.
        openLink(getIntent().getStringExtra("type_link"), getIntent().getStringExtra("value_link"));
    }

    /** Keeps the settings the app's lists need and offers the update when the server has a newer version. */
    public void applySettings(Obj_Settings settings) {
        // settings must not be null, since its getters are called directly. The file URL and
        // version text are kept in shared preferences for other screens.
        sharedPreference.set_file_url(settings.getFile_url());
        sharedPreference.setVERSION_TEXT(settings.getVersion_text());
        // The update dialog opens only for a strictly newer server version; an equal or unparsable
        // one opens nothing.
        if (isNewer(settings.getVersion_app())) {
            Intent intent = new Intent(contInst, Dialog_UpdateApp.class);
            intent.putExtra("link_app", settings.getNew_app_url());
            intent.putExtra("version_app", settings.getVersion_app());
            startActivity(intent);
        }
    }

    /** "1.3.23" is compared with VERSION_NAME part by part, a plain number with VERSION_CODE. */
    public static boolean isNewer(String version) {
        // A null or blank version is never newer.
        if (version == null || version.trim().isEmpty()) return false;
        try {
            // A value with no dot counts as a version code; for example, "45" against VERSION_CODE
            // 44 is newer.
            if (!version.contains(".")) return Integer.parseInt(version.trim()) > BuildConfig.VERSION_CODE;
            // The dot is escaped because split takes a regular expression.
            String[] server = version.trim().split("\\."), app = BuildConfig.VERSION_NAME.split("\\.");
            // Missing parts count as 0, so "1.3" equals "1.3.0". For server "1.3.23" against app
            // "1.3.9", the first two parts match and 23 > 9 returns true at the third.
            for (int i = 0; i < Math.max(server.length, app.length); i++) {
                int s = i < server.length ? Integer.parseInt(server[i]) : 0;
                int a = i < app.length ? Integer.parseInt(app[i]) : 0;
                // The first part that differs decides, so "2.0" beats "1.9.9".
                if (s != a) return s > a;
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached when every part is equal, or when any part, on either side, is not a plain
        // number (such as "3-beta"), because the parse then throws.
        return false;
    }

    /** A link the app was opened with (Act_Callback_Link through Splash): type_link is an action type. */
    public void openLink(String type_link, String value_link) {
        // Both extras are needed; a lone type or value is ignored.
        if (type_link == null || value_link == null) return;
        try {
            ((Global) getApplication()).IntentMain(contInst, 1, Integer.parseInt(type_link.trim()), value_link, value_link, "");
        } catch (NumberFormatException ignored) {
        }
    }

    public void loadPage() {
        // Both bars are hidden before each attempt. Hiding rlRetry also re-arms failed, which
        // reports nothing while that bar is showing.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // With no connection only the no-wifi bar shows, no request is sent and the waiting
        // counter stays as it was.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Each call reports back through its own set of callbacks below, so one section failing
        // leaves the others to fill in.
        mainPresenter.getStories();
        mainPresenter.getSliders();
        mainPresenter.getAd();
        mainPresenter.getCategories();
        mainPresenter.getTrains();
        mainPresenter.getProductVip();
        mainPresenter.getTeachers();
        mainPresenter.getBanner();
        mainPresenter.getSpecialOffer();
        mainPresenter.getShopProducts();
        mainPresenter.getBlogs();
        mainPresenter.getHashtags();
    }

    /**
     * The no-wifi and retry bars both rerun the whole page load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        loadPage();
    }

    @OnClick(R.id.tv_offline)
    public void tv_offline() {
        startActivity(new Intent(contInst, ActOffline.class));
    }

    // The teachers section's entries: all teachers, class categories, the user's reserved classes.
    @OnClick(R.id.tv_more_teacher)
    public void tv_more_teacher() {
        startActivity(new Intent(contInst, Act_MoreTeacher.class));
    }

    @OnClick(R.id.tv_category_class)
    public void tv_category_class() {
        startActivity(new Intent(contInst, Act_Category_Class.class));
    }

    @OnClick(R.id.tv_list_reserves)
    public void tv_list_reserves() {
        startActivity(new Intent(contInst, Act_List_Reserves.class));
    }

    @OnClick(R.id.tv_search)
    public void tv_search() {
        startActivity(new Intent(contInst, Act_Search.class));
    }

    /** Favourites are the user's own: a guest is sent to log in first. */
    @OnClick(R.id.tv_favorite)
    public void tv_favorite() {
        startActivity(new Intent(contInst, sharedPreference.isLoggedIn() ? Act_User_Favorite.class : Act_Login.class));
    }

    @OnClick(R.id.tv_profile)
    public void tv_profile() {
        // A guest goes to login. Otherwise the CONFIGS entry at index 9 with status 0 picks the
        // profile without discussion; any other status, or fewer than ten entries, picks the full
        // profile. The size check keeps get(9) in range.
        startActivity(new Intent(contInst, !sharedPreference.isLoggedIn() ? Act_Login.class : Splash.CONFIGS.size() > 9 && Splash.CONFIGS.get(9).getStatus() == 0 ? Act_Profile_with_fragment_no_discuss.class : Act_Profile_with_fragment.class));
    }

    //region sections
    private void showWaitSection() {
        // Counts open requests. For example, three started make 3; two finished leave 1 and keep
        // the bar; the third brings it to 0 and hides it.
        waiting++;
        rlLoading.setVisibility(View.VISIBLE);
    }

    private void removeWaitSection() {
        // Clamped at 0 so a removeWait with no matching showWait cannot push the counter negative,
        // which would stop a later balanced pair from ever reaching 0 and hiding the bar.
        waiting = Math.max(0, waiting - 1);
        if (waiting == 0) rlLoading.setVisibility(View.GONE);
    }

    /** One toast and the retry bar per failed load, however many requests failed. */
    private void failed(int message) {
        // The visible retry bar marks a failure as already reported; loadPage hides it again for
        // the next round.
        if (rlRetry.getVisibility() == View.VISIBLE) return;
        Toast.makeText(contInst, message, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    private static boolean has(List<?> list) {
        // Null and empty lists are treated alike.
        return list != null && !list.isEmpty();
    }

    /**
     * section and pager are the same view for the banner and the main slider, and a wrapping
     * layout for the VIP and special-offer rows. The adapter is replaced only when there are
     * items; otherwise the section is hidden.
     */
    private void showSlider(View section, ViewPager pager, Ser_Sliders body) {
        List<Obj_Slider> list = body == null ? null : body.getData();
        section.setVisibility(has(list) ? View.VISIBLE : View.GONE);
        if (has(list)) pager.setAdapter(new ImageSlideAdapter(contInst, list));
    }

    private void showTrainings(List<Obj_Data> list) {
        // The trainings section always shows; an empty or null list leaves the grid empty and
        // shows the no-item text instead.
        ll_train.setVisibility(View.VISIBLE);
        tvNoitem.setVisibility(has(list) ? View.GONE : View.VISIBLE);
        adapter_train.setData(has(list) ? list : new ArrayList<>());
        // Reattaching the same adapter makes the grid rebuild its rows from the new data.
        rv_train.setAdapter(adapter_train);
    }

    /** A chip for every category and one for all of them; a tap lists that category's trainings. */
    private void showCategories(List<Obj_Category> list) {
        // Clearing first keeps a repeated response from duplicating chips.
        ll_category.removeAllViews();
        ll_category.setVisibility(has(list) ? View.VISIBLE : View.GONE);
        // With no categories the forum and motivation chips are not added either.
        if (!has(list)) return;
        // Id 0 stands for all categories. For categories A (5) and B (7) the row is: all (0), A
        // (5), B (7), forum, motivation, which makes five chips.
        addCategoryChip(0, getString(R.string.main_all_categories));
        for (Obj_Category category : list) addCategoryChip(category.getId(), category.getTitle());
        // the forum's groups: the last chip of the category row opens them
        TextView forum = (TextView) LayoutInflater.from(contInst).inflate(R.layout.item_carets, ll_category, false);
        forum.setText(R.string.talar);
        forum.setOnClickListener(v -> startActivity(new Intent(contInst, Act_Forum_Cat.class)));
        ll_category.addView(forum);
        // the motivation list: a chip after the forum's
        TextView motivation = (TextView) LayoutInflater.from(contInst).inflate(R.layout.item_carets, ll_category, false);
        motivation.setText(R.string.motivation);
        motivation.setOnClickListener(v -> startActivity(new Intent(contInst, Act_Motivation.class)));
        ll_category.addView(motivation);
    }

    private void addCategoryChip(int id, String title) {
        TextView chip = (TextView) LayoutInflater.from(contInst).inflate(R.layout.item_carets, ll_category, false);
        chip.setText(title);
        // Each chip captures its own id, and only the category id is set in the request.
        chip.setOnClickListener(v -> mainPresenter.getDataHome("", "", "", "", id, "", "", "", 0, ""));
        ll_category.addView(chip);
    }

    @Override
    public void showWait() {
        // The generic wait and failure callbacks share the counter and the single failure report
        // with the section ones.
        showWaitSection();
    }

    @Override
    public void removeWait() {
        removeWaitSection();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void Responce(Ser_First_Page firstPage) {
        // A null body or null data ends up as an empty grid with the no-item text.
        showTrainings(firstPage == null || firstPage.getData() == null ? null : firstPage.getData().getTrainings());
    }

    @Override
    public void onServerFailure(Ser_First_Page firstPage) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void Responce_Stories(Ser_Stories body) {
        // The story row hides when there is nothing to show, and an adapter is built only when
        // there are items.
        rv_story.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        Adapter_Story adapter = new Adapter_Story(contInst);
        adapter.setData(body.getData());
        rv_story.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories body) {
        // Server-side failures show error_server_Failure and request failures show errorserver;
        // because both go through failed, only the first of a round appears.
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_Stories(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_Stories() {
        removeWaitSection();
    }

    @Override
    public void showWait_Stories() {
        showWaitSection();
    }

    @Override
    public void Responce_banner(Ser_Sliders body) {
        // The banner pager is its own section, so it is shown or hidden directly.
        showSlider(vp_banner, vp_banner, body);
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_banner(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_banner() {
        removeWaitSection();
    }

    @Override
    public void showWait_banner() {
        showWaitSection();
    }

    @Override
    public void Responce_vip(Ser_Sliders body) {
        // The VIP pager sits inside ll_vip, which is what gets hidden.
        showSlider(ll_vip, vp_vip, body);
    }

    @Override
    public void onServerFailure_vip(Ser_Sliders body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_vip(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_vip() {
        removeWaitSection();
    }

    @Override
    public void showWait_vip() {
        showWaitSection();
    }

    @Override
    public void Responce_special_offer(Ser_Sliders body) {
        showSlider(ll_special_offer, vp_special_offer, body);
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_special_offer(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_special_offer() {
        removeWaitSection();
    }

    @Override
    public void showWait_special_offer() {
        showWaitSection();
    }

    @Override
    public void Responce_slider(Ser_Sliders body) {
        showSlider(vp_slider, vp_slider, body);
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_slider(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_slider() {
        removeWaitSection();
    }

    @Override
    public void showWait_slider() {
        showWaitSection();
    }

    @Override
    public void Responce_ad(Ser_Sliders body) {
        // Same pattern as the stories: the ad row hides when empty, and a new adapter is built per
        // response.
        rv_ads.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        Adapter_Ads adapter = new Adapter_Ads(contInst);
        adapter.setData(body.getData());
        rv_ads.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_ad(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_ad() {
        removeWaitSection();
    }

    @Override
    public void showWait_ad() {
        showWaitSection();
    }

    @Override
    public void Responce_category(Ser_Category body) {
        showCategories(body == null ? null : body.getData());
    }

    @Override
    public void onServerFailure_category(Ser_Category body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_category(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_category() {
        removeWaitSection();
    }

    @Override
    public void showWait_category() {
        showWaitSection();
    }

    @Override
    public void Responce_training(Ser_Trainings body) {
        showTrainings(body == null ? null : body.getData());
    }

    @Override
    public void onServerFailure_training(Ser_Trainings body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_training(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_training() {
        removeWaitSection();
    }

    @Override
    public void showWait_training() {
        showWaitSection();
    }

    @Override
    public void Responce_teacher(Ser_Teacher body) {
        // The teacher pager shows only with data; a new pager adapter replaces the old one on each
        // response.
        ll_teacher.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        AdapterPager_Teacher adapter = new AdapterPager_Teacher(contInst, "main");
        adapter.setData(body.getData());
        vp_teacher.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_teacher(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_teacher() {
        removeWaitSection();
    }

    @Override
    public void showWait_teacher() {
        showWaitSection();
    }

    @Override
    public void Responce_blog(Ser_Blogs body) {
        // The blog list is laid out vertically without nested scrolling, and its whole section
        // hides when there are no posts.
        ll_blog.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        Adapter_Blog_Main adapter = new Adapter_Blog_Main(contInst, "main");
        adapter.setData(body.getData());
        rv_blog.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_blog(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_blog() {
        removeWaitSection();
    }

    @Override
    public void showWait_blog() {
        showWaitSection();
    }

    @Override
    public void Responce_tag(Ser_Carets body) {
        // The hashtag row hides when empty.
        rv_tags.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        Adapter_Carets adapter = new Adapter_Carets(contInst, "main");
        adapter.setData(body.getData());
        rv_tags.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_tag(Ser_Carets body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_tag(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_tag() {
        removeWaitSection();
    }

    @Override
    public void showWait_tag() {
        showWaitSection();
    }

    @Override
    public void Responce_shop_product(Ser_Trainings body) {
        // Shop products arrive in the same Ser_Trainings shape as trainings but are shown with
        // their own adapter.
        ll_shop.setVisibility(body != null && has(body.getData()) ? View.VISIBLE : View.GONE);
        if (body == null || !has(body.getData())) return;
        Adapter_Shop_Main adapter = new Adapter_Shop_Main(contInst, "main");
        adapter.setData(body.getData());
        rv_shop.setAdapter(adapter);
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_shop_product(String appErrorMessage) {
        failed(R.string.errorserver);
    }

    @Override
    public void removeWait_shop_product() {
        removeWaitSection();
    }

    @Override
    public void showWait_shop_product() {
        showWaitSection();
    }

    @Override
    public void Responce_SortConfigs(Ser_SortConfigs body) {
        // Storing the body in Splash's static lets a later main page apply it in onCreate. body
        // must not be null here, since getSettings is called on it directly.
        Splash.ser_sortConfigs = body;
        applySettings(body.getSettings());
    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs body) {
        failed(R.string.error_server_Failure);
    }

    @Override
    public void onFailure_SortConfigs(String appErrorMessage) {
        failed(R.string.errorserver);
    }
    //endregion

    //region blocked user / device
    /** 401 from a main-page request: the account is blocked; OK logs it out. */
    @Override
    public void blockUser() {
        if (blocked) return;
        blocked = true;
        // OK dismisses the dialog and starts the logout, while the cancel action does nothing.
        // Together with setCancelable(false), this leaves OK as the only way out.
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            // Every outcome of this logout (success, either failure, or a refused logout) ends in
            // goToSplash.
            mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        }, v -> {
        });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /** 409 from a main-page request: this device was removed from the account. */
    @Override
    public void blockDevice() {
        if (blocked) return;
        blocked = true;
        Toast.makeText(contInst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
        // Unlike a blocked account, no dialog asks first; the logout starts right after the toast.
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
    }

    /** The logout itself was refused (401): the session is dropped here without asking again. */
    @Override
    public void SetLogOut() {
        goToSplash();
    }

    @Override
    public void showWait_logout() {
        // The logout request shares the page's loading bar counter.
        showWaitSection();
    }

    @Override
    public void removeWait_logout() {
        removeWaitSection();
    }

    @Override
    public void onFailure_logout(String message) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    private void goToSplash() {
        // The stored session is cleared first, so Splash starts as a guest.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back cannot return to
        // this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        finish();
    }
    //endregion

    @Override
    public void onDestroy() {
        // A newer main page may already have replaced the static, so it is cleared only when it
        // still points here.
        if (act_main == this) act_main = null;
        // The presenter is told before super.onDestroy runs.
        mainPresenter.onDestroy();
        super.onDestroy();
    }
}
