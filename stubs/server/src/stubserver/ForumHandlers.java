// Stand-in REST server handlers for the forum and the course discussions:
// forum groups and subject categories, questions and messages per group, category,
// course and list tab with paging, votes per user (sending the same vote again takes it back),
// new questions and answers, and messages with an uploaded file (multipart) that the server keeps
// under files/uploads/ and lists with their link.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.State.i;
import static stubserver.State.s;

class ForumHandlers {
    /** type_product of forum questions; course discussions are 1. */
    static final int FORUM = 4;
    /** List tabs of get_list_discussforum: all, the user's own, without an answer. */
    static final int TAB_ALL = 0, TAB_MINE = 1, TAB_UNANSWERED = 2;
    /** vote_status of submit_vote. */
    static final int LIKE = 1, DISLIKE = 2;

    private final State st;

    ForumHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("getCategoryList", this::categoryList);
        r.put("get_list_discussforum", this::listDiscuss);
        r.put("get_discuss_search", this::search);
        r.put("submit_vote", this::vote);
        r.put("Submit", this::submit);
        r.put("SubmitForum", this::submitForum);
        r.put("SubmitAnswer", this::submitAnswer);
        r.put("uploadMessage", this::uploadMessage);
    }

    private static StubServer.Reply reply(int code, JsonElement body) { return new StubServer.Reply(code, body); }

    private static StubServer.Reply error(int code, String message) { return reply(code, StubServer.message(message)); }

    /** Ser_Category {data:[{id, title}]}: level 2 the forum's groups, level 1 the subject categories. */
    StubServer.Reply categoryList(StubServer.Req q) {
        if (st.user(q.str("uuid"), q.str("api_token")) == null) return error(401, "Unauthenticated.");
        JsonArray out = new JsonArray();
        if (q.num("level", 2) == 2) {
            for (JsonElement e : st.list("forum_groups")) {
                JsonObject g = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", i(g, "id"));
                o.addProperty("title", s(g, "title"));
                out.add(o);
            }
        } else {
            for (JsonElement e : st.list("categories")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("id", i(c, "id"));
                o.addProperty("title", s(c, "title"));
                out.add(o);
            }
        }
        return reply(200, State.wrap(out));
    }

    /**
     * Ser_Message: one page of top-level messages, newest first. Forum (type_product 4): those of
     * group_uuid, of category_uuid when given; a closed group answers 405 {message}. Courses: those of
     * product_uuid when given; a course whose discussion is closed answers 405. Tab 1 keeps the user's
     * own, tab 2 those without an answer.
     */
    StubServer.Reply listDiscuss(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) return error(401, "Unauthenticated.");
        int typeProduct = q.num("type_product", FORUM), tab = q.num("tab", TAB_ALL);
        String group = q.str("group_uuid", ""), category = q.str("category_uuid", ""), product = q.str("product_uuid", "");
        if (typeProduct == FORUM) {
            JsonObject g = st.find("forum_groups", "id", group);
            if (g == null) return error(404, "تالار پیدا نشد");
            if (i(g, "closed") == 1) return error(405, s(g, "closed_message", "این تالار بسته است"));
        } else if (!product.isEmpty()) {
            for (JsonElement e : st.list("discuss_closed_products"))
                if (product.equals(e.getAsString())) return error(405, "گفتگوی این دوره بسته است");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages()) {
            if (!s(m, "parent_uuid", "").isEmpty() || i(m, "type_product") != typeProduct) continue;
            if (typeProduct == FORUM && !group.equals(s(m, "group_uuid"))) continue;
            if (!category.isEmpty() && !category.equals(s(m, "category_id"))) continue;
            if (!product.isEmpty() && !product.equals(s(m, "product_uuid"))) continue;
            if (tab == TAB_MINE && !s(user, "uuid").equals(s(m, "user_uuid"))) continue;
            if (tab == TAB_UNANSWERED && !answers(m).isEmpty()) continue;
            found.add(m);
        }
        return reply(200, listPage(found, q.num("page", 1), user));
    }

    /** Ser_Message: top-level messages whose title or text holds keyword, of type_product search_type when it is a number. */
    StubServer.Reply search(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) return error(401, "Unauthenticated.");
        String keyword = q.str("keyword", "").trim();
        int type = q.num("search_type", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages()) {
            if (!s(m, "parent_uuid", "").isEmpty()) continue;
            if (type >= 0 && i(m, "type_product") != type) continue;
            if (!keyword.isEmpty() && !(s(m, "title", "").contains(keyword) || s(m, "body", "").contains(keyword))) continue;
            found.add(m);
        }
        return reply(200, listPage(found, q.num("page", 1), user));
    }

    /**
     * Ser_Vote: vote_status 1 likes, 2 dislikes message item_id for this user; the same vote again takes
     * it back, the other one replaces it. {status, item_id, like, dislike, user_vote}.
     */
    StubServer.Reply vote(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) return error(401, "Unauthenticated.");
        int status = q.num("vote_status", 0);
        if (status != LIKE && status != DISLIKE) return error(422, "vote_status must be 1 or 2");
        JsonObject m = st.find("messages", "id", q.str("item_id"));
        if (m == null) return error(404, "پیام پیدا نشد");
        if (!m.has("votes")) m.add("votes", new JsonObject());
        JsonObject votes = m.getAsJsonObject("votes");
        String me = s(user, "uuid");
        if (i(votes, me) == status) votes.remove(me);
        else votes.addProperty(me, status);
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", "ثبت شد");
        r.addProperty("item_id", i(m, "id"));
        r.addProperty("like", count(votes, LIKE));
        r.addProperty("dislike", count(votes, DISLIKE));
        r.addProperty("user_vote", i(votes, me));
        return reply(200, r);
    }

    /** Ser_Message_Store, 201: a question of group_uuid with an attachment already uploaded (attach_url/attach_path). */
    StubServer.Reply submit(StubServer.Req q) {
        JsonObject user = st.userByUuid(q.str("uuid"));
        if (user == null) return error(401, "Unauthenticated.");
        return question(user, q);
    }

    /** Ser_Message_Store, 201: a question of group_uuid filed under category (0 for none); title and text are needed. */
    StubServer.Reply submitForum(StubServer.Req q) {
        JsonObject user = st.userByUuid(q.str("uuid"));
        if (user == null) return error(401, "Unauthenticated.");
        return question(user, q);
    }

    private StubServer.Reply question(JsonObject user, StubServer.Req q) {
        String title = q.str("title", "").trim(), body = q.str("body", "").trim();
        if (title.isEmpty() || body.isEmpty()) return error(422, "عنوان و متن سوال لازم است");
        JsonObject g = st.find("forum_groups", "id", q.str("group_uuid"));
        if (g == null) return error(404, "تالار پیدا نشد");
        if (i(g, "closed") == 1) return error(405, s(g, "closed_message", "این تالار بسته است"));
        int category = q.num("category", 0);
        if (category != 0 && st.find("categories", "id", String.valueOf(category)) == null) return error(422, "دسته‌بندی پیدا نشد");
        JsonObject m = newMessage(user, FORUM, "", s(g, "id"), "");
        m.addProperty("category_id", category);
        m.addProperty("title", title);
        m.addProperty("body", body);
        String attach = q.str("attach_url", "");
        m.addProperty("type", attach.isEmpty() ? "text" : "file");
        m.addProperty("attach_url", attach);
        return stored(m, user, "سوال شما ثبت شد");
    }

    /** Ser_Message_Store, 201: an answer to parent_uuid (a question or message); the text is needed. */
    StubServer.Reply submitAnswer(StubServer.Req q) {
        JsonObject user = st.userByUuid(q.str("uuid"));
        if (user == null) return error(401, "Unauthenticated.");
        JsonObject parent = st.find("messages", "uuid", q.str("parent_uuid"));
        if (parent == null || !s(parent, "parent_uuid", "").isEmpty()) return error(404, "سوال پیدا نشد");
        String body = q.str("body", "").trim();
        if (body.isEmpty()) return error(422, "متن پاسخ لازم است");
        JsonObject m = newMessage(user, i(parent, "type_product"), s(parent, "product_uuid", ""), s(parent, "group_uuid", ""), s(parent, "uuid"));
        m.addProperty("category_id", i(parent, "category_id"));
        m.addProperty("body", body);
        m.addProperty("type", "text");
        return stored(m, user, "پاسخ شما ثبت شد");
    }

    /**
     * Ser_Message_Store, 201: a message (multipart) of a course (type_product 1, product_uuid) or a forum
     * question (4, group_uuid, with a title), type text, file or voice; file and voice carry the part
     * "file", kept under files/uploads/. A file over the upload limit answers 413.
     */
    StubServer.Reply uploadMessage(StubServer.Req q) {
        JsonObject user = st.user(q.str("uuid"), q.str("api_token"));
        if (user == null) return error(401, "Unauthenticated.");
        int typeProduct = q.num("type_product", 1);
        String type = q.str("type", "text"), body = q.str("body", "").trim(), title = q.str("title", "").trim();
        if (body.isEmpty()) return error(422, "متن پیام لازم است");
        StubServer.Upload file = q.files.get("file");
        if (!type.equals("text") && file == null) return error(422, "فایل پیام لازم است");
        long max = i(st.obj("forum_settings"), "max_upload_size");
        if (file != null && max > 0 && file.bytes.length > max) return error(413, "حجم فایل بیشتر از حد مجاز است");
        JsonObject m;
        if (typeProduct == FORUM) {
            if (title.isEmpty()) return error(422, "عنوان سوال لازم است");
            JsonObject g = st.find("forum_groups", "id", q.str("group_uuid"));
            if (g == null) return error(404, "تالار پیدا نشد");
            m = newMessage(user, FORUM, "", s(g, "id"), "");
        } else {
            String product = q.str("product_uuid", "");
            if (product.isEmpty()) return error(422, "دوره مشخص نیست");
            m = newMessage(user, typeProduct, product, "", "");
        }
        m.addProperty("category_id", 0);
        m.addProperty("title", title);
        m.addProperty("body", body);
        m.addProperty("type", type.equals("text") ? "text" : type);
        if (file != null && !type.equals("text")) {
            String name = s(m, "uuid") + "-" + file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            Path dir = st.baseDir.resolve("files").resolve("uploads");
            try {
                Files.createDirectories(dir);
                Files.write(dir.resolve(name), file.bytes);
            } catch (IOException e) {
                return error(500, "ذخیره فایل ممکن نشد");
            }
            m.addProperty("attach_path", "uploads/" + name);
            m.addProperty("attach_url", s(st.obj("settings"), "file_url", "http://panel.example/files/") + "uploads/" + name);
            m.addProperty("attach_size", file.bytes.length);
        }
        return stored(m, user, "پیام شما ثبت شد");
    }

    // ---- helpers ----

    private List<JsonObject> messages() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("messages")) all.add(e.getAsJsonObject());
        all.sort((a, b) -> Integer.compare(i(b, "id"), i(a, "id")));
        return all;
    }

    private List<JsonObject> answers(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("messages")) {
            JsonObject a = e.getAsJsonObject();
            if (s(m, "uuid").equals(s(a, "parent_uuid"))) out.add(a);
        }
        out.sort((a, b) -> Integer.compare(i(a, "id"), i(b, "id")));
        return out;
    }

    private JsonObject newMessage(JsonObject user, int typeProduct, String product, String group, String parent) {
        int id = 0;
        for (JsonElement e : st.list("messages")) id = Math.max(id, i(e.getAsJsonObject(), "id"));
        JsonObject m = new JsonObject();
        m.addProperty("id", id + 1);
        m.addProperty("uuid", "msg-" + (id + 1));
        m.addProperty("type_product", typeProduct);
        m.addProperty("product_uuid", product);
        m.addProperty("group_uuid", group);
        m.addProperty("parent_uuid", parent);
        m.addProperty("user_uuid", s(user, "uuid"));
        m.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        m.add("votes", new JsonObject());
        return m;
    }

    private StubServer.Reply stored(JsonObject m, JsonObject user, String text) {
        st.list("messages").add(m);
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", text);
        r.add("data", view(m, user));
        return reply(201, r);
    }

    private JsonObject listPage(List<JsonObject> found, int page, JsonObject user) {
        JsonArray items = new JsonArray();
        for (JsonObject m : found) items.add(view(m, user));
        JsonObject r = State.page(items, page, State.PER_PAGE);
        JsonObject limits = st.obj("forum_settings");
        for (String k : new String[]{"max_upload_size", "sound_mime", "sound_size", "video_mime", "video_size"})
            if (limits.has(k)) r.add(k, limits.get(k));
        return r;
    }

    private static int count(JsonObject votes, int status) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : votes.entrySet()) if (e.getValue().getAsInt() == status) n++;
        return n;
    }

    /** Obj_Message as this user sees it. */
    private JsonObject view(JsonObject m, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "uuid", "title", "body", "type", "attach_url", "attach_size", "created_at"})
            if (m.has(k)) o.add(k, m.get(k));
        JsonObject author = st.userByUuid(s(m, "user_uuid"));
        o.addProperty("user_name", author == null ? "" : (s(author, "name", "") + " " + s(author, "family", "")).trim());
        JsonObject cat = st.find("categories", "id", s(m, "category_id"));
        o.addProperty("category_title", s(cat, "title", ""));
        o.addProperty("product_title", productTitle(s(m, "product_uuid", "")));
        JsonObject votes = m.has("votes") ? m.getAsJsonObject("votes") : new JsonObject();
        o.addProperty("like", count(votes, LIKE));
        o.addProperty("dislike", count(votes, DISLIKE));
        o.addProperty("user_vote", i(votes, s(user, "uuid")));
        if (s(m, "parent_uuid", "").isEmpty()) {
            JsonArray answers = new JsonArray();
            for (JsonObject a : answers(m)) answers.add(view(a, user));
            o.addProperty("answer_count", answers.size());
            o.add("answers", answers);
        }
        return o;
    }

    private String productTitle(String uuid) {
        if (uuid.isEmpty()) return "";
        for (JsonElement e : st.list("trainings")) {
            JsonObject t = e.getAsJsonObject();
            if (uuid.equals(s(t, "uuid"))) return s(t, "title", "");
            if (t.has("courses"))
                for (JsonElement c : t.getAsJsonArray("courses"))
                    if (uuid.equals(s(c.getAsJsonObject(), "uuid"))) return s(c.getAsJsonObject(), "title", "");
        }
        return "";
    }
}
