/*
 * Opens the shop product page, the blog post page and the channel screen from Act_Main and checks
 * what each shows against the StubServer's data, then calls the channel's open_file and vote
 * directly. start has the same shape as in the other screen tests: it optionally writes a user to
 * ClsSharedPreference before Splash, so that run is signed in, and leaves Act_Main in the static
 * main field. row finds a RecyclerView child by the text of one of its TextViews. openChannel uses
 * row to click the channel chip and then waits until at least a full first page of posts has
 * arrived.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Obj_Channel_Item;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.StubServer;

/**
 * The shop product page, the blog post page and the channel screen, each opened from
 * the main page; then the rules of the channel (pages, files and voices, a vote taken back or replaced).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopBlogChannelTest {
    /**
     * Set by every start call and read by openChannel and the tests.
     */
    private static Act_Main main;

    @After
    public void tearDown() {
        // Stops the server after each test, whatever its result.
        AppHost.stopServer();
    }

    private static StubServer start(String uuid, String token) {
        StubServer server = AppHost.server();
        // A null uuid leaves the preferences untouched, so the app runs as a guest.
        if (uuid != null) {
            ClsSharedPreference pref = new ClsSharedPreference(RuntimeEnvironment.getApplication());
            pref.set_uuid(uuid);
            pref.set_api_token(token);
        }
        Splash splash = AppHost.startSplash();
        // Peeked, not consumed, so AppHost.next can still take the started Act_Main.
        assertTrue(waitLong(() -> shadowOf(splash).peekNextStartedActivity() != null));
        main = AppHost.next(splash, Act_Main.class);
        assertNotNull(main);
        return server;
    }

    /** AppHost.waitUntil three times over, for a machine under load. */
    private static boolean waitLong(java.util.function.BooleanSupplier condition) {
        // The second and third waits run only if the one before returned false; the result is
        // false only after three misses.
        return AppHost.waitUntil(condition) || AppHost.waitUntil(condition) || AppHost.waitUntil(condition);
    }

    private static void click(View view) {
        // performClick returns true only if a listener took the click, and the waitUntil after it
        // lets the work posted by the click run.
        assertTrue(view.performClick());
        AppHost.waitUntil(() -> true);
    }

    /** The row of a list whose TextView id shows text. */
    private static View row(RecyclerView list, int id, String text) {
        // Only laid-out children are scanned, so a row not yet bound or scrolled away gives null;
        // the first matching row wins.
        for (int k = 0; k < list.getChildCount(); k++) {
            TextView t = list.getChildAt(k).findViewById(id);
            // t is null when the child has no view with that id, and such a child is skipped.
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(k);
        }
        return null;
    }

    /** Opens the channel through its ad chip on the main page. */
    private static Act_Single_Channel openChannel() {
        // Waits for the chip to be laid out, then looks it up again for the click, since the
        // lookup inside the lambda is not kept.
        assertTrue(waitLong(() -> row(main.rv_ads, R.id.tv_name, "کانال آموزشی") != null));
        click(row(main.rv_ads, R.id.tv_name, "کانال آموزشی").findViewById(R.id.rl_click));
        Act_Single_Channel channel = AppHost.next(main, Act_Single_Channel.class);
        assertNotNull(channel);
        // the list asks for the next page as soon as the first one is laid out
        assertTrue(waitLong(() -> channel.listinfo.size() >= Act_Single_Channel.PAGE_SIZE));
        return channel;
    }

    @Test
    public void shopProductFromTheMainPageShowsItAndBuysThroughThePaymentStandIn() {
        start("u-1001", "tok-1001-aaaa");
        // The main page shows two shop products, and the first one is sp-1.
        assertTrue(waitLong(() -> main.rv_shop.getChildCount() == 2));
        click(main.rv_shop.getChildAt(0).findViewById(R.id.layout_clickable));
        Act_ShopProductSingle product = AppHost.next(main, Act_ShopProductSingle.class);
        assertNotNull(product);
        assertTrue(waitLong(() -> "کتاب گرامر انگلیسی".equals(product.tv_name.getText().toString())));
        assertEquals("15%", product.tv_takhfif.getText().toString());
        // The page shows the price with Persian digits and a thousands separator, so only contains
        // is checked.
        assertTrue(product.tv_price.getText().toString().contains("۱۵۳,۰۰۰"));
        // Two colours and at least two sizes are built as child views, and the size at index 1 is
        // read back.
        assertEquals(2, product.ll_colors.getChildCount());
        assertEquals("وزیری", ((TextView) product.ll_sizes.getChildAt(1)).getText().toString());
        assertEquals("نویسنده: گروه آموزشی", ((TextView) product.ll_attributes.getChildAt(0)).getText().toString());
        assertEquals(1, product.rv_suggested.getAdapter().getItemCount());

        click(product.tv_buy);
        // The buy button opens a BottomSheetDialog, and getLatestDialog picks it up.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_pay_online));
        Intent pay = shadowOf(product).getNextStartedActivity();
        // Online payment starts Dialog_Codeoff with type shop, uuid sp-1 and the same price as
        // plain digits: 153000 here, shown on the page as ۱۵۳,۰۰۰.
        assertEquals(Dialog_Codeoff.class.getName(), pay.getComponent().getClassName());
        assertEquals("shop", pay.getStringExtra("type_param"));
        assertEquals("sp-1", pay.getStringExtra("uuid_value"));
        assertEquals("153000", pay.getStringExtra("price"));
    }

    @Test
    public void blogPostFromTheMainPageShowsItsText() {
        start(null, null);
        assertTrue(waitLong(() -> main.rv_blog.getChildCount() == 2));
        // The second blog row is opened, so the post is the second one the server lists.
        click(main.rv_blog.getChildAt(1).findViewById(R.id.layout_clickable));
        Act_BlogSingle blog = AppHost.next(main, Act_BlogSingle.class);
        assertNotNull(blog);
        assertTrue(waitLong(() -> "شروع برنامه‌نویسی".equals(blog.tv_name.getText().toString())));
        assertEquals("از کجا شروع کنیم", blog.tv_summery.getText().toString());
        // The body goes into the WebView through loadDataWithBaseURL, whose last data the shadow
        // records.
        assertTrue(shadowOf(blog.webView).getLastLoadDataWithBaseURL().data.contains("متن کامل مقاله"));
        // onPageFinished is called by hand with a null url; its handling is what hides llLoading.
        shadowOf(blog.webView).getWebViewClient().onPageFinished(blog.webView, null);
        assertEquals(View.GONE, blog.llLoading.getVisibility());
    }

    @Test
    public void channelFromTheMainPageListsItsPostsAndLikesOne() {
        StubServer server = start("u-1001", "tok-1001-aaaa");
        // The user u-1001 is signed in, so the like goes to the server instead of to the login
        // screen.
        Act_Single_Channel channel = openChannel();
        assertEquals("کانال آموزشی", channel.tv_title.getText().toString());
        assertEquals("آزمون این هفته پنجشنبه است", channel.listinfo.get(0).getText());
        AppHost.waitUntil(() -> channel.rvList.getChildCount() > 0);
        click(channel.rvList.getChildAt(0).findViewById(R.id.tv_like));
        // The model changes first, with user_vote 1 and one like, and then the row rebinds to text
        // ending in " 1" with tv_like selected.
        assertTrue(waitLong(() -> channel.listinfo.get(0).getUser_vote() == 1));
        assertEquals(1, channel.listinfo.get(0).getLike());
        AppHost.waitUntil(() -> ((TextView) channel.rvList.getChildAt(0).findViewById(R.id.tv_like)).getText().toString().endsWith(" 1"));
        assertTrue(channel.rvList.getChildAt(0).findViewById(R.id.tv_like).isSelected());
        // The server keeps the vote on post 12 under the voter's uuid in its votes object: 1 for a
        // like.
        assertEquals(1, server.state().find("channel_items", "id", "12").getAsJsonObject("votes").get("u-1001").getAsInt());
    }

    @Test
    public void channelPagesOnPlaysVoicesDownloadsFilesAndTogglesVotes() {
        StubServer server = start(null, null);
        Act_Single_Channel channel = openChannel();
        // the next page comes as the list is laid out and scrolled: 12 posts in all
        channel.rvList.scrollToPosition(9);
        // Waits for both pages, 12 posts in all.
        assertTrue(waitLong(() -> channel.listinfo.size() == 12));

        // In the server's order, post 9 is a voice and post 8 a file.
        Obj_Channel_Item voice = channel.listinfo.get(9), file = channel.listinfo.get(8);
        assertEquals(Obj_Channel_Item.TYPE_VOICE, voice.getType());
        // For a voice, open_file saves the full link, the file URL plus channel/ch-voice.wav, in
        // sharedPreference and starts Dialog_Play_Voice.
        channel.open_file(voice);
        Intent play = shadowOf(channel).getNextStartedActivity();
        assertEquals(Dialog_Play_Voice.class.getName(), play.getComponent().getClassName());
        assertEquals("http://panel.example/files/channel/ch-voice.wav", channel.sharedPreference.getLinkVoiceComment());
        // For a file, open_file starts Dialog_Downloading, with the name, the full link and the
        // channel name as extras.
        channel.open_file(file);
        Intent download = shadowOf(channel).getNextStartedActivity();
        assertEquals(Dialog_Downloading.class.getName(), download.getComponent().getClassName());
        assertEquals("ch-notes.pdf", download.getStringExtra("name_file"));
        assertEquals("http://panel.example/files/channel/ch-notes.pdf", download.getStringExtra("link"));
        assertEquals("کانال آموزشی", download.getStringExtra("channel_name"));

        // a guest is sent to log in instead of voting
        channel.vote(voice, 1);
        // The guest's vote only starts Act_Login, and the votes below start from the server's
        // state.
        assertEquals(Act_Login.class.getName(), shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
        // a user who liked it: the other vote replaces the like, the same vote again takes it back
        server.state().find("channel_items", "id", String.valueOf(voice.getId()))
                .add("votes", com.google.gson.JsonParser.parseString("{\"u-1001\": 1}"));
        // Writing the user into the activity's own sharedPreference signs it in without a restart,
        // and the vote added on the server just above counts as that user's earlier like.
        channel.sharedPreference.set_uuid("u-1001");
        channel.sharedPreference.set_api_token("tok-1001-aaaa");
        // Vote 2 over a stored like replaces it, ending with like 0, dislike 1 and user_vote 2.
        channel.vote(voice, 2);
        assertTrue(waitLong(() -> voice.getLike() == 0 && voice.getDislike() == 1 && voice.getUser_vote() == 2));
        // The same vote again withdraws it, putting dislike back to 0 and user_vote to 0.
        channel.vote(voice, 2);
        assertTrue(waitLong(() -> voice.getDislike() == 0 && voice.getUser_vote() == 0));
    }
}
