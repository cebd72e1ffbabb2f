// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

/**
 * In-memory backend: every endpoint is {@code POST /<name>.json}, answers are computed from the
 * state seeded from {@code seed.json} and the request. Add an endpoint by writing one handler
 * method and registering it in {@link #registerRoutes()}.
 */
public class StubServer {

    /** One endpoint: gets the request, returns the JSON reply. */
    interface Handler {
        JsonObject handle(Request r) throws Exception;
    }

    /** A file handed out by GET /files/<kind>/<name>: its bytes, or null when there is none. */
    interface FileSource {
        byte[] get(String name);
    }

    /** What a handler sees: the parameters, the session (may be null) and its member. */
    static final class Request {
        final HttpExchange exchange;
        final JsonObject params;
        Session session;
        JsonObject member; // the logged-in member; always set for non-public endpoints

        Request(HttpExchange exchange, JsonObject params) {
            this.exchange = exchange;
            this.params = params;
        }

        /** A parameter as a string, or null when absent or JSON null. */
        String param(String name) {
            return str(params, name);
        }
    }

    /** Per-cookie state: the logged-in member (null before login) and the current captcha. */
    static final class Session {
        final String id;
        String memberId;
        String captcha;

        Session(String id) {
            this.id = id;
        }
    }

    static final String OK = "00";
    static final String ERR = "01";
    static final String RELOGIN = "91";
    static final String COOKIE = "JSESSIONID";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> publicRoutes = new HashSet<>();
    private final Map<String, FileSource> files = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(); // mobile -> last SMS code sent
    private String lastCaptcha; // the captcha made last, for a test that types it
    private final JsonObject db; // the whole state, same shape as seed.json
    private HttpServer http;

    private StubServer(JsonObject seed) {
        this.db = seed;
        registerRoutes();
    }

    // ---------------------------------------------------------------- routes

    /** The endpoint table: name (path without ".json") -> handler. */
    private void registerRoutes() {
        // login module
        publicRoute("login", this::login);
        route("listClass", this::listClass);
        route("getRegisteredRole", this::getRegisteredRole);
        route("registerRole", this::registerRole);
        route("changeRoleTo", this::changeRoleTo);
        publicRoute("getIdentifyCode", this::getIdentifyCode);
        publicRoute("checkUsername", this::checkUsername);
        publicRoute("sendMsgCodeForApp", this::sendMsgCodeForApp);
        publicRoute("register", this::register);
        // the other modules, one class each
        new MainEndpoints(this);
        new CourseEndpoints(this);
        new HomeworkEndpoints(this);
        new ResourceEndpoints(this);
        new ClassEndpoints(this);
        new MineEndpoints(this);
        new MessageEndpoints(this);
        new RankingEndpoints(this);
        new IdentifyEndpoints(this);
        new PayEndpoints(this);
        new InvoiceEndpoints(this);
        new RegulationEndpoints(this);
        new FoodManagementEndpoints(this);
    }

    /** An endpoint that needs a logged-in session. */
    void route(String name, Handler h) {
        routes.put(name, h);
    }

    /** An endpoint that works without a session. */
    void publicRoute(String name, Handler h) {
        routes.put(name, h);
        publicRoutes.add(name);
    }

    /** Files served without a session at GET /files/<kind>/<name>, e.g. a resource's download. */
    void files(String kind, FileSource source) {
        files.put(kind, source);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1:port (0 = a free port), seeded from seed.json. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last "sent" to this mobile (no SMS is sent), or null. */
    public synchronized String smsCodeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The captcha text of the image handed out last. */
    public synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at http://127.0.0.1:" + s.port() + "/");
    }

    /** seed.json from the classpath (/server/seed.json), else from stubs/server/seed.json. */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs", "server", "seed.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- dispatch

    private synchronized void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String name = path.startsWith("/") && path.endsWith(".json")
                    ? path.substring(1, path.length() - ".json".length()) : null;
            Handler h = name == null ? null : routes.get(name);
            if (h == null) {
                reply(ex, 404, result(ERR, "接口不存在"));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                reply(ex, 405, result(ERR, "请使用POST请求"));
                return;
            }
            Request r = new Request(ex, readParams(ex));
            r.session = sessions.get(cookie(ex, COOKIE));
            if (r.session != null && r.session.memberId != null) {
                r.member = memberById(r.session.memberId);
            }
            if (!publicRoutes.contains(name) && r.member == null) {
                reply(ex, 200, result(RELOGIN, "登录已失效，请重新登录"));
                return;
            }
            reply(ex, 200, h.handle(r));
        } catch (JsonParseException | IllegalStateException e) {
            reply(ex, 400, result(ERR, "请求格式错误"));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, result("99", "服务器内部错误"));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String kindAndName) throws IOException {
        int slash = kindAndName.indexOf('/');
        FileSource source = slash < 0 ? null : files.get(kindAndName.substring(0, slash));
        byte[] bytes = source == null ? null : source.get(kindAndName.substring(slash + 1));
        if (bytes == null) {
            reply(ex, 404, result(ERR, "文件不存在"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- shared helpers

    /**
     * The request's parameters as a map: form fields (x-www-form-urlencoded, UTF-8) become string
     * values, multipart parts as readParts gives them; otherwise a non-blank body is read as a JSON
     * object.
     */
    static JsonObject readParams(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject params = new JsonObject();
        if (type != null && type.toLowerCase().contains("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.addProperty(k, v);
            }
        } else if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            readParts(type, new String(raw, StandardCharsets.ISO_8859_1), params);
        } else if (!body.isBlank()) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) params = e.getAsJsonObject();
        }
        return params;
    }

    /**
     * The parts of a multipart body (its bytes as ISO-8859-1 text): a text part becomes a string
     * parameter, a file part {"fileName", "bytes" (Base64)}.
     */
    private static void readParts(String type, String body, JsonObject params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                JsonObject f = new JsonObject();
                f.addProperty("fileName", file.group(1));
                f.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
                params.add(name.group(1), f);
            } else {
                params.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Writes a JSON reply. */
    static void reply(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"resultCd":code,"resultMsg":msg}; handlers add their data to it. */
    static JsonObject result(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCd", code);
        o.addProperty("resultMsg", msg);
        return o;
    }

    static JsonObject ok() {
        return result(OK, "操作成功");
    }

    /** A string field of a JSON object, or null when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** An integer parameter, or def when absent or not a number. */
    static int intParam(JsonObject params, String key, int def) {
        try {
            String s = str(params, key);
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Page curPageNo (1-based, default 1) of pageSize items (default 10) out of all. */
    static <T> List<T> page(List<T> all, JsonObject params) {
        int size = Math.max(1, intParam(params, "pageSize", 10));
        int no = Math.max(1, intParam(params, "curPageNo", 1));
        long from = (long) (no - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** A JSON array's elements as strings. */
    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** The objects of a top-level array of the state (e.g. "members"); created if missing. */
    JsonArray table(String key) {
        if (!db.has(key) || !db.get(key).isJsonArray()) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    /** The first object of a table whose field equals value, or null. */
    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject memberById(String memberId) {
        return find("members", "memberId", memberId);
    }

    /**
     * Whether who (the memberRoleId a learning record carries) is the member role: an
     * administration's staff learn as themselves, so their records carry the member id of the
     * login whose currentMemberRoleId (e.g. m008_1) the app sends.
     */
    boolean sameMember(String memberRoleId, String who) {
        JsonObject member = find("members", "currentMemberRoleId", memberRoleId);
        return who.equals(memberRoleId) || member != null && who.equals(str(member, "memberId"));
    }

    /** The value of the named request cookie, or null. */
    static String cookie(HttpExchange ex, String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /** Starts a new session and sends its cookie. */
    Session newSession(Request r) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder id = new StringBuilder();
        for (byte x : b) id.append(String.format("%02X", x));
        Session s = new Session(id.toString());
        sessions.put(s.id, s);
        r.exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + s.id + "; Path=/; HttpOnly");
        r.session = s;
        return s;
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** Base64 text (trailing newline tolerated) decoded as UTF-8, or null when not Base64. */
    static String decodeBase64(String s) {
        if (s == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- login module

    /** Role types a member can have: "1" student, "2" teacher. */
    private static boolean validRole(String role) {
        return "1".equals(role) || "2".equals(role);
    }

    /** Sets the member's current role (and its member-role id). */
    private static void setCurrentRole(JsonObject member, String role) {
        member.addProperty("currentRole", role);
        member.addProperty("currentMemberRoleId", str(member, "memberId") + "_" + role);
    }

    /** loginId and password come Base64-encoded; success binds a new session to the member. */
    JsonObject login(Request r) {
        String loginId = decodeBase64(r.param("loginId"));
        String password = decodeBase64(r.param("password"));
        JsonObject m = find("members", "loginId", loginId);
        if (m == null || password == null || !password.equals(str(m, "password"))) {
            return result(ERR, "用户名或密码错误");
        }
        newSession(r).memberId = str(m, "memberId");
        JsonObject o = result(OK, "登录成功");
        for (String k : new String[]{"personType", "adminId", "unitId", "type", "areaCode"}) {
            o.addProperty(k, str(m, k));
        }
        o.add("msaRoleTypeList", m.has("msaRoleTypeList") && m.get("msaRoleTypeList").isJsonArray() ? m.get("msaRoleTypeList") : new JsonArray());
        JsonObject info = new JsonObject();
        for (String k : new String[]{"loginId", "memberId", "memberName", "memberImageUrl", "slogan"}) {
            info.addProperty(k, str(m, k));
        }
        info.addProperty("currentMemberRole", str(m, "currentRole"));
        info.addProperty("currentMemberRoleId", str(m, "currentMemberRoleId"));
        o.add("loginInfo", info);
        return o;
    }

    /**
     * The member's classes whose name contains searchText (empty = all), with their school, image
     * and head count (from classDetails and the class's members).
     */
    JsonObject listClass(Request r) {
        String memberId = str(r.member, "memberId");
        String search = r.param("searchText");
        JsonArray data = new JsonArray();
        for (JsonElement e : table("classes")) {
            JsonObject c = e.getAsJsonObject();
            String name = str(c, "className");
            if (!strings(c.getAsJsonArray("members")).contains(memberId)) continue;
            if (!blank(search) && (name == null || !name.contains(search.trim()))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("classId", str(c, "classId"));
            item.addProperty("className", name);
            JsonObject detail = find("classDetails", "classId", str(c, "classId"));
            item.addProperty("schoolName", str(detail, "schoolName"));
            item.addProperty("imageId", str(detail, "imageId"));
            item.addProperty("studentCount", String.valueOf(c.getAsJsonArray("members").size()));
            data.add(item);
        }
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    JsonObject getRegisteredRole(Request r) {
        JsonObject o = ok();
        o.add("data", r.member.has("roles") ? r.member.get("roles") : new JsonArray());
        o.addProperty("nowRole", str(r.member, "currentRole"));
        return o;
    }

    JsonObject registerRole(Request r) {
        String role = r.param("memberRoleType");
        if (!validRole(role)) return result(ERR, "角色类型错误");
        if (!r.member.has("roles")) r.member.add("roles", new JsonArray());
        JsonArray roles = r.member.getAsJsonArray("roles");
        if (strings(roles).contains(role)) return result(ERR, "该角色已注册");
        roles.add(role);
        return ok();
    }

    JsonObject changeRoleTo(Request r) {
        String role = r.param("memberRoleType");
        if (!strings(r.member.getAsJsonArray("roles")).contains(role)) return result(ERR, "尚未注册该角色");
        setCurrentRole(r.member, role);
        return ok();
    }

    /** A new 4-character captcha kept in the caller's session; replies with its PNG in Base64. */
    JsonObject getIdentifyCode(Request r) throws IOException {
        Session s = r.session != null ? r.session : newSession(r);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
        s.captcha = code.toString();
        lastCaptcha = s.captcha;
        JsonObject o = ok();
        o.addProperty("result", Base64.getEncoder().encodeToString(captchaPng(s.captcha)));
        return o;
    }

    private static byte[] captchaPng(String text) throws IOException {
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 4; i++) g.drawLine(RANDOM.nextInt(80), RANDOM.nextInt(30), RANDOM.nextInt(80), RANDOM.nextInt(30));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < text.length(); i++) g.drawString(String.valueOf(text.charAt(i)), 6 + i * 18, 22 + RANDOM.nextInt(5) - 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    JsonObject checkUsername(Request r) {
        String username = r.param("username");
        if (blank(username)) return result(ERR, "手机号不能为空");
        if (find("members", "loginId", username.trim()) != null) return result(ERR, "该手机号已注册");
        return ok();
    }

    /** Checks the captcha, then "sends" a 4-digit SMS code to the mobile (printed to stdout). */
    JsonObject sendMsgCodeForApp(Request r) {
        String mobile = r.param("username");
        String captcha = r.param("imgCaptcha");
        if (blank(mobile)) return result(ERR, "手机号不能为空");
        if (r.session == null || r.session.captcha == null || captcha == null
                || !r.session.captcha.equalsIgnoreCase(captcha.trim())) {
            return result(ERR, "图形验证码错误");
        }
        String code = randomDigits(4);
        smsCodes.put(mobile.trim(), code);
        System.out.println("[stub] SMS code for " + mobile.trim() + ": " + code);
        return ok();
    }

    /** Creates a member from the mobile once the SMS code matches and the mobile is free. */
    JsonObject register(Request r) {
        String mobile = r.param("mobile");
        String code = r.param("code");
        String password = r.param("password");
        String userName = r.param("userName");
        String role = r.param("memberRoleType");
        if (blank(mobile) || blank(password) || blank(userName)) return result(ERR, "请填写完整的注册信息");
        mobile = mobile.trim();
        if (!validRole(role)) return result(ERR, "角色类型错误");
        if (code == null || !code.trim().equals(smsCodes.get(mobile))) return result(ERR, "验证码错误");
        if (find("members", "loginId", mobile) != null) return result(ERR, "该手机号已注册");
        String memberId;
        int n = table("members").size() + 1;
        while (memberById(memberId = String.format("m%03d", n)) != null) n++;
        JsonObject m = new JsonObject();
        m.addProperty("loginId", mobile);
        m.addProperty("password", password);
        m.addProperty("memberId", memberId);
        m.addProperty("memberName", userName.trim());
        m.addProperty("memberImageUrl", "");
        JsonArray roles = new JsonArray();
        roles.add(new JsonPrimitive(role));
        m.add("roles", roles);
        setCurrentRole(m, role);
        for (String k : new String[]{"personType", "adminId", "unitId", "type", "areaCode"}) {
            m.add(k, JsonNull.INSTANCE);
        }
        m.add("msaRoleTypeList", new JsonArray());
        m.addProperty("slogan", "");
        table("members").add(m);
        smsCodes.remove(mobile);
        return ok();
    }
}
