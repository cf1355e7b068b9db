// Stand-in for the job board's server, which cannot be had here: a small HTTP server on 127.0.0.1
// that serves every path of app/Api.java on an in-memory store, takes Qiniu's form upload on a
// second port and serves the stored files. The reference lists come from reference.json beside this file. The
// calls under /debug/ stand for the SMS gateway, the job seekers and the reviewers.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class JobBoardServer {
    static final int PAGE = 10;
    static final String[] APPLY_STATE_TEXT = {"待录用", "已录用", "已上岗", "待完工", "已完工", "未完成", "不合适"};
    static final String[] AUTH_TEXT = {"未认证", "审核中", "已认证", "认证未通过"};

    private final HttpServer server;
    private final ServerSocket uploadHost;
    private final JSONObject reference;
    private final SecureRandom random = new SecureRandom();

    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> verifyCodes = new HashMap<>();
    final Map<Integer, Job> jobs = new LinkedHashMap<>();
    final Map<Integer, JSONObject> seekers = new LinkedHashMap<>();
    final List<Application> applications = new ArrayList<>();
    final List<JSONObject> invitations = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;
    private long lastFeedbackTime = 0;

    static class User {
        int id;
        String mobile;
        String password;
        String realname;
        final JSONObject company = new JSONObject(true);
        int authStatus = 0;
        final JSONObject auth = new JSONObject(true);
        final List<JSONObject> feedback = new ArrayList<>();
    }

    static class Job {
        int id;
        User owner;
        JSONObject fields;
        int status = 1;
        int totalView = 0;
        long created;
    }

    static class Application {
        Job job;
        int uid;
        int state = 0;
        final List<JSONObject> log = new ArrayList<>();
    }

    static class Reply {
        final JSONObject body = new JSONObject(true);
        String token;
    }

    static class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public JobBoardServer(int port) throws IOException {
        try (InputStream in = JobBoardServer.class.getResourceAsStream("reference.json")) {
            reference = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        uploadHost = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public JobBoardServer start() {
        server.start();
        Thread accepter = new Thread(() -> {
            while (!uploadHost.isClosed()) {
                try {
                    Socket socket = uploadHost.accept();
                    new Thread(() -> serveUpload(socket)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "upload-host");
        accepter.setDaemon(true);
        accepter.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    /** Points the app's settings at this server. */
    public void pointAppHere() {
        System.setProperty("zjjzqyb.api.base", base());
        System.setProperty("zjjzqyb.job.base", base());
        System.setProperty("zjjzqyb.image.base", base() + "/images/");
        System.setProperty("zjjzqyb.cdn.base", base() + "/cdn/");
        System.setProperty("zjjzqyb.upload.host", "http://127.0.0.1:" + uploadHost.getLocalPort());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                map.put(key, value);
            }
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/images/") || path.startsWith("/cdn/")) {
                serveFile(exchange, path.substring(path.indexOf('/', 1) + 1));
                return;
            }
            Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            Reply reply = new Reply();
            try {
                synchronized (this) {
                    route(path, params, cookieToken(exchange), reply);
                }
                reply.body.put("ok", true);
            } catch (Refusal refusal) {
                reply.body.clear();
                reply.body.put("ok", false);
                reply.body.put("code", refusal.code);
                reply.body.put("message", refusal.getMessage());
                reply.token = null;
            }
            if (reply.token != null) exchange.getResponseHeaders().add("X-Auth-Token", reply.token);
            send(exchange, 200, "application/json; charset=utf-8", reply.body.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static String cookieToken(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("token")) return pair[1];
        }
        return null;
    }

    private String newToken() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private User session(String token) {
        User user = token == null ? null : sessions.get(token);
        if (user == null) throw new Refusal("USER_NOT_LOGIN", "登录已过期，请重新登录");
        return user;
    }

    static String need(Map<String, String> params, String key) {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty() || value.equals("null")) {
            throw new Refusal("PARAM_ERROR", "缺少参数：" + key);
        }
        return value.trim();
    }

    static int number(Map<String, String> params, String key, int otherwise) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private void route(String path, Map<String, String> p, String token, Reply r) {
        JSONObject data = new JSONObject(true);
        if (path.startsWith("/user/verifyCode/")) {
            issueCode(path.substring("/user/verifyCode/".length()).trim(), data);
            r.body.put("data", data);
            return;
        }
        if (path.startsWith("/feedback/index/")) {
            long start;
            try {
                start = Long.parseLong(path.substring("/feedback/index/".length()));
            } catch (NumberFormatException e) {
                start = 0;
            }
            feedbackPage(session(token), start, PAGE, data);
            r.body.put("data", data);
            return;
        }
        switch (path) {
            case "/user/login": {
                User user = usersByMobile.get(need(p, "mobile"));
                if (user == null) throw new Refusal("USER_NOT_FOUND", "该手机号未注册");
                if (!user.password.equals(p.get("password"))) throw new Refusal("PASSWORD_ERROR", "密码错误");
                r.token = openSession(user);
                break;
            }
            case "/user/logout":
                if (token != null) sessions.remove(token);
                return;
            case "/user/reg": {
                String mobile = need(p, "mobile").trim();
                useCode(mobile, p.get("verifyCode"));
                if (usersByMobile.containsKey(mobile)) throw new Refusal("MOBILE_EXISTS", "该手机号已注册");
                User user = new User();
                user.id = nextId++;
                user.mobile = mobile;
                user.password = need(p, "password");
                user.realname = need(p, "realname");
                for (String key : new String[] {"name_full", "avatar", "address", "contact", "contact_position", "telephone", "email", "intro"}) {
                    user.company.put(key, "");
                }
                user.company.put("type_id", 0);
                usersByMobile.put(mobile, user);
                r.token = openSession(user);
                JSONObject u = new JSONObject();
                u.put("uname", mobile);
                u.put("realname", user.realname);
                data.put("user", u);
                break;
            }
            case "/user/forgetPassword": {
                String mobile = need(p, "mobile");
                User user = usersByMobile.get(mobile);
                if (user == null) throw new Refusal("USER_NOT_FOUND", "该手机号未注册");
                useCode(mobile, p.get("verifyCode"));
                user.password = need(p, "password");
                sessions.values().removeIf(u -> u == user);
                return;
            }
            case "/user/editPassword": {
                User user = session(token);
                if (!user.password.equals(p.get("old_password"))) throw new Refusal("PASSWORD_ERROR", "原密码错误");
                user.password = need(p, "new_password");
                return;
            }
            case "/system/uploadToken": {
                session(token);
                String key = "zjjzqyb/" + UUID.randomUUID() + "." + (p.containsKey("ext") ? p.get("ext") : "jpg");
                JSONObject policy = new JSONObject(true);
                policy.put("scope", "zjjzqyb:" + key);
                policy.put("deadline", now() + 3600);
                String encoded = Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
                // Laid out like a Qiniu token (access key, sign, encoded policy), but the middle
                // part is random, not Qiniu's HMAC-SHA1 sign of the policy.
                data.put("token", "standin:" + newToken() + ":" + encoded);
                data.put("file_name", key);
                break;
            }
            case "/common/region":
                r.body.put("data", reference.getJSONArray("regions"));
                return;
            case "/feedback/add": {
                User user = session(token);
                String content = p.containsKey("content") ? p.get("content") : "";
                String url = p.containsKey("url") ? p.get("url") : "";
                if (content.isEmpty() && url.isEmpty()) throw new Refusal("PARAM_ERROR", "反馈内容不能为空");
                JSONObject entry = new JSONObject(true);
                entry.put("uname", user.mobile);
                entry.put("type", 0);
                entry.put("content", content);
                entry.put("url", url);
                lastFeedbackTime = Math.max(lastFeedbackTime + 1, now());
                entry.put("created", lastFeedbackTime);
                user.feedback.add(entry);
                return;
            }
            case "/feedback/recently": {
                User user = session(token);
                feedbackPage(user, number(p, "start_time", 0), number(p, "page_size", PAGE), data);
                break;
            }
            case "/api/appJob/registerPush":
                return;
            case "/api/appJob/index":
                index(session(token), data);
                break;
            case "/api/appJob/companytype":
                r.body.put("data", reference.getJSONArray("company_types"));
                return;
            case "/api/appJob/companyInfo": {
                User user = session(token);
                data.putAll(user.company);
                data.put("id", user.id);
                data.put("type_name", nameOf("company_types", user.company.getIntValue("type_id")));
                break;
            }
            case "/api/appJob/companyInfoUpdate": {
                User user = session(token);
                for (Map.Entry<String, String> entry : p.entrySet()) {
                    String key = entry.getKey();
                    if (key.equals("type_id")) {
                        int typeId = number(p, key, -1);
                        if (nameOf("company_types", typeId).isEmpty()) throw new Refusal("PARAM_ERROR", "公司类型不存在");
                        user.company.put(key, typeId);
                    } else if (user.company.containsKey(key)) {
                        if (user.authStatus == 2 && key.equals("name_full")) throw new Refusal("STATUS_ERROR", "已认证的企业不能修改全名");
                        user.company.put(key, "(未设置)".equals(entry.getValue()) ? "" : entry.getValue());
                    }
                }
                return;
            }
            case "/api/appJob/companyauthConfirm": {
                User user = session(token);
                if (user.authStatus == 2) throw new Refusal("STATUS_ERROR", "企业已认证");
                for (String key : new String[] {"url_license", "url_id1", "url_id2"}) {
                    if (p.get(key) != null && !p.get(key).isEmpty()) user.auth.put(key, p.get(key));
                }
                if (user.auth.isEmpty()) throw new Refusal("PARAM_ERROR", "请上传认证图片");
                user.authStatus = 1;
                JSONArray auth = new JSONArray();
                String[] names = {"营业执照", "身份证正面", "身份证反面"};
                String[] keys = {"url_license", "url_id1", "url_id2"};
                for (int i = 0; i < 3; i++) {
                    JSONObject item = new JSONObject(true);
                    item.put("auth_id", i + 1);
                    item.put("auth_name", names[i]);
                    item.put("is_required", 1);
                    item.put("url", user.auth.getString(keys[i]) == null ? "" : user.auth.getString(keys[i]));
                    item.put("created", now());
                    auth.add(item);
                }
                data.put("auth", auth);
                data.put("is_allow_update", 1);
                break;
            }
            case "/api/appJob/companyauthGet": {
                User user = session(token);
                for (String key : new String[] {"url_license", "url_id1", "url_id2"}) {
                    data.put(key, user.auth.getString(key) == null ? "" : user.auth.getString(key));
                }
                break;
            }
            case "/api/appJob/companyJob": {
                User user = session(token);
                JSONArray list = new JSONArray();
                for (Job job : newestFirst(user)) {
                    if (job.status == 3 || job.status == 4) {
                        JSONObject item = new JSONObject(true);
                        item.put("id", job.id);
                        item.put("title", job.fields.getString("title"));
                        list.add(item);
                    }
                }
                if (list.isEmpty()) throw new Refusal("EMPTY_LIST", "暂无可邀请的职位");
                r.body.put("data", list);
                return;
            }
            case "/api/appJob/jobCategory":
                r.body.put("data", reference.getJSONArray("job_categories"));
                return;
            case "/api/appJob/jobsalaryUnit":
                r.body.put("data", reference.getJSONArray("salary_units"));
                return;
            case "/api/appJob/jobCheckout":
                r.body.put("data", reference.getJSONArray("checkout_types"));
                return;
            case "/api/appJob/jobTag":
                r.body.put("data", reference.getJSONArray("tags"));
                return;
            case "/api/appJob/jobupdate":
                data.put("id", saveJob(session(token), p).id);
                break;
            case "/api/appJob/jobList": {
                User user = session(token);
                int type = number(p, "type", 0);
                List<JSONObject> rows = new ArrayList<>();
                for (Job job : newestFirst(user)) {
                    if (type == 0 || job.status == type || (type == 5 && job.status == 6)) rows.add(listItem(job));
                }
                r.body.put("data", page(rows, number(p, "limit", 0)));
                return;
            }
            case "/api/appJob/jobDetail": {
                Job job = ownJob(session(token), number(p, "job_id", -1));
                job.totalView++;
                data.putAll(jobInfo(job));
                data.put("company_name", job.owner.company.getString("name_full"));
                data.put("company_status", job.owner.authStatus == 2 ? 1 : 0);
                data.put("status_pic", "");
                data.put("total_join", totalJoin(job));
                data.put("job_status", job.status);
                data.put("total_view", job.totalView);
                data.put("created", job.created);
                data.put("salary", salaryText(job));
                break;
            }
            case "/api/appJob/jobInfo":
                data.putAll(jobInfo(ownJob(session(token), number(p, "job_id", -1))));
                break;
            case "/api/appJob/jobStatusUpdate": {
                Job job = ownJob(session(token), number(p, "id", -1));
                int type = number(p, "type", 0);
                if (type == 2 && (job.status == 3 || job.status == 4)) {
                    job.status = 6;
                } else if (type == 1 && job.status == 5) {
                    job.status = 1;
                } else {
                    throw new Refusal("STATUS_ERROR", type == 2 ? "当前状态不能申请下线" : "当前状态不能恢复上线");
                }
                return;
            }
            case "/api/appJob/jobapplyList": {
                User user = session(token);
                int jobId = number(p, "job_id", 0);
                int tab = number(p, "type", 0);
                String search = p.get("search") == null ? "" : p.get("search").trim();
                List<JSONObject> rows = new ArrayList<>();
                for (int i = applications.size() - 1; i >= 0; i--) {
                    Application a = applications.get(i);
                    if (a.job.owner != user || (jobId > 0 && a.job.id != jobId) || (tab != 0 && tabOf(a.state) != tab)) continue;
                    JSONObject seeker = seekers.get(a.uid);
                    String title = a.job.fields.getString("title");
                    if (!search.isEmpty() && !seeker.getString("realname").contains(search) && !title.contains(search)) continue;
                    JSONObject item = new JSONObject(true);
                    item.put("id", a.job.id);
                    item.put("uid", a.uid);
                    item.put("gender", seeker.getIntValue("gender"));
                    item.put("operation_status", operationStatus(a.state));
                    item.put("title", title);
                    item.put("avatar", seeker.getString("avatar"));
                    item.put("uname", seeker.getString("realname"));
                    item.put("university_name", seeker.getString("university_name"));
                    item.put("grade", seeker.getString("grade"));
                    item.put("job_status_text", APPLY_STATE_TEXT[a.state]);
                    rows.add(item);
                }
                r.body.put("data", page(rows, number(p, "limit", 0)));
                return;
            }
            case "/api/appJob/jobapplyStatus": {
                User user = session(token);
                int jobId = number(p, "job_id", 0);
                int[] counts = new int[7];
                for (Application a : applications) {
                    if (a.job.owner == user && (jobId <= 0 || a.job.id == jobId)) counts[a.state]++;
                }
                JSONObject unread = new JSONObject(true);
                unread.put("resuming", counts[0]);
                unread.put("empoying", counts[1]);
                unread.put("doing", counts[2] + counts[3]);
                unread.put("finish", counts[4]);
                unread.put("unfinished", counts[5]);
                unread.put("inconformity", counts[6]);
                data.put("unread", unread);
                break;
            }
            case "/api/appJob/jobapplyUpdate": {
                User user = session(token);
                Application a = application(ownJob(user, number(p, "job_id", -1)), number(p, "uid", -1));
                int status = number(p, "status", -1);
                if (status < 1 || status > 6) throw new Refusal("PARAM_ERROR", "状态不正确");
                if (a.state >= 4) throw new Refusal("STATUS_ERROR", "该申请已结束");
                a.state = status;
                JSONObject log = new JSONObject(true);
                log.put("remark", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " " + APPLY_STATE_TEXT[status]);
                log.put("created", now());
                a.log.add(log);
                if (a.job.status == 3 || a.job.status == 4) {
                    a.job.status = totalJoin(a.job) >= a.job.fields.getIntValue("people_num") ? 4 : 3;
                }
                return;
            }
            case "/api/appJob/jobuserDetail": {
                session(token);
                int uid = number(p, "uid", -1);
                JSONObject seeker = seekers.get(uid);
                if (seeker == null) throw new Refusal("NOT_FOUND", "求职者不存在");
                data.putAll(seeker);
                Application found = null;
                int count = 0;
                for (Application a : applications) {
                    if (a.uid != uid) continue;
                    if (a.state == 4) count++;
                    if (a.job.id == number(p, "job_id", -1)) found = a;
                }
                data.put("status", found == null ? 4 : operationStatus(found.state));
                data.put("count", count);
                data.put("job_log", found == null ? new JSONArray() : found.log);
                break;
            }
            case "/api/appJob/jobuserList": {
                User user = session(token);
                int type = number(p, "type", 0);
                Set<Integer> applied = new HashSet<>();
                Set<Integer> joined = new HashSet<>();
                int applyCount = 0;
                int joinCount = 0;
                for (Application a : applications) {
                    if (a.job.owner != user) continue;
                    applyCount++;
                    applied.add(a.uid);
                    if (a.state >= 1 && a.state <= 4) {
                        joinCount++;
                        joined.add(a.uid);
                    }
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject seeker : seekers.values()) {
                    int uid = seeker.getIntValue("uid");
                    if ((type == 1 && !applied.contains(uid)) || (type == 2 && !joined.contains(uid))) continue;
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[] {"uid", "realname", "avatar", "gender", "start_year", "grade", "major_name"}) {
                        item.put(key, seeker.get(key));
                    }
                    item.put("favor_category", String.join(",", seeker.getJSONArray("favor_category").toJavaList(String.class)));
                    rows.add(item);
                }
                data.put("applycount", applyCount);
                data.put("applyedcount", joinCount);
                data.put("userlist", page(rows, number(p, "limit", 0)));
                break;
            }
            case "/api/appJob/jobapplyinvitation": {
                User user = session(token);
                Job job = ownJob(user, number(p, "job_id", -1));
                int uid = number(p, "uid", -1);
                if (!seekers.containsKey(uid)) throw new Refusal("NOT_FOUND", "求职者不存在");
                if (job.status != 3 && job.status != 4) throw new Refusal("STATUS_ERROR", "该职位不在招聘中");
                for (JSONObject invitation : invitations) {
                    if (invitation.getIntValue("job_id") == job.id && invitation.getIntValue("uid") == uid) return;
                }
                JSONObject invitation = new JSONObject(true);
                invitation.put("job_id", job.id);
                invitation.put("uid", uid);
                invitation.put("remark", p.get("remark") == null ? "" : p.get("remark"));
                invitation.put("status", 0);
                invitation.put("created", now());
                invitations.add(invitation);
                return;
            }
            case "/api/appJob/jobapplyinvitationList": {
                User user = session(token);
                String type = p.get("type");
                List<JSONObject> rows = new ArrayList<>();
                for (int i = invitations.size() - 1; i >= 0; i--) {
                    JSONObject invitation = invitations.get(i);
                    Job job = jobs.get(invitation.getIntValue("job_id"));
                    if (job.owner != user) continue;
                    int status = invitation.getIntValue("status");
                    if (type != null && !type.isEmpty() && !type.equals("null") && !type.equals("all") && !type.equals("0")
                            && number(p, "type", -1) != status) continue;
                    JSONObject seeker = seekers.get(invitation.getIntValue("uid"));
                    JSONObject item = new JSONObject(true);
                    item.put("uid", invitation.getIntValue("uid"));
                    item.put("status", status);
                    item.put("status_text", new String[] {"待回复", "已接受", "已拒绝"}[status]);
                    item.put("title", job.fields.getString("title"));
                    for (String key : new String[] {"realname", "avatar", "start_year", "grade", "major_name"}) {
                        item.put(key, seeker.get(key));
                    }
                    rows.add(item);
                }
                r.body.put("data", page(rows, number(p, "limit", 0)));
                return;
            }
            case "/debug/lastCode":
                data.put("verifyCode", verifyCodes.get(need(p, "mobile")));
                break;
            case "/debug/seeker": {
                JSONObject seeker = new JSONObject(true);
                int uid = nextId++;
                seeker.put("uid", uid);
                seeker.put("realname", need(p, "realname"));
                seeker.put("gender", number(p, "gender", 1));
                for (String key : new String[] {"avatar", "university_name", "grade", "major_name", "mobile", "age", "height",
                        "constellation", "address", "work_experience", "self_introduce"}) {
                    seeker.put(key, p.get(key) == null ? "" : p.get(key));
                }
                seeker.put("is_mobile", p.get("mobile") == null ? 0 : 1);
                seeker.put("start_year", number(p, "start_year", 0));
                List<List<Boolean>> idle = new ArrayList<>();
                for (int day = 0; day < 7; day++) idle.add(new ArrayList<>(Collections.nCopies(3, day >= 5)));
                seeker.put("idle_time", idle);
                seeker.put("favor_category", p.get("favor") == null ? new JSONArray() : JSON.parseArray(JSON.toJSONString(p.get("favor").split(","))));
                seeker.put("log", new JSONArray());
                seekers.put(uid, seeker);
                data.put("uid", uid);
                break;
            }
            case "/debug/apply": {
                Job job = jobs.get(number(p, "job_id", -1));
                int uid = number(p, "uid", -1);
                if (job == null || !seekers.containsKey(uid)) throw new Refusal("NOT_FOUND", "职位或求职者不存在");
                Application a = new Application();
                a.job = job;
                a.uid = uid;
                applications.add(a);
                return;
            }
            case "/debug/invitationReply": {
                for (JSONObject invitation : invitations) {
                    if (invitation.getIntValue("job_id") == number(p, "job_id", -1) && invitation.getIntValue("uid") == number(p, "uid", -1)) {
                        invitation.put("status", "1".equals(p.get("accept")) ? 1 : 2);
                        return;
                    }
                }
                throw new Refusal("NOT_FOUND", "邀请不存在");
            }
            case "/debug/reviewCompany": {
                User user = usersByMobile.get(need(p, "mobile"));
                if (user == null) throw new Refusal("NOT_FOUND", "企业不存在");
                user.authStatus = "1".equals(p.get("approve")) ? 2 : 3;
                return;
            }
            case "/debug/reviewJob": {
                Job job = jobs.get(number(p, "job_id", -1));
                if (job == null) throw new Refusal("NOT_FOUND", "职位不存在");
                boolean approve = "1".equals(p.get("approve"));
                if (job.status == 1) {
                    job.status = approve ? 3 : 2;
                } else if (job.status == 6) {
                    job.status = approve ? 5 : 3;
                } else {
                    throw new Refusal("STATUS_ERROR", "该职位不在审核中");
                }
                return;
            }
            default:
                throw new Refusal("NOT_FOUND", "接口不存在：" + path);
        }
        r.body.put("data", data);
    }

    private String openSession(User user) {
        String token = newToken();
        sessions.put(token, user);
        return token;
    }

    private void useCode(String mobile, String code) {
        if (code == null || !code.equals(verifyCodes.get(mobile))) throw new Refusal("VERIFY_CODE_ERROR", "验证码错误");
        verifyCodes.remove(mobile);
    }

    /** POST /user/verifyCode/{mobile}: issues a code to the mobile; /debug/lastCode reads it. */
    private void issueCode(String mobile, JSONObject data) {
        if (!mobile.matches("1\\d{10}")) throw new Refusal("PARAM_ERROR", "手机号码不正确");
        String code = String.valueOf(100000 + random.nextInt(900000));
        verifyCodes.put(mobile, code);
        data.put("verifyCode", code);
    }

    private String nameOf(String list, int id) {
        for (Object item : reference.getJSONArray(list)) {
            if (((JSONObject) item).getIntValue("id") == id) return ((JSONObject) item).getString("name");
        }
        return "";
    }

    private String[] region(int cityId, int districtId) {
        for (Object p : reference.getJSONArray("regions")) {
            for (Object c : ((JSONObject) p).getJSONArray("city")) {
                if (((JSONObject) c).getIntValue("id") != cityId) continue;
                for (Object d : ((JSONObject) c).getJSONArray("distrct")) {
                    if (((JSONObject) d).getIntValue("id") == districtId) {
                        return new String[] {((JSONObject) c).getString("name"), ((JSONObject) d).getString("name")};
                    }
                }
            }
        }
        return null;
    }

    private Job saveJob(User user, Map<String, String> p) {
        Job job;
        if (p.get("id") != null && !p.get("id").isEmpty()) {
            job = ownJob(user, number(p, "id", -1));
        } else {
            job = new Job();
            job.owner = user;
            job.created = now();
        }
        JSONObject f = new JSONObject(true);
        f.put("title", need(p, "title"));
        f.put("content", need(p, "content"));
        f.put("address", need(p, "address"));
        for (String key : new String[] {"category_id", "checkout_type", "city_id", "district_id", "people_num", "salary_unit"}) {
            int value = number(p, key, -1);
            if (value <= 0) throw new Refusal("PARAM_ERROR", "参数不正确：" + key);
            f.put(key, value);
        }
        String category = nameOf("job_categories", f.getIntValue("category_id"));
        String unit = nameOf("salary_units", f.getIntValue("salary_unit"));
        String checkout = nameOf("checkout_types", f.getIntValue("checkout_type"));
        String[] place = region(f.getIntValue("city_id"), f.getIntValue("district_id"));
        if (category.isEmpty() || unit.isEmpty() || checkout.isEmpty() || place == null) throw new Refusal("PARAM_ERROR", "选项不存在");
        f.put("category_name", category);
        f.put("salary_unit_text", unit);
        f.put("checkout_type_text", checkout);
        f.put("city_name", place[0]);
        f.put("district_name", place[1]);
        try {
            f.put("salary", Float.parseFloat(need(p, "salary")));
        } catch (NumberFormatException e) {
            throw new Refusal("PARAM_ERROR", "薪资不正确");
        }
        f.put("work_time", split(need(p, "work_time"), true));
        f.put("tag", split(p.get("tag"), false));
        job.fields = f;
        job.status = 1;
        if (job.id == 0) {
            job.id = nextId++;
            jobs.put(job.id, job);
        }
        return job;
    }

    static List<String> split(String text, boolean dates) {
        List<String> list = new ArrayList<>();
        if (text == null) return list;
        for (String part : text.split(",")) {
            String item = part.trim();
            if (item.isEmpty()) continue;
            if (dates) {
                String[] ymd = item.split("-");
                if (ymd.length != 3) throw new Refusal("PARAM_ERROR", "工作时间不正确");
                try {
                    item = String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
                } catch (NumberFormatException e) {
                    throw new Refusal("PARAM_ERROR", "工作时间不正确");
                }
            }
            if (!list.contains(item)) list.add(item);
        }
        if (dates) Collections.sort(list);
        return list;
    }

    private Job ownJob(User user, int id) {
        Job job = jobs.get(id);
        if (job == null || job.owner != user) throw new Refusal("NOT_FOUND", "职位不存在");
        return job;
    }

    private Application application(Job job, int uid) {
        for (Application a : applications) {
            if (a.job == job && a.uid == uid) return a;
        }
        throw new Refusal("NOT_FOUND", "申请不存在");
    }

    private List<Job> newestFirst(User user) {
        List<Job> list = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (job.owner == user) list.add(0, job);
        }
        return list;
    }

    static <T> List<T> page(List<T> rows, int offset) {
        int from = Math.max(0, Math.min(offset, rows.size()));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    static int tabOf(int state) {
        return state == 0 ? 1 : state == 1 ? 2 : state <= 3 ? 3 : state;
    }

    static int operationStatus(int state) {
        return state == 0 ? 1 : state == 1 ? 2 : state <= 3 ? 3 : 0;
    }

    private int totalJoin(Job job) {
        int count = 0;
        for (Application a : applications) {
            if (a.job == job && a.state >= 1 && a.state <= 4) count++;
        }
        return count;
    }

    private static String salaryText(Job job) {
        float salary = job.fields.getFloatValue("salary");
        return salary == (int) salary ? String.valueOf((int) salary) : String.valueOf(salary);
    }

    private JSONObject jobInfo(Job job) {
        JSONObject info = new JSONObject(true);
        info.put("id", job.id);
        info.putAll(job.fields);
        return info;
    }

    private JSONObject listItem(Job job) {
        JSONObject item = new JSONObject(true);
        item.put("id", job.id);
        item.put("title", job.fields.getString("title"));
        item.put("salary", salaryText(job));
        item.put("salary_unit", job.fields.getIntValue("salary_unit"));
        item.put("salary_unit_text", job.fields.getString("salary_unit_text"));
        item.put("job_status", job.status);
        item.put("status", job.status);
        item.put("district_name", job.fields.getString("district_name"));
        JSONArray tags = new JSONArray();
        for (Object name : job.fields.getJSONArray("tag")) {
            JSONObject tag = new JSONObject(true);
            tag.put("id", tags.size() + 1);
            tag.put("status", 1);
            tag.put("name", name);
            tags.add(tag);
        }
        item.put("tag", tags);
        int waiting = 0;
        for (Application a : applications) {
            if (a.job == job && a.state == 0) waiting++;
        }
        item.put("total_apply_wait_check", String.valueOf(waiting));
        item.put("total_join", totalJoin(job));
        item.put("people_num", job.fields.getIntValue("people_num"));
        String avatar = job.owner.company.getString("avatar");
        if (avatar != null && !avatar.isEmpty()) item.put("pic", avatar);
        return item;
    }

    private void index(User user, JSONObject data) {
        data.put("id", user.id);
        data.put("status", user.authStatus);
        data.put("auth_text", AUTH_TEXT[user.authStatus]);
        data.put("telephone", user.mobile);
        String name = user.company.getString("name_full");
        data.put("name", name.isEmpty() ? user.realname : name);
        data.put("avatar", user.company.getString("avatar"));
        int jobCount = 0;
        int applied = 0;
        int deals = 0;
        int pending = 0;
        List<Integer> hired = new ArrayList<>();
        for (Job job : jobs.values()) {
            if (job.owner == user) jobCount++;
        }
        for (Application a : applications) {
            if (a.job.owner != user) continue;
            applied++;
            if (a.state == 0) pending++;
            if (a.state == 4) deals++;
            if (a.state >= 1 && a.state <= 4 && !hired.contains(a.uid)) hired.add(a.uid);
        }
        data.put("jobs", jobCount);
        data.put("jobsapply", applied);
        data.put("jobssale", deals);
        data.put("jobsuser", hired.size());
        data.put("is_spot_validated", 0);
        data.put("is_companyinfo", user.company.getString("name_full").isEmpty() ? 0 : 1);
        JSONObject unread = new JSONObject(true);
        unread.put("apply_unread", pending);
        unread.put("jobs_unread", 0);
        data.put("unread", unread);
    }

    private void feedbackPage(User user, long start, int size, JSONObject data) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject entry : user.feedback) {
            if (entry.getLongValue("created") >= start) rows.add(entry);
        }
        data.put("feedback", rows.subList(0, Math.min(size, rows.size())));
        data.put("is_have_more", rows.size() > size);
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        byte[] file;
        synchronized (this) {
            file = files.get(key);
        }
        if (file == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/jpeg", file);
        }
    }

    /**
     * Qiniu's form upload: multipart fields token, key and file. Returns the status and the JSON
     * body; the SDK takes an answer for Qiniu's only with a header spelt exactly X-Reqid, which the
     * JDK's server would respell, so the upload host is a plain socket (uploadHost).
     */
    Object[] upload(String type, byte[] body) {
        Map<String, byte[]> parts = multipart(type, body);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "";
        String[] tokenParts = token.split(":");
        String scope = "";
        // Only the policy's scope is read; Qiniu also verifies the token's sign and refuses a
        // token past its deadline, and neither is checked here.
        if (tokenParts.length == 3) {
            try {
                scope = JSON.parseObject(new String(Base64.getUrlDecoder().decode(tokenParts[2]), StandardCharsets.UTF_8)).getString("scope");
            } catch (RuntimeException e) {
                scope = "";
            }
        }
        JSONObject reply = new JSONObject(true);
        // The scope must be exactly "zjjzqyb:" plus the key, whereas Qiniu also accepts a scope
        // naming only the bucket for any key.
        if (!parts.containsKey("file") || !scope.equals("zjjzqyb:" + key)) {
            reply.put("error", "invalid upload");
            // Every refusal is a 400 in this stub; Qiniu answers a bad or expired token with 401.
            return new Object[] {400, reply.toJSONString()};
        }
        synchronized (this) {
            files.put(key, parts.get("file"));
        }
        reply.put("key", key);
        // The Java array hash in hex, not the SHA-1-based etag that Qiniu returns as hash.
        reply.put("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
        return new Object[] {200, reply.toJSONString()};
    }

    /** Serves one upload per connection on the plain socket. */
    private void serveUpload(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new java.io.BufferedInputStream(s.getInputStream());
            String type = null;
            int length = 0;
            String line = readLine(in);
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Content-Type")) type = value;
                if (name.equalsIgnoreCase("Content-Length")) length = Integer.parseInt(value);
            }
            byte[] body = new byte[length];
            for (int read = 0; read < length; ) {
                int n = in.read(body, read, length - read);
                if (n < 0) break;
                read += n;
            }
            Object[] answer = upload(type, body);
            byte[] json = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + answer[0] + (((Integer) answer[0]) == 200 ? " OK" : " Bad Request") + "\r\n"
                    + "X-Reqid: " + UUID.randomUUID() + "\r\n"
                    + "Content-Type: application/json\r\n"
                    + "Content-Length: " + json.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(json);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // The client sees a closed connection.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) >= 0; ) {
            if (c == '\n') return line.toString().replace("\r", "");
            line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }

    static Map<String, byte[]> multipart(String type, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, marker, 0);
        while (at >= 0) {
            int headersStart = at + marker.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, marker, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
