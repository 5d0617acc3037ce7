/*
 * Lists a channel's posts page by page and lets the user open, like or dislike them. getPage
 * records the page, blocks further load-more and asks Single_ChannelPresenter for it. The
 * presenter reports through the view callbacks: page 1 replaces the list, later pages are
 * appended, and a full page allows loading again when the list scrolls near its end. Votes go
 * through the same presenter and update the matching items in place. Each UnauthorizedView
 * callback ends in goToSplash, which clears the stored user and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Obj_Channel_Item;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One channel, opened with the String extra "channel_id" (Global.IntentMain): its posts, newest
 * first, PAGE_SIZE at a time as the list scrolls. A voice post plays through Dialog_Play_Voice; a
 * video or file post downloads through Dialog_Downloading. Like and dislike are sent with
 * item_class "channel"; a guest is sent to log in first.
 */
public class Act_Single_Channel extends AppCompatActivity implements Single_ChannelView, UnauthorizedView,
        Adapter_Channel.OnclickListener {
    /**
     * The page size asked of the server; whether more pages follow is judged from the meta's
     * per-page value, not from this constant.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Sent as the vote's item class and as the type_voice extra for the voice player.
     */
    public static final String ITEM_CLASS = "channel";

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pb_loading)
    public ProgressBar pb_loading;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public Single_ChannelPresenter presenter;
    public Adapter_Channel adapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * Handed to the adapter once in onCreate; Response clears and appends to it before notifying
     * the adapter, and votes edit its items.
     */
    public List<Obj_Channel_Item> listinfo = new ArrayList<>();
    public String channel_id;
    public String channel_name = "";
    /**
     * The last page requested. While it is 1, showWait uses the full-screen loader and Response
     * replaces the list instead of appending to it.
     */
    public int current_paging = 1;
    /**
     * The gate for load-more: every getPage call clears it and only a full page sets it again. So
     * scrolling cannot start a second request while one is pending, and after a short page or a
     * failure the gate stays closed.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_channel);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_single_channel(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter keeps the injected interface, so the injection above must run first; the
        // activity is passed twice, as the posts-and-votes view and as the UnauthorizedView.
        presenter = new Single_ChannelPresenter(retrofitApiInterface, this, this);
        channel_id = getIntent().getStringExtra("channel_id");
        adapter = new Adapter_Channel(contInst, this);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        // The listener's own page counter is ignored; the next page is always current_paging + 1,
        // and it is requested only while the gate is open.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) getPage(current_paging + 1);
            }
        });
        getPage(1);
    }

    public void getPage(int page) {
        // When offline, nothing is requested and current_paging keeps its old value, so the retry
        // button asks for the same page.
        if (!Global.NetworkConnection()) {
            rlMain.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Set before the request so that showWait and Response, which run later, see which page
        // this is.
        current_paging = page;
        mHaveMoreDataToLoad = false;
        // Get_List takes the token before the uuid, the reverse of the vote and logout calls.
        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channel_id, page, PAGE_SIZE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Asks again for the page that failed: if page 3 failed, page 3 is requested again, not
        // page 4.
        getPage(current_paging);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    //region posts
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            // Later pages keep the list visible and show only pb_loading.
            pb_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        // rlMain is shown after every outcome; the failure callbacks add the retry panel.
        rlMain.setVisibility(View.VISIBLE);
        pb_loading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Single_Channel response) {
        // A null body changes nothing, and the load-more gate stays closed.
        if (response == null) return;
        if (response.getChannel() != null) {
            channel_name = response.getChannel().getTitle();
            tv_title.setText(channel_name);
        }
        // A missing data list counts as an empty page.
        List<Obj_Channel_Item> page = response.getData() == null ? new ArrayList<>() : response.getData();
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(page);
        adapter.notifyDataSetChanged();
        // With a per-page value of 10, a page of 10 items reopens the gate and a page of 7 closes
        // it; tvNoitem shows only when the whole list is empty.
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // A full page means another may follow.
        mHaveMoreDataToLoad = response.getMeta() != null && page.size() == response.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Single_Channel response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The posts already loaded stay in place; only the retry panel is added.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /** A voice post streams in Dialog_Play_Voice; a video or file post downloads in Dialog_Downloading. */
    @Override
    public void open_file(Obj_Channel_Item item) {
        // The address is the stored file base URL followed by the file's path.
        String link = sharedPreference.get_file_url() + item.getFile().getPath();
        Intent intent;
        // A voice post passes its link through shared preferences, not through the intent; the
        // intent carries only type_voice.
        if (item.getType() == Obj_Channel_Item.TYPE_VOICE) {
            sharedPreference.setLinkVoiceComment(link);
            intent = new Intent(contInst, Dialog_Play_Voice.class);
            intent.putExtra("type_voice", ITEM_CLASS);
        } else {
            // Any type other than voice goes to the download dialog with the file name, full link,
            // post text and channel title; the title stays empty until a response has set it.
            intent = new Intent(contInst, Dialog_Downloading.class);
            intent.putExtra("name_file", item.getFile().getName());
            intent.putExtra("link", link);
            intent.putExtra("text", item.getText());
            intent.putExtra("channel_name", channel_name);
        }
        startActivity(intent);
    }
    //endregion

    //region like / dislike
    @Override
    public void vote(Obj_Channel_Item item, int vote_status) {
        // A guest gets a message and the login screen, and no vote is sent.
        if (!sharedPreference.isLoggedIn()) {
            Toast.makeText(contInst, R.string.channel_login_first, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(contInst, Act_Login.class));
            return;
        }
        // submit_vote takes the user's uuid first, then the token.
        presenter.submit_like(sharedPreference.get_uuid(), sharedPreference.get_api_token(), item.getId(), ITEM_CLASS,
                item.getOwner_id(), vote_status);
    }

    /**
     * No progress indicator is shown for votes.
     */
    @Override
    public void showWait_like_dislike() {
    }

    @Override
    public void removeWait_like_dislike() {
    }

    /** The post's counts and the user's vote as the server now has them. */
    @Override
    public void submit_like_dislike(Ser_Vote response) {
        // A null body leaves every item as it was.
        if (response == null) return;
        for (int k = 0; k < listinfo.size(); k++) {
            Obj_Channel_Item item = listinfo.get(k);
            // Every item whose id matches the vote's item id is updated and redrawn; the loop does
            // not stop at the first match.
            if (item.getId() != response.getItem_id()) continue;
            item.setLike(response.getLike());
            item.setDislike(response.getDislike());
            item.setUser_vote(response.getUser_vote());
            adapter.notifyItemChanged(k);
        }
    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote response) {
        // On failure the items keep their previous counts and vote.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like_dislike(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region logout
    /** Sends the logout and leaves for Splash at once, as the other screens do. */
    @Override
    public void SetLogOut() {
        // logout takes the user's uuid first, then the token.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        // The app leaves for Splash right after sending, without waiting for the answer.
        goToSplash();
    }

    /**
     * Each logout outcome below also goes to Splash, so the result of the request never changes
     * where the user ends up.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        goToSplash();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /** Every logout outcome clears the stored user and starts over at Splash. */
    private void goToSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Splash cannot
        // return to this channel.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        finish();
    }
    //endregion

    @Override
    public void onDestroy() {
        // Lets the presenter release its pending work before the activity is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
