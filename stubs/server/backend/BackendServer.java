package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend server, which cannot be had: a small working server on
 * 127.0.0.1 that answers the calls the app makes, with real state (users, SMS codes, members,
 * job postings and each user's state in them, album and avatar files, consult messages,
 * feedback). Job postings, industries and the version come from backend-data.json beside it.
 * Each SMS code it makes is printed on its output, standing in for the SMS gateway. The
 * employer's steps are the methods sendInterviewNotice and cancelPosting.
 */
public class BackendServer {

    static final String OK = "";

    private final HttpServer http;
    private final JSONObject data;
    private final SecureRandom random = new SecureRandom();

    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, JSONObject> members = new HashMap<>();
    final Map<String, List<JSONObject>> albums = new HashMap<>();
    final Map<String, Map<Integer, JSONObject>> flows = new HashMap<>();
    final Map<Integer, JSONObject> cancelled = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<String[]> feedbacks = new ArrayList<>();
    public final List<String[]> consults = new ArrayList<>();
    /** The request lines it has served, as a server's access log keeps them. */
    public final List<String> accessLog = java.util.Collections.synchronizedList(new ArrayList<>());
    private int nextId = 1;

    public BackendServer(File dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        files.put("/files/app/update.apk", buildApk(data.getJSONObject("version")));
    }

    /** The server with the data file of the project it runs in. */
    public static BackendServer startDefault() throws IOException {
        BackendServer server = new BackendServer(new File("stubs/server/backend-data.json"));
        server.start();
        return server;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = startDefault();
        System.out.println("backend listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- the employer's side

    /** The employer sends the interview notice: the user's state becomes 已通知. */
    public synchronized void sendInterviewNotice(int oid, String telephone, String time, String contact,
            String address, String notice, String phone) {
        JSONObject flow = flow(telephone, oid);
        if (!"已确认".equals(flow.getString("interviewStat"))) {
            throw new IllegalStateException(telephone + " has not applied for " + oid);
        }
        flow.put("workStat", "已通知");
        flow.put("set_time", time);
        flow.put("contact", contact);
        flow.put("set_address", address);
        flow.put("notice", notice);
        flow.put("contact_number", phone);
    }

    /** The employer cancels a posting, for every user it was sent to. */
    public synchronized void cancelPosting(int oid, String reason) {
        JSONObject c = new JSONObject();
        c.put("reason", reason);
        cancelled.put(oid, c);
    }

    /** A new version of the app is published, with its APK file. */
    public synchronized void publishVersion(int version) throws IOException {
        data.getJSONObject("version").put("version", version);
        files.put("/files/app/update.apk", buildApk(data.getJSONObject("version")));
    }

    /** The last SMS code sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String lastCode(String telephone, String category) {
        return codes.get(telephone + "/" + category);
    }

    public synchronized JSONObject member(String telephone) {
        return members.get(telephone);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            accessLog.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if (path.startsWith("/files/")) {
                byte[] body;
                synchronized (this) {
                    body = files.get(path);
                }
                reply(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
            } else if (path.startsWith("/upload/")) {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                Map<String, Part> parts = parseMultipart(exchange);
                reply(exchange, 200, upload(path.substring("/upload/".length()), query, parts)
                        .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/app/")) {
                Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
                if ("POST".equals(exchange.getRequestMethod())) {
                    params.putAll(parseQuery(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                }
                String answer = answer(path.substring("/app/".length()), params);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                reply(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public synchronized String answer(String action, Map<String, String> p) {
        String tel = p.get("telephone");
        switch (action) {
            case "captcha":
                return sendCode(tel, p.get("category"));
            case "QuickRegistration":
                if (passwords.containsKey(tel)) {
                    return error(2, "该手机号已注册");
                }
                if (!checkCode(tel, "0", p.get("identify"))) {
                    return error(3, "验证码错误");
                }
                passwords.put(tel, p.get("password"));
                JSONObject member = new JSONObject(new LinkedHashMap<>());
                member.put("mid", nextId++);
                member.put("phone", tel);
                members.put(tel, member);
                return ok(null);
            case "login":
                if (!passwords.containsKey(tel) || !passwords.get(tel).equals(p.get("password"))) {
                    return error(1, "手机号或密码错误");
                }
                return ok(list(members.get(tel)));
            case "ModifyPWD":
                if (!passwords.containsKey(tel)) {
                    return error(4, "该手机号未注册");
                }
                if (!checkCode(tel, "2", p.get("identify"))) {
                    return error(3, "验证码错误");
                }
                passwords.put(tel, p.get("password"));
                return ok(null);
            case "ModifyMyPwd":
                if (!passwords.containsKey(tel) || !passwords.get(tel).equals(p.get("oldPassword"))) {
                    return error(5, "原密码错误");
                }
                passwords.put(tel, p.get("password"));
                return ok(null);
            case "MyFeedback":
                return known(tel) ? store(feedbacks, tel, p.get("feedback")) : unknown();
            case "MyConsult":
                return known(tel) ? store(consults, tel, p.get("consult")) : unknown();
            case "QueryMyResume":
                return known(tel) ? ok(list(members.get(tel))) : unknown();
            case "MyResume":
            case "MyWorkSet":
            case "MyPhoto":
                return known(tel) ? updateMember(tel, p) : unknown();
            case "positionType":
                return ok(data.getJSONArray("industries"));
            case "QueryMyAlbum":
                return known(tel) ? ok(album(tel)) : unknown();
            case "AddMyAlbum":
                return known(tel) ? addPhoto(tel, p.get("photo")) : unknown();
            case "DelMyAlbum":
                return known(tel) ? deletePhoto(tel, p.get("pid")) : unknown();
            case "JobInviteState":
                return known(tel) ? ok(postingsFor(tel, p.get("type"))) : unknown();
            case "MyJobState":
                return known(tel) ? ok(list(flowReply(tel, Integer.parseInt(p.get("orderid"))))) : unknown();
            case "ApplyJob":
            case "OfferWork":
            case "CancelJob":
                return known(tel) ? jobStep(action, tel, Integer.parseInt(p.get("PositionId")), p) : unknown();
            case "version":
                JSONObject version = new JSONObject();
                version.put("version", data.getJSONObject("version").getIntValue("version"));
                version.put("url", baseUrl() + "/files/app/update.apk");
                return ok(list(version));
            default:
                return error(404, "未知的请求: " + action);
        }
    }

    // ---------------------------------------------------------------- accounts

    private String sendCode(String tel, String category) {
        if (tel == null || !tel.matches("1\\d{10}")) {
            return error(6, "手机号不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel + "/" + category, code);
        System.out.println("[SMS] to " + tel + ": " + code);
        return ok(null);
    }

    private boolean checkCode(String tel, String category, String code) {
        String sent = codes.get(tel + "/" + category);
        if (sent != null && sent.equals(code)) {
            codes.remove(tel + "/" + category);
            return true;
        }
        return false;
    }

    private boolean known(String tel) {
        return members.containsKey(tel);
    }

    private String unknown() {
        return error(4, "该手机号未注册");
    }

    private static String store(List<String[]> list, String tel, String text) {
        list.add(new String[] {tel, text});
        return ok(null);
    }

    private static final Map<String, String> MEMBER_KEYS = new HashMap<>();

    static {
        MEMBER_KEYS.put("signature", "mcode");
        MEMBER_KEYS.put("health", "health_certificate");
        MEMBER_KEYS.put("stuNum", "stu_num");
        MEMBER_KEYS.put("height", "heightint");
    }

    private String updateMember(String tel, Map<String, String> p) {
        JSONObject member = members.get(tel);
        for (Map.Entry<String, String> e : p.entrySet()) {
            String key = e.getKey();
            if ("telephone".equals(key)) {
                continue;
            }
            if ("photo".equals(key)) {
                member.put("photo", baseUrl() + "/files/avatar/" + e.getValue());
                continue;
            }
            member.put(key, e.getValue());
            if (MEMBER_KEYS.containsKey(key)) {
                member.put(MEMBER_KEYS.get(key), e.getValue());
            }
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- album and uploads

    private List<JSONObject> album(String tel) {
        return albums.computeIfAbsent(tel, t -> new ArrayList<>());
    }

    private String addPhoto(String tel, String url) {
        if (url == null || !url.startsWith("http://")) {
            return error(7, "图片地址不正确");
        }
        if (album(tel).size() >= 5) {
            return error(8, "最多只能上传5张图片");
        }
        JSONObject photo = new JSONObject(new LinkedHashMap<>());
        photo.put("id", nextId++);
        photo.put("url", url);
        album(tel).add(photo);
        return ok(list(photo));
    }

    private String deletePhoto(String tel, String pid) {
        boolean removed = album(tel).removeIf(photo -> photo.getString("id").equals(pid));
        return removed ? ok(null) : error(9, "照片不存在");
    }

    private synchronized String upload(String kind, Map<String, String> query, Map<String, Part> parts) {
        if ("avatar".equals(kind) && parts.containsKey("img")) {
            files.put("/files/avatar/" + query.get("username") + ".png", parts.get("img").body);
            return "ok";
        }
        if ("album".equals(kind) && parts.containsKey("file2") && parts.containsKey("username")) {
            String name = new String(parts.get("username").body, StandardCharsets.UTF_8) + ".jpg";
            files.put("/files/pic/" + name, parts.get("file2").body);
            return baseUrl().substring("http://".length()) + "/files/pic/" + name;
        }
        return "error";
    }

    // ---------------------------------------------------------------- job postings

    private JSONObject flow(String tel, int oid) {
        Map<Integer, JSONObject> userFlows = flows.computeIfAbsent(tel, t -> new HashMap<>());
        return userFlows.computeIfAbsent(oid, o -> {
            JSONObject flow = new JSONObject(new LinkedHashMap<>());
            flow.put("id", nextId++);
            flow.put("oid", o);
            flow.put("interviewStat", "未确认");
            flow.put("workStat", "未通知");
            flow.put("orderForm_id", o);
            return flow;
        });
    }

    private JSONObject posting(int oid) {
        for (Object o : data.getJSONArray("postings")) {
            if (((JSONObject) o).getIntValue("oid") == oid) {
                return (JSONObject) o;
            }
        }
        throw new IllegalArgumentException("no posting " + oid);
    }

    private JSONArray postingsFor(String tel, String type) {
        JSONArray list = new JSONArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat pushed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        for (Object o : data.getJSONArray("postings")) {
            JSONObject source = (JSONObject) o;
            if (type != null && !type.equals(source.getString("otype"))) {
                continue;
            }
            int oid = source.getIntValue("oid");
            JSONObject form = new JSONObject(new LinkedHashMap<>());
            for (Map.Entry<String, Object> e : source.entrySet()) {
                if (!"daysFromNow".equals(e.getKey()) && !"pushedHoursAgo".equals(e.getKey())) {
                    form.put(e.getKey(), e.getValue());
                }
            }
            form.put("select_work_address", source.getJSONArray("select_work_address").toJSONString());
            StringBuilder dates = new StringBuilder();
            for (Object d : source.getJSONArray("daysFromNow")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, (Integer) d);
                dates.append(dates.length() == 0 ? "" : ",").append(day.format(c.getTime()));
            }
            form.put("recruitTime", dates.toString());
            form.put("pushTime", pushed.format(System.currentTimeMillis() - source.getLongValue("pushedHoursAgo") * 3600000L));
            JSONObject flow = flow(tel, oid);
            form.put("interviewStat", flow.getString("interviewStat"));
            form.put("workStat", flow.getString("workStat"));
            form.put("isCheck", cancelled.containsKey(oid) ? "取消" : "已认证");
            form.put("reason", cancelled.containsKey(oid) ? cancelled.get(oid).getString("reason") : "");
            list.add(form);
        }
        return list;
    }

    private JSONObject flowReply(String tel, int oid) {
        posting(oid);
        JSONObject reply = new JSONObject(new LinkedHashMap<>(flow(tel, oid)));
        if (cancelled.containsKey(oid)) {
            reply.put("reason", cancelled.get(oid).getString("reason"));
        }
        return reply;
    }

    private String jobStep(String action, String tel, int oid, Map<String, String> p) {
        posting(oid);
        if (cancelled.containsKey(oid)) {
            return error(10, "该职位已取消");
        }
        JSONObject flow = flow(tel, oid);
        String interview = flow.getString("interviewStat");
        String work = flow.getString("workStat");
        if ("ApplyJob".equals(action)) {
            if (!"未确认".equals(interview)) {
                return error(11, "已经申请过了");
            }
            flow.put("interviewStat", "已确认");
            flow.put("work_address", p.get("workAddress"));
            flow.put("work_time", p.get("workTime"));
        } else if ("OfferWork".equals(action)) {
            if (!"已通知".equals(work)) {
                return error(12, "还没有收到面试通知");
            }
            flow.put("workStat", "已确认");
        } else {
            if (!"已确认".equals(work)) {
                return error(13, "还没有确认上岗");
            }
            flow.put("workStat", "请假");
            flow.put("reason", p.get("reason"));
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- replies

    private static JSONArray list(Object item) {
        JSONArray array = new JSONArray();
        array.add(item);
        return array;
    }

    static String ok(Object table) {
        return envelope(0, OK, table == null ? new JSONArray() : table);
    }

    static String error(int code, String message) {
        return envelope(code, message, new JSONArray());
    }

    private static String envelope(int code, String message, Object table) {
        JSONObject head = new JSONObject(new LinkedHashMap<>());
        head.put("errorcode", code);
        head.put("errormsg", message);
        JSONObject body = new JSONObject();
        body.put("table1", JSON.toJSONString(table));
        JSONObject reply = new JSONObject(new LinkedHashMap<>());
        reply.put("head", head);
        reply.put("body", body);
        return reply.toJSONString();
    }

    /** A zip in the form of an APK, naming the version it stands for. */
    private static byte[] buildApk(JSONObject version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.toJSONString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- parsing

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static final class Part {
        byte[] body;
    }

    static Map<String, Part> parseMultipart(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "").trim();
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) {
            boundary = boundary.substring(0, semicolon);
        }
        byte[] body = readAll(exchange.getRequestBody());
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            String name = attribute(headers, "name");
            int contentEnd = next - 2;
            part.body = java.util.Arrays.copyOfRange(body, headerEnd + 4, contentEnd);
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int start = i + marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
