// Stand-in REST server handlers for the shop product page, the blog post page and the channel
// screen: one shop product with its colours, sizes, attributes and suggestions
// (seed-shop.json shop_details by product uuid), one blog post, a channel's items page by page,
// and each user's like/dislike of a channel item (submit_vote with item_class "channel"; other
// item classes go on to the handler that was registered for submit_vote before this one). Buying a
// product goes through the app's payment dialogs, whose stand-in answers unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

public class ShopHandlers {
    /** vote_status of submit_vote. */
    public static final int LIKE = 1, DISLIKE = 2;
    /** item_class of a channel item in submit_vote. */
    public static final String CHANNEL_ITEM = "channel";

    private final State st;

    ShopHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("get_single_shop", this::product);
        r.put("get_single_blog", this::blog);
        r.put("get_channel_single", this::channel);
        StubServer.Handler other = r.get("submit_vote");
        r.put("submit_vote", q -> CHANNEL_ITEM.equals(q.str("item_class")) || other == null ? vote(q) : other.handle(q));
    }

    private static StubServer.Reply reply(int code, JsonElement body) { return new StubServer.Reply(code, body); }

    private static StubServer.Reply error(int code, String message) { return reply(code, StubServer.message(message)); }

    /** A shop product as Obj_Data: discount_price and discount computed, without its tag ids. */
    static JsonObject productItem(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("tags");
        int price = i(o, "price"), pct = i(o, "discount_percent");
        o.addProperty("discount_percent", pct);
        o.addProperty("discount_price", String.valueOf(price * (100 - pct) / 100));
        o.addProperty("discount", String.valueOf(price * pct / 100));
        return o;
    }

    /**
     * Ser_Products_Single {data:{information, config, parent: the product as Obj_Data with colors, sizes,
     * attributes and suggested_list (the other products), list:[]}}; 404 for an unknown product.
     */
    StubServer.Reply product(StubServer.Req q) {
        JsonObject p = st.find("shop_products", "uuid", q.str("product_uuid"));
        if (p == null) return error(404, "محصول پیدا نشد");
        JsonObject item = productItem(p);
        JsonObject details = st.obj("shop_details").has(s(p, "uuid")) ? st.obj("shop_details").getAsJsonObject(s(p, "uuid")) : new JsonObject();
        for (String k : new String[]{"colors", "sizes", "attributes"}) item.add(k, details.has(k) ? details.get(k) : new JsonArray());
        JsonArray suggested = new JsonArray();
        for (JsonElement e : st.list("shop_products"))
            if (!s(p, "uuid").equals(s(e.getAsJsonObject(), "uuid"))) suggested.add(productItem(e.getAsJsonObject()));
        item.add("suggested_list", suggested);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"uuid", "title", "description", "price", "image"}) info.add(k, item.get(k));
        JsonObject config = new JsonObject();
        config.addProperty("bookmark_able", 0);
        config.addProperty("comment_able", 0);
        config.addProperty("discuss_able", 0);
        JsonObject data = new JsonObject();
        data.add("information", info);
        data.add("config", config);
        data.add("parent", item);
        data.add("list", new JsonArray());
        return reply(200, State.wrap(data));
    }

    /** Ser_BlogSingle {data:{uuid, title, summery, image, description}}; 404 for an unknown post. */
    StubServer.Reply blog(StubServer.Req q) {
        JsonObject b = st.find("blogs", "uuid", q.str("blog_uuid"));
        if (b == null) return error(404, "مطلب پیدا نشد");
        return reply(200, State.wrap(b));
    }

    /**
     * Ser_Single_Channel {channel, data:[items, newest first], meta}: page of page_size items (10 when
     * not given). Guests (no uuid) read it too; a uuid whose api_token does not match answers 401.
     * Each item carries its like and dislike counts and this user's vote (0 none, 1 like, 2 dislike).
     */
    StubServer.Reply channel(StubServer.Req q) {
        JsonObject user = null;
        if (!q.str("uuid", "").isEmpty()) {
            user = st.user(q.str("uuid"), q.str("api_token"));
            if (user == null) return error(401, "Unauthenticated.");
        }
        JsonObject c = st.find("channels", "id", q.str("channel_id"));
        if (c == null) return error(404, "کانال پیدا نشد");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : st.list("channel_items"))
            if (s(c, "id").equals(s(e.getAsJsonObject(), "channel_id"))) items.add(e.getAsJsonObject());
        items.sort((a, b) -> Integer.compare(i(b, "id"), i(a, "id")));
        JsonArray out = new JsonArray();
        for (JsonObject it : items) out.add(itemView(it, user));
        int size = q.num("page_size", State.PER_PAGE);
        JsonObject r = State.page(out, q.num("page", 1), size > 0 ? size : State.PER_PAGE);
        r.add("channel", c);
        return reply(200, r);
    }

    private static JsonObject itemView(JsonObject it, JsonObject user) {
        JsonObject o = it.deepCopy();
        JsonObject votes = o.has("votes") ? o.getAsJsonObject("votes") : new JsonObject();
        o.remove("votes");
        o.addProperty("like", count(votes, LIKE));
        o.addProperty("dislike", count(votes, DISLIKE));
        o.addProperty("user_vote", user == null ? 0 : i(votes, s(user, "uuid")));
        return o;
    }

    /**
     * Ser_Vote {status, message, item_id, like, dislike, user_vote}: vote_status 1 likes, 2 dislikes channel
     * item item_id for this user; the same vote again takes it back, the other one replaces it. The user
     * is (uuid, api_token), in either order.
     */
    StubServer.Reply vote(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) user = st.user(q.str("api_token"), q.str("uuid"));
        if (user == null) return error(401, "Unauthenticated.");
        int status = q.num("vote_status", 0);
        if (status != LIKE && status != DISLIKE) return error(422, "vote_status must be 1 or 2");
        JsonObject it = st.find("channel_items", "id", q.str("item_id"));
        if (it == null) return error(404, "مطلب پیدا نشد");
        if (!it.has("votes")) it.add("votes", new JsonObject());
        JsonObject votes = it.getAsJsonObject("votes");
        String me = s(user, "uuid");
        if (i(votes, me) == status) votes.remove(me);
        else votes.addProperty(me, status);
        JsonObject r = StubServer.message("ثبت شد");
        r.addProperty("status", true);
        r.addProperty("item_id", i(it, "id"));
        r.addProperty("like", count(votes, LIKE));
        r.addProperty("dislike", count(votes, DISLIKE));
        r.addProperty("user_vote", i(votes, me));
        return reply(200, r);
    }

    private static int count(JsonObject votes, int status) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : votes.entrySet()) if (e.getValue().getAsInt() == status) n++;
        return n;
    }
}
