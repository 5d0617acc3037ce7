/*
 * An activation-code field that takes android:maxLength from its XML attributes as the code
 * length. A TextWatcher added at construction passes the text to the listener set by
 * setOnPinEnteredListener whenever an edit leaves exactly that many characters.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field for the activation code: an EditText that reports the code once as many characters
 * as its android:maxLength have been typed.
 */
public class PinEntryEditText extends AppCompatEditText {
    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    /**
     * The code length is 5 unless the layout sets android:maxLength.
     */
    public int mNumChars = 5;
    public OnPinEnteredListener mOnPinEnteredListener;

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A view made in code has no attributes, so the default length stays.
        if (attrs != null) mNumChars = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", mNumChars);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit that ends at the full length, not only the first one, so
                // replacing a character in a complete code reports it again. With no listener set,
                // nothing happens.
                if (mOnPinEnteredListener != null && s.length() == mNumChars) {
                    mOnPinEnteredListener.onPinEntered(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        mOnPinEnteredListener = listener;
    }
}
