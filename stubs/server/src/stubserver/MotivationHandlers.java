// Stand-in REST server handlers for the motivation packs:
// the motivation list (categories), a category's packs, and a pack with its files page by page, with
// the prices this user sees ("-2" once bought) and the file links encrypted as the app decrypts them.
// Buying is the payment route's work: it calls purchase(...) for type_param "motivation", which
// gives a priced pack or file the unpaid answer (seed-motivation.json holds the data).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

public class MotivationHandlers {
    /** A caller that sent no uuid and no token: may browse, has bought nothing. */
    private static final JsonObject GUEST = new JsonObject();

    private final State st;

    MotivationHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("get_motivation_list", q -> withCaller(q, u -> list(q, u)));
        r.put("get_motivation_files", q -> withCaller(q, u -> pack(q, u)));
    }

    private interface UserHandler { StubServer.Reply handle(JsonObject user); }

    /** 401 for a uuid/token pair that is not a signed-in user; a guest (both empty) passes as GUEST. */
    private StubServer.Reply withCaller(StubServer.Req q, UserHandler h) {
        String uuid = q.str("uuid", ""), token = q.str("api_token", "");
        if (uuid.isEmpty() && token.isEmpty()) return h.handle(GUEST);
        JsonObject u = st.user(uuid, token);
        if (u == null) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        return h.handle(u);
    }

    // ---- routes ----

    /**
     * Ser_Products {data:[Obj_Data]}: with product_uuid "" the categories (uuid, title, summery, image,
     * count_children = packs), else that category's packs (also price as this user sees it,
     * count_children = files); 404 for an unknown category.
     */
    StubServer.Reply list(StubServer.Req q, JsonObject user) {
        String category = q.str("product_uuid", "");
        JsonArray out = new JsonArray();
        if (category.isEmpty()) {
            for (JsonObject c : sorted("motivation_categories", null, null)) {
                JsonObject o = item(c);
                o.addProperty("count_children", sorted("motivation_packs", "category_uuid", s(c, "uuid")).size());
                out.add(o);
            }
            return ok(State.wrap(out));
        }
        if (st.find("motivation_categories", "uuid", category) == null)
            return new StubServer.Reply(404, StubServer.message("دسته پیدا نشد"));
        for (JsonObject p : sorted("motivation_packs", "category_uuid", category)) {
            JsonObject o = item(p);
            o.addProperty("price", price(user, p, null));
            o.addProperty("count_children", sorted("motivation_files", "pack_uuid", s(p, "uuid")).size());
            out.add(o);
        }
        return ok(State.wrap(out));
    }

    /**
     * Ser_Products_Single {data:{information, parent, config, list, meta}}: the pack product_uuid with
     * its category as parent and a page of its files of type type_file (-1 = all); 404 for an unknown pack.
     */
    StubServer.Reply pack(StubServer.Req q, JsonObject user) {
        JsonObject p = st.find("motivation_packs", "uuid", q.str("product_uuid"));
        if (p == null) return new StubServer.Reply(404, StubServer.message("بسته پیدا نشد"));
        List<JsonObject> files = sorted("motivation_files", "pack_uuid", s(p, "uuid"));
        JsonObject info = item(p);
        info.addProperty("description", s(p, "description", ""));
        info.addProperty("price", price(user, p, null));
        info.addProperty("count_children", files.size());
        JsonObject parent = item(st.find("motivation_categories", "uuid", s(p, "category_uuid")));
        int type = q.num("type_file", -1);
        JsonArray list = new JsonArray();
        for (JsonObject f : files) {
            JsonObject src = f.getAsJsonObject("file");
            if (type >= 1 && type <= 3 && i(src, "type") != type) continue;
            list.add(fileItem(user, p, f));
        }
        JsonObject page = State.page(list, q.num("page", 1), State.PER_PAGE);
        JsonObject data = new JsonObject();
        data.add("information", info);
        data.add("parent", parent);
        data.add("config", new JsonObject());
        data.add("list", page.get("data"));
        data.add("meta", page.get("meta"));
        return ok(State.wrap(data));
    }

    // ---- buying (called by the payment route for type_param "motivation") ----

    /**
     * Buys pack or file uuidValue for the user, answering in the payment dialogs' Ser_Request_Store
     * form {status, request_status, message}. A priced item gets the payment stand-in's unpaid answer
     * (status false, request_status 0) and stays unbought; one already bought (or in a bought pack)
     * answers status true and changes nothing; a free one is recorded as bought. An unknown item
     * answers 404, no user 401.
     */
    public static StubServer.Reply purchase(State st, JsonObject user, String uuidValue) {
        if (user == null || user == GUEST) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        JsonObject pack = st.find("motivation_packs", "uuid", uuidValue);
        JsonObject file = pack == null ? st.find("motivation_files", "uuid", uuidValue) : null;
        if (pack == null && file == null) return new StubServer.Reply(404, StubServer.message("بسته پیدا نشد"));
        if (file != null) pack = st.find("motivation_packs", "uuid", s(file, "pack_uuid"));
        MotivationHandlers h = new MotivationHandlers(st);
        String price = h.price(user, pack, file);
        if (price.equals("-2")) return store(true, "این مورد قبلا خریده شده است");
        if (!price.equals("0")) return store(false, "پرداخت انجام نشد: پرداخت در این نسخه فعال نیست");
        JsonObject r = new JsonObject();
        r.addProperty("user_uuid", s(user, "uuid"));
        r.addProperty("product_uuid", uuidValue);
        st.list("motivation_purchases").add(r);
        return store(true, "به موارد شما افزوده شد");
    }

    private static StubServer.Reply store(boolean done, String message) {
        JsonObject o = StubServer.message(message);
        o.addProperty("status", done);
        o.addProperty("request_status", done ? 1 : 0);
        return new StubServer.Reply(200, o);
    }

    // ---- views of state ----

    private static StubServer.Reply ok(JsonElement body) { return new StubServer.Reply(200, body); }

    /** The items of a list whose key equals value (all when key is null), by their sort. */
    private List<JsonObject> sorted(String list, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || value != null && value.equals(s(o, key))) l.add(o);
        }
        l.sort(Comparator.comparingInt(o -> i(o, "sort")));
        return l;
    }

    private static JsonObject item(JsonObject src) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(src, "uuid", ""));
        o.addProperty("title", s(src, "title", ""));
        o.addProperty("summery", s(src, "summery", ""));
        o.addProperty("image", s(src, "image", ""));
        return o;
    }

    private boolean bought(JsonObject user, String uuid) {
        if (user == GUEST || uuid == null) return false;
        for (JsonElement e : st.list("motivation_purchases")) {
            JsonObject o = e.getAsJsonObject();
            if (uuid.equals(s(o, "product_uuid")) && s(user, "uuid").equals(s(o, "user_uuid"))) return true;
        }
        return false;
    }

    /** The price the user sees: "-2" once the pack (or the file) is bought, else the seed's ("0" free, an amount). */
    private String price(JsonObject user, JsonObject pack, JsonObject file) {
        if (bought(user, s(pack, "uuid")) || file != null && bought(user, s(file, "uuid"))) return "-2";
        return s(file != null ? file : pack, "price", "0");
    }

    /** A file as Obj_Data: the user's price, links encrypted as the app decrypts them, size in KB. */
    private JsonObject fileItem(JsonObject user, JsonObject pack, JsonObject f) {
        JsonObject o = item(f);
        o.addProperty("description", s(f, "description", ""));
        o.addProperty("price", price(user, pack, f));
        o.addProperty("sort", i(f, "sort"));
        JsonObject src = f.getAsJsonObject("file");
        JsonObject file = new JsonObject();
        file.addProperty("type", i(src, "type"));
        file.addProperty("path", TeacherHandlers.encryptLink(s(src, "path", "")));
        file.addProperty("online_path", TeacherHandlers.encryptLink("online/" + s(src, "path", "")));
        file.addProperty("size", st.servedKb(s(src, "path", "")));
        file.addProperty("time", s(src, "time", ""));
        file.addProperty("downloadable", 1);
        file.addProperty("watermarkable", 0);
        file.addProperty("cover", s(f, "image", ""));
        o.add("file", file);
        return o;
    }
}
