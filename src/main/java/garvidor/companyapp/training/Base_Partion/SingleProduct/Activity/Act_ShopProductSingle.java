/*
 * Loads one product by the uuid in the launching intent and fills the page when the presenter
 * answers. onCreate binds the views, stores the instance in a static field, injects the API
 * interface, builds the presenter and calls load. load asks the presenter when the device is
 * online and otherwise shows the no-network panel; both retry buttons call load again. Response
 * fills the texts, prices, image, chips and suggested list and keeps the product, which the buy
 * button needs before it does anything. Every logout outcome clears the session and restarts at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The page of one shop product, opened with the String extra "product_uuid" (Adapter_Shop,
 * Adapter_Shop_Main, Global.IntentMain): picture, name, price and discount, text, colours, sizes,
 * attributes and other products. Buying goes through the app's payment dialogs (wallet or online)
 * with type_param "shop"; a guest is sent to log in first.
 */
public class Act_ShopProductSingle extends AppCompatActivity implements ShopProductSingleView, UnauthorizedView {
    /**
     * Sent to both payment dialogs as type_param.
     */
    public static final String TYPE_PARAM = "shop";
    /**
     * Set in onCreate; it keeps the activity reachable until onDestroy clears it.
     */
    public static Act_ShopProductSingle act_shopProductSingle;

    /** The product page open now, or null; the shop lists finish it when they open another. */
    public static Act_ShopProductSingle getInstance() {
        return act_shopProductSingle;
    }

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
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_price_discount)
    public TextView tv_price_discount;
    @BindView(R.id.tv_takhfif)
    public TextView tv_takhfif;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.ll_colors)
    public LinearLayout ll_colors;
    @BindView(R.id.ll_sizes)
    public LinearLayout ll_sizes;
    @BindView(R.id.ll_attributes)
    public LinearLayout ll_attributes;
    @BindView(R.id.ll_suggested)
    public LinearLayout ll_suggested;
    @BindView(R.id.rv_suggested)
    public RecyclerView rv_suggested;
    @BindView(R.id.tv_buy)
    public TextView tv_buy;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public ShopProductSinglePresenter presenter;
    public Number_Formater_Aln numberFormatter = new Number_Formater_Aln();
    /**
     * Read once in onCreate; it is null if the extra is absent and is then passed to the presenter
     * unchanged.
     */
    public String product_uuid;
    /**
     * Null until a valid Response arrives; tv_buy and payment depend on it.
     */
    public Obj_Data product;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        ButterKnife.bind(this);
        // Stored before the request starts, so getInstance returns this page while it loads.
        act_shopProductSingle = this;
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_shop_product_single(this);
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new ShopProductSinglePresenter(retrofitApiInterface, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        rv_suggested.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.HORIZONTAL, false));
        tv_title.setText(R.string.main_shop);
        load();
    }

    /**
     * When offline, the content is hidden and the no-network panel is shown; no request is sent,
     * so retrying is left to the panel's button.
     */
    public void load() {
        if (Global.NetworkConnection()) {
            presenter.Get_Product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            sv_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the no-network panel and the retry panel call load again; showWait hides both panels
     * once a request starts.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        load();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /** A guest logs in first; a user picks wallet or online payment. */
    @OnClick(R.id.tv_buy)
    public void tv_buy() {
        // Does nothing until a product has loaded, so taps during loading or after a failure are
        // ignored.
        if (product == null) return;
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            return;
        }
        // The discounted price is sent only when the percent is above zero: for example, 20 sends
        // getDiscount_price and 0 sends getPrice.
        final String price = product.getDiscount_percent() > 0 ? product.getDiscount_price() : product.getPrice();
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(contInst);
        View view = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
        view.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            startActivity(payment(Dialog_Codeoffe_wallet.class, price));
        });
        view.findViewById(R.id.tv_pay_online).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            startActivity(payment(Dialog_Codeoff.class, price));
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * The product uuid goes under both uuid_value and product_uuid; callers must ensure product is
     * non-null.
     */
    private Intent payment(Class<?> dialog, String price) {
        Intent intent = new Intent(contInst, dialog);
        intent.putExtra("price", price);
        intent.putExtra("type_param", TYPE_PARAM);
        intent.putExtra("uuid_value", product.getUuid());
        intent.putExtra("product_uuid", product.getUuid());
        return intent;
    }

    @Override
    public void showWait() {
        // Hides the content and both error panels while a request runs. removeWait only hides the
        // loading panel and leaves Response or a failure handler to decide what shows.
        sv_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Products_Single response) {
        // A missing body, data or parent counts as a server failure, so the retry panel appears
        // instead of an empty page.
        if (response == null || response.getData() == null || response.getData().getParent() == null) {
            onServerFailure(response);
            return;
        }
        // Stored before the views are filled, so the buy button works from this point on.
        product = response.getData().getParent();
        sv_main.setVisibility(View.VISIBLE);
        tv_name.setText(product.getTitle());
        tv_category.setText(product.getCategory_title());
        tv_description.setText(product.getDescription());
        // With a discount, the old price appears struck through and the discounted price becomes
        // the main price: for example, percent 15 shows "15%", getPrice crossed out and
        // getDiscount_price in tv_price.
        if (product.getDiscount_percent() > 0) {
            tv_takhfif.setVisibility(View.VISIBLE);
            tv_takhfif.setText(product.getDiscount_percent() + "%");
            tv_price_discount.setVisibility(View.VISIBLE);
            tv_price_discount.setText(money(product.getPrice()));
            // Adds the strike-through flag to the existing paint flags instead of replacing them.
            tv_price_discount.setPaintFlags(tv_price_discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price.setText(money(product.getDiscount_price()));
        } else {
            tv_takhfif.setVisibility(View.GONE);
            tv_price_discount.setVisibility(View.GONE);
            // Without a discount, a price of exactly "0" shows a fixed label instead of an amount;
            // values such as "0.0" or "00" are still formatted as money.
            tv_price.setText("0".equals(product.getPrice()) ? "رایگان" : money(product.getPrice()));
        }
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + product.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_image);
        showColors(product.getColors());
        showSizes(product.getSizes());
        showAttributes(product.getAttributes());
        List<Obj_Data> suggested = product.getSuggestedList();
        // The suggested section shows only for a non-empty list; when there is none, any adapter
        // set on an earlier load stays on the hidden list.
        ll_suggested.setVisibility(suggested != null && !suggested.isEmpty() ? View.VISIBLE : View.GONE);
        if (suggested != null && !suggested.isEmpty()) {
            Adapter_Shop_Main adapter = new Adapter_Shop_Main(contInst, "main");
            adapter.setData(suggested);
            rv_suggested.setAdapter(adapter);
        }
    }

    /**
     * Formats the value with GetMoneyFormat, passes the result through replaceEngToArb and then
     * appends the currency unit, so grouping is applied to the raw value first.
     */
    private String money(String value) {
        return numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(value)) + " تومان";
    }

    /** A chip for each colour, outlined in the colour itself. */
    private void showColors(List<Obj_Color> colors) {
        // Views are removed first so a reload does not duplicate chips; the parent row is hidden
        // when the list is null or empty.
        ll_colors.removeAllViews();
        ((View) ll_colors.getParent()).setVisibility(colors != null && !colors.isEmpty() ? View.VISIBLE : View.GONE);
        if (colors == null) return;
        for (Obj_Color color : colors) {
            TextView chip = chip(color.getTitle());
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(40);
            shape.setColor(Color.WHITE);
            // Color.parseColor throws IllegalArgumentException for a code it cannot read. Catching
            // RuntimeException also covers a null code, and in both cases the outline falls back
            // to grey.
            try {
                shape.setStroke(4, Color.parseColor(color.getCode()));
            } catch (RuntimeException e) {
                shape.setStroke(4, Color.GRAY);
            }
            chip.setBackground(shape);
            ll_colors.addView(chip);
        }
    }

    private void showSizes(List<Obj_Size> sizes) {
        // Clears and hides the same way as the colours, but sizes use the shared chip background
        // instead of a coloured outline.
        ll_sizes.removeAllViews();
        ((View) ll_sizes.getParent()).setVisibility(sizes != null && !sizes.isEmpty() ? View.VISIBLE : View.GONE);
        if (sizes == null) return;
        for (Obj_Size size : sizes) {
            TextView chip = chip(size.getTitle());
            chip.setBackgroundResource(R.drawable.bg_chip);
            ll_sizes.addView(chip);
        }
    }

    /** One "title: value" line for each attribute. */
    private void showAttributes(List<Obj_Attributes> attributes) {
        ll_attributes.removeAllViews();
        // Unlike colours and sizes, the attribute list itself is hidden, not its parent.
        ll_attributes.setVisibility(attributes != null && !attributes.isEmpty() ? View.VISIBLE : View.GONE);
        if (attributes == null) return;
        for (Obj_Attributes attribute : attributes) {
            TextView line = new TextView(contInst);
            line.setText(attribute.getTitle() + ": " + attribute.getValue());
            line.setTextColor(getResources().getColor(R.color.black));
            line.setPadding(0, 6, 0, 6);
            ll_attributes.addView(line);
        }
    }

    /**
     * Builds a detached TextView with padding in raw pixels and a 12-pixel end margin, so chips
     * sit in a row with spacing that does not scale with screen density.
     */
    private TextView chip(String text) {
        TextView chip = new TextView(contInst);
        chip.setText(text);
        chip.setTextColor(getResources().getColor(R.color.black));
        chip.setPadding(28, 10, 28, 10);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(12);
        chip.setLayoutParams(params);
        return chip;
    }

    /**
     * Shows the retry panel in place of the hidden content; its button calls load.
     */
    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The message is not shown; the toast uses a fixed string and the retry panel appears.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    //region logout
    /** Sends the logout and leaves for Splash at once, as the other screens do. */
    @Override
    public void SetLogOut() {
        // Sends the logout with the user uuid, token, device id and MAC address, then leaves at
        // once without waiting for the answer; any later logout callback also leads to goToSplash.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        goToSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        goToSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        goToSplash();
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    /** Every logout outcome clears the stored user and starts over at Splash. */
    private void goToSplash() {
        // The stored user is cleared before Splash starts.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to this page or to the screens behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        // finish also ends this page directly, which leads to onDestroy and its cleanup.
        finish();
    }
    //endregion

    @Override
    public void onDestroy() {
        // The presenter is stopped first. The static field is cleared only if it still holds this
        // page, so destroying an older page leaves a newer page's entry in place.
        presenter.onDestroy();
        if (act_shopProductSingle == this) act_shopProductSingle = null;
        super.onDestroy();
    }
}
