package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * PLACEHOLDER (issue 15) for issue 4's ProviderWebView: shows an HTML text in a WebView and hides
 * the loading view; the owner's version also lays it out right to left on the TypeUse's colour.
 */
public class ProviderWebView {

    public enum TypeUse {
        White,
        Gray_f7f7f7
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout loading) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
        if (loading != null) loading.setVisibility(View.GONE);
    }
}
