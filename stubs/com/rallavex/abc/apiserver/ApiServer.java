// Stand-in for the app's HTTP backend, which can't be had here: a loopback HTTP server that serves every
// route of the app's Api*Service interfaces as the client spells them, over ApiState (seed.json).
package com.rallavex.abc.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** {@code String url = ApiServer.start(0); ... ApiServer.stop();} One server at a time; start() replaces a running one. */
public final class ApiServer {
    record Req(ApiState.User user, Integer id, Map<String, String> query, byte[] body, String contentType) {
        JsonObject json() {
            String s = new String(body, StandardCharsets.UTF_8);
            if (s.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        Integer q(String k) { return query.containsKey(k) && !query.get(k).isBlank() ? Integer.valueOf(query.get(k).trim()) : null; }

        int q(String k, int def) { Integer v = q(k); return v == null ? def : v; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern ID = Pattern.compile("(.*/)(-?\\d+)");
    private static final Set<String> PUBLIC = Set.of("POST api/Account/MoblieRegLogin", "POST api/Account/WechatRegLogin", "GET api/Support/AuditVersion");
    private static final Map<String, BiFunction<ApiState, Req, ApiState.Reply>> ROUTES = new HashMap<>();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    private static final byte[] WAV = silentWav(8000);
    private static ApiServer current;

    static {
        // ApiAccountService
        r("POST api/Account/MoblieRegLogin", (s, q) -> s.phoneLogin(q.json(), null));
        r("POST api/Account/WechatRegLogin", (s, q) -> s.wechatLogin(q.json(), null));
        r("POST api/Account/BindMobileAccount", (s, q) -> s.phoneLogin(q.json(), q.user()));
        r("POST api/Account/BindWechatAccount", (s, q) -> s.wechatLogin(q.json(), q.user()));
        r("DELETE api/Account/Delete", (s, q) -> s.delete(q.user()));
        // ApiCartoonService
        r("GET api/CartoonBook/CategoryList", (s, q) -> s.cartoonCategories(q.user()));
        r("GET api/CartoonBook/GetBookList/{}", (s, q) -> s.cartoonBooks(q.user(), q.id()));
        r("GET api/CartoonBook/GetPageList/{}", (s, q) -> s.cartoonPages(q.user(), q.id()));
        // ApiListenSpellService
        r("GET api/Spell/CourseStat", (s, q) -> s.lineState(q.user(), ApiState.SPELL));
        r("GET api/Spell/List", (s, q) -> s.spellList(q.user()));
        r("POST api/Spell/Upgrade/Upgrade", (s, q) -> s.upgrade(q.user(), ApiState.SPELL));
        r("POST api/Spell/UploadStudyTime/UploadStudyTime", (s, q) -> s.upload(q.user(), "spell", q.json()));
        // ApiListenStudyService
        r("GET api/Study/CousreStat", (s, q) -> s.lineState(q.user(), ApiState.STUDY));
        r("GET api/Study/CousreList", (s, q) -> s.studyList(q.user()));
        r("GET api/Study/GetSubtitleInfo", (s, q) -> s.subtitle(q.query().get("resourceNo")));
        r("POST api/Study/UpgradeUserPhase", (s, q) -> s.upgrade(q.user(), ApiState.STUDY));
        r("GET api/Study/PhaseHomework", (s, q) -> s.homework(q.user()));
        r("POST api/Study/UploadStudyTime", (s, q) -> s.upload(q.user(), "study", q.json()));
        r("POST api/Study/UploadCartoonStudyTime", (s, q) -> s.upload(q.user(), "cartoon", q.json()));
        r("POST api/Study/v2/LikeV2", (s, q) -> s.like(q.user(), q.json()));
        r("GET api/Study/LikeHistory", (s, q) -> s.likeHistory(q.user(), q.q("isLike"), q.q("courseType")));
        // ApiOrderService
        r("POST api/Order/Redeem", (s, q) -> s.redeem(q.user(), q.query().get("code")));
        // ApiReadService (CourseStat serves both of its methods)
        r("GET api/PictureBook/CategoryList", (s, q) -> s.picCategories(q.user()));
        r("GET api/PictureBook/GetBookList/{}", (s, q) -> s.picBooks(q.user(), q.id()));
        r("GET api/PictureBook/PicPageList/{}", (s, q) -> s.readPages(q.user(), q.id()));
        r("GET api/PictureBook/GetPageList/{}", (s, q) -> s.picPages(q.user(), q.id()));
        r("POST api/PictureBook/TakePage/{}", (s, q) -> s.takePage(q.user(), q.id()));
        r("GET api/PictureBook/CourseStat", (s, q) -> ApiState.ok(s.readStat(q.user())));
        r("GET api/PictureBook/CourseList", (s, q) -> s.readList(q.user()));
        r("POST api/PictureBook/Upgrade", (s, q) -> s.upgrade(q.user(), ApiState.READ));
        r("POST api/PictureBook/UploadStudyTime", (s, q) -> s.upload(q.user(), "read", q.json()));
        // ApiSpeakService
        r("GET api/Speak/CategoryList", (s, q) -> s.speakCategories(q.user()));
        r("GET api/Speak/BookList/{}", (s, q) -> s.speakBooks(q.user(), q.id()));
        // ApiSupportService
        r("GET api/Support/AuditVersion", (s, q) -> s.auditVersion());
        // ApiUserCenterService
        r("GET api/UserCenter/UserProfile", (s, q) -> s.profile(q.user()));
        r("POST api/UserCenter/UpdateNickName", (s, q) -> s.nickName(q.user(), q.json()));
        r("POST api/UserCenter/UpdateHeaderImage", (s, q) -> {
            String[] part = filePart(q.body(), q.contentType());
            return part == null ? ApiState.fail(1, "请选择图片") : s.headImage(q.user(), part[0], part[1].getBytes(StandardCharsets.ISO_8859_1));
        });
        r("GET api/UserCenter/StudyStatistic", (s, q) -> s.studyStatistic(q.user(), q.q("type", 7)));
        r("GET api/UserCenter/DailyStudyStatistic", (s, q) -> s.dailyStatistic(q.user(), q.q("tag", 0), q.q("pageIndex", 1), q.q("pageSize", 10)));
        r("GET api/UserCenter/FavoriteList", (s, q) -> s.favorites(q.user(), q.q("pageIndex", 1), q.q("pageSize", 10)));
    }

    private static void r(String key, BiFunction<ApiState, Req, ApiState.Reply> f) { ROUTES.put(key, f); }

    private final HttpServer http;
    private final ExecutorService pool;
    private final ApiState state;
    private final String baseUrl;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path next to ApiServer");
            state = new ApiState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "api-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
    }

    /** Loads seed.json from the class path, binds loopback (port 0 = any free port), returns "http://localhost:<port>/". */
    public static synchronized String start(int port) {
        stop();
        try {
            current = new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return current.baseUrl;
    }

    public static synchronized void stop() {
        if (current == null) return;
        current.http.stop(0);
        current.pool.shutdownNow();
        current = null;
    }

    /** Base URL of the running server, or null. */
    public static synchronized String baseUrl() { return current == null ? null : current.baseUrl; }

    /** Drops all changes and reloads the seed into the running server. */
    public static synchronized void reset() { if (current != null) current.state.load(); }

    /** The clock for "now" and "today" (zone from the seed); set it before start() or reset() to move the seed's days too. */
    public static void setClock(Clock clock) { ApiState.clock = clock; }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("abc.api.port", 8787)));
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) { file(ex, path.substring(6)); return; }
            String key = ex.getRequestMethod() + " " + path;
            Integer id = null;
            Matcher m = ID.matcher(path);
            if (m.matches() && ROUTES.containsKey(ex.getRequestMethod() + " " + m.group(1) + "{}")) {
                key = ex.getRequestMethod() + " " + m.group(1) + "{}";
                id = Integer.valueOf(m.group(2));
            }
            BiFunction<ApiState, Req, ApiState.Reply> route = ROUTES.get(key);
            if (route == null) { ex.sendResponseHeaders(404, -1); return; }
            ApiState.Reply reply;
            synchronized (state) {
                String host = ex.getRequestHeaders().getFirst("Host");
                state.base = "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort()) + "/";
                ApiState.User user = state.user(ex.getRequestHeaders().getFirst("CEToken"));
                try {
                    reply = user == null && !PUBLIC.contains(key) ? ApiState.fail(401, "登录已失效，请重新登录")
                            : route.apply(state, new Req(user, id, query(ex.getRequestURI().getRawQuery()), body, ex.getRequestHeaders().getFirst("Content-Type")));
                } catch (JsonParseException | IllegalStateException | NumberFormatException | UnsupportedOperationException e) {
                    reply = ApiState.fail(400, "参数错误：" + e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = ApiState.fail(500, String.valueOf(e));
                }
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", reply.code());
            env.addProperty("message", reply.message());
            env.addProperty("isSuccess", reply.code() == 0);
            env.add("data", GSON.toJsonTree(reply.data()));
            send(ex, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Avatars uploaded in this run; otherwise any image name gets a 1x1 PNG, any audio name a silent WAV, any pdf an empty PDF; the rest 404. */
    private void file(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (state) { b = state.uploads.get(name); }
        String lower = name.toLowerCase();
        if (b == null && lower.matches(".*\\.(png|jpe?g|gif|webp)")) { b = PNG; lower = "x.png"; }
        if (b == null && lower.matches(".*\\.(mp3|wav|m4a|aac)")) { b = WAV; lower = "x.wav"; }
        if (b == null && lower.endsWith(".pdf")) b = "%PDF-1.0\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        if (b == null) { ex.sendResponseHeaders(404, -1); return; }
        String type = URLConnection.guessContentTypeFromName(lower);
        send(ex, type != null ? type : lower.endsWith(".webp") ? "image/webp" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** {filename, content as ISO-8859-1} of the multipart part named "file", or null. */
    private static String[] filePart(byte[] body, String contentType) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return null;
        for (String p : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int h = p.indexOf("\r\n\r\n");
            if (h < 0 || !p.substring(0, h).matches("(?s).*[; ]name=\"file\".*")) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, h));
            String data = p.substring(h + 4);
            return new String[]{f.find() ? f.group(1) : "", data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data};
        }
        return null;
    }

    private static byte[] silentWav(int samples) {
        ByteBuffer w = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        w.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (w.hasRemaining()) w.put((byte) 0x80);
        return w.array();
    }
}
