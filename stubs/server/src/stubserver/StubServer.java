// Stand-in for the training app's REST server, which cannot be had: a small plain-Java HTTP
// server (JDK com.sun.net.httpserver + Gson) with one handler per RetrofitApiInterface call,
// working on in-memory state loaded from stubs/server/seed.json (see State). Every app call is
// POST /api/<methodName> (form-encoded or multipart; GET with query params also works), routed by
// the last path segment; /files/<path> serves stubs/server/files/ with HTTP Range support
// (/files/online/<path> the same media decrypted, for online play).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One request: its route name and its parameters (query, form and multipart text fields). */
    public static class Req {
        public final String route;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Multipart file parts by field name. */
        public final Map<String, Upload> files = new LinkedHashMap<>();

        Req(String route) { this.route = route; }

        public String str(String name) { return params.get(name); }

        public String str(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        /** The first of the given names that was sent, else null (for calls whose field name varies). */
        public String any(String... names) {
            for (String n : names) if (params.containsKey(n)) return params.get(n);
            return null;
        }

        public int num(String name, int def) {
            try { return Integer.parseInt(params.get(name).trim()); } catch (RuntimeException e) { return def; }
        }
    }

    public static class Upload {
        public final String filename;
        public final byte[] bytes;
        Upload(String filename, byte[] bytes) { this.filename = filename; this.bytes = bytes; }
    }

    /** An answer: HTTP status code and JSON body. */
    public static class Reply {
        public final int code;
        public final JsonElement body;
        public Reply(int code, JsonElement body) { this.code = code; this.body = body; }
    }

    public interface Handler { Reply handle(Req req); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state;
    private final Path filesDir;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        this.filesDir = state.baseDir.resolve("files");
        new SessionHandlers(state).register(routes);
        new MainHandlers(state).register(routes);
        new TrainingHandlers(state).register(routes);
        new TeacherHandlers(state).register(routes);
        new ForumHandlers(state).register(routes);
        new QuizHandlers(state).register(routes);
        new MotivationHandlers(state).register(routes);
        new CourseHandlers(state).register(routes);
        new SearchHandlers(state).register(routes);
        new ShopHandlers(state).register(routes);
        DictionaryHandlers.build(state.baseDir);
        new AccountHandlers(state).register(routes);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
    }

    /** Starts the server on the given port with the seed from -Dstubserver.seed or stubs/server/seed.json. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, State.load());
        } catch (IOException e) {
            throw new RuntimeException("stub server could not start on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public State state() { return state; }

    /** The handlers by route name. */
    public Map<String, Handler> routes() { return routes; }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        StubServer s = start(port);
        System.out.println("stub server listening on port " + s.port());
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, new Reply(404, message("not found: " + path)));
                return;
            }
            String route = path.replaceAll("/+$", "");
            route = route.substring(route.lastIndexOf('/') + 1);
            Handler h = routes.get(route);
            if (h == null) {
                send(ex, new Reply(404, message("no such call: " + route)));
                return;
            }
            Req req = new Req(route);
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            Reply reply;
            synchronized (state) {
                reply = h.handle(req);
            }
            send(ex, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, new Reply(500, message(String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    public static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        byte[] out = GSON.toJson(r.body == null ? new JsonObject() : r.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        if (body.length == 0) return;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) parseMultipart(body, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), req);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        // ISO-8859-1 maps bytes 1:1 to chars, so indexes into the string are byte offsets.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, start);
            if (headEnd < 0 || next < 0) break;
            String headers = s.substring(start, headEnd);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) {
                if (filename != null) req.files.put(name, new Upload(filename, content));
                else req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Serves a file under files/, honouring a single "Range: bytes=a-b" (also "a-" and "-n").
     * online/<path> is files/<path> as the players read it online: the media decrypted.
     */
    private void serveFile(HttpExchange ex, String rel) throws IOException {
        boolean online = rel.startsWith("online/");
        Path f = filesDir.resolve(URLDecoder.decode(online ? rel.substring("online/".length()) : rel, StandardCharsets.UTF_8)).normalize();
        if (!f.startsWith(filesDir) || !Files.isRegularFile(f)) {
            send(ex, new Reply(404, message("no such file: " + rel)));
            return;
        }
        long len = Files.size(f), from = 0, to = len - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).trim().split("-", -1);
            try {
                if (ab[0].isEmpty()) from = Math.max(0, len - Long.parseLong(ab[1]));
                else {
                    from = Long.parseLong(ab[0]);
                    if (!ab[1].isEmpty()) to = Math.min(to, Long.parseLong(ab[1]));
                }
            } catch (NumberFormatException e) { from = 0; to = len - 1; }
            if (from > to || from >= len) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        String mime = Files.probeContentType(f);
        ex.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long count = to - from + 1;
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
        ex.sendResponseHeaders(code, head ? -1 : count); // the JDK sets Content-Length from count
        if (head) return;
        byte[] data = Files.readAllBytes(f);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(online ? MediaTool.crypt(data) : data, (int) from, (int) count);
        }
    }
}
