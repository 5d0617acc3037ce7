// Stand-in REST server handlers for the teachers and the teacher panel:
// the paged teacher list, class categories with their teachers, a teacher's details, a teacher's
// private (type 1) and public (type 0) classes with times and capacity, one class, and the user's
// reservations. Reserving itself is the payment route's work: it calls reserve(...) for
// type_param "reserve", which reserves a free class and gives a priced one the unpaid answer.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.State.i;
import static stubserver.State.s;

public class TeacherHandlers {
    /** The app's Global.key_token: links the app decrypts with decrypte_link are encrypted with it. */
    static final String KEY_TOKEN = "Tq8Wm3Hs5Jd1Fg7Y";
    /** A caller that sent no uuid and no token: may browse, has no reservations. */
    private static final JsonObject GUEST = new JsonObject();

    private final State st;

    TeacherHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("moreteacher", this::moreTeacher);
        r.put("get_category_class", q -> withCaller(q, u -> categories(q)));
        r.put("getTeachersFromClass", q -> withCaller(q, u -> teachersOfCategory(q)));
        r.put("get_details_teacher", q -> withCaller(q, u -> details(q)));
        r.put("getPrivateClasses", q -> withCaller(q, u -> classes(q, u)));
        r.put("get_reserve_Classs", q -> withCaller(q, u -> oneClass(q, u)));
        r.put("getReserveLists", q -> withCaller(q, u -> reserveList(q, u)));
        r.put("getSingleReserve", q -> withCaller(q, u -> singleReserve(q, u)));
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

    private static StubServer.Reply ok(JsonElement body) { return new StubServer.Reply(200, body); }

    // ---- routes ----

    /** Ser_Teacher: {data:[Obj_Teacher{uuid, full_name, image, summery, product_count}], meta}, all teachers page by page. */
    StubServer.Reply moreTeacher(StubServer.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject t : objects("teachers")) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", s(t, "uuid"));
            o.addProperty("full_name", s(t, "full_name", ""));
            o.addProperty("image", s(t, "image", ""));
            o.addProperty("summery", s(t, "summery", ""));
            o.addProperty("product_count", productCount(t));
            out.add(o);
        }
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Category_Class: {data:[{uuid, title, image, teachers:[{path}]}], meta}; the teachers are those with a class in it. */
    StubServer.Reply categories(StubServer.Req q) {
        List<JsonObject> cats = objects("class_categories");
        cats.sort(Comparator.comparingInt(c -> i(c, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject c : cats) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", s(c, "uuid"));
            o.addProperty("title", s(c, "title", ""));
            o.addProperty("image", s(c, "image", ""));
            JsonArray paths = new JsonArray();
            for (JsonObject t : teachersIn(s(c, "uuid"))) {
                JsonObject p = new JsonObject();
                p.addProperty("path", s(t, "image", ""));
                paths.add(p);
            }
            o.add("teachers", paths);
            out.add(o);
        }
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Image_Teacher: {data:[Obj_Image_Teacher], meta}, the teachers of category_id page by page. */
    StubServer.Reply teachersOfCategory(StubServer.Req q) {
        String category = q.str("category_id", "");
        JsonArray out = new JsonArray();
        for (JsonObject t : teachersIn(category)) out.add(teacherItem(t, category));
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Details_Teacher: {detail: Obj_Image_Teacher}; 404 for an unknown teacher. */
    StubServer.Reply details(StubServer.Req q) {
        JsonObject t = st.find("teachers", "uuid", q.str("teacher_uuid"));
        if (t == null) return new StubServer.Reply(404, StubServer.message("استاد پیدا نشد"));
        JsonObject r = new JsonObject();
        r.add("detail", teacherItem(t, q.str("category_id", "")));
        return ok(r);
    }

    /** Ser_Private_Class: the teacher's classes of one type (1 private, 0 public, else all) in a category ("" = all), paged. */
    StubServer.Reply classes(StubServer.Req q, JsonObject user) {
        String teacher = q.str("teacher_uuid", ""), category = q.str("category_uuid", "");
        int type = q.num("type", -1);
        JsonArray out = new JsonArray();
        for (JsonObject c : objects("classes")) {
            if (!teacher.equals(s(c, "teacher_uuid"))) continue;
            if (!category.isEmpty() && !category.equals(s(c, "category_uuid"))) continue;
            if ((type == 0 || type == 1) && i(c, "type") != type) continue;
            out.add(classItem(c, user));
        }
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Reserve_Class: {data: Obj_Private_Class} of one class as this user sees it; 404 for an unknown class. */
    StubServer.Reply oneClass(StubServer.Req q, JsonObject user) {
        JsonObject c = st.find("classes", "uuid", q.str("class_uuid"));
        if (c == null) return new StubServer.Reply(404, StubServer.message("کلاس پیدا نشد"));
        return ok(State.wrap(classItem(c, user)));
    }

    /** Ser_Private_Class: the classes this user has reserved, in the order reserved, page by page (a guest has none). */
    StubServer.Reply reserveList(StubServer.Req q, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects("reservations")) {
            if (user == GUEST || !s(user, "uuid").equals(s(r, "user_uuid"))) continue;
            JsonObject c = st.find("classes", "uuid", s(r, "class_uuid"));
            if (c != null) out.add(classItem(c, user));
        }
        return ok(State.page(out, q.num("page", 1), State.PER_PAGE));
    }

    /** Ser_Reserve_Class of a class this user has reserved (with its link and teacher); 404 when not reserved. */
    StubServer.Reply singleReserve(StubServer.Req q, JsonObject user) {
        JsonObject c = st.find("classes", "uuid", q.str("product_vip_uuid"));
        if (c == null || !reserved(user, s(c, "uuid")))
            return new StubServer.Reply(404, StubServer.message("رزروی پیدا نشد"));
        return ok(State.wrap(classItem(c, user)));
    }

    // ---- reserving (called by the payment route for type_param "reserve") ----

    /**
     * Reserves class classUuid for the user, answering in the payment dialogs' Ser_Request_Store
     * form {status, request_status, message}. A free class (price 0) is reserved for real: status
     * true, request_status 1. A priced class gets the payment stand-in's unpaid answer (status false,
     * request_status 0) and stays unreserved; so does a full class. Reserving a class twice changes
     * nothing. An unknown class answers 404, no user 401.
     */
    public static StubServer.Reply reserve(State st, JsonObject user, String classUuid) {
        if (user == null || user == GUEST) return new StubServer.Reply(401, StubServer.message("Unauthenticated."));
        JsonObject c = st.find("classes", "uuid", classUuid);
        if (c == null) return new StubServer.Reply(404, StubServer.message("کلاس پیدا نشد"));
        TeacherHandlers h = new TeacherHandlers(st);
        if (h.reserved(user, classUuid)) return store(true, "این کلاس قبلا رزرو شده است");
        if (h.taken(classUuid) >= i(c, "capacity")) return store(false, "ظرفیت تکمیل شده");
        if (i(c, "price") > 0) return store(false, "پرداخت انجام نشد: پرداخت در این نسخه فعال نیست");
        JsonObject r = new JsonObject();
        r.addProperty("user_uuid", s(user, "uuid"));
        r.addProperty("class_uuid", classUuid);
        r.addProperty("reserved_at", LocalDate.now().toString());
        st.list("reservations").add(r);
        return store(true, "کلاس رزرو شد");
    }

    private static StubServer.Reply store(boolean done, String message) {
        JsonObject o = StubServer.message(message);
        o.addProperty("status", done);
        o.addProperty("request_status", done ? 1 : 0);
        return new StubServer.Reply(200, o);
    }

    // ---- views of state ----

    private List<JsonObject> objects(String list) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : st.list(list)) l.add(e.getAsJsonObject());
        return l;
    }

    /** Teachers (in the teachers list's order) with at least one class in the category; "" = any class at all. */
    private List<JsonObject> teachersIn(String category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : objects("teachers")) {
            for (JsonObject c : objects("classes")) {
                if (s(t, "uuid").equals(s(c, "teacher_uuid"))
                        && (category == null || category.isEmpty() || category.equals(s(c, "category_uuid")))) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    private int productCount(JsonObject t) {
        int n = 0;
        for (JsonObject tr : objects("trainings")) if (s(t, "uuid").equals(s(tr, "teacher_uuid"))) n++;
        return n;
    }

    /** Obj_Image_Teacher: the teacher with its profile; *_class_status 1 when it has such classes (in the category, if one is given). */
    private JsonObject teacherItem(JsonObject t, String category) {
        JsonObject p = st.find("teacher_profiles", "teacher_uuid", s(t, "uuid"));
        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(t, "uuid"));
        o.addProperty("fullName", s(t, "full_name", ""));
        o.addProperty("image", s(t, "image", ""));
        o.addProperty("summery", s(t, "summery", ""));
        o.addProperty("description", s(p, "description", ""));
        o.addProperty("resume", s(p, "resume", ""));
        String video = s(p, "video", "");
        o.addProperty("video", video.isEmpty() ? "" : encryptLink(video));
        o.addProperty("video_cover", s(p, "video_cover", ""));
        o.addProperty("productCount", productCount(t));
        int priv = 0, pub = 0;
        for (JsonObject c : objects("classes")) {
            if (!s(t, "uuid").equals(s(c, "teacher_uuid"))) continue;
            if (category != null && !category.isEmpty() && !category.equals(s(c, "category_uuid"))) continue;
            if (i(c, "type") == 1) priv = 1;
            else pub = 1;
        }
        o.addProperty("private_class_status", priv);
        o.addProperty("public_class_status", pub);
        return o;
    }

    private boolean reserved(JsonObject user, String classUuid) {
        if (user == null || user == GUEST) return false;
        for (JsonObject r : objects("reservations"))
            if (s(user, "uuid").equals(s(r, "user_uuid")) && classUuid.equals(s(r, "class_uuid"))) return true;
        return false;
    }

    private int taken(String classUuid) {
        int n = 0;
        for (JsonObject r : objects("reservations")) if (classUuid.equals(s(r, "class_uuid"))) n++;
        return n;
    }

    /**
     * Obj_Private_Class as this user sees it: check_pay 1 when the user has reserved it (only then the
     * link), completed_capacity 1 when every place is taken, user_count the places left, remaining_time
     * the days until it starts, today_date the server's date, and the teacher.
     */
    JsonObject classItem(JsonObject c, JsonObject user) {
        String uuid = s(c, "uuid");
        boolean mine = reserved(user, uuid);
        int left = Math.max(0, i(c, "capacity") - taken(uuid));
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("title", s(c, "title", ""));
        o.addProperty("type", i(c, "type"));
        o.addProperty("description", s(c, "description", ""));
        for (String k : new String[]{"start_date", "end_date", "start_time", "end_time"}) o.addProperty(k, s(c, k, ""));
        o.addProperty("day_type", i(c, "day_type"));
        o.addProperty("link", mine ? s(c, "link", "") : "");
        o.addProperty("completed_capacity", left == 0 ? 1 : 0);
        o.addProperty("price", s(c, "price", "0"));
        o.addProperty("user_count", String.valueOf(left));
        o.addProperty("check_pay", mine ? 1 : 0);
        LocalDate today = LocalDate.now();
        o.addProperty("today_date", today.toString());
        o.addProperty("remaining_time", remaining(today, s(c, "start_date", ""), s(c, "end_date", "")));
        JsonObject t = st.find("teachers", "uuid", s(c, "teacher_uuid"));
        if (t != null) o.add("teacher", teacherItem(t, s(c, "category_uuid")));
        return o;
    }

    /** "N روز تا شروع کلاس" before the start, "در حال برگزاری" until the end, then "پایان یافته"; "" without dates. */
    static String remaining(LocalDate today, String start, String end) {
        try {
            LocalDate from = LocalDate.parse(start);
            if (today.isBefore(from)) return ChronoUnit.DAYS.between(today, from) + " روز تا شروع کلاس";
            if (end.isEmpty() || !today.isAfter(LocalDate.parse(end))) return "در حال برگزاری";
            return "پایان یافته";
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    /** The form Act_Teacher_Details.decrypte_link reads: Base64 of AES/CBC/PKCS5 with the app's key and a zero IV. */
    static String encryptLink(String path) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY_TOKEN.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec("0000000000000000".getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(path.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
