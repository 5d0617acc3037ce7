// Stand-in REST server handlers for the training page: one training with its courses
// page by page, favourite toggle, consultation request, the payment stand-in (records the attempt, answers unpaid),
// introduce (give another person access) and reminders. Works on the seed's trainings/courses and
// on the lists of seed-training.json (training_config, purchases, bookmarks, introductions, ...).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

class TrainingHandlers {
    private final State st;

    TrainingHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("get_training_single", this::trainingSingle);
        r.put("set_favorite_training", this::favorite);
        r.put("consultation_request", this::consultation);
        r.put("payment_online", q -> payment(q, "online"));
        r.put("payment_wallet", q -> payment(q, "wallet"));
        r.put("get_introduce_list", this::introduceList);
        r.put("store_introduce", this::storeIntroduce);
        r.put("get_reminder_list", this::reminderList);
        r.put("store_reminder", this::storeReminder);
        r.put("delete_reminder", this::deleteReminder);
    }

    private static StubServer.Reply ok(JsonElement body) { return new StubServer.Reply(200, body); }

    private static StubServer.Reply unauthorized() { return new StubServer.Reply(401, StubServer.message("Unauthenticated.")); }

    private static JsonObject store(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** The user of the call, or null when the uuid/api_token pair is unknown or logged out. */
    private JsonObject user(StubServer.Req q) {
        return st.user(q.str("uuid"), q.str("api_token"));
    }

    private JsonObject training(String uuid) { return st.find("trainings", "uuid", uuid); }

    /** True when the user bought the training, or its buyer gave the user's phone access to it. */
    boolean owns(JsonObject u, String productUuid) {
        if (u == null) return false;
        for (JsonElement e : st.list("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (s(u, "uuid").equals(s(p, "user_uuid")) && productUuid.equals(s(p, "product_uuid"))) return true;
        }
        for (JsonElement e : st.list("introductions")) {
            JsonObject p = e.getAsJsonObject();
            if (productUuid.equals(s(p, "product_uuid")) && s(u, "phone", "-").equals(s(p, "mobile"))) return true;
        }
        return false;
    }

    private boolean bookmarked(JsonObject u, String productUuid) {
        return u != null && findBookmark(s(u, "uuid"), productUuid) >= 0;
    }

    private int findBookmark(String userUuid, String productUuid) {
        JsonArray b = st.list("bookmarks");
        for (int k = 0; k < b.size(); k++) {
            JsonObject o = b.get(k).getAsJsonObject();
            if (userUuid.equals(s(o, "user_uuid")) && productUuid.equals(s(o, "product_uuid"))) return k;
        }
        return -1;
    }

    /** A setting of the training: its own field when it has one, else the seed's training_config. */
    private JsonElement setting(JsonObject t, String key) {
        return t.has(key) ? t.get(key) : st.obj("training_config").get(key);
    }

    private int settingInt(JsonObject t, String key) {
        JsonElement e = setting(t, key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /**
     * Ser_Products_Single of a training: {data:{information, config, list: a page of its courses as
     * Obj_Data, meta}}. Guests (no uuid) see it too; a uuid with a wrong token gets 401. The price is
     * "-2" for a user who owns it, else the seed's price (which may itself be "0" or "-1").
     */
    StubServer.Reply trainingSingle(StubServer.Req q) {
        JsonObject t = training(q.str("product_uuid"));
        if (t == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        JsonObject u = null;
        if (!q.str("uuid", "").isEmpty()) {
            u = user(q);
            if (u == null) return unauthorized();
        }
        String uuid = s(t, "uuid");
        boolean owned = owns(u, uuid);
        JsonArray courses = t.has("courses") ? t.getAsJsonArray("courses") : new JsonArray();

        JsonObject info = new JsonObject();
        info.addProperty("uuid", uuid);
        info.addProperty("title", s(t, "title", ""));
        info.addProperty("description", s(t, "description", ""));
        info.addProperty("image", s(t, "image", ""));
        info.addProperty("price", owned ? "-2" : s(t, "price", "0"));
        info.addProperty("bookmark", bookmarked(u, uuid) ? 1 : 0);
        info.addProperty("count_children", courses.size());
        info.addProperty("continuous", settingInt(t, "continuous"));
        JsonObject quiz = new JsonObject();
        quiz.addProperty("id", i(t, "quiz_id"));
        info.add("quiz", quiz);
        info.add("slider", slider(t));
        int buyers = 0;
        for (JsonElement e : st.list("purchases")) if (uuid.equals(s(e.getAsJsonObject(), "product_uuid"))) buyers++;
        for (JsonElement e : st.list("introductions")) if (uuid.equals(s(e.getAsJsonObject(), "product_uuid"))) buyers++;
        info.addProperty("userAccessCount", buyers);
        int introduceCount = settingInt(t, "introduce_count");
        info.addProperty("introduce_count", introduceCount);
        info.addProperty("introduce_status", introduceCount == 0 ? 0 : owned ? 1 : 2);
        info.add("remember_status", setting(t, "remember_status"));

        JsonObject config = new JsonObject();
        for (String k : new String[]{"bookmark_able", "appointment_able", "appointment_text", "comment_able", "discuss_able"})
            config.add(k, setting(t, k));

        JsonArray items = new JsonArray();
        for (JsonElement e : courses) items.add(courseItem(e.getAsJsonObject(), owned, u));
        JsonObject page = State.page(items, q.num("page", 1), State.PER_PAGE);

        JsonObject data = new JsonObject();
        data.add("information", info);
        data.add("config", config);
        data.add("list", page.get("data"));
        data.add("meta", page.get("meta"));
        JsonObject r = new JsonObject();
        r.add("data", data);
        return ok(r);
    }

    /** The training's own slider, else one slide of its image. */
    private JsonArray slider(JsonObject t) {
        if (t.has("slider")) return t.getAsJsonArray("slider");
        JsonObject one = new JsonObject();
        one.addProperty("title", s(t, "title", ""));
        one.addProperty("image", s(t, "image", ""));
        JsonArray a = new JsonArray();
        a.add(one);
        return a;
    }

    /** A course as Obj_Data: uuid, title, image, price ("-2" when the training is owned), count of files, the user's progress. */
    private JsonObject courseItem(JsonObject c, boolean owned, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(c, "uuid"));
        o.addProperty("title", s(c, "title", ""));
        o.addProperty("image", s(c, "image", ""));
        o.addProperty("price", owned ? "-2" : s(c, "price", "0"));
        JsonArray files = c.getAsJsonArray("files");
        o.addProperty("count", files == null ? 0 : files.size());
        o.addProperty("progress_percent", new CourseHandlers(st).progress(u, c));
        return o;
    }

    /** Ser_Favorite_Store: toggles the user's bookmark of the product; {status:true, bookmark:1|0, message}. */
    StubServer.Reply favorite(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String product = q.str("product_uuid", "");
        if (training(product) == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        int k = findBookmark(s(u, "uuid"), product);
        JsonObject r;
        if (k >= 0) {
            st.list("bookmarks").remove(k);
            r = store(true, "از علاقه مندی ها حذف شد");
            r.addProperty("bookmark", 0);
        } else {
            JsonObject b = new JsonObject();
            b.addProperty("user_uuid", s(u, "uuid"));
            b.addProperty("product_uuid", product);
            b.addProperty("type", "training");
            st.list("bookmarks").add(b);
            r = store(true, "به علاقه مندی ها اضافه شد");
            r.addProperty("bookmark", 1);
        }
        return ok(r);
    }

    /** Ser_Request_Store: records one consultation request per user and training; a repeat is answered status false. */
    StubServer.Reply consultation(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String product = q.str("product_uuid", "");
        if (training(product) == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        for (JsonElement e : st.list("consultation_requests")) {
            JsonObject o = e.getAsJsonObject();
            if (s(u, "uuid").equals(s(o, "user_uuid")) && product.equals(s(o, "product_uuid"))) {
                JsonObject r = store(false, "درخواست مشاوره شما قبلا ثبت شده است");
                r.addProperty("request_status", 1);
                return ok(r);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_uuid", s(u, "uuid"));
        o.addProperty("product_uuid", product);
        o.addProperty("phone", s(u, "phone", ""));
        o.addProperty("date", LocalDate.now().toString());
        st.list("consultation_requests").add(o);
        JsonObject r = store(true, "درخواست مشاوره ثبت شد، به زودی با شما تماس می گیریم");
        r.addProperty("request_status", 1);
        return ok(r);
    }

    /**
     * Billing stand-in (gateway, wallet, discount code): records the attempt, which the user's
     * payments list shows, and answers unpaid, Ser_Request_Store {status:false, request_status:0,
     * message}. A free class is reserved and a free motivation item taken for real, unrecorded.
     */
    StubServer.Reply payment(StubServer.Req q, String method) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String type = q.str("type_param", ""), item = q.str("uuid_value", "");
        StubServer.Reply taken = type.equals("reserve") ? TeacherHandlers.reserve(st, u, item)
                : type.equals("motivation") ? MotivationHandlers.purchase(st, u, item) : null;
        if (taken != null && (taken.code != 200 || taken.body.getAsJsonObject().get("status").getAsBoolean())) return taken;
        JsonObject o = new JsonObject();
        o.addProperty("uuid", "pay-" + (st.list("payment_attempts").size() + 1));
        o.addProperty("user_uuid", s(u, "uuid"));
        o.addProperty("method", method);
        o.addProperty("title", title(st.data, item));
        o.addProperty("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")));
        for (String k : new String[]{"uuid_value", "type_param", "price", "discount_code", "product_uuid"})
            o.addProperty(k, q.str(k, ""));
        o.addProperty("status", "unpaid");
        st.list("payment_attempts").add(o);
        if (taken != null) return taken;
        String text = method.equals("wallet")
                ? "پرداخت از کیف پول انجام نشد: پرداخت در این نسخه فعال نیست"
                : "پرداخت آنلاین انجام نشد: درگاه پرداخت در این نسخه فعال نیست";
        if (!q.str("discount_code", "").isEmpty()) text += " (کد تخفیف اعمال نشد)";
        JsonObject r = store(false, text);
        r.addProperty("request_status", 0);
        return ok(r);
    }

    /** The title of what the state holds under this uuid (training, course, file, class, pack, product), else null. */
    private static String title(JsonElement e, String uuid) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) {
            String t = title(x, uuid);
            if (t != null) return t;
        }
        if (!e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (o.has("title") && o.get("uuid") != null && o.get("uuid").isJsonPrimitive() && uuid.equals(s(o, "uuid"))) return s(o, "title");
        for (Map.Entry<String, JsonElement> f : o.entrySet()) {
            String t = title(f.getValue(), uuid);
            if (t != null) return t;
        }
        return null;
    }

    /** Ser_Introduce: {data:[{mobile, date}] of the user's introductions to the product, count: how many may be given}. */
    StubServer.Reply introduceList(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String product = q.str("product_uuid", "");
        JsonObject t = training(product);
        if (t == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("introductions")) {
            JsonObject o = e.getAsJsonObject();
            if (s(u, "uuid").equals(s(o, "owner_uuid")) && product.equals(s(o, "product_uuid"))) {
                JsonObject c = new JsonObject();
                c.addProperty("mobile", s(o, "mobile"));
                c.addProperty("date", s(o, "date", ""));
                out.add(c);
            }
        }
        JsonObject r = State.wrap(out);
        r.addProperty("count", settingInt(t, "introduce_count"));
        return ok(r);
    }

    /** Ser_Request_Store: gives a mobile number access to a training the user owns, up to its introduce_count. */
    StubServer.Reply storeIntroduce(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String product = q.str("product_uuid", "");
        JsonObject t = training(product);
        if (t == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        String mobile = q.str("mobile", "").trim();
        if (!isOwnPurchase(u, product)) return ok(store(false, "ابتدا باید دوره را خریداری کنید"));
        if (!mobile.matches("09\\d{9}")) return ok(store(false, "شماره موبایل معتبر نیست"));
        if (mobile.equals(s(u, "phone"))) return ok(store(false, "این شماره متعلق به خود شماست"));
        int used = 0;
        for (JsonElement e : st.list("introductions")) {
            JsonObject o = e.getAsJsonObject();
            if (!product.equals(s(o, "product_uuid")) || !s(u, "uuid").equals(s(o, "owner_uuid"))) continue;
            if (mobile.equals(s(o, "mobile"))) return ok(store(false, "این شماره قبلا اضافه شده است"));
            used++;
        }
        if (used >= settingInt(t, "introduce_count")) return ok(store(false, "ظرفیت معرفی این دوره تکمیل است"));
        JsonObject o = new JsonObject();
        o.addProperty("owner_uuid", s(u, "uuid"));
        o.addProperty("product_uuid", product);
        o.addProperty("mobile", mobile);
        o.addProperty("date", LocalDate.now().toString());
        st.list("introductions").add(o);
        return ok(store(true, "دسترسی دوره به " + mobile + " داده شد"));
    }

    private boolean isOwnPurchase(JsonObject u, String product) {
        for (JsonElement e : st.list("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (s(u, "uuid").equals(s(p, "user_uuid")) && product.equals(s(p, "product_uuid"))) return true;
        }
        return false;
    }

    /** Ser_Reminder: {data:[{id, day, time}]} of the user's reminders of one training. */
    StubServer.Reply reminderList(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String train = q.str("train_uuid", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("reminders")) {
            JsonObject o = e.getAsJsonObject();
            if (s(u, "uuid").equals(s(o, "user_uuid")) && train.equals(s(o, "train_uuid"))) {
                JsonObject c = new JsonObject();
                c.addProperty("id", i(o, "id"));
                c.addProperty("day", i(o, "day"));
                c.addProperty("time", s(o, "time"));
                out.add(c);
            }
        }
        return ok(State.wrap(out));
    }

    /** Ser_Request_Store: adds a reminder (day 0..6 from Saturday, time HH:mm) of a training; a repeat is refused. */
    StubServer.Reply storeReminder(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String train = q.str("train_uuid", "");
        if (training(train) == null) return new StubServer.Reply(404, StubServer.message("دوره پیدا نشد"));
        int day = q.num("day", -1);
        String time = q.str("time", "").trim();
        if (day < 0 || day > 6 || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) return ok(store(false, "روز یا ساعت معتبر نیست"));
        int max = 0;
        for (JsonElement e : st.list("reminders")) {
            JsonObject o = e.getAsJsonObject();
            max = Math.max(max, i(o, "id"));
            if (s(u, "uuid").equals(s(o, "user_uuid")) && train.equals(s(o, "train_uuid")) && i(o, "day") == day && time.equals(s(o, "time")))
                return ok(store(false, "این یادآور قبلا ثبت شده است"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", max + 1);
        o.addProperty("user_uuid", s(u, "uuid"));
        o.addProperty("train_uuid", train);
        o.addProperty("day", day);
        o.addProperty("time", time);
        st.list("reminders").add(o);
        return ok(store(true, "یادآور ثبت شد"));
    }

    /** Ser_Request_Store: removes one of the user's reminders by id. */
    StubServer.Reply deleteReminder(StubServer.Req q) {
        JsonObject u = user(q);
        if (u == null) return unauthorized();
        String id = q.str("id", "");
        JsonArray list = st.list("reminders");
        for (int k = 0; k < list.size(); k++) {
            JsonObject o = list.get(k).getAsJsonObject();
            if (id.equals(s(o, "id")) && s(u, "uuid").equals(s(o, "user_uuid"))) {
                list.remove(k);
                return ok(store(true, "یادآور حذف شد"));
            }
        }
        return ok(store(false, "یادآور پیدا نشد"));
    }
}
