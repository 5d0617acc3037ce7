/*
 * Shows one training course: it loads the course details and a paged list of its lessons through
 * the presenter, then fills the header and the recycler list from each reply. The header covers
 * the title, price and payment, favorite, reminder, quiz, consultation and a collapsible
 * description web view. onCreateView binds the views, injects the Retrofit interface, builds the
 * presenter and starts the first page load; the presenter then calls back showWait, Response or a
 * failure method, and removeWait. The scroll listener and Response share current_paging and
 * mHaveMoreDataToLoad to decide whether a reply replaces the rows or is appended to them. Progress
 * and retry states are also passed to the host activity by casting it to Act_Training_Single, and
 * any failure of that cast is caught.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Quiz;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Quiz.Act_QuizSingle;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Request_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Training extends Fragment implements Frg_TrainingView, UnauthorizedView {

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    /**
     * Built in onCreateView after injection has filled retrofitApi, so it is null before the view
     * exists.
     */
    public Frg_TrainingPresenter frg_trainingPresenter;
    public Number_Formater_Aln number_formater_aln;
    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    public LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    @BindView(R.id.tvConsultationRequest)
    public TextView tvConsultationRequest;
    @BindView(R.id.rlLoadingConsultationRequest)
    public LinearLayout rlLoadingConsultationRequest;
    @BindView(R.id.rlConsultationRequest)
    public RelativeLayout rlConsultationRequest;
    @BindView(R.id.iv_reminder)
    public ImageView iv_reminder;
    @BindView(R.id.rl_quiz)
    public View rl_quiz;
    @BindView(R.id.tv_quiz)
    public View tv_quiz;
    /**
     * Bookmark flag from the last reply; 1 shows the red heart and any other value shows the gray
     * one.
     */
    public int isFav;
    public String product_uuid;
    public Adapter_Courses adapter_courses;
    /**
     * Expanded state of the description toggle; false means the web view is held at a third of the
     * screen height.
     */
    public boolean check = false;
    @BindView(R.id.rl_add)
    public RelativeLayout rl_add;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public String title;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    /**
     * Page number sent with each list request. initi_list resets it to 1 and the scroll listener
     * raises it, and showWait treats the value 1 as a full reload.
     */
    public int current_paging = 1;
    /**
     * Becomes true only when the last reply returned exactly a full page of rows, so the scroll
     * listener stops requesting once a short page arrives.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Copied from the reply; the value 1 lets tv_add open the introduce list, and 0 hides the add
     * button.
     */
    public int Introduce_status;
    /**
     * Host activity captured in onCreateView and used as the Context for intents, toasts, dialogs
     * and screen size.
     */
    public FragmentActivity continst;
    @BindView(R.id.tv_user_access_count)
    public TextView tv_user_access_count;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * Price string from the reply. Response and tv_add give the values "0", "-1" and "-2" their
     * own handling, and any other value is formatted as an amount.
     */
    public String price;
    public BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.webView)
    public WebView webView;
    public List<Obj_Data> listinfo;
    public List<Obj_Slider> listSlider;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Holds the web view's measured height in pixels, read in the pre-draw listener.
     */
    public int lineCount = 0;
    public int comment_able;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    /**
     * Used by tv_add together with price "-2" to pick which message to show.
     */
    public int introduce_count;
    public ForumViewPagerModel forumViewPagerModel;

    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    /**
     * Read from the reply and passed to the adapter together with the rows.
     */
    public int continuous;
    /**
     * Filled from Splash.CONFIGS in setConfig and scanned for switches that hide header views.
     */
    public List<Obj_Configs> configs;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, v);
        continst = getActivity();
        configs=new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        forumViewPagerModel=new ForumViewPagerModel();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(this);
        // Injection must run first because the presenter takes retrofitApi. The fragment is passed
        // twice, once as the list view and once as the UnauthorizedView, since it implements both.
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(), this);

        // create_adapter must run before sendWatchTime: initi_list needs mLayoutManager for the
        // scroll listener, and Response appends to listinfo. The first request sends whatever
        // product_uuid holds at this point.
        initExpandView();
        create_adapter();
        sendWatchTime();
        return v;
    }

    /**
     * Static entry point used from the toggle listener and the pre-draw listener; it only forwards
     * to changeHeight.
     */
    public static void changeWebHeightOf(final Frg_Training frg, final boolean isViewExpended) {
        frg.changeHeight(isViewExpended);
    }

    private void changeHeight(boolean isViewExpended) {
        //just change webView height
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Expanded uses WRAP_CONTENT; collapsed uses a third of Global.getSizeScreen with integer
        // division, so 1920 gives 640 and 1000 gives 333.
        layoutParams.height = isViewExpended ? ViewGroup.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(continst) / 3;
        webView.setLayoutParams(layoutParams);
    }

    private void checkBtnQuiz(final Obj_Quiz quiz) {
        // A quiz whose id is 0 is treated the same as no quiz, and the button row is hidden.
        if (quiz==null || quiz.getId()==0)
            rl_quiz.setVisibility(View.GONE);
        else {
            rl_quiz.setVisibility(View.VISIBLE);
            tv_quiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked when the button is tapped rather than when it is bound, so
                    // logging in later takes effect without a reload.
                    if (sharedPreference.isLoggedIn()){
                        Intent intent=new Intent(continst, Act_QuizSingle.class);
                        intent.putExtra("quiz_id",quiz.getId());
                        startActivity(intent);}
                        else{showLoginDialogFor(Frg_Training.this);}


                    }
            });
        }

    }

    /**
     * Only starts the first list load.
     */
    private void sendWatchTime() {
        initi_list();
    }


    /**
     * Both retry views rerun the first-page load, which resets paging and the scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tryConnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @SuppressLint("WrongConstant")
    public void create_adapter() {
        // The adapter is created here but attached to the RecyclerView only in Response, when no
        // further page is pending.
        adapter_courses = new Adapter_Courses(continst);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    /**
     * Each tap flips check, swaps the label and arrow icon, and then resizes the web view to match
     * the new state.
     */
    public void initExpandView() {
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {
                    check = false;
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    check = true;
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                }
                changeWebHeightOf(Frg_Training.this, check);
            }
        });
    }

    public void initi_list() {
        // When offline, nothing is requested: the host is asked to retry and the no-network layout
        // is shown instead.
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad=false;
            // Passed to the presenter unchanged on the first request and on every later page.
            int faligning=2;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging,faligning,0);
            // Removing the old listener keeps repeated calls (retry, onResume reload) from
            // stacking listeners that would each advance current_paging.
            if (scrollListener != null) rv_list_course.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int totalItemCount) {
                    // The counter advances on every load-more trigger, and a request goes out only
                    // while the previous reply filled a whole page. For example, after page 1
                    // returns 10 of 10 rows, a scroll to the end asks for page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging,faligning,0);
                    }
                }
            };
            rv_list_course.addOnScrollListener(scrollListener);
        } else {
            try{
            // If the host is not Act_Training_Single or the fragment is detached, the cast or the
            // call throws and is ignored, so the no-network layout still appears.
            Act_Training_Single activity = (Act_Training_Single) getActivity();
                    activity.try_again();
            }
            catch (Exception e){

            }
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @OnClick({R.id.iv_fav})
    public void iv_fav() {
        // Three outcomes: logged in and online sends the toggle request, logged in and offline
        // shows a toast, and logged out shows the login dialog.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,1,0);
            } else {
                try {
                    Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else{
            showLoginDialogFor(Frg_Training.this);

        }
    }
    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        // On API 23 and above, if the app is not already exempt from battery optimizations, the
        // system exemption request screen is started first. The reminder list activity is started
        // right after it either way.
        if (sharedPreference.isLoggedIn()){
            // Use if Check IgnorePower Is Disable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final String packageName = continst.getPackageName();
                final PowerManager pm = (PowerManager) continst.getSystemService(Context.POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    final Intent intent = new Intent();

                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }
            Intent intent =new Intent(getContext(),Act_ReminderList.class);
            // The extra keys are used exactly as spelled here, so the receiving activity must read
            // the same keys.
            intent.putExtra("tarin_uuid",product_uuid);
            intent.putExtra("train_name",title);
            startActivity(intent);

        }else{showLoginDialogFor(this);}
    }

    @Override
    public void showWait() {
        // The host's loader is shown when the host is Act_Training_Single; otherwise the exception
        // is swallowed and only this fragment's views change.
        try {
        Act_Training_Single   activity = (Act_Training_Single) getActivity();
        activity.show_wait();
        }
        catch (Exception e){

        }
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind a full-screen loader; later pages keep the content
        // visible and show only the bottom progress view.
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);

            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void Response(Ser_Products_Single repair) {
        try {
            // The two nested ifs have no braces, so only the clear depends on them. The rows are
            // cleared when this is page 1 or no more pages were expected; for page 2 with
            // mHaveMoreDataToLoad true, the new rows are appended.
            if (current_paging == 1 || !mHaveMoreDataToLoad)
            if (!listinfo.isEmpty())
                listinfo.clear();
            llMain.setVisibility(View.VISIBLE);
            checkBtnQuiz(repair.getData().getInformation().getQuiz());
            // Both buy flags are reset on every reply, so onResume reloads only if something sets
            // the course flag again after this load.
            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            if (repair.getData().getConfig().getBookmark_able()==1){
                rl_fav.setVisibility(View.VISIBLE);
            }else {
                rl_fav.setVisibility(View.GONE);
            }
            // The consultation button needs both the course config flag and a logged-in user.
            if (repair.getData().getConfig().getAppoinment_able()==1&&sharedPreference.isLoggedIn()){
                rlConsultationRequest.setVisibility(View.VISIBLE);
            }else {
                rlConsultationRequest.setVisibility(View.GONE);
            }

            tvConsultationRequest.setText(repair.getData().getConfig().getAppoinment_text() + "");
            // The listener is set again on each reply; the lambda reads product_uuid when it is
            // tapped, not when it is set.
            tvConsultationRequest.setOnClickListener(view -> frg_trainingPresenter.consultationRequest(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,0));

            isFav = repair.getData().getInformation().getBookmark();
            price = repair.getData().getInformation().getPrice();
            title=repair.getData().getInformation().getTitle();

            tv_title.setText(title);
            continuous=repair.getData().getInformation().getContinuous();
            // A count of 0 hides the label; any other count is shown inside a fixed sentence.
            if (repair.getData().getInformation().getUserAccessCount()==0){
                tv_user_access_count.setVisibility(View.GONE);
            }else {
                tv_user_access_count.setVisibility(View.VISIBLE);
                tv_user_access_count.setText(repair.getData().getInformation().getUserAccessCount()+" نفر در این دوره شرکت کرده است");
            }
            // Here the reminder icon is only ever hidden; nothing in this class makes it visible
            // again.
            if(repair.getData().getInformation().getRemember_status()==0){
                iv_reminder.setVisibility(View.GONE);
            }
            Introduce_status=repair.getData().getInformation().getIntroduce_status();
            introduce_count=repair.getData().getInformation().getIntroduce_count();
            listSlider=repair.getData().getInformation().getSlider();
            // 0 hides the add button and any other value shows it, although tv_add opens the list
            // only for the value 1.
            if (Introduce_status==0){
                rl_add.setVisibility(View.GONE);
            }
            else{       rl_add.setVisibility(View.VISIBLE);}
            try {
                if (isFav == 1) {
                    iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                } else {
                    iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                }
                // The slider list and comment flag go to the host through a cast. If the cast
                // throws, the inner catch skips the description setup too, and the price switch
                // still runs.
                comment_able=repair.getData().getConfig().getComment_able();
               ((Act_Training_Single) getActivity()).get_slider_comment(listSlider,comment_able);
                // An empty description hides the whole description block, and no web view is set
                // up.
                if (repair.getData().getInformation().getDescription().equals("")) {
                    ll_desc.setVisibility(View.GONE);
                }
                else{
                    // The new object is not stored; only its constructor's effect on webView and
                    // llLoading is used.
                    new ProviderWebView(continst,ProviderWebView.TypeUse.White , webView, repair.getData().getInformation().getDescription(),llLoading);
                    webView.getViewTreeObserver()
                            .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Once measured, collapse long descriptions to a third of the screen
                                    lineCount = webView.getMeasuredHeight();
                                    // A measured height of 0 means the WebView has not been laid
                                    // out yet, so the listener stays attached and tries again on
                                    // the next pre-draw pass. Returning true lets every pass draw
                                    // while it waits for a real height. The listener then removes
                                    // itself, so the collapse decision is made only once per
                                    // description.
                                    if (lineCount != 0) {
                                        // For example, with a screen size of 1800 the threshold is
                                        // 600: a measured height of 400 expands the view to wrap
                                        // its content and hides the toggle, while 900 collapses it
                                        // to 600 and shows the toggle.
                                        if(lineCount<(Global.getSizeScreen(continst)/3)&&lineCount>0){
                                            changeWebHeightOf(Frg_Training.this,true);
                                            button_toggle.setVisibility(View.GONE);
                                        }
                                        else{
                                            changeWebHeightOf(Frg_Training.this,false);
                                            button_toggle.setVisibility(View.VISIBLE);

                                        }
                                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                                    }
                                    return true;
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null price throws here and is caught by the outer catch, which also skips the list
            // update below.
            switch (price) {
                case "0":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("رایگان");
                    rl_payment.setVisibility(View.GONE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));

                    break;
                case "-1":
                    tv_price.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                    break;
                case "-2":
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price.setText("");
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                    rl_payment.setVisibility(View.GONE);
                    break;
                default:
                    // Any other price is formatted as money, its digits are converted by
                    // replaceEngToArb, and the currency word is appended; the payment row is shown
                    // only in this case.
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(repair.getData().getInformation().getPrice())) + " تومان");
                    rl_payment.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training_login));
                    break;
            }

            // This adds the rows of the page just received.
            listinfo.addAll(repair.getData().getList());
            adapter_courses.setData(listinfo,continuous);
            if (listinfo.size() == 0){
                tvNotItem.setVisibility(View.VISIBLE);
            }else {
                tvNotItem.setVisibility(View.GONE);
            }
            // When no further page was expected, the adapter is attached again, which rebinds the
            // whole list. Otherwise it is only notified, so the scroll position is kept while
            // pages are appended.
            if (!mHaveMoreDataToLoad) {
                rv_list_course.setAdapter(adapter_courses);
            } else {
                adapter_courses.notifyDataSetChanged();
            }

            // With perPage 10, a reply of 10 rows allows one more request and a reply of 7 rows
            // stops paging. A reply of 0 rows also stops paging.
            if (repair.getData().getList().size() == repair.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
            // Runs last, so the global switches can hide views that the course data above made
            // visible.
            setConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    private void setConfig() {
        // Splash.CONFIGS is appended to configs on each call, and the loop then scans everything
        // configs holds.
        configs.addAll(Splash.CONFIGS);
        for (int i=0;i<configs.size();i++){
            // Only a status of 0 hides a view: type 21 hides the add button, type 4 the favorite
            // row, and type 19 the reminder icon. Other types and statuses change nothing.
            if (configs.get(i).getType()==21){
                if (configs.get(i).getStatus()==0){
                    rl_add.setVisibility(View.GONE);
                }
            }
            if (configs.get(i).getType()==4){
                if (configs.get(i).getStatus()==0){
                   rl_fav.setVisibility(View.GONE);
                }
            }
            if (configs.get(i).getType()==19){
                if (configs.get(i).getStatus()==0){
                   iv_reminder.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * A network-level failure tells the host to retry, shows a generic server toast, and reveals
     * the retry layout.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        try {
            Act_Training_Single   activity = (Act_Training_Single) getActivity();
            activity.try_again();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as onFailure, but with the server-failure message.
     */
    @Override
    public void onServerFailure(Ser_Products_Single body) {
        try {
        Act_Training_Single   activity = (Act_Training_Single) getActivity();
        activity.try_again();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the content view and hides every loading, retry and no-network layout, whichever
     * page was loading.
     */
    @Override
    public void removeWait() {
        try {
        Act_Training_Single   activity =(Act_Training_Single) getActivity();
                activity.remove_wait();
                }
        catch (Exception e){
            e.printStackTrace();
        }
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_add})
    public void tv_add() {
        try {
            if (sharedPreference.isLoggedIn()) {
                // Logged-in users with Introduce_status 1 open the introduce list. For price "-2"
                // with introduce_count 0, one message is shown; for the other two special prices,
                // a second message. Any other price shows the escaped message, and a null price
                // throws and is caught below.
                if (Introduce_status==1){
                    Intent intent = new Intent(continst, Act_Introduce_List.class);
                    intent.putExtra("product_uuid", product_uuid);
                    continst.startActivity(intent);
                }
                else{
                    if (price.equals("-2") || price.equals("0") || price.equals("-1")){
                        if (introduce_count==0&&price.equals("-2")){
                        Toast.makeText(continst,"این دوره اشتراکی نمی باشد" , Toast.LENGTH_SHORT).show();
                    } else {
                            Toast.makeText(continst,"نمی توانید به شخص دیگری دسترسی دهید" , Toast.LENGTH_SHORT).show();

                        }
                    }else{
                Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();

            }
                }
            }
            else {showLoginDialogFor(Frg_Training.this);}

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    /**
     * The icon changes only when the reply reports success; a false status returns early and
     * leaves the icon as it was.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store body) {
        try {
            // A null body throws here, and the catch returns before the icon code runs.
            if (body.isStatus()) {
                sharedPreference.setfav_train(true);
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The icon and toast follow the bookmark value returned by the server, not the local
        // isFav, so the server decides whether this was an add or a removal.
        try {
            if (body.getBookmark() == 1) {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();


            } else {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_gray_24dp));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();


            }
        } catch (Exception e) {

        }
    }

    /**
     * While the favorite request runs, the spinner takes the icon's place; the icon is made
     * INVISIBLE rather than GONE, so the row keeps its size.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }


    private void showdialogin() {
        // The confirm button dismisses the dialog and opens the login screen; the cancel button
        // only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Act_Login.class);
            startActivity(intent);
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Nothing is shown while the logout request is pending.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On success, server failure or network failure of logout, the steps are the same: clear the
     * stored session, then restart Splash in a cleared task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        try {
            sharedPreference.logoutUser();
            Intent i = new Intent(continst, Splash.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(i);
            Toast.makeText(continst,"خارج شدید" , Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst,"خارج شدید" , Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        try {
            // The logout request is sent, and the session is then cleared locally and Splash
            // restarted without waiting for the reply.
            frg_trainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst,"خارج شدید" , Toast.LENGTH_SHORT).show();


    }

    /**
     * A reload happens only when the course-bought flag is set and rows are already loaded;
     * Response then resets the flag, so the reload is not repeated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse()) {
            if (!listinfo.isEmpty()) {

                listinfo.clear();
                adapter_courses.clear();
                adapter_courses.notifyDataSetChanged();
                initi_list();
            }
        }
    }

   /**
    * Logged-in users get a bottom sheet with two payment routes. Both pass the same uuid, price
    * and type extras and differ only in which activity they start.
    */
   @OnClick(R.id.tv_payment)
    public void tv_payment() {
       if(sharedPreference.isLoggedIn()){
        View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
        view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(continst, Dialog_Codeoffe_wallet.class).putExtra("uuid_value",product_uuid).putExtra("price",price).putExtra("type_param","training"));
            }
        });
       view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(continst, Dialog_Codeoff.class).putExtra("uuid_value",product_uuid).putExtra("price",price).putExtra("type_param","training"));
           }
       });
        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }else{showLoginDialogFor(Frg_Training.this);}}

    @Override
    public void Response_consultationRequest(Ser_Request_Store ser_product_single) {
     // The empty-string concatenation turns a null message into the text "null" instead of
     // throwing.
     Toast.makeText(continst,""+ser_product_single.getMessage(),Toast.LENGTH_SHORT).show();

    }

    /**
     * The spinner takes the button's place; INVISIBLE keeps the button's space while the request
     * runs.
     */
    @Override
    public void showWaitConsultationRequest() {
        rlLoadingConsultationRequest.setVisibility(View.VISIBLE);
        tvConsultationRequest.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWaitConsultationRequest() {
        rlLoadingConsultationRequest.setVisibility(View.GONE);
        tvConsultationRequest.setVisibility(View.VISIBLE);

    }

    /**
     * Consultation failures do nothing in this fragment.
     */
    @Override
    public void onFailureConsultationRequest(String appErrorMessage) {

    }

    @Override
    public void onServerFailureConsultationRequest(Ser_Request_Store ser_product_single) {

    }
    /**
     * Static entry point used from click handlers and anonymous listeners to open the login
     * prompt.
     */
    public static void showLoginDialogFor(Frg_Training frg_training) {
        frg_training.showdialogin();
    }
}
