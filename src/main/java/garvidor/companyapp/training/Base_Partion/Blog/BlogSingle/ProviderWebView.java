package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Shows an HTML description (of a blog post, training, course or quiz) in a WebView, right to
 * left on the background the TypeUse names, with the loading view shown until the page is drawn.
 */
public class ProviderWebView {

    public enum TypeUse {
        White("#FFFFFF"),
        Gray_f7f7f7("#F7F7F7");

        public final String color;

        TypeUse(String color) {
            this.color = color;
        }
    }

    public Context context;
    public WebView webView;

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, final LinearLayout loading) {
        this.context = context;
        this.webView = webView;
        if (loading != null) loading.setVisibility(View.VISIBLE);
        webView.setBackgroundColor(Color.parseColor(typeUse.color));
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (loading != null) loading.setVisibility(View.GONE);
            }
        });
        String page = "<html dir=\"rtl\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/></head>"
                + "<body style=\"margin:0;padding:8px;background:" + typeUse.color + ";color:#212121;text-align:justify;\">"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
