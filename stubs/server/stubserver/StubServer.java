// Stand-in for the app's server (the real one can't be had): a small working replacement on port 80
// that answers every request the app sends (index/transf.do by operation_type, SMS codes, uploads,
// version check) under any host and path prefix, from one in-memory state, and serves uploaded
// files back. Tests start it in-process with StubServer.start(); main() runs it alone.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Where uploaded files are served from (a host the app calls). */
    static final String BASE = "http://api.wedding.example";
    static final Gson OUT = new GsonBuilder().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN4MGEDAAR0AiFGAe+tAAAAAElFTkSuQmCC");

    private static StubServer running;

    private final HttpServer http;
    private final Map<String, Req.Op> ops = new HashMap<String, Req.Op>();
    private State st;

    private StubServer() throws IOException {
        st = State.load(dataFile());
        AccountOps.register(ops);
        ScheduleOps.register(ops);
        TeamOps.register(ops);
        FeedOps.register(ops);
        OrderOps.register(ops);
        // Listens where the hosts file points the app's hosts (127.0.0.1 unless another hosts file is given).
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.wedding.example"), 80), 50);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on port 80 once; later calls return the running instance. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new RuntimeException("stub server cannot listen on port 80: " + e, e);
            }
            System.out.println("[server] listening on port 80");
        }
        return running;
    }

    public static void main(String[] args) {
        start();
    }

    /** The data file: -Dstubserver.data=..., else stubs/server/data.json under the working directory. */
    static File dataFile() {
        return new File(System.getProperty("stubserver.data", "stubs/server/data.json"));
    }

    // ---------------------------------------------------------------- test API

    /** Clears all state back to what the data file holds. */
    public synchronized void reset() {
        st = State.load(dataFile());
    }

    /** Creates an account (password in plain text) and returns its user id. */
    public synchronized String createUser(String mobile, String password, String nick, int sellerType, String oneDirId) {
        State.User u = st.newUser(mobile, State.md5(password), nick, sellerType, oneDirId);
        u.imRegistered = true;
        return u.user_id;
    }

    /** Issues a login token for a user (as a login would). */
    public synchronized String token(String userId) {
        return st.issueToken(st.users.get(userId));
    }

    /** The user id a token was issued to, or null. */
    public synchronized String tokenUser(String token) {
        return st.tokens.get(token);
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return st.sms.get(phone);
    }

    /** The live account record by user id or mobile (fields may be read and set), or null. */
    public synchronized State.User user(String idOrMobile) {
        State.User u = st.users.get(idOrMobile);
        return u != null ? u : st.byMobile(idOrMobile);
    }

    public synchronized List<Map<String, Object>> schedules(String userId) {
        return State.where(st.schedules, "user_id", userId);
    }

    /** The team a user owns or belongs to, or null. */
    public synchronized Map<String, Object> team(String userId) {
        return st.teamOf(userId);
    }

    /** Member ids (owner included, in member order) of the user's team; empty when none. */
    public synchronized List<String> teamMembers(String userId) {
        Map<String, Object> t = st.teamOf(userId);
        return t == null ? new ArrayList<String>() : st.memberIds(TeamOps.id(t));
    }

    /** The user's dynamics, newest first (comments not included). */
    public synchronized List<State.Post> posts(String userId) {
        return FeedOps.of(st, userId);
    }

    /** Recommendations the user made (InterestOrder records, PascalCase keys as get_InterestOrder_one). */
    public synchronized List<Map<String, Object>> recommendations(String userId) {
        return State.where(st.orders, "from_user_id", userId);
    }

    public synchronized List<Map<String, Object>> bankCards(String userId) {
        return State.where(st.cards, "user_id", userId);
    }

    /** Account history rows (type 0 money in cents, 1 points), oldest first. */
    public synchronized List<Map<String, Object>> ledger(String userId) {
        return State.where(st.ledger, "user_id", userId);
    }

    /** Adds a bank card to the user's account as merchant_account_bank_insert stores it; returns its bank_id. */
    public synchronized String addBankCard(String userId, String bankName, String bankNo) {
        State.User u = st.users.get(userId);
        return AccountOps.card(st, u, bankName, bankName + "营业部", bankNo, u.real_name, u.mobile, "");
    }

    /** Awards points (no operation of the app does): raises the score and writes a points history row. */
    public synchronized void awardPoints(String userId, int points, String remark) {
        State.User u = st.users.get(userId);
        u.score = String.valueOf(Long.parseLong(u.score) + points);
        st.ledger(userId, 1, points, 0, remark, "");
    }

    /** System messages addressed to the user, oldest first. */
    public synchronized List<Map<String, Object>> systemMessages(String userId) {
        return State.where(st.messages, "user_id", userId);
    }

    public synchronized List<Map<String, Object>> feedback(String userId) {
        return State.where(st.feedback, "user_id", userId);
    }

    public synchronized List<Map<String, Object>> products(String userId) {
        return State.where(st.products, "shop_user_id", userId);
    }

    /** Sets the app version android/get_version.do reports. */
    public synchronized void version(String v) {
        State.map(st.data.get("version")).put("downversion", v);
    }

    public synchronized boolean follows(String fromUserId, String toUserId) {
        return st.follows(fromUserId, toUserId);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("GET") && !path.endsWith(".do")) {
                synchronized (this) {
                    get(ex, path);
                }
                return;
            }
            Map<String, String> form = new LinkedHashMap<String, String>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            List<Part> parts = new ArrayList<Part>();
            if (type.startsWith("multipart/")) {
                parts = multipart(body, type);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            }
            String reply;
            synchronized (this) {
                reply = route(path, form, parts);
            }
            send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String route(String path, Map<String, String> form, List<Part> parts) {
        Req r = new Req(form, st);
        if (path.endsWith("/transf.do")) {
            return call(r.s("operation_type"), r, ops.get(r.s("operation_type")));
        } else if (path.endsWith("/sendShortMessage.do")) {
            return call("sendShortMessage", r, AccountOps::sendSms);
        } else if (path.endsWith("/validShortMessage.do")) {
            return call("validShortMessage", r, x -> {
                AccountOps.checkCode(x.st, x.s("phone"), x.s("code"));
                return "";
            });
        } else if (path.endsWith("/get_version.do")) {
            return call("get_version", r, x -> State.map(x.st.data.get("version")));
        } else if (path.endsWith("/file/saveImg.do")) {
            List<String> urls = store(parts);
            return OUT.toJson(urls.isEmpty() ? Req.m("result_code", "1", "err_msg", "请选择图片")
                    : Req.m("result_code", "0", "err_msg", "", "result_info", urls.get(0)));
        } else if (path.endsWith("/file/saveImgs.do") || path.endsWith("/file/saveFiles.do")) {
            List<String> urls = store(parts);
            return OUT.toJson(urls.isEmpty() ? Req.m("result_code", "1", "err_msg", "请选择文件")
                    : Req.m("result_code", "0", "err_msg", "", "result_info", urls, "certifiedPath", urls));
        }
        return OUT.toJson(Req.m("result_code", "1", "err_msg", "接口不存在"));
    }

    /** Runs one operation inside the envelope; a sent token must be valid. */
    private String call(String name, Req r, Req.Op op) {
        Map<String, Object> out;
        try {
            if (op == null) {
                throw new Req.Fail("未知的操作：" + name);
            }
            if (r.has("token")) {
                r.tokenUser();
            }
            Object info = op.run(r);
            out = Req.m("result_code", "0", "err_msg", "", "result_info", info == null ? "" : info);
        } catch (Req.Fail f) {
            out = Req.m("result_code", "1", "err_msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = Req.m("result_code", "1", "err_msg", "服务器错误：" + e);
        }
        System.out.println("[server] " + name + " -> " + ("0".equals(out.get("result_code")) ? "ok" : out.get("err_msg")));
        return OUT.toJson(out);
    }

    private void get(HttpExchange ex, String path) throws IOException {
        int i = path.lastIndexOf("/upload/");
        if (i >= 0 && st.files.containsKey(path.substring(i + 8))) {
            String name = path.substring(i + 8);
            send(ex, 200, mime(name), st.files.get(name));
        } else if (path.contains("/static/")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.matches(".*/news/\\w+\\.html")) {
            page(ex, path.replaceAll(".*/news/(\\w+)\\.html", "$1"));
        } else if (path.matches(".*/vr/\\w+\\.html")) {
            State.User h = st.users.get(path.replaceAll(".*/vr/(\\w+)\\.html", "$1"));
            html(ex, h == null ? null : "<h1>" + esc(State.name(h)) + "</h1><p>" + esc(h.area_name) + " "
                    + esc(h.address) + "</p><p>全景看厅</p>");
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An industry news article; each view counts as a read. */
    private void page(HttpExchange ex, String id) throws IOException {
        for (Map<String, Object> n : st.news) {
            if (Req.str(n.get("id")).equals(id)) {
                n.put("read_count", Req.num(n.get("read_count")) + 1);
                StringBuilder sb = new StringBuilder("<h1>" + esc(Req.str(n.get("title"))) + "</h1><p>"
                        + esc(Req.str(n.get("body"))) + "</p><h3>评论</h3>");
                for (Map<String, Object> c : State.where(st.newsComments, "info_id", id)) {
                    State.User u = st.users.get(c.get("user_id"));
                    sb.append("<p>").append(esc(u == null ? "" : State.name(u))).append("：")
                            .append(esc(Req.str(c.get("content")))).append("</p>");
                }
                html(ex, sb.toString());
                return;
            }
        }
        html(ex, null);
    }

    private void html(HttpExchange ex, String body) throws IOException {
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                    + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> form) {
        if (s == null || s.isEmpty()) {
            return;
        }
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                if (!k.isEmpty()) {
                    form.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    // ---------------------------------------------------------------- uploads

    static final class Part {
        String name = "", filename = "";
        byte[] data;
    }

    /** Keeps each uploaded file under a new name and returns the URLs it is served at. */
    private List<String> store(List<Part> parts) {
        List<String> urls = new ArrayList<String>();
        for (Part p : parts) {
            if (p.filename.isEmpty()) {
                continue;
            }
            int dot = p.filename.lastIndexOf('.');
            String ext = dot >= 0 ? p.filename.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "") : ".jpg";
            String name = st.id() + (ext.length() > 1 ? ext : ".jpg");
            st.files.put(name, p.data);
            urls.add(BASE + "/upload/" + name);
        }
        return urls;
    }

    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<Part>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                Part p = new Part();
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                p.name = attr(head, "name");
                p.filename = attr(head, "filename");
                int end = Math.max(headEnd + 4, next - 2);
                p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
