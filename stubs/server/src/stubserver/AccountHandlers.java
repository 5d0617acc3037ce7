// Stand-in REST server handlers for the account: store_number creates
// and keeps a 5-digit activation code for a phone (readable through codeFor), check_code signs in
// or creates the account and issues uuid and api_token, get_user_info / update_user keep the
// profile, upload_avatar stores the picture under files/avatars/, get_my_payments lists the
// user's payment attempts. No SMS is sent: the code stays in the state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Random;

import static stubserver.State.i;
import static stubserver.State.s;

public class AccountHandlers {
    /** How long a code stays valid. */
    static final long CODE_LIFETIME_MS = 120_000;
    /** Codes one number may ask for before store_number answers 413. */
    static final int MAX_CODES = 5;
    /** Wrong codes one sent code takes before check_code answers 413. */
    static final int MAX_TRIES = 5;

    private final State st;
    private final Random random = new Random();

    AccountHandlers(State st) { this.st = st; }

    void register(Map<String, StubServer.Handler> r) {
        r.put("store_number", this::storeNumber);
        r.put("check_code", this::checkCode);
        r.put("get_user_info", this::userInfo);
        r.put("update_user", this::updateUser);
        r.put("upload_avatar", this::uploadAvatar);
        r.put("get_my_payments", this::myPayments);
    }

    /** The code last sent to this phone (any form: 0912..., 912..., with or without +98), or null. */
    public static String codeFor(State st, String phone) {
        JsonObject entry = st.find("activation_codes", "phone", national("98", phone));
        return s(entry, "code");
    }

    // ---- phone numbers ----

    private static String digits(String text) {
        StringBuilder out = new StringBuilder();
        if (text != null) for (char c : text.toCharArray()) if (Character.isDigit(c)) out.append(Character.digit(c, 10));
        return out.toString();
    }

    private static String countryCode(String code) {
        String d = digits(code);
        return d.isEmpty() ? "98" : d;
    }

    /** The national number without leading zeros, or null when it is not a valid number of the country. */
    static String national(String countryCode, String phone) {
        String d = digits(phone).replaceFirst("^0+", "");
        if ("98".equals(countryCode(countryCode))) return d.matches("9\\d{9}") ? d : null;
        return d.matches("\\d{6,12}") ? d : null;
    }

    private JsonObject userByPhone(String cc, String nat) {
        for (JsonElement e : st.list("users")) {
            JsonObject u = e.getAsJsonObject();
            String ucc = countryCode(s(u, "country_code"));
            if (ucc.equals(cc) && nat.equals(national(ucc, s(u, "phone")))) return u;
        }
        return null;
    }

    private JsonObject codeEntry(String cc, String nat) {
        for (JsonElement e : st.list("activation_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (cc.equals(s(c, "country_code")) && nat.equals(s(c, "phone"))) return c;
        }
        return null;
    }

    private static StubServer.Reply reply(int code, String message) {
        return new StubServer.Reply(code, StubServer.message(message));
    }

    private static boolean blocked(JsonObject u) { return u != null && i(u, "blocked") == 1; }

    // ---- handlers ----

    /** Ser_Status_Change: 201 and a new code kept for the number; 406 bad number, 401 blocked user, 409 blocked device, 413 too many codes. */
    StubServer.Reply storeNumber(StubServer.Req q) {
        String cc = countryCode(q.str("country_code"));
        String nat = national(cc, q.str("phone"));
        if (nat == null) return reply(406, "شماره وارد شده صحیح نمی باشد");
        if (blocked(userByPhone(cc, nat))) return reply(401, "user blocked");
        String device = q.str("device_id", "");
        for (JsonElement d : st.list("blocked_devices")) if (d.getAsString().equals(device)) return reply(409, "device blocked");
        JsonObject entry = codeEntry(cc, nat);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("country_code", cc);
            entry.addProperty("phone", nat);
            entry.addProperty("requests", 0);
            st.list("activation_codes").add(entry);
        }
        if (i(entry, "requests") >= MAX_CODES) return reply(413, "too many codes");
        entry.addProperty("requests", i(entry, "requests") + 1);
        entry.addProperty("code", String.valueOf(10000 + random.nextInt(90000)));
        entry.addProperty("expires_at", System.currentTimeMillis() + CODE_LIFETIME_MS);
        entry.addProperty("tries", 0);
        JsonObject r = new JsonObject();
        r.addProperty("msg", "کد فعال سازی ارسال شد");
        return new StubServer.Reply(201, r);
    }

    /**
     * Ser_User_Check_Code: 200 {data:{status, api_token, uuid}}, status false for an account
     * without a name yet (new numbers get one). 406 no code sent to the number, 401 blocked user,
     * 410 expired, 413 too many wrong tries, 422 wrong code, 409 too many devices.
     */
    StubServer.Reply checkCode(StubServer.Req q) {
        String cc = countryCode(q.str("country_code"));
        String nat = national(cc, q.str("phone"));
        JsonObject entry = nat == null ? null : codeEntry(cc, nat);
        if (entry == null || s(entry, "code") == null) return reply(406, "no code was sent to this number");
        JsonObject u = userByPhone(cc, nat);
        if (blocked(u)) return reply(401, "user blocked");
        if (System.currentTimeMillis() > entry.get("expires_at").getAsLong()) {
            entry.remove("code");
            return reply(410, "code expired");
        }
        if (i(entry, "tries") >= MAX_TRIES) return reply(413, "too many tries");
        if (!s(entry, "code").equals(digits(q.str("code")))) {
            entry.addProperty("tries", i(entry, "tries") + 1);
            return reply(422, "wrong code");
        }
        String device = q.str("device_id", "");
        int limit = 0;
        try { limit = Integer.parseInt(s(st.obj("settings").getAsJsonObject("general"), "limited_device", "0").trim()); } catch (RuntimeException ignored) { }
        JsonArray devices = u == null ? new JsonArray() : u.getAsJsonArray("devices");
        if (devices == null) devices = new JsonArray();
        boolean known = false;
        for (JsonElement d : devices) known |= d.getAsString().equals(device);
        if (!device.isEmpty() && !known && limit > 0 && devices.size() >= limit) return reply(409, "too many devices");

        if (u == null) {
            u = new JsonObject();
            int n = st.list("users").size() + 1001;
            while (st.userByUuid("u-" + n) != null) n++;
            u.addProperty("uuid", "u-" + n);
            u.addProperty("api_token", "");
            u.addProperty("country_code", cc);
            u.addProperty("phone", "98".equals(cc) ? "0" + nat : nat);
            u.addProperty("name", "");
            u.addProperty("family", "");
            u.addProperty("avatar", "");
            u.addProperty("wallet", "0");
            st.list("users").add(u);
        }
        if (s(u, "api_token", "").isEmpty()) u.addProperty("api_token", "tok-" + s(u, "uuid") + "-" + Long.toHexString(random.nextLong() & 0xffffffffL));
        if (!device.isEmpty() && !known) devices.add(device);
        u.add("devices", devices);
        st.list("activation_codes").remove(entry);

        JsonObject d = new JsonObject();
        d.addProperty("status", !s(u, "name", "").isEmpty());
        d.addProperty("api_token", s(u, "api_token"));
        d.addProperty("uuid", s(u, "uuid"));
        JsonObject r = new JsonObject();
        r.add("data", d);
        return new StubServer.Reply(200, r);
    }

    private static JsonObject profile(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"uuid", "name", "family", "phone", "avatar", "wallet"}) p.addProperty(k, s(u, k, ""));
        return p;
    }

    /** Ser_User_Show: 200 {data:{uuid, name, family, phone, avatar, wallet}}; 401 unknown session. */
    StubServer.Reply userInfo(StubServer.Req q) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return reply(401, "Unauthenticated.");
        JsonObject r = new JsonObject();
        r.add("data", profile(u));
        return new StubServer.Reply(200, r);
    }

    /** Ser_User_Update: 200 {status:1, msg, data:profile} after storing name and family; 406 when one is blank; 401 unknown session. */
    StubServer.Reply updateUser(StubServer.Req q) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return reply(401, "Unauthenticated.");
        String name = q.str("name", "").trim(), family = q.str("family", "").trim();
        if (name.isEmpty() || family.isEmpty()) return reply(406, "name and family are required");
        u.addProperty("name", name);
        u.addProperty("family", family);
        JsonObject r = new JsonObject();
        r.addProperty("status", 1);
        r.addProperty("msg", "اطلاعات ذخیره شد");
        r.add("data", profile(u));
        return new StubServer.Reply(200, r);
    }

    /** Ser_User_Show: multipart uuid, api_token and file "avatar"; the file is kept under files/avatars/ and becomes the user's avatar. */
    StubServer.Reply uploadAvatar(StubServer.Req q) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return reply(401, "Unauthenticated.");
        StubServer.Upload file = q.files.get("avatar");
        if (file == null || file.bytes.length == 0) return reply(406, "no picture");
        String name = file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "jpg";
        String rel = "avatars/" + s(u, "uuid") + "-" + System.currentTimeMillis() + "." + (ext.isEmpty() ? "jpg" : ext);
        try {
            Path out = st.baseDir.resolve("files").resolve(rel);
            Files.createDirectories(out.getParent());
            Files.write(out, file.bytes);
        } catch (IOException e) {
            return reply(500, "cannot store the picture: " + e.getMessage());
        }
        u.addProperty("avatar", rel);
        JsonObject r = new JsonObject();
        r.add("data", profile(u));
        return new StubServer.Reply(200, r);
    }

    /**
     * Ser_Payments: {data:[{uuid, title, price, date, status, ref_id}]} of the user's payment
     * attempts, newest first; each is unpaid (status 0, no ref_id). 401 for an unknown session.
     */
    StubServer.Reply myPayments(StubServer.Req q) {
        JsonObject u = st.user(q.str("uuid"), q.str("api_token"));
        if (u == null) return reply(401, "Unauthenticated.");
        JsonArray all = st.list("payment_attempts"), out = new JsonArray();
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject p = all.get(k).getAsJsonObject();
            if (!s(u, "uuid").equals(s(p, "user_uuid"))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"uuid", "title", "price", "date"}) o.addProperty(key, s(p, key, ""));
            o.addProperty("status", 0);
            o.addProperty("ref_id", "");
            out.add(o);
        }
        return new StubServer.Reply(200, State.wrap(out));
    }
}
