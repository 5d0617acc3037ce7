/*
 * Shows a borderless yes/no dialog whose texts can be set before or after it is shown. Each setter
 * stores its text in a field and calls refresh, which copies all four texts into the views once
 * onCreate has found them. Neither button dismisses the dialog by itself; the passed listeners
 * decide what happens.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * A yes/no question: a title, a message and two buttons whose clicks the caller handles.
 */
public class Dialog_Custom extends Dialog {
    private final View.OnClickListener okListener;
    private final View.OnClickListener cancelListener;
    private String title = "", message = "", okText = "", cancelText = "";
    private TextView tvTitle, tvMessage, tvOk, tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener ok, View.OnClickListener cancel) {
        super(context);
        this.okListener = ok;
        this.cancelListener = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        // A transparent window background leaves only the layout's own drawing, without the
        // default dialog frame.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(okListener);
        tvCancel.setOnClickListener(cancelListener);
        refresh();
    }

    private void refresh() {
        // Before onCreate the views are null, so values set early wait in the fields, and the
        // refresh at the end of onCreate applies them.
        if (tvTitle == null) return;
        tvTitle.setText(title);
        tvMessage.setText(message);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);
        // An empty cancel text hides the cancel button and leaves a one-button message. The fields
        // start empty, so the button stays hidden unless setCancelText is called.
        tvCancel.setVisibility(cancelText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        this.title = title;
        refresh();
    }

    public void setMessag(String message) {
        this.message = message;
        refresh();
    }

    public void setOkText(String okText) {
        this.okText = okText;
        refresh();
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
        refresh();
    }
}
