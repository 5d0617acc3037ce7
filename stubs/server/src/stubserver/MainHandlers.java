// Stand-in REST server handlers for the app's main page: sliders of five places,
// stories, categories, trainings, teachers, blogs, hashtags, shop products and getDataHome.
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

class MainHandlers {
    private final State st;

    MainHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("Get_Product_Vip", q -> sliders("vip"));
        r.put("Get_Banner", q -> sliders("banner"));
        r.put("Get_Slider", q -> sliders("slider"));
        r.put("Get_Ad", q -> sliders("ad"));
        r.put("Get_Special_Offer", q -> sliders("special_offer"));
        r.put("Get_Stories", this::stories);
        r.put("Get_Categories", this::categories);
        r.put("Get_Trains", this::trains);
        r.put("Get_Teachers", this::teachers);
        r.put("Get_Blogs", this::blogs);
        r.put("Get_HashTags", this::hashTags);
        r.put("Get_ShopProducts", this::shopProducts);
        r.put("getDataHome", this::dataHome);
    }

    private static StubServer.Reply ok(JsonElement body) { return new StubServer.Reply(200, body); }

    /** Ser_Sliders: {data:[Obj_Slider{title, image, color{bg,border,text}, action_type, target, action_uuid}]} of one place. */
    StubServer.Reply sliders(String place) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("sliders")) {
            JsonObject o = e.getAsJsonObject();
            if (!place.equals(s(o, "place"))) continue;
            JsonObject c = o.deepCopy();
            c.remove("place");
            out.add(c);
        }
        return ok(State.wrap(out));
    }

    /** Ser_Stories: {data:[{uuid, title, image, file, type}]}. */
    StubServer.Reply stories(StubServer.Req q) { return ok(State.wrap(st.list("stories"))); }

    /** Ser_Category: {data:[{id, uuid, title, image, count}], meta}. */
    StubServer.Reply categories(StubServer.Req q) {
        return ok(State.page(categoryItems(), q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Trainings: {data:[Obj_Data], meta}. */
    StubServer.Reply trains(StubServer.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject t : trainings()) out.add(trainingItem(t));
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Teacher: {data:[Obj_Teacher{uuid, full_name, image, summery, product_count}], meta}. */
    StubServer.Reply teachers(StubServer.Req q) {
        return ok(State.page(teacherItems(null), q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Blogs: {data:[Obj_blog{uuid, title, summery, image}], meta}. */
    StubServer.Reply blogs(StubServer.Req q) {
        return ok(State.page(st.list("blogs"), q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Carets: {data:[{id, title}]}. */
    StubServer.Reply hashTags(StubServer.Req q) { return ok(State.wrap(st.list("hashtags"))); }

    /** Ser_Trainings: {data:[Obj_Data of shop products, discount_price computed], meta}. */
    StubServer.Reply shopProducts(StubServer.Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("shop_products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            addDiscount(p);
            p.add("tags", tagItems(p.get("tags")));
            out.add(p);
        }
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /**
     * Ser_First_Page: {data:{trainings:[Obj_Data], teachers:[Obj_Teacher], categories:[...]}}. Trainings are
     * filtered by search (title/description), id_category (0 = all), type_training, type_price ("free"/"paid"),
     * year (0 = all) and ordered by sort ("new", "old", "cheap", "expensive", "title"; else seed order); teachers
     * by type_teacher; each list cut to its count_* (empty or non-positive = all).
     */
    StubServer.Reply dataHome(StubServer.Req q) {
        String search = q.str("search", "").trim();
        int category = q.num("id_category", 0), year = q.num("year", 0);
        String typeTraining = q.str("type_training", ""), typePrice = q.str("type_price", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : trainings()) {
            if (!search.isEmpty() && !(s(t, "title", "").contains(search) || s(t, "description", "").contains(search))) continue;
            if (category > 0 && i(t, "category_id") != category) continue;
            if (isFilter(typeTraining) && !typeTraining.equals(s(t, "type"))) continue;
            if (year > 0 && i(t, "year") != year) continue;
            if (typePrice.equals("free") && i(t, "price") != 0) continue;
            if (typePrice.equals("paid") && i(t, "price") <= 0) continue;
            list.add(t);
        }
        Comparator<JsonObject> order = switch (q.str("sort", "")) {
            case "new" -> Comparator.comparing((JsonObject t) -> s(t, "created_at", "")).reversed();
            case "old" -> Comparator.comparing((JsonObject t) -> s(t, "created_at", ""));
            case "cheap" -> Comparator.comparingInt((JsonObject t) -> i(t, "price"));
            case "expensive" -> Comparator.comparingInt((JsonObject t) -> -i(t, "price"));
            case "title" -> Comparator.comparing((JsonObject t) -> s(t, "title", ""));
            default -> Comparator.comparingInt((JsonObject t) -> i(t, "sort"));
        };
        list.sort(order);
        JsonArray trainings = new JsonArray();
        for (JsonObject t : list) trainings.add(trainingItem(t));
        String typeTeacher = q.str("type_teacher", "");
        JsonObject d = new JsonObject();
        d.add("trainings", cut(trainings, q.num("count_training", 0)));
        d.add("teachers", cut(teacherItems(isFilter(typeTeacher) ? typeTeacher : null), q.num("count_teacher", 0)));
        d.add("categories", cut(categoryItems(), q.num("count_category", 0)));
        return ok(State.wrap(d));
    }

    // ---- views of seed items ----

    private static boolean isFilter(String v) {
        return v != null && !v.isEmpty() && !v.equals("-1") && !v.equals("all");
    }

    private static JsonArray cut(JsonArray a, int n) {
        if (n <= 0 || n >= a.size()) return a;
        JsonArray out = new JsonArray();
        for (int k = 0; k < n; k++) out.add(a.get(k));
        return out;
    }

    private List<JsonObject> trainings() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.list("trainings")) l.add(e.getAsJsonObject());
        return l;
    }

    /** A training as Obj_Data: its own fields without courses, plus computed category/parent title, counts, tags, quiz. */
    JsonObject trainingItem(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonArray courses = o.has("courses") ? o.getAsJsonArray("courses") : new JsonArray();
        o.remove("courses");
        int files = 0;
        for (JsonElement c : courses) {
            JsonArray f = c.getAsJsonObject().getAsJsonArray("files");
            files += f == null ? 0 : f.size();
        }
        JsonObject cat = st.find("categories", "id", s(t, "category_id"));
        o.addProperty("category_title", s(cat, "title", ""));
        o.addProperty("parent_title", s(cat, "title", ""));
        o.addProperty("count_children", courses.size());
        o.addProperty("count", files);
        o.add("tags", tagItems(t.get("tags")));
        JsonObject quiz = new JsonObject();
        quiz.addProperty("id", i(t, "quiz_id"));
        o.add("quiz", quiz);
        o.remove("quiz_id");
        if (!o.has("bookmark")) o.addProperty("bookmark", 0);
        if (!o.has("progress_percent")) o.addProperty("progress_percent", 0);
        addDiscount(o);
        return o;
    }

    /** Sets discount_price (and discount) from price and discount_percent. */
    private static void addDiscount(JsonObject o) {
        int price = i(o, "price"), pct = i(o, "discount_percent");
        o.addProperty("discount_percent", pct);
        o.addProperty("discount_price", String.valueOf(price * (100 - pct) / 100));
        o.addProperty("discount", String.valueOf(price * pct / 100));
    }

    /** Tag ids (as stored on items) to Obj_Carets {id, title}. */
    private JsonArray tagItems(JsonElement ids) {
        JsonArray out = new JsonArray();
        if (ids == null || !ids.isJsonArray()) return out;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject tag = st.find("hashtags", "id", id.getAsString());
            if (tag != null) out.add(tag);
        }
        return out;
    }

    private JsonArray teacherItems(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (type != null && !type.equals(s(t, "type"))) continue;
            JsonObject o = t.deepCopy();
            int n = 0;
            for (JsonObject tr : trainings()) if (s(t, "uuid").equals(s(tr, "teacher_uuid"))) n++;
            o.addProperty("product_count", n);
            out.add(o);
        }
        return out;
    }

    private JsonArray categoryItems() {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("categories")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonObject tr : trainings()) if (s(o, "id").equals(s(tr, "category_id"))) n++;
            o.addProperty("count", n);
            out.add(o);
        }
        return out;
    }
}
