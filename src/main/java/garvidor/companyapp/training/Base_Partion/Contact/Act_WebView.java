/*
 * onCreate reads the link extra, swaps "chat" for the configured address from Splash's loaded
 * settings, and loads the result into a JavaScript-enabled WebView that keeps navigation in the
 * app. The back key first walks the page history and only then closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

/**
 * Shows a web page inside the app. The extra "link" is the page's address, or "chat" for the
 * support chat, whose address is the settings' raychat_link.
 */
public class Act_WebView extends AppCompatActivity {
    public WebView webView;
    public String link = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        link = getIntent().getStringExtra("link");
        // Only the chat case changes the title; any other link keeps the layout's title. If
        // Splash's settings are not loaded yet, the address becomes empty.
        if ("chat".equals(link)) {
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.online_chat);
            link = Splash.ser_sortConfigs == null ? "" : Splash.ser_sortConfigs.getSettings().getGeneral().getRaychat_link();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links open in this WebView rather than in an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // A missing extra gives null, and an empty link stays blank; in both cases nothing is
        // loaded.
        if (link != null && !link.isEmpty())
            webView.loadUrl(link);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context lets ViewPump intercept this screen's view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
