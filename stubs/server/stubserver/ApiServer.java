// Stand-in for the app's API server (the real one can't be had): answers every APIClass call from seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * POST /&lt;method&gt; with form fields (or query parameters) answers
 * {"status":"200","message":"ok","data":...}; a failure answers status "0" with the Chinese message the app shows.
 * GET /img/*.png answers a placeholder image. Orders: status "0" booked, paytype the hospital's ("0" pay at the
 * hospital, "1" online, left unpaid: no payment reaches this server),
 * "1" completed (its day has passed), "-1" cancelled.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new SecureRandom();
    private static final String[] SLOTS = {"上午", "下午"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE, BASIC = DateTimeFormatter.BASIC_ISO_DATE;

    /** A failed call; the message reaches the user. */
    static class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    private final Map<String, Object> seed;
    private final byte[] png;
    private final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    private final List<Map<String, String>> members = new ArrayList<>(), patients = new ArrayList<>(), orders = new ArrayList<>();
    private final HttpServer http;
    private String host;
    private int seq;

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in on http://127.0.0.1:" + server.port());
    }

    /** The last SMS code sent to this phone (null when none is pending). */
    public static String lastCode(String phone) {
        synchronized (CODES) { return CODES.get(phone); }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private ApiServer(int port) throws IOException {
        seed = GSON.fromJson(new String(read("seed.json"), UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        png = read("placeholder.png");
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/" + name)) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/server", name));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, "image/png", png);
                return;
            }
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            host = Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1:" + port());
            Map<String, Object> out = new LinkedHashMap<>();
            try {
                Function<Map<String, String>, Object> f = api.get(path.substring(1));
                if (f == null) throw new Fail("接口不存在");
                Object data = f.apply(p);
                out.put("status", "200");
                out.put("message", "ok");
                out.put("data", data);
            } catch (RuntimeException e) {
                if (!(e instanceof Fail)) e.printStackTrace();
                out.put("status", "0");
                out.put("message", e instanceof Fail ? e.getMessage() : "服务器错误");
                out.put("data", null);
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    private void routes() {
        api.put("province", p -> rows(list("provinces"), "id", "name"));
        api.put("department", p -> rows(list("departments"), "id", "name"));
        api.put("diseaseDepartment", p -> rows(list("departments"), "name"));
        api.put("searchTags", p -> names(strings("hotwords")));
        api.put("articleDisease", p -> names(strings("articletags")));
        api.put("homeNotice", p -> pick(map("notice"), "title", "content"));
        api.put("adver", p -> rows(list("banners").stream()
                .filter(b -> s(b, "province").isEmpty() || s(b, "province").equals(opt(p, "areaid"))), "img", "type", "tid"));
        api.put("articleBanner", p -> list("articlebanners").stream()
                .map(b -> Map.of("img", "http://" + host + s(b, "img"), "tid", s(b, "tid"))).collect(Collectors.toList()));
        api.put("articleIndex", p -> page(rows(list("articles").stream()
                .filter(a -> opt(p, "tags").isEmpty() || split(s(a, "tags")).contains(opt(p, "tags"))), "id", "title", "tags", "img"), p, 15));

        api.put("hospital", p -> page(hospitals(p), p, 15));
        api.put("hospitalSearch", p -> page(hospitals(p), p, 10));
        api.put("searchHospital", p -> few(hospitals(p)));
        api.put("hospitalContent", p -> pick(hospital(req(p, "id")),
                "id", "name", "img", "tel", "position", "rankname", "typename", "cityname", "address", "content", "jztime"));
        api.put("hospitalInfo", p -> pick(hospital(req(p, "hospitalid")), "id", "name", "tags", "address"));
        api.put("hospitalDepartment", p -> names(split(s(hospital(req(p, "id")), "departments"))));
        api.put("hospitalDoctors", p -> {
            String hid = s(hospital(req(p, "id")), "id"), dep = dep(p);
            return page(list("doctors").stream().filter(d -> link(d, hid) != null && (dep.isEmpty() || dep.equals(s(d, "department"))))
                    .map(d -> card(d, hid)).collect(Collectors.toList()), p, 15);
        });
        api.put("hospitalRelevant", p -> {
            String hid = s(hospital(req(p, "id")), "id"), dep = dep(p);
            return list("doctors").stream().filter(d -> link(d, hid) == null && (dep.isEmpty() || dep.equals(s(d, "department"))))
                    .sorted(Comparator.comparingInt(this::doctorOrders).reversed()).limit(5)
                    .map(d -> card(d, null)).collect(Collectors.toList());
        });

        api.put("doctors", p -> page(cards(doctors(p)), p, 15));
        api.put("departmentDoctors", p -> page(cards(doctors(p)), p, 15));
        api.put("doctorSearch", p -> page(cards(doctors(p)), p, 10));
        api.put("searchDoctors", p -> few(cards(doctors(p))));
        api.put("doctorsContent", p -> {
            Map<String, Object> d = doctor(req(p, "id")), c = card(d, null);
            Map<String, Object> r = pick(c, "adept", "content", "department", "evaluatehnum", "hospital", "hpnum", "job",
                    "position", "ordernum", "tags", "user", "userimg");
            r.put("hospitalname", c.get("hospital"));
            r.put("user_department", c.get("department"));
            return r;
        });
        api.put("doctorsHospital", p -> {
            Map<String, Object> d = doctor(req(p, "id"));
            return work(d).stream().map(w -> Map.of("doctorsid", s(d, "id"), "hospitalid", s(w, "hospital"),
                    "name", s(hospital(s(w, "hospital")), "name"),
                    "worknum", String.valueOf(schedule(d, s(w, "hospital")).stream().filter(x -> !"0".equals(x.get("status"))).count())))
                    .collect(Collectors.toList());
        });
        api.put("doctorsWork", p -> schedule(doctor(req(p, "doctorsid")), s(hospital(req(p, "hospitalid")), "id")));

        api.put("diseaseSearch", p -> page(diseases(p), p, 10));
        api.put("searchDisease", p -> few(diseases(p)));
        api.put("diseaseContent", p -> pick(byId("diseases", req(p, "id"), "病症"), "id", "classname", "departmentname", "name", "alias",
                "position", "intro", "method", "crowd", "symtom", "complication", "insurance", "reason", "behave", "diagnose", "prevent"));
        api.put("diseaseIndex", p -> list("diseases").stream().sorted(Comparator.comparing(d -> s(d, "letter").toUpperCase()))
                .map(d -> Map.of("id", s(d, "id"), "group", s(d, "letter").toUpperCase(), "name", s(d, "name"), "intro", s(d, "intro")))
                .collect(Collectors.toList()));

        api.put("sendMsg", p -> {
            String phone = phone(p), code = String.format("%06d", RANDOM.nextInt(1_000_000));
            synchronized (CODES) { CODES.put(phone, code); }
            System.out.println("SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        api.put("login", p -> {
            String phone = phone(p), code = opt(p, "code");
            synchronized (CODES) {
                if (code.isEmpty() || !code.equals(CODES.get(phone))) throw new Fail("验证码错误");
                CODES.remove(phone);
            }
            Map<String, String> m = members.stream().filter(x -> x.get("phone").equals(phone)).findFirst().orElseGet(() -> {
                Map<String, String> n = new LinkedHashMap<>();
                n.put("memberid", String.valueOf(++seq));
                n.put("phone", phone);
                members.add(n);
                return n;
            });
            return m;
        });
        api.put("unsubscribe", p -> {
            Map<String, String> m = member(p);
            String id = m.get("memberid");
            members.remove(m);
            patients.removeIf(x -> x.get("memberid").equals(id));
            orders.removeIf(x -> x.get("memberid").equals(id));
            return "";
        });

        api.put("patient", p -> {
            String id = member(p).get("memberid");
            return patients.stream().filter(x -> x.get("memberid").equals(id)).collect(Collectors.toList());
        });
        api.put("addPatient", p -> {
            String id = member(p).get("memberid");
            if (patients.stream().filter(x -> x.get("memberid").equals(id)).count() >= 5) throw new Fail("最多添加5位就诊人");
            Map<String, String> pt = new LinkedHashMap<>();
            pt.put("memberid", id);
            fill(pt, p).put("id", String.valueOf(++seq));
            patients.add(pt);
            return pt;
        });
        api.put("editPatient", p -> fill(patient(member(p), req(p, "id")), p));

        api.put("orderConfirm", p -> {
            Map<String, Object> w = slot(req(p, "workid"), opt(p, "date")), d = doctor(s(w, "doctorsid")), h = hospital(s(w, "hospitalid"));
            Map<String, Object> r = pick(w, "date", "timeslot", "price");
            r.put("hospital", s(h, "name"));
            r.put("address", s(h, "address"));
            r.put("hospitalposition", s(h, "position"));
            r.put("doctors", s(d, "user"));
            r.put("position", s(d, "position"));
            r.put("department", s(d, "department"));
            r.put("userimg", s(d, "userimg"));
            r.put("paytype", s(h, "paytype"));
            return r;
        });
        api.put("orderCreate", p -> {
            Map<String, String> m = member(p), pt = patient(m, req(p, "patientid"));
            Map<String, Object> w = slot(req(p, "workid"), req(p, "date")), d = doctor(s(w, "doctorsid")), h = hospital(s(w, "hospitalid"));
            if ("0".equals(w.get("status"))) throw new Fail("该时段不出诊");
            if ("-1".equals(w.get("status"))) throw new Fail("该时段号源已约满");
            if (active().anyMatch(o -> o.get("workid").equals(w.get("workid")) && o.get("patientid").equals(pt.get("id"))))
                throw new Fail("该就诊人已预约此时段");
            Map<String, String> o = new LinkedHashMap<>();
            o.put("orderNo", "GH" + LocalDate.now().format(BASIC) + String.format("%04d", ++seq));
            o.put("memberid", m.get("memberid"));
            o.put("memberphone", opt(p, "memberphone").isEmpty() ? m.get("phone") : opt(p, "memberphone"));
            o.put("patientid", pt.get("id"));
            o.put("patientuser", pt.get("user"));
            o.put("workid", s(w, "workid"));
            o.put("doctorsid", s(d, "id"));
            o.put("hospitalid", s(h, "id"));
            o.put("hospitalname", s(h, "name"));
            o.put("address", s(h, "address"));
            o.put("doctors", s(d, "user"));
            o.put("department", s(d, "department"));
            o.put("position", s(d, "position"));
            o.put("userimg", s(d, "userimg"));
            o.put("date", s(w, "date"));
            o.put("timeslot", s(w, "timeslot"));
            o.put("price", s(w, "price"));
            o.put("paytype", s(h, "paytype"));
            o.put("status", "0");
            o.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            orders.add(o);
            return o;
        });
        api.put("memberOrder", p -> {
            String id = member(p).get("memberid"), st = opt(p, "status");
            List<Map<String, String>> r = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, String> o = new LinkedHashMap<>(orders.get(i));
                o.put("status", status(o));
                if (o.get("memberid").equals(id) && (st.isEmpty() || st.equals(o.get("status")))) r.add(o);
            }
            return page(r, p, 10);
        });
        api.put("orderCancel", p -> {
            String id = member(p).get("memberid"), no = req(p, "orderNo");
            Map<String, String> o = orders.stream().filter(x -> x.get("orderNo").equals(no) && x.get("memberid").equals(id))
                    .findFirst().orElseThrow(() -> new Fail("订单不存在"));
            if ("-1".equals(status(o))) throw new Fail("该预约已取消");
            o.put("status", "-1");
            return "取消成功";
        });
        api.put("memberDoctors", p -> {
            String id = member(p).get("memberid");
            Map<String, String> seen = new LinkedHashMap<>();
            for (int i = orders.size() - 1; i >= 0; i--)
                if (orders.get(i).get("memberid").equals(id)) seen.putIfAbsent(orders.get(i).get("doctorsid"), orders.get(i).get("hospitalid"));
            return page(seen.entrySet().stream().map(e -> card(doctor(e.getKey()), e.getValue())).collect(Collectors.toList()), p, 10);
        });
    }

    // ---- seed access ----

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String name) { return (List<Map<String, Object>>) seed.get(name); }

    @SuppressWarnings("unchecked")
    private List<String> strings(String name) { return (List<String>) seed.get(name); }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String name) { return (Map<String, Object>) seed.get(name); }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> work(Map<String, Object> doctor) { return (List<Map<String, Object>>) doctor.get("work"); }

    private Map<String, Object> byId(String name, String id, String what) {
        return list(name).stream().filter(m -> s(m, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(what + "不存在"));
    }

    private Map<String, Object> hospital(String id) { return byId("hospitals", id, "医院"); }

    private Map<String, Object> doctor(String id) { return byId("doctors", id, "医生"); }

    private static Map<String, Object> link(Map<String, Object> doctor, String hospitalId) {
        return work(doctor).stream().filter(w -> s(w, "hospital").equals(hospitalId)).findFirst().orElse(null);
    }

    // ---- small helpers ----

    private static String s(Map<String, ?> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    private static String opt(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    private static String req(Map<String, String> p, String k) {
        String v = opt(p, k);
        if (v.isEmpty()) throw new Fail("缺少参数" + k);
        return v;
    }

    /** "全部" and "" both mean every department. */
    private static String dep(Map<String, String> p) { return "全部".equals(opt(p, "department")) ? "" : opt(p, "department"); }

    private static String phone(Map<String, String> p) {
        String v = req(p, "phone");
        if (!v.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return v;
    }

    private static List<String> split(String s) { return Arrays.asList(s.split(",")); }

    private static boolean has(String key, Map<String, ?> m, String... fields) {
        return key.isEmpty() || Arrays.stream(fields).anyMatch(f -> s(m, f).contains(key));
    }

    private static Map<String, Object> pick(Map<String, ?> m, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) r.put(k, s(m, k));
        return r;
    }

    private static List<Map<String, Object>> rows(Collection<Map<String, Object>> l, String... keys) { return rows(l.stream(), keys); }

    private static List<Map<String, Object>> rows(Stream<Map<String, Object>> l, String... keys) {
        return l.map(m -> pick(m, keys)).collect(Collectors.toList());
    }

    private static List<Map<String, String>> names(List<String> l) {
        return l.stream().map(n -> Map.of("name", n)).collect(Collectors.toList());
    }

    /** Page "1".. of the given size; a page past the end is empty. */
    private static <T> List<T> page(List<T> all, Map<String, String> p, int size) {
        int n;
        try {
            n = Integer.parseInt(p.getOrDefault("page", "1").trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1) throw new Fail("页码错误");
        return new ArrayList<>(all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size)));
    }

    /** The first few matches, for the search's summary tab. */
    private static <T> List<T> few(List<T> all) { return new ArrayList<>(all.subList(0, Math.min(all.size(), 3))); }

    // ---- hospitals, doctors, diseases ----

    /** Hospitals filtered by key and department, sorted by sort; positions = km from lat/long when sent. */
    private List<Map<String, Object>> hospitals(Map<String, String> p) {
        String key = opt(p, "key"), dep = dep(p);
        double[] at;
        try {
            at = new double[]{Double.parseDouble(p.get("lat")), Double.parseDouble(p.get("long"))};
        } catch (RuntimeException e) {
            at = null;
        }
        double[] here = at;
        Comparator<Map<String, Object>> order = switch (opt(p, "sort")) {
            case "positions" -> Comparator.comparingDouble(h -> here == null ? 0 : km(h, here));
            case "ordernum" -> Comparator.comparingInt(this::hospitalOrders).reversed();
            case "insurance" -> Comparator.comparing(h -> !"1".equals(s(h, "insurance")));
            default -> (a, b) -> 0;
        };
        return list("hospitals").stream()
                .filter(h -> has(key, h, "name", "tags", "address", "cityname"))
                .filter(h -> dep.isEmpty() || split(s(h, "departments")).contains(dep))
                .sorted(order)
                .map(h -> {
                    Map<String, Object> r = pick(h, "id", "name", "img", "address", "cityname", "rankname", "typename", "tags");
                    String[] xy = s(h, "position").split(",");
                    r.put("x", xy[0]);
                    r.put("y", xy[1]);
                    r.put("positions", here == null ? "" : String.format(Locale.ROOT, "%.1f", km(h, here)));
                    return r;
                }).collect(Collectors.toList());
    }

    /** Haversine distance in km from {lat, lng} to a hospital whose position is "lng,lat". */
    private static double km(Map<String, Object> h, double[] at) {
        String[] xy = s(h, "position").split(",");
        double lat = Math.toRadians(Double.parseDouble(xy[1])), lat0 = Math.toRadians(at[0]);
        double dLng = Math.toRadians(Double.parseDouble(xy[0]) - at[1]);
        double a = Math.pow(Math.sin((lat - lat0) / 2), 2) + Math.cos(lat) * Math.cos(lat0) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private int hospitalOrders(Map<String, Object> h) {
        return Integer.parseInt(s(h, "ordernum")) + (int) active().filter(o -> o.get("hospitalid").equals(s(h, "id"))).count();
    }

    private int doctorOrders(Map<String, Object> d) {
        return Integer.parseInt(s(d, "ordernum")) + (int) active().filter(o -> o.get("doctorsid").equals(s(d, "id"))).count();
    }

    /** Doctors filtered by department and key (name, hospital, department, tags, skills), sorted by sort, descending. */
    private List<Map<String, Object>> doctors(Map<String, String> p) {
        String key = opt(p, "key"), dep = dep(p);
        Comparator<Map<String, Object>> order = switch (opt(p, "sort")) {
            case "ordernum" -> Comparator.comparingInt(this::doctorOrders).reversed();
            case "evaluatehnum", "hpnum" -> Comparator.comparingInt((Map<String, Object> d) -> Integer.parseInt(s(d, opt(p, "sort")))).reversed();
            default -> (a, b) -> 0;
        };
        return list("doctors").stream()
                .filter(d -> dep.isEmpty() || dep.equals(s(d, "department")))
                .filter(d -> has(key, d, "user", "department", "tags", "usertags", "adept")
                        || work(d).stream().anyMatch(w -> s(hospital(s(w, "hospital")), "name").contains(key)))
                .sorted(order).collect(Collectors.toList());
    }

    private List<Map<String, Object>> cards(List<Map<String, Object>> doctors) {
        return doctors.stream().map(d -> card(d, null)).collect(Collectors.toList());
    }

    /** The fields the doctor cards read; hospital is the given one or the doctor's first; docsurenum = bookable slots left. */
    private Map<String, Object> card(Map<String, Object> d, String hospitalId) {
        Map<String, Object> c = pick(d, "id", "user", "userimg", "job", "position", "department", "price", "hpnum",
                "evaluatehnum", "usertags", "tags", "adept", "content");
        String hid = hospitalId != null ? hospitalId : s(work(d).get(0), "hospital");
        c.put("img", s(d, "userimg"));
        c.put("hospitalid", hid);
        c.put("hospital", s(hospital(hid), "name"));
        c.put("ordernum", String.valueOf(doctorOrders(d)));
        c.put("docsurenum", String.valueOf(work(d).stream().filter(w -> hospitalId == null || s(w, "hospital").equals(hospitalId))
                .flatMap(w -> schedule(d, s(w, "hospital")).stream())
                .filter(x -> "1".equals(x.get("status"))).mapToInt(x -> Integer.parseInt(s(x, "num"))).sum()));
        return c;
    }

    private List<Map<String, Object>> diseases(Map<String, String> p) {
        String key = opt(p, "key");
        return rows(list("diseases").stream().filter(d -> has(key, d, "name", "alias", "tags", "departmentname", "classname")),
                "id", "name", "intro", "departmentname", "tags");
    }

    // ---- schedules and orders ----

    /**
     * A doctor's schedule at a hospital: today and the next 14 days, morning then afternoon. status "1" bookable
     * (num slots left), "-1" full, "0" closed. The seed's am/pm hold the weekdays (1 = Monday) the doctor works.
     */
    private List<Map<String, Object>> schedule(Map<String, Object> d, String hid) {
        Map<String, Object> w = link(d, hid);
        if (w == null) throw new Fail("该医生不在此医院出诊");
        List<Map<String, Object>> r = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 15; i++) {
            LocalDate day = today.plusDays(i);
            for (int t = 0; t < 2; t++) {
                String workid = s(d, "id") + "-" + hid + "-" + day.format(BASIC) + "-" + t;
                boolean open = s(w, t == 0 ? "am" : "pm").contains(String.valueOf(day.getDayOfWeek().getValue()));
                long left = open ? Integer.parseInt(s(w, "num")) - active().filter(o -> o.get("workid").equals(workid)).count() : 0;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("workid", workid);
                m.put("doctorsid", s(d, "id"));
                m.put("hospitalid", hid);
                m.put("date", day.format(DAY));
                m.put("timeslot", SLOTS[t]);
                m.put("price", s(d, "price"));
                m.put("status", !open ? "0" : left > 0 ? "1" : "-1");
                m.put("num", String.valueOf(Math.max(left, 0)));
                r.add(m);
            }
        }
        return r;
    }

    /** The schedule entry of a workid ("doctor-hospital-yyyyMMdd-slot"), checked against the date when one is sent. */
    private Map<String, Object> slot(String workid, String date) {
        String[] k = workid.split("-");
        if (k.length == 4) {
            for (Map<String, Object> d : list("doctors")) {
                if (!s(d, "id").equals(k[0]) || link(d, k[1]) == null) continue;
                for (Map<String, Object> w : schedule(d, k[1])) {
                    if (!w.get("workid").equals(workid)) continue;
                    if (!date.isEmpty() && !date.equals(w.get("date"))) throw new Fail("就诊日期与排班不符");
                    return w;
                }
            }
        }
        throw new Fail("排班不存在或已过期");
    }

    private Stream<Map<String, String>> active() { return orders.stream().filter(o -> !"-1".equals(o.get("status"))); }

    /** A booked order whose day has passed counts as completed. */
    private static String status(Map<String, String> o) {
        return "0".equals(o.get("status")) && LocalDate.parse(o.get("date")).isBefore(LocalDate.now()) ? "1" : o.get("status");
    }

    // ---- members and patients ----

    private Map<String, String> member(Map<String, String> p) {
        String id = req(p, "memberid");
        return members.stream().filter(m -> m.get("memberid").equals(id)).findFirst().orElseThrow(() -> new Fail("用户不存在，请重新登录"));
    }

    private Map<String, String> patient(Map<String, String> member, String id) {
        return patients.stream().filter(x -> x.get("id").equals(id) && x.get("memberid").equals(member.get("memberid")))
                .findFirst().orElseThrow(() -> new Fail("就诊人不存在"));
    }

    /** Stores the patient's fields (user, idcard, sex "1" 男 / "2" 女, relation, phone). */
    private Map<String, String> fill(Map<String, String> pt, Map<String, String> p) {
        String user = req(p, "user"), idcard = req(p, "idcard").toUpperCase(), phone = req(p, "phone");
        pt.put("user", user);
        pt.put("idcard", idcard);
        pt.put("incard", idcard);
        pt.put("sex", opt(p, "sex"));
        pt.put("relation", opt(p, "relation"));
        pt.put("phone", phone);
        pt.put("area", "");
        return pt;
    }
}
