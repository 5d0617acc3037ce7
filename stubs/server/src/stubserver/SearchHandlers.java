// Stand-in REST server handlers for search and favourites: the search of the seed catalogue by
// query and category (product, file, fasl = chapter, train = training), the only filters the app's
// search tabs send, the favourite tabs, and each user's favourites of one tab. Favourites are the
// bookmarks the training and course pages keep in the list "bookmarks", in either of their forms:
// {user_uuid, uuid, kind: "course"|"file"} or {user_uuid, product_uuid, type: "training"}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

public class SearchHandlers {
    private final State st;

    SearchHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("get_search", this::search);
        r.put("get_tablayout_favotire", q -> reply(200, State.wrap(st.list("favorite_tabs"))));
        r.put("get_list_favorite", this::favorites);
    }

    private static StubServer.Reply reply(int code, JsonElement body) { return new StubServer.Reply(code, body); }

    /**
     * Ser_Search {data:[Obj_Data]}: the items of the category whose title, summery, description or
     * category_title (a file's chapter, a chapter's training) holds q (an empty q matches all), in
     * catalogue order.
     */
    StubServer.Reply search(StubServer.Req q) {
        List<JsonObject> items = catalogue(q.str("category", ""));
        if (items == null) return reply(422, StubServer.message("category must be product, file, fasl or train"));
        String text = q.str("q", "").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            if (!text.isEmpty() && !(has(o, "title", text) || has(o, "summery", text) || has(o, "description", text)
                    || has(o, "category_title", text))) continue;
            out.add(o);
        }
        return reply(200, State.wrap(out));
    }

    /** Ser_Products {data:[Obj_Data]}: the user's favourites of one tab type (training, course, file), oldest first. */
    StubServer.Reply favorites(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) return reply(401, StubServer.message("Unauthenticated."));
        String type = q.str("type", "");
        List<JsonObject> items = catalogue(switch (type) {
            case "training" -> "train";
            case "course" -> "fasl";
            case "file" -> "file";
            default -> "?";
        });
        if (items == null) return reply(422, StubServer.message("type must be training, course or file"));
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (!s(user, "uuid").equals(s(b, "user_uuid")) || !type.equals(s(b, "kind", s(b, "type")))) continue;
            String uuid = s(b, "uuid", s(b, "product_uuid"));
            for (JsonObject o : items) if (s(o, "uuid").equals(uuid)) out.add(o);
        }
        return reply(200, State.wrap(out));
    }

    // ---- the catalogue as Obj_Data items ----

    /** The items of a search category, or null for an unknown one. */
    List<JsonObject> catalogue(String category) {
        List<JsonObject> out = new ArrayList<>();
        switch (category) {
            case "product" -> {
                for (JsonElement e : st.list("shop_products")) out.add(ShopHandlers.productItem(e.getAsJsonObject()));
            }
            case "train" -> {
                MainHandlers main = new MainHandlers(st);
                for (JsonObject t : objects(st.list("trainings"))) out.add(main.trainingItem(t));
            }
            case "fasl" -> {
                for (JsonObject t : objects(st.list("trainings")))
                    for (JsonObject c : objects(t.getAsJsonArray("courses"))) {
                        JsonObject o = base(c, t);
                        o.addProperty("parent_uuid", s(t, "uuid"));
                        o.addProperty("parent_title", s(t, "title"));
                        o.addProperty("category_title", s(t, "title"));
                        o.addProperty("count_children", objects(c.getAsJsonArray("files")).size());
                        out.add(o);
                    }
            }
            case "file" -> {
                for (JsonObject t : objects(st.list("trainings")))
                    for (JsonObject c : objects(t.getAsJsonArray("courses")))
                        for (JsonObject f : objects(c.getAsJsonArray("files"))) {
                            JsonObject o = base(f, c);
                            o.addProperty("type", f.has("file") ? i(f.getAsJsonObject("file"), "type") : 0);
                            o.addProperty("parent_uuid", s(c, "uuid"));
                            o.addProperty("parent_title", s(c, "title"));
                            o.addProperty("category_title", s(c, "title"));
                            out.add(o);
                        }
            }
            default -> {
                return null;
            }
        }
        return out;
    }

    /** uuid, title, price, created_at and image of an item; image and date fall back to its parent's. */
    private static JsonObject base(JsonObject item, JsonObject parent) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(item, "uuid"));
        o.addProperty("title", s(item, "title", ""));
        o.addProperty("price", s(item, "price", "0"));
        o.addProperty("created_at", s(item, "created_at", s(parent, "created_at", "")));
        o.addProperty("image", s(item, "image", s(parent, "image", "")));
        return o;
    }

    private static boolean has(JsonObject o, String key, String text) {
        return s(o, key, "").toLowerCase().contains(text);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }
}
