/*
 * Shows one quiz's intro screen and starts the quiz itself on request. onCreate requires a
 * logged-in session and a non-zero "quiz_id" extra, injects the API, and asks Single_QuizPresenter
 * for the quiz summary, which comes back through the Single_QuizView callbacks that switch the
 * loading, retry and no-network panels and fill in the title, image and description. The start
 * buttons look the full quiz detail up in the local QuizDatabase; if none is stored it is fetched,
 * stored, and then handed as JSON to Option.start. The UnauthorizedView callbacks end the session
 * and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.garvidor.quiz.utils.option.Option;
import com.garvidor.quiz.utils.tools.NetworkTools;
import com.garvidor.quiz.utils.tools.ThrowableTools;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.dictionary.Model.Room.Dictionary.QuizDatabase;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.database.model.quiz_detail.ResponseQuizDetailModel;

/**
 * Serves as both views for Single_QuizPresenter: the presenter drives the screen through
 * Single_QuizView and the logout flow through UnauthorizedView.
 */
public class Act_QuizSingle extends AppCompatActivity implements Single_QuizView, UnauthorizedView {

    /**
     * Filled by inject_single_quiz in onCreate and null until then, so the presenter must be built
     * after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title_blog)
    public TextView tvTitle;

    @BindView(R.id.iv_shadowvoice)
    public ImageView iv_shadowvoice;

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.nsvmain)
    public NestedScrollView nsMain;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    public int isFav;
    /**
     * Quiz id from the launching intent, read once in onCreate and reused for the summary request,
     * the Room lookup and the detail fetch.
     */
    public int quizId;
    public String quizType;
    public ClsSharedPreference sharedPreference;
    public Single_QuizPresenter single_Presenter;
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * After setConfigs this points at Splash.CONFIGS itself, so it shares that static list rather
     * than holding its own.
     */
    public List<Obj_Configs> configs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_quiz);
        continst = this;
        // Binding has to follow setContentView because the bound views are looked up in the
        // inflated layout; setsize and the panel callbacks depend on them.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        // finish() only schedules the close, so onCreate returns right after it, here and for the
        // missing-id check below.
        if (!sharedPreference.isLoggedIn()) {
            finish();
            Toast.makeText(continst, "لاگین اجباری", Toast.LENGTH_SHORT).show();
            return;
        }
        ((Global) getApplication()).getGitHubComponent().inject_single_quiz(this);
        single_Presenter = new Single_QuizPresenter(retrofitApi, this, this);

        Intent intent = getIntent();
        // getIntExtra returns the default 0 when the extra is absent, and the check below treats 0
        // as no quiz.
        quizId = intent.getIntExtra("quiz_id", 0);
        if (quizId == 0) {
            finish();
            Toast.makeText(continst, "آیدی آزمون وجود ندارد", Toast.LENGTH_SHORT).show();
            return;
        }
        setsize();

        initi_list();
        setConfigs();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Called with the stored detail or null. A stored detail starts the quiz at once; null
     * triggers a fetch that, on success, stores the reply in QuizDatabase and then starts the
     * quiz, so the next tap finds it stored. Both paths use the same base URL: the API base from
     * preferences plus "v1/".
     */
    private void initResponseQuizDetailModel(ResponseQuizDetailModel detailModel) {
        if (detailModel != null) initResultResponse(sharedPreference.getApiUrl() + "v1/",
                sharedPreference.get_file_url(), sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), quizId, detailModel);
        else ApiClient.getClient(sharedPreference.getApiUrl() + "v1/")
                .create(RetrofitApiInterface.class)
                .initQuizDetail(sharedPreference.get_uuid(), sharedPreference.get_api_token(), quizId)
                .enqueue(new Callback<ResponseQuizDetailModel>() {
                    @Override
                    public void onResponse(@NotNull Call<ResponseQuizDetailModel> call, @NotNull Response<ResponseQuizDetailModel> response) {
                        // Retrofit gives no body for a non-2xx reply, so that case falls to the
                        // else branch and its error body is turned into a message.
                        if (response.body() != null) {
                            ResponseQuizDetailModel model = response.body();
                            // The top-level id is set from the nested details id before the
                            // insert, so the stored row carries the quiz's own id.
                            model.setId(model.getDetails().getId());
                            QuizDatabase.getInstance(getApplicationContext()).getDetailDao().insert(model);
                            startOption(Act_QuizSingle.this,
                                    sharedPreference.getApiUrl() + "v1/",
                                    sharedPreference.get_file_url(), sharedPreference.get_api_token(),
                                    sharedPreference.get_uuid(), quizId, model);
                        } else {
                            // requireNonNull throws a NullPointerException here when the error
                            // body is null as well.
                            String errorMessage = new ThrowableTools(new NetworkTools(), new Gson())
                                    .initHttpException(Objects.requireNonNull(response.errorBody()));
                            Toast.makeText(Act_QuizSingle.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ResponseQuizDetailModel> call, @NotNull Throwable t) {
                        // Transport and conversion errors reach here without a response;
                        // getThrowableError turns the throwable into the text shown.
                        String throwableError = new ThrowableTools(new NetworkTools(), new Gson())
                                .getThrowableError(t);
                        Toast.makeText(Act_QuizSingle.this, throwableError, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A static entry point that forwards to the private initResultResponse of the given activity;
     * the anonymous callback calls it with Act_QuizSingle.this.
     */
    public static void startOption(Act_QuizSingle activity, String url, String file_url, String apiToken, String uuid, int quizId, ResponseQuizDetailModel detailModel) {
        activity.initResultResponse(url, file_url, apiToken, uuid, quizId, detailModel);
    }

    private void initResultResponse(String url, String file_url, String apiToken, String uuid, int quizId, ResponseQuizDetailModel detailModel) {
        // The detail goes to Option.start as a Gson JSON string, together with the connection
        // values, rather than as an object.
        Option.start(this, url, file_url, apiToken, uuid, quizId, new Gson().toJson(detailModel));
    }




    private void initi_list() {
        // Without a connection only the no-network panel is shown and no request is made; the
        // retry views call this method again.
        if (Global.NetworkConnection())
            single_Presenter.get_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), quizId, 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);


    }

    private void setConfigs() {
        try {
            // Assigning the static field right after makes configs the same list object as
            // Splash.CONFIGS, so the new ArrayList is discarded.
            configs = new ArrayList<>();
            configs = Splash.CONFIGS;
        } catch (Exception ignored) {
        }
    }

    private void showdialogin() {
        // The first listener belongs to the confirm button and opens Act_Login after dismissing;
        // the second only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    Intent intent = new Intent(continst, Act_Login.class);
                    startActivity(intent);
                }, v -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }



    /**
     * The buttons on the retry panel and on the no-network panel both rerun the summary request.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick({R.id.ivBack})
    public void ivBack() {
        finish();
    }

    /**
     * Shows only the loading panel, hiding the content and both error panels while the request
     * runs.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        nsMain.setVisibility(View.GONE);
    }

    /**
     * Reverses showWait: hides all three panels and reveals the scrollable content.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        nsMain.setVisibility(View.VISIBLE);

    }

    /**
     * Leaves the other panels as they are and adds the retry panel, whose button reruns
     * initi_list.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handled like onFailure apart from the message text; the reply object itself is not read.
     */
    @Override
    public void onServerFailure(Ser_Single_Quiz serializerSingleQuiz) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header from the reply's details: the title, the image loaded by Glide from the
     * file URL prefix plus the image path with a placeholder, the type kept in quizType, and the
     * description rendered into webView by ProviderWebView with llLoading passed along.
     */
    @Override
    public void Response(Ser_Single_Quiz serializerSingleQuiz) {

        this.tvTitle.setText(serializerSingleQuiz.getDetails().getTitle());
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+serializerSingleQuiz.getDetails().getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_image);

        quizType = serializerSingleQuiz.getDetails().getType();
        new ProviderWebView(continst, ProviderWebView.TypeUse.Gray_f7f7f7, webView, serializerSingleQuiz.getDetails().getDescription(), llLoading);
    }

    /**
     * The observer takes the first emission of the stored detail only (null when nothing is
     * stored), so the insert after a fetch does not start the quiz a second time.
     */
    @OnClick({R.id.tvStart, R.id.lnStart})
    public void tvStart() {
        // getDetails returns a LiveData for this quiz id; the tap only registers an observer, and
        // the start happens when Room delivers a value.
        LiveData<ResponseQuizDetailModel> details = QuizDatabase.getInstance(getApplicationContext()).getDetailDao().getDetails(quizId);
        details.observe(this, new Observer<ResponseQuizDetailModel>() {
            @Override
            public void onChanged(ResponseQuizDetailModel detailModel) {
                details.removeObserver(this);
                initResponseQuizDetailModel(detailModel);
            }
        });
    }

    /**
     * Sets both header images to half of Global.getSizeScreen using integer division; a value of
     * 1920 gives each 960, and 1921 also gives 960.
     */
    public void setsize() {


        ViewGroup.LayoutParams params = iv_image.getLayoutParams();
        final int height = Global.getSizeScreen(continst) / 2;

        params.height = height;
        iv_image.setLayoutParams(params);


        ViewGroup.LayoutParams params_right = iv_shadowvoice.getLayoutParams();
        final int height_right = Global.getSizeScreen(continst) / 2;
        params_right.height = height_right;
        iv_shadowvoice.setLayoutParams(params_right);

    }

    /**
     * All three logout callbacks take one path whatever the server answered: the session is
     * cleared locally and Splash starts with NEW_TASK and CLEAR_TASK, which removes this activity
     * and the rest of its task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change backInfo) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change serializerBackInfo) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Even when the logout request fails, the user is logged out locally.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request and, without waiting for its result, clears the session, restarts
     * at Splash and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        single_Presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * No progress is shown for logout; both logout wait hooks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

}
