// PLACEHOLDER for issue 4's class (issue 5 compiles against it; the lead keeps the owner's version).
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Shows an HTML description in a web view and hides its loading panel.
 */
public class ProviderWebView {
    public enum TypeUse {White}

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout llLoading) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        llLoading.setVisibility(View.GONE);
    }
}
