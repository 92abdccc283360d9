/*
 * Stand-in for the app's own backend (/locationApp/..., /version): the endpoints that net/HttpCent
 * calls, answered from state kept in memory and computed from the requests received. Plain JDK
 * (com.sun.net.httpserver), no other dependency. No SMS gateway and no payment can be had here:
 * issued SMS codes are printed on System.out, and an order becomes paid only through markPaid, a
 * hook for tests (with lastSmsCode and lastOrderId). A lookup record's status changes only through
 * setRecordStatus, another hook for tests: on the real backend the sought person's answer changes it.
 *
 * Run alone: java stubs/server/BackendServer.java <port>
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final String API = "/locationApp/";
    private static final String FILES = "/files/";
    /** 收费渠道的价格（/version 的返回） */
    private static final String CHARGE = "9.9";
    /** 会员套餐：id, name, des, 原价, 折后价, memberMonth（"0" 为终身） */
    private static final String[][] PLANS = {
            {"1", "月度会员", "短期体验", "30", "19.9", "1"},
            {"2", "季度会员", "超值之选", "88", "49.9", "3"},
            {"3", "年度会员", "最多人选择", "298", "128", "12"},
            {"4", "终身会员", "一次开通永久有效", "598", "198", "0"},
    };
    private static final String[] TASK_NAMES = {"完整观看第一段视频", "完整观看第二段视频", "完整观看第三段视频"};
    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("[;\\s]filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private final HttpServer server;
    private final Set<String> freeChannels = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Friend> friends = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<SysMessage> sysMessages = new ArrayList<>();
    private final List<Find> finds = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, List<Task>> tasks = new HashMap<>();
    private final Set<String> refunds = new HashSet<>();
    private final Map<String, Upload> files = new HashMap<>();

    private BackendServer(int port, String... freeChannels) throws IOException {
        Collections.addAll(this.freeChannels, freeChannels);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** port 0 = 任一空闲的本地端口；freeChannels 为免费渠道名（解码后），只供测试自己的调用 */
    public static BackendServer start(int port, String... freeChannels) throws IOException {
        BackendServer backend = new BackendServer(port, freeChannels);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** 该号码最后一次下发的验证码，没有时为 null */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 最新创建的订单 id，没有时为 null */
    public synchronized String lastOrderId() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).id;
    }

    /** 计费替身：订单只有经此调用才算已支付 */
    public synchronized void markPaid(String orderId) {
        order(orderId).paid = true;
    }

    /** 查找记录的 status（0、1、2）只经此调用改变 */
    public synchronized void setRecordStatus(String findId, int status) {
        for (Find f : finds) {
            if (f.id.equals(findId)) {
                f.status = status;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/version")) {
                Map<String, String> query = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), query);
                boolean free;
                synchronized (this) {
                    free = freeChannels.contains(query.get("channelName"));
                }
                send(ex, 200, "text/plain; charset=utf-8", (free ? "0" : CHARGE).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(FILES)) {
                Upload upload;
                synchronized (this) {
                    upload = files.get(path.substring(FILES.length()));
                }
                if (upload == null) {
                    send(ex, 404, null, null);
                } else {
                    send(ex, 200, upload.type, upload.bytes);
                }
            } else if (path.startsWith(API)) {
                Map<String, String> params = new HashMap<>();
                Map<String, Upload> uploads = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                    parseMultipart(body, boundary(type), params, uploads);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                }
                String answer;
                try {
                    Object result;
                    synchronized (this) {
                        result = call(path.substring(API.length()), params, uploads);
                    }
                    answer = json(obj("status", 0, "msg", "", "result", result));
                } catch (Refused r) {
                    answer = json(obj("status", 1, "msg", r.getMessage(), "result", null));
                } catch (NotFound n) {
                    send(ex, 404, null, null);
                    return;
                }
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, null, null);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Object call(String name, Map<String, String> p, Map<String, Upload> uploads) {
        switch (name) {
            case "getSmsCode": {
                String phone = p.get("userPhone");
                if (!isPhone(phone)) {
                    throw new Refused("手机号格式错误");
                }
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return null;
            }
            case "login": {
                String phone = p.get("userPhone");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(p.get("code"))) {
                    throw new Refused("验证码错误");
                }
                return userInfo(signIn(phone));
            }
            case "loginTokenVerify": {
                // 一键登录替身的 token 形如 "jverify:<手机号>"
                String token = p.get("token");
                String prefix = "jverify:";
                if (token == null || !token.startsWith(prefix) || !isPhone(token.substring(prefix.length()))) {
                    throw new Refused("一键登录校验失败");
                }
                return userInfo(signIn(token.substring(prefix.length())));
            }
            case "alias/add":
                return p.get("aliaStr");
            case "getUserInfo":
                return userInfo(user(p));
            case "editUser": {
                User u = user(p);
                if (p.containsKey("name")) {
                    u.name = p.get("name");
                }
                if (p.containsKey("terminalId")) {
                    u.terminalId = toLong(p.get("terminalId"));
                }
                if (p.containsKey("trackId")) {
                    u.trackId = toLong(p.get("trackId"));
                }
                if (p.containsKey("latitude") && p.containsKey("longitude")) {
                    u.locationName = p.containsKey("locationName") ? p.get("locationName") : "";
                    u.latitude = toDouble(p.get("latitude"));
                    u.longitude = toDouble(p.get("longitude"));
                    u.locationDate = now();
                }
                return userInfo(u);
            }
            case "uploadHeadImg": {
                User u = user(p);
                u.headImgUrl = keepFile(uploads.get("file"));
                return u.headImgUrl;
            }
            case "uploadImg":
                user(p);
                return keepFile(uploads.get("file"));
            case "friends": {
                User u = user(p);
                List<Object> list = new ArrayList<>();
                for (int i = friends.size() - 1; i >= 0; i--) {
                    if (friends.get(i).owner == u) {
                        list.add(carePerson(friends.get(i)));
                    }
                }
                return page(list, p);
            }
            case "editFriendRemark": {
                Friend f = friend(p.get("id"));
                f.remark = p.containsKey("remark") ? p.get("remark") : "";
                return carePerson(f);
            }
            case "deleteFriend": {
                // 双方的好友关系一起结束
                Friend f = friend(p.get("id"));
                friends.remove(f);
                friends.remove(f.other);
                return null;
            }
            case "addFriend": {
                User u = user(p);
                User to = byPhone(p.get("phone"));
                if (to == null) {
                    throw new Refused("此号码尚未注册");
                }
                if (to == u) {
                    throw new Refused("不能添加自己为好友");
                }
                if (friendOf(u, to) != null) {
                    throw new Refused("对方已经是你的好友");
                }
                Notice n = new Notice();
                n.id = newId();
                n.sender = u;
                n.receiver = to;
                n.content = u.name + "（" + u.phone + "）请求添加你为好友";
                notices.add(n);
                return "已发送添加好友邀请";
            }
            case "messages": {
                User u = user(p);
                List<Object> list = new ArrayList<>();
                if ("0".equals(p.get("type"))) {
                    for (int i = notices.size() - 1; i >= 0; i--) {
                        Notice n = notices.get(i);
                        if (n.receiver == u) {
                            list.add(obj("id", n.id, "senderName", n.sender.name, "senderHeadImgUrl", n.sender.headImgUrl,
                                    "content", n.content, "status", n.status));
                        }
                    }
                } else if ("1".equals(p.get("type"))) {
                    for (int i = sysMessages.size() - 1; i >= 0; i--) {
                        SysMessage m = sysMessages.get(i);
                        if (m.user == u) {
                            list.add(obj("id", m.id, "title", m.title, "content", m.content, "createTime", m.createTime));
                        }
                    }
                } else {
                    throw new Refused("消息类型错误");
                }
                return page(list, p);
            }
            case "isAgree": {
                Notice n = null;
                for (Notice each : notices) {
                    if (each.id.equals(p.get("messageId"))) {
                        n = each;
                    }
                }
                if (n == null) {
                    throw new Refused("消息不存在");
                }
                int status = (int) toLong(p.get("status"));
                if (status == 1 && friendOf(n.receiver, n.sender) == null) {
                    Friend a = new Friend(newId(), n.receiver, n.sender);
                    Friend b = new Friend(newId(), n.sender, n.receiver);
                    a.other = b;
                    b.other = a;
                    friends.add(a);
                    friends.add(b);
                    SysMessage m = new SysMessage();
                    m.id = newId();
                    m.user = n.sender;
                    m.title = "好友申请已通过";
                    m.content = n.receiver.name + "（" + n.receiver.phone + "）已同意你的好友申请";
                    m.createTime = now();
                    sysMessages.add(m);
                }
                n.status = status;
                return null;
            }
            case "newMessage": {
                User u = user(p);
                for (Notice n : notices) {
                    if (n.receiver == u && !n.read) {
                        return true;
                    }
                }
                for (SysMessage m : sysMessages) {
                    if (m.user == u && !m.read) {
                        return true;
                    }
                }
                return false;
            }
            case "readMessage": {
                User u = user(p);
                for (Notice n : notices) {
                    if (n.receiver == u) {
                        n.read = true;
                    }
                }
                for (SysMessage m : sysMessages) {
                    if (m.user == u) {
                        m.read = true;
                    }
                }
                return null;
            }
            case "getPhoneLocation": {
                User u = user(p);
                User other = byPhone(p.get("phone"));
                if (other == null) {
                    return obj("status", 1);
                }
                Friend f = friendOf(u, other);
                return f == null ? obj("status", 2) : carePerson(f);
            }
            case "createFindFriend": {
                Find f = new Find();
                f.id = newId();
                f.user = user(p);
                f.account = p.get("account");
                f.des = p.get("des");
                f.imgUrl = p.get("imgUrl");
                f.findStatus = (int) toLong(p.get("findStatus"));
                f.createTime = now();
                finds.add(f);
                return find(f);
            }
            case "getUserFindList": {
                User u = user(p);
                List<Object> list = new ArrayList<>();
                for (int i = finds.size() - 1; i >= 0; i--) {
                    if (finds.get(i).user == u) {
                        list.add(find(finds.get(i)));
                    }
                }
                return page(list, p);
            }
            case "recordUser":
                return null;
            case "buy/getBuyData": {
                user(p);
                List<Object> list = new ArrayList<>();
                for (String[] plan : PLANS) {
                    double price = Double.parseDouble(plan[3]);
                    double dis = Double.parseDouble(plan[4]);
                    int months = Integer.parseInt(plan[5]);
                    list.add(obj("id", plan[0], "name", plan[1], "des", plan[2], "price", plan[3], "disPrices", plan[4],
                            "memberMonth", plan[5], "coupon", money(price - dis),
                            "datePrice", months == 0 ? "" : money(dis / (months * 30))));
                }
                return list;
            }
            case "buy/createOrderByZfb": {
                Order o = new Order();
                o.id = newId();
                o.user = user(p);
                o.plan = plan(p.get("typeId"));
                orders.add(o);
                return obj("orderId", o.id);
            }
            case "buy/checkPayStatus": {
                User u = user(p);
                Order o = order(p.get("orderId"));
                if (o.user != u) {
                    throw new Refused("订单不存在");
                }
                if (o.paid && !o.applied) {
                    // 已支付的订单在首次查询时开通会员：从现在起加上套餐月数（终身按 99 年）
                    int months = Integer.parseInt(o.plan[5]);
                    Calendar end = Calendar.getInstance();
                    end.add(months == 0 ? Calendar.YEAR : Calendar.MONTH, months == 0 ? 99 : months);
                    u.memberEnd = end.getTimeInMillis();
                    o.applied = true;
                }
                return o.paid;
            }
            case "refund/canRefund":
                return refundState(user(p));
            case "refund/getTask": {
                List<Object> list = new ArrayList<>();
                for (Task t : tasksOf(user(p))) {
                    list.add(task(t));
                }
                return list;
            }
            case "refund/completeTask": {
                for (Task t : tasksOf(user(p))) {
                    if (t.id.equals(p.get("taskId"))) {
                        t.complete = true;
                        return task(t);
                    }
                }
                throw new Refused("任务不存在");
            }
            case "refund/refunding": {
                User u = user(p);
                if (!"1".equals(refundState(u))) {
                    throw new Refused("3".equals(refundState(u)) ? "退款申请已提交" : "暂无可退款的订单");
                }
                List<Task> list = tasks.get(u.id);
                if (list == null) {
                    throw new Refused("请先完成全部任务");
                }
                for (Task t : list) {
                    if (!t.complete) {
                        throw new Refused("请先完成全部任务");
                    }
                }
                refunds.add(u.id);
                return "退款申请已提交";
            }
            default:
                throw new NotFound();
        }
    }

    // ---------------------------------------------------------------- state helpers

    private String newId() {
        return String.valueOf(nextId++);
    }

    private User signIn(String phone) {
        User u = byPhone(phone);
        if (u == null) {
            u = new User();
            u.id = newId();
            u.phone = phone;
            u.name = "用户" + phone.substring(phone.length() - 4);
            users.put(u.id, u);
        }
        return u;
    }

    private User user(Map<String, String> p) {
        User u = users.get(p.get("userId"));
        if (u == null) {
            throw new Refused("用户不存在");
        }
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private Friend friend(String id) {
        for (Friend f : friends) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        throw new Refused("好友不存在");
    }

    private Friend friendOf(User owner, User other) {
        for (Friend f : friends) {
            if (f.owner == owner && f.friend == other) {
                return f;
            }
        }
        return null;
    }

    private Order order(String id) {
        for (Order o : orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        throw new Refused("订单不存在");
    }

    private static String[] plan(String id) {
        for (String[] plan : PLANS) {
            if (plan[0].equals(id)) {
                return plan;
            }
        }
        throw new Refused("套餐不存在");
    }

    private List<Task> tasksOf(User u) {
        List<Task> list = tasks.get(u.id);
        if (list == null) {
            list = new ArrayList<>();
            for (String taskName : TASK_NAMES) {
                Task t = new Task();
                t.id = newId();
                t.taskName = taskName;
                list.add(t);
            }
            tasks.put(u.id, list);
        }
        return list;
    }

    /** "1" 可申请退款，"3" 已申请，"2" 其他 */
    private String refundState(User u) {
        if (refunds.contains(u.id)) {
            return "3";
        }
        if (u.isMember()) {
            for (Order o : orders) {
                if (o.user == u && o.paid) {
                    return "1";
                }
            }
        }
        return "2";
    }

    private String keepFile(Upload upload) {
        if (upload == null) {
            throw new Refused("请选择图片");
        }
        String ext = "";
        int dot = upload.name == null ? -1 : upload.name.lastIndexOf('.');
        if (dot >= 0 && upload.name.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = upload.name.substring(dot);
        }
        String fileName = newId() + ext;
        String type = URLConnection.guessContentTypeFromName(fileName);
        upload.type = type != null ? type : "application/octet-stream";
        files.put(fileName, upload);
        return baseUrl() + FILES + fileName;
    }

    // ---------------------------------------------------------------- beans as JSON maps

    private static Map<String, Object> userInfo(User u) {
        return obj("id", u.id, "name", u.name, "phone", u.phone, "headImgUrl", u.headImgUrl,
                "isMember", u.isMember() ? 1 : 0, "memberEndTime", u.memberEnd > 0 ? format(u.memberEnd) : "",
                "terminalId", u.terminalId, "trackId", u.trackId);
    }

    /** 一个好友（owner 一侧）；type 3 让首页按好友头像地址显示（0 自己、1 占位、2 添加） */
    private static Map<String, Object> carePerson(Friend f) {
        User u = f.friend;
        return obj("id", f.id, "friendName", u.name, "friendRemark", f.remark, "headImgUrl", u.headImgUrl,
                "locationName", u.locationName, "locationDate", u.locationDate, "latitude", u.latitude,
                "longitude", u.longitude, "friendTerminalId", u.terminalId, "status", 0, "type", 3);
    }

    private static Map<String, Object> find(Find f) {
        return obj("id", f.id, "account", f.account, "findStatus", f.findStatus, "des", f.des, "imgUrl", f.imgUrl,
                "status", f.status, "createTime", f.createTime);
    }

    private static Map<String, Object> task(Task t) {
        return obj("id", t.id, "taskName", t.taskName, "complete", t.complete ? "1" : "0");
    }

    /** {"list":[...]}：按 currentPage（从 1 起）和 pageSize 分页，list 已是新的在前 */
    private static Map<String, Object> page(List<Object> list, Map<String, String> p) {
        int pageNum = Math.max(1, (int) toLong(p.get("currentPage")));
        int size = p.containsKey("pageSize") ? Math.max(1, (int) toLong(p.get("pageSize"))) : Math.max(1, list.size());
        int from = (int) Math.min(list.size(), (long) (pageNum - 1) * size);
        int to = (int) Math.min(list.size(), (long) from + size);
        return obj("list", new ArrayList<>(list.subList(from, to)));
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // ---------------------------------------------------------------- small utils

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        try {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(key, value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    /** multipart/form-data：文本部分进 params，带 filename 的部分进 uploads */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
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
            int end = next - 2;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd >= 0 && headerEnd + 4 <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, end);
                Matcher name = NAME.matcher(headers);
                Matcher fileName = FILENAME.matcher(headers);
                if (name.find()) {
                    if (fileName.find()) {
                        Upload upload = new Upload();
                        upload.name = fileName.group(1);
                        upload.bytes = content;
                        uploads.put(name.group(1), upload);
                    } else {
                        params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- JSON writer (maps, lists, strings, numbers, booleans, null)

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String) {
            sb.append('"');
            String s = (String) value;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, item);
            }
            sb.append(']');
        } else {
            throw new IllegalArgumentException("not JSON: " + value.getClass());
        }
    }

    // ---------------------------------------------------------------- records

    private static class User {
        String id, name, phone;
        String headImgUrl = "", locationName = "", locationDate = "";
        double latitude, longitude;
        long terminalId, trackId, memberEnd;

        boolean isMember() {
            return memberEnd > System.currentTimeMillis();
        }
    }

    /** 好友关系的一侧：owner 看到的 friend；other 是另一侧 */
    private static class Friend {
        final String id;
        final User owner, friend;
        String remark = "";
        Friend other;

        Friend(String id, User owner, User friend) {
            this.id = id;
            this.owner = owner;
            this.friend = friend;
        }
    }

    private static class Notice {
        String id, content;
        User sender, receiver;
        int status;
        boolean read;
    }

    private static class SysMessage {
        String id, title, content, createTime;
        User user;
        boolean read;
    }

    private static class Find {
        String id, account, des, imgUrl, createTime;
        User user;
        int findStatus, status;
    }

    private static class Order {
        String id;
        String[] plan;
        User user;
        boolean paid, applied;
    }

    private static class Task {
        String id, taskName;
        boolean complete;
    }

    private static class Upload {
        String name, type;
        byte[] bytes;
    }

    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private static class NotFound extends RuntimeException {
    }
}
