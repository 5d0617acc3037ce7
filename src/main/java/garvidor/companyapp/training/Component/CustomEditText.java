/*
 * Edit text widget that reads a stored font-size choice through ClsSharedPreference when built and
 * shifts its text size by a fixed 8 pixels. Every constructor first lets the superclass apply XML
 * attributes and style, then runs the same switch, so the shift is relative to whatever size the
 * layout gave. The size is set only during construction; nothing in this class reapplies it if the
 * preference later changes.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    public ClsSharedPreference sharedPreference;
    /**
     * Raw preference string; only "Large", "Medium" and "Small" match a case, and any other value
     * leaves the inherited size untouched.
     */
    public String FontSize;

    public CustomEditText(Context context) {
        super(context);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();

        // A switch on a String throws NullPointerException if get_font_size returns null.
        switch (FontSize) {
            case "Large":
                // getTextSize returns pixels, so the unit must be PX or the value would be scaled
                // a second time; for example, an inherited 42px becomes 50px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()+8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()-8);
                break;
        }
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        switch (FontSize) {
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()+8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()-8);
                break;
        }
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedPreference=new ClsSharedPreference(context);
        FontSize=sharedPreference.get_font_size();
        switch (FontSize) {
            case "Large":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()+8);
                break;
            case "Medium":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize());
                break;
            case "Small":
                setTextSize(TypedValue.COMPLEX_UNIT_PX, CustomEditText.this.getTextSize()-8);
                break;
        }
    }
}
