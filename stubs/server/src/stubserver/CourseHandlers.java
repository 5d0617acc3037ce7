// Stand-in REST server handlers for the course pages: one course with a page of
// its files (all types or one), every file of a course, the favourite of a course or a file, a free
// file taken, and the watched percentages of files.
//
// Courses are the seed's trainings[].courses[] (with their files[]); seed-courses.json adds
// course_info (description, quiz, config, slider of a course) and course_files (more files of a
// course, by course_uuid). Per-user state lives in the lists bookmarks {user_uuid, uuid, kind:
// "course"|"file"}, owned_files {user_uuid, file_uuid}, purchases {user_uuid, product_uuid} (a
// bought course or training; billing answers unpaid, so the server itself adds none) and
// watched_files {user_uuid, file_uuid, percent, counter}, from which a course's progress follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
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

class CourseHandlers {
    /** The app's Global.key_token: file links are handed out AES/CBC/PKCS5Padding-encrypted with it, Base64. */
    static final String KEY_TOKEN = "Tq8Wm3Hs5Jd1Fg7Y";
    static final String IV = "0000000000000000";

    private final State st;

    CourseHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("get_course_files", q -> course(q, q.num("type_file", -1), q.num("page", 1)));
        r.put("get_course_description", q -> course(q, -1, q.num("page", 1)));
        r.put("get_course_all_files", this::allFiles);
        r.put("set_favorite_course", q -> favorite(q, "course"));
        r.put("set_favorite_file", q -> favorite(q, "file"));
        r.put("free_file", this::freeFile);
        r.put("setPercentFile", this::setPercent);
    }

    private static StubServer.Reply reply(int code, JsonElement body) { return new StubServer.Reply(code, body); }

    /** A session check: null for a guest (no uuid sent), the user, or a 401 reply for a stale pair. */
    private Object caller(StubServer.Req q) {
        String uuid = q.str("uuid", "");
        if (uuid.isEmpty()) return null;
        JsonObject u = st.user(uuid, q.str("api_token"));
        return u != null ? u : reply(401, StubServer.message("Unauthenticated."));
    }

    /**
     * Ser_Products_Single: {data:{config, information, parent (the training as Obj_Data), list (a page
     * of the course's files of typeFile, -1 = every type, as Obj_Data), meta}}; 404 for an unknown course.
     */
    StubServer.Reply course(StubServer.Req q, int typeFile, int page) {
        Object who = caller(q);
        if (who instanceof StubServer.Reply) return (StubServer.Reply) who;
        JsonObject user = (JsonObject) who;
        JsonObject training = trainingOf(q.str("product_uuid"));
        if (training == null) return reply(404, StubServer.message("دوره پیدا نشد"));
        JsonObject course = courseIn(training, q.str("product_uuid"));
        JsonObject extra = st.find("course_info", "course_uuid", s(course, "uuid"));
        List<JsonObject> files = files(course);
        JsonArray items = new JsonArray();
        for (JsonObject f : files) if (typeFile < 0 || fileType(f) == typeFile) items.add(fileItem(user, training, course, f));
        JsonObject paged = State.page(items, page, State.PER_PAGE);

        JsonObject config = new JsonObject();
        config.addProperty("discuss_able", extra == null ? 1 : i(extra, "discuss_able"));
        config.addProperty("comment_able", 1);
        config.addProperty("bookmark_able", extra == null ? 1 : i(extra, "bookmark_able"));
        config.addProperty("appointment_text", "");
        config.addProperty("appointment_able", 0);

        JsonObject info = new JsonObject();
        info.addProperty("uuid", s(course, "uuid"));
        info.addProperty("title", s(course, "title"));
        info.addProperty("image", s(course, "image", ""));
        info.addProperty("description", s(extra, "description", ""));
        info.addProperty("price", coursePrice(user, training, course));
        info.addProperty("bookmark", bookmarked(user, s(course, "uuid"), "course") ? 1 : 0);
        info.addProperty("count_children", files.size());
        info.addProperty("continuous", 0);
        info.add("quiz", quiz(extra == null ? 0 : i(extra, "quiz_id")));
        info.addProperty("status_exist_video", exists(files, 1));
        info.addProperty("status_exist_audio", exists(files, 2));
        info.addProperty("status_exist_image", exists(files, 0));
        info.addProperty("status_exist_pdf", exists(files, 3));
        info.add("slider", extra != null && extra.has("slider") ? extra.get("slider") : new JsonArray());
        info.addProperty("userAccessCount", 0);
        info.addProperty("introduce_status", 0);
        info.addProperty("introduce_count", 0);
        info.addProperty("remember_status", 0);

        JsonObject parent = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "price", "summery", "description"}) parent.addProperty(k, s(training, k, ""));

        JsonObject data = new JsonObject();
        data.add("config", config);
        data.add("information", info);
        data.add("parent", parent);
        data.add("list", paged.get("data"));
        data.add("meta", paged.get("meta"));
        JsonObject r = new JsonObject();
        r.add("data", data);
        return reply(200, r);
    }

    /** Ser_all_file: {data:[every file of the course of type_file (-1 = all) as Obj_Data]}; for users only. */
    StubServer.Reply allFiles(StubServer.Req q) {
        Object who = caller(q);
        if (!(who instanceof JsonObject)) return who == null ? reply(401, StubServer.message("Unauthenticated.")) : (StubServer.Reply) who;
        JsonObject training = trainingOf(q.str("product_uuid"));
        if (training == null) return reply(404, StubServer.message("دوره پیدا نشد"));
        JsonObject course = courseIn(training, q.str("product_uuid"));
        int typeFile = q.num("type_file", -1);
        JsonArray out = new JsonArray();
        for (JsonObject f : files(course)) if (typeFile < 0 || fileType(f) == typeFile) out.add(fileItem((JsonObject) who, training, course, f));
        return reply(200, State.wrap(out));
    }

    /** Ser_Favorite_Store: toggles the user's bookmark of a course (product_uuid) or a file (file_uuid); bookmark 1 = now marked. */
    StubServer.Reply favorite(StubServer.Req q, String kind) {
        Object who = caller(q);
        if (!(who instanceof JsonObject)) return who == null ? reply(401, StubServer.message("Unauthenticated.")) : (StubServer.Reply) who;
        String uuid = kind.equals("course") ? q.str("product_uuid") : q.str("file_uuid");
        boolean known = kind.equals("course") ? trainingOf(uuid) != null : fileByUuid(uuid) != null;
        if (!known) return reply(404, StubServer.message("پیدا نشد"));
        String user = s((JsonObject) who, "uuid");
        JsonArray list = st.list("bookmarks");
        boolean removed = false;
        for (int k = list.size() - 1; k >= 0; k--) {
            JsonObject b = list.get(k).getAsJsonObject();
            if (user.equals(s(b, "user_uuid")) && uuid.equals(s(b, "uuid")) && kind.equals(s(b, "kind"))) {
                list.remove(k);
                removed = true;
            }
        }
        if (!removed) {
            JsonObject b = new JsonObject();
            b.addProperty("user_uuid", user);
            b.addProperty("uuid", uuid);
            b.addProperty("kind", kind);
            list.add(b);
        }
        return reply(200, store(true, removed ? 0 : 1, removed ? "از علاقه‌مندی‌ها حذف شد" : "به علاقه‌مندی‌ها اضافه شد"));
    }

    /**
     * Ser_Favorite_Store: registers a free file (price "0") for the user, whose rows then show it
     * owned ("-2"); status false with a message for a file that is not free; 404 for an unknown file.
     */
    StubServer.Reply freeFile(StubServer.Req q) {
        Object who = caller(q);
        if (!(who instanceof JsonObject)) return who == null ? reply(401, StubServer.message("Unauthenticated.")) : (StubServer.Reply) who;
        JsonObject user = (JsonObject) who;
        String fileUuid = q.str("file_uuid");
        JsonObject[] where = fileByUuid(fileUuid);
        if (where == null) return reply(404, StubServer.message("فایل پیدا نشد"));
        String price = filePrice(user, where[0], where[1], where[2]);
        if (price.equals("-2")) return reply(200, store(true, 0, ""));
        if (!price.equals("0")) return reply(200, store(false, 0, "این فایل رایگان نیست"));
        JsonObject o = new JsonObject();
        o.addProperty("user_uuid", s(user, "uuid"));
        o.addProperty("file_uuid", fileUuid);
        st.list("owned_files").add(o);
        return reply(200, store(true, 0, "فایل رایگان به فایل‌های شما اضافه شد"));
    }

    /**
     * Ser_Message_Store: stores the watched percentages sent as json, a JSON array of {file_uuid,
     * percent, counter}: the highest percent is kept and the counters (full views since the last
     * send) are added up. 422 for a body that is not such an array.
     */
    StubServer.Reply setPercent(StubServer.Req q) {
        Object who = caller(q);
        if (!(who instanceof JsonObject)) return who == null ? reply(401, StubServer.message("Unauthenticated.")) : (StubServer.Reply) who;
        String user = s((JsonObject) who, "uuid");
        JsonArray rows;
        try {
            rows = JsonParser.parseString(q.str("json", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return reply(422, StubServer.message("json is not a list of watched files"));
        }
        JsonArray watched = st.list("watched_files");
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            String file = s(row, "file_uuid");
            if (file == null || file.isEmpty()) continue;
            JsonObject w = null;
            for (JsonElement x : watched) {
                JsonObject o = x.getAsJsonObject();
                if (user.equals(s(o, "user_uuid")) && file.equals(s(o, "file_uuid"))) w = o;
            }
            if (w == null) {
                w = new JsonObject();
                w.addProperty("user_uuid", user);
                w.addProperty("file_uuid", file);
                w.addProperty("percent", 0);
                w.addProperty("counter", 0);
                watched.add(w);
            }
            w.addProperty("percent", Math.max(i(w, "percent"), number(s(row, "percent"))));
            w.addProperty("counter", i(w, "counter") + number(s(row, "counter")));
        }
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", "ثبت شد");
        return reply(200, r);
    }

    /**
     * The user's progress in a course: the mean of the watched percentages of its files (0 for none);
     * a file heard or seen through (counter, full views, above 0) counts 100, since the app starts
     * the percentage of the next round after each full view.
     */
    int progress(JsonObject user, JsonObject course) {
        List<JsonObject> files = files(course);
        if (user == null || files.isEmpty()) return 0;
        int sum = 0;
        for (JsonObject f : files)
            for (JsonElement e : st.list("watched_files")) {
                JsonObject w = e.getAsJsonObject();
                if (s(user, "uuid").equals(s(w, "user_uuid")) && s(f, "uuid").equals(s(w, "file_uuid")))
                    sum += i(w, "counter") > 0 ? 100 : Math.min(100, i(w, "percent"));
            }
        return sum / files.size();
    }

    // ---- courses and files of the seed ----

    /** The training holding the course with this uuid, or null. */
    private JsonObject trainingOf(String courseUuid) {
        if (courseUuid == null) return null;
        for (JsonElement t : st.list("trainings")) {
            JsonArray courses = t.getAsJsonObject().getAsJsonArray("courses");
            if (courses == null) continue;
            for (JsonElement c : courses) if (courseUuid.equals(s(c.getAsJsonObject(), "uuid"))) return t.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject courseIn(JsonObject training, String courseUuid) {
        for (JsonElement c : training.getAsJsonArray("courses")) if (courseUuid.equals(s(c.getAsJsonObject(), "uuid"))) return c.getAsJsonObject();
        return null;
    }

    /** The course's own files, then course_files of it, ordered by sort (unsorted ones keep their place). */
    private List<JsonObject> files(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray own = course.getAsJsonArray("files");
        if (own != null) for (JsonElement f : own) out.add(f.getAsJsonObject());
        for (JsonElement f : st.list("course_files")) if (s(course, "uuid").equals(s(f.getAsJsonObject(), "course_uuid"))) out.add(f.getAsJsonObject());
        List<JsonObject> sorted = new ArrayList<>(out);
        sorted.sort(Comparator.comparingInt(f -> f.has("sort") ? i(f, "sort") : out.indexOf(f) + 1));
        return sorted;
    }

    /** {training, course, file} of the file with this uuid, or null. */
    private JsonObject[] fileByUuid(String fileUuid) {
        if (fileUuid == null) return null;
        for (JsonElement t : st.list("trainings")) {
            JsonArray courses = t.getAsJsonObject().getAsJsonArray("courses");
            if (courses == null) continue;
            for (JsonElement c : courses)
                for (JsonObject f : files(c.getAsJsonObject()))
                    if (fileUuid.equals(s(f, "uuid"))) return new JsonObject[]{t.getAsJsonObject(), c.getAsJsonObject(), f};
        }
        return null;
    }

    private static int fileType(JsonObject f) { return i(f.getAsJsonObject("file"), "type"); }

    private static int exists(List<JsonObject> files, int type) {
        for (JsonObject f : files) if (fileType(f) == type) return 1;
        return 0;
    }

    /** A file as Obj_Data: the user's price, bookmark, links encrypted as the app decrypts them, size in KB. */
    private JsonObject fileItem(JsonObject user, JsonObject training, JsonObject course, JsonObject f) {
        JsonObject src = f.getAsJsonObject("file");
        JsonObject file = new JsonObject();
        file.addProperty("type", i(src, "type"));
        file.addProperty("path", encrypt(s(src, "path", "")));
        file.addProperty("online_path", encrypt(s(src, "online_path", "")));
        file.addProperty("hls_path", s(src, "hls_path", "").isEmpty() ? "" : encrypt(s(src, "hls_path")));
        file.addProperty("size", st.servedKb(s(src, "path", "")));
        file.addProperty("time", s(src, "time", ""));
        file.addProperty("downloadable", i(src, "downloadable"));
        file.addProperty("watermarkable", i(src, "watermarkable"));
        file.addProperty("cover", s(src, "cover", ""));

        JsonObject o = new JsonObject();
        o.addProperty("uuid", s(f, "uuid"));
        o.addProperty("title", s(f, "title"));
        o.addProperty("type", i(src, "type"));
        o.addProperty("sort", i(f, "sort"));
        o.addProperty("description", s(f, "description", ""));
        o.addProperty("image", s(src, "cover", ""));
        o.addProperty("price", filePrice(user, training, course, f));
        o.addProperty("bookmark", bookmarked(user, s(f, "uuid"), "file") ? 1 : 0);
        o.add("tags", new JsonArray());
        o.add("quiz", quiz(i(f, "quiz_id")));
        o.add("file", file);
        return o;
    }

    /** "-2" when the user bought the course or its training, else the seed's price ("0" free, "-1"/"-3" as seeded, or an amount). */
    private String coursePrice(JsonObject user, JsonObject training, JsonObject course) {
        if (bought(user, s(course, "uuid")) || bought(user, s(training, "uuid"))) return "-2";
        return s(course, "price", "0");
    }

    /** "-2" when the user owns the file (a free file taken) or bought its course or training, else the seed's price. */
    private String filePrice(JsonObject user, JsonObject training, JsonObject course, JsonObject f) {
        if (coursePrice(user, training, course).equals("-2")) return "-2";
        if (user != null)
            for (JsonElement e : st.list("owned_files")) {
                JsonObject o = e.getAsJsonObject();
                if (s(user, "uuid").equals(s(o, "user_uuid")) && s(f, "uuid").equals(s(o, "file_uuid"))) return "-2";
            }
        return s(f, "price", "0");
    }

    private boolean bought(JsonObject user, String productUuid) {
        if (user == null) return false;
        for (JsonElement e : st.list("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (s(user, "uuid").equals(s(p, "user_uuid")) && productUuid.equals(s(p, "product_uuid"))) return true;
        }
        return false;
    }

    private boolean bookmarked(JsonObject user, String uuid, String kind) {
        if (user == null) return false;
        for (JsonElement e : st.list("bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (s(user, "uuid").equals(s(b, "user_uuid")) && uuid.equals(s(b, "uuid")) && kind.equals(s(b, "kind"))) return true;
        }
        return false;
    }

    private static JsonObject quiz(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private static JsonObject store(boolean status, int bookmark, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("bookmark", bookmark);
        o.addProperty("message", message);
        return o;
    }

    private static int number(String v) {
        try {
            return (int) Math.round(Double.parseDouble(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** AES/CBC/PKCS5Padding with the app's key_token and IV "0000000000000000", Base64: what the app's decrypte_link reads. */
    static String encrypt(String link) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY_TOKEN.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(link.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
