/*
 * Shows one blog post fetched by its id. onCreate binds the views, injects the API interface,
 * builds BlogSinglePresenter and calls load. load either asks the presenter for the post or, when
 * offline, swaps the content for the no-connection panel. The presenter then drives the screen
 * through the BlogSingleView callbacks: showWait hides everything but the loader, Response fills
 * the texts, cover and web view, and the failure callbacks show the retry panel. The retry button,
 * like the no-connection one, calls load again, and onDestroy has the presenter drop any pending
 * request.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Obj_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_BlogSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The page of one blog post, opened with the String extra "product_uuid" (Adapter_Blog_Main,
 * Global.IntentMain): its cover, title, summary and full text, the text shown through
 * ProviderWebView.
 */
public class Act_BlogSingle extends AppCompatActivity implements BlogSingleView {

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_summery)
    public TextView tv_summery;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public BlogSinglePresenter presenter;
    public String blog_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_single);
        // Binding must come before every use of the @BindView fields below.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_blog_single(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter keeps the injected retrofitApiInterface, so the injection above must run
        // first; built earlier, it would hold null.
        presenter = new BlogSinglePresenter(retrofitApiInterface, this);
        // Null when the extra is absent; it is passed on to the request unchanged.
        blog_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.main_blog);
        load();
    }

    public void load() {
        // When offline, no request is made and the loader and retry panels are left as they are.
        if (Global.NetworkConnection()) {
            presenter.Get_Blog(blog_uuid);
        } else {
            sv_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        load();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void showWait() {
        sv_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Only the loader is hidden here; Response or a failure callback decides whether the
        // content or the retry panel appears.
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_BlogSingle response) {
        // A missing body, or a body without data, is handled like a server error, so the content
        // stays hidden.
        Obj_BlogSingle blog = response == null ? null : response.getData();
        if (blog == null) {
            onServerFailure(response);
            return;
        }
        sv_main.setVisibility(View.VISIBLE);
        tv_name.setText(blog.getTitle());
        tv_summery.setText(blog.getSummery());
        // The cover address is the stored file base URL followed by the post's image path.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + blog.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_image);
        // ProviderWebView shows llLoading until the page has finished and renders a null
        // description as an empty page.
        new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView, blog.getDescription(), llLoading);
    }

    @Override
    public void onServerFailure(Ser_BlogSingle response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // sv_main is still hidden from showWait, so the retry panel is all the user sees.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Disposing the pending request keeps the presenter from calling this activity after it is
        // destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }
}
