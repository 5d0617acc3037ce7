package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * PLACEHOLDER (issue 8): the HTML description helper belongs to issue 4; only the members the quiz
 * page calls are here (shows the HTML in the web view and hides the loading row). The owner's
 * version replaces it at merge.
 */
public class ProviderWebView {

    public enum TypeUse {
        White, Gray_f7f7f7
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout llLoading) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
        llLoading.setVisibility(View.GONE);
    }
}
