// In-memory state of the stand-in REST server: the seed file's JSON (users, trainings, teachers,
// categories, sliders, settings, ...) held as Gson trees, changed in place by the handlers.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class State {
    public static final int PER_PAGE = 10;

    /** The whole seed; handlers read and change its lists in place. */
    public final JsonObject data;
    /** Directory holding the seed; files/ under it is served as /files/. */
    public final Path baseDir;

    State(JsonObject data, Path baseDir) {
        this.data = data;
        this.baseDir = baseDir;
    }

    /**
     * The size the app reads of a served file (an int, in KB: it compares the stored file's length
     * with size * 1024): its length under files/ rounded up to whole KB, 0 when it is not there.
     */
    int servedKb(String path) {
        try {
            Path f = baseDir.resolve("files").resolve(path).normalize();
            return Files.isRegularFile(f) ? (int) ((Files.size(f) + 1023) / 1024) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    static State load() throws IOException {
        Path seed = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")).toAbsolutePath();
        JsonObject o = read(seed);
        // each area's own seed-<area>.json beside it: lists are appended, objects merged
        try (java.util.stream.Stream<Path> more = Files.list(seed.getParent())) {
            for (Path p : (Iterable<Path>) more.filter(f -> f.getFileName().toString().matches("seed-.*\\.json")).sorted()::iterator) {
                for (java.util.Map.Entry<String, JsonElement> e : read(p).entrySet()) {
                    JsonElement mine = o.get(e.getKey());
                    if (mine != null && mine.isJsonArray() && e.getValue().isJsonArray()) mine.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                    else if (mine != null && mine.isJsonObject() && e.getValue().isJsonObject())
                        for (java.util.Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) mine.getAsJsonObject().add(f.getKey(), f.getValue());
                    else o.add(e.getKey(), e.getValue());
                }
            }
        }
        return new State(o, seed.getParent());
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- lookups ----

    /** The named top-level list of the seed (created empty when absent). */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject obj(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** First item of a list whose key equals value (compared as strings), or null. */
    public JsonObject find(String list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    public JsonObject userByUuid(String uuid) { return find("users", "uuid", uuid); }

    /** The user with this uuid whose current api_token is token, or null (unknown pair or logged out). */
    public JsonObject user(String uuid, String token) {
        JsonObject u = userByUuid(uuid);
        if (u == null || token == null || token.isEmpty()) return null;
        return token.equals(s(u, "api_token")) ? u : null;
    }

    // ---- small JSON helpers ----

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static String s(JsonObject o, String key, String def) {
        String v = s(o, key);
        return v == null ? def : v;
    }

    public static int i(JsonObject o, String key) {
        try { return Integer.parseInt(s(o, key, "0").trim()); } catch (NumberFormatException e) { return 0; }
    }

    /** A page of items as {data:[...], meta:{per_page, current_page, total, last_page}}. */
    public static JsonObject page(JsonArray items, int page, int perPage) {
        page = Math.max(1, page);
        JsonArray out = new JsonArray();
        for (int k = (page - 1) * perPage; k < Math.min(items.size(), page * perPage); k++) out.add(items.get(k));
        JsonObject meta = new JsonObject();
        meta.addProperty("per_page", perPage);
        meta.addProperty("current_page", page);
        meta.addProperty("total", items.size());
        meta.addProperty("last_page", Math.max(1, (items.size() + perPage - 1) / perPage));
        JsonObject r = new JsonObject();
        r.add("data", out);
        r.add("meta", meta);
        return r;
    }

    /** {data: items} for lists the app does not page. */
    public static JsonObject wrap(JsonElement items) {
        JsonObject r = new JsonObject();
        r.add("data", items);
        return r;
    }
}
