/* A stand-in for the app's backend: the REST API under /Mobile/... (sign-in, conferences, sessions, speakers,
   exhibitors, tags, profile, my agenda, notes, feedback), the conference package zips built from the data folder,
   and the AppSync GraphQL operations of attendees, opt-in and chat (GraphQl.java), on localhost.
   Everything it answers comes from the JSON files of the data folder (stubs/backend-data), its media files (a
   session's recording) or from what was posted.
   The data's dates are written for the day global.json names as anchorDate; the stand-in serves each of them moved
   by the days from that day to today, so the sample conferences stay current, running or past whenever it runs.
   Run: java -cp target/classes backend.BackendStub [dataDir] [port] */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendStub {
    private static final Map<String, BackendStub> RUNNING = new ConcurrentHashMap<>();

    final File dir;
    final HttpServer server;
    final String base;
    final long started;
    private long lastTick;
    final GraphQl graphQl = new GraphQl(this);
    /** token (access, refresh or inner) -> user record of users.json */
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    /** one-time package key -> conference id */
    private final Map<String, Long> packageKeys = new ConcurrentHashMap<>();
    /** what the app posted, per "username|conferenceId" */
    private final Map<String, Map<Object, Map<String, Object>>> myAppointments = new HashMap<>(), notes = new HashMap<>(),
            feedback = new HashMap<>(), nativeProfile = new HashMap<>();
    private final Map<Long, Map<String, Object>> privateAppointments = new HashMap<>();
    private final Map<Long, String> privateOwners = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    /** attendee id -> the address of the user's last uploaded photo (myprofile's imageURL) */
    private final Map<String, String> photoUrls = new HashMap<>();
    /** The bodies of the ServiceNow tickets received, in order. */
    public static final List<String> serviceNowTickets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The calls received since the last start ("GET Mobile/v1/packagedata/1001"), in order. */
    public static final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendStub(File dir, int port) throws IOException {
        this.dir = dir;
        // Idle keep-alive connections stay open longer than OkHttp's pool keeps them (5 min), read at the first server.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.started = tick();
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 = a free one) serving dataDir; returns its base URL. */
    public static String start(File dataDir, int port) throws IOException {
        BackendStub b = new BackendStub(dataDir, port);
        requests.clear();
        b.server.start();
        RUNNING.put(b.base, b);
        return b.base;
    }

    public static void stop(String baseUrl) {
        BackendStub b = RUNNING.remove(baseUrl);
        if (b != null) b.server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        File d = new File(args.length > 0 ? args[0] : "stubs/backend-data");
        System.out.println(start(d, args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    static final class Fail extends RuntimeException {
        final int code;
        /** set for sign-in: the key its error sits under ("response", as every failure's), named invalid_grant */
        final String under;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, String under) {
            super(message);
            this.code = code;
            this.under = under;
        }
    }

    synchronized long tick() {
        return lastTick = Math.max(lastTick + 1, System.currentTimeMillis());
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : o == null || o.toString().isEmpty() ? -1 : Long.parseLong(o.toString());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** The named JSON file of the data folder as written, read on every call so the folder can be edited while running. */
    Object read(String name) {
        File f = new File(dir, name + ".json");
        try {
            return f.exists() ? Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
        } catch (IOException e) {
            throw new Fail(500, e.toString());
        }
    }

    /** The named data file with its dates moved to today (see shift). */
    Object file(String name) {
        Object o = shift(read(name), days());
        if (name.equals("conferences")) for (Object c : list(o)) {
            addresses(list(map(c).get("config")));
            // An ad's asset url written as a path (the app hands it to Glide as it is) is an address of this stand-in too.
            for (Object t : list(map(c).get("assetTypes"))) for (Object a : list(map(map(t).get("assetType")).get("assets")))
                if (!String.valueOf(map(a).get("url")).contains("://")) map(a).put("url", base + map(a).get("url"));
        }
        return o;
    }

    /** Days from the data's anchorDate (global.json: the day its dates are written for) to today (UTC); 0 without one. */
    long days() {
        Object anchor = map(read("global")).get("anchorDate");
        return anchor == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(anchor.toString()), LocalDate.now(ZoneOffset.UTC));
    }

    /** Moves every date of the data by days: strings that start with yyyy-MM-dd and whole numbers that are epoch milliseconds (2001-2286). */
    static Object shift(Object o, long days) {
        if (o instanceof Map) for (Map.Entry<String, Object> e : map(o).entrySet()) e.setValue(shift(e.getValue(), days));
        if (o instanceof List) list(o).replaceAll(x -> shift(x, days));
        if (o instanceof String && ((String) o).matches("\\d{4}-\\d{2}-\\d{2}.*"))
            return LocalDate.parse(((String) o).substring(0, 10)).plusDays(days) + ((String) o).substring(10);
        if (o instanceof Long && (Long) o >= 1_000_000_000_000L && (Long) o < 10_000_000_000_000L) return (Long) o + days * 86_400_000L;
        return o;
    }

    /** The date the stand-in at baseUrl serves for a date written in its data (yyyy-MM-dd...). */
    public static String served(String baseUrl, String written) {
        return (String) shift(written, RUNNING.get(baseUrl).days());
    }

    /** Items of a data list that belong to one conference. */
    List<Object> forConference(String name, long conferenceId) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(file(name))) {
            Map<String, Object> m = map(o);
            if (num(m.containsKey("conferenceId") ? m.get("conferenceId") : m.get("ConferenceId")) == conferenceId) out.add(o);
        }
        return out;
    }

    static Map<String, Object> profile(Map<String, Object> user) {
        return map(user.get("profile"));
    }

    static String attendeeId(Map<String, Object> user) {
        return String.valueOf(num(profile(user).get("id")));
    }

    Map<String, Object> userOf(String token) {
        if (token == null) return null;
        return tokens.get(token.startsWith("Bearer ") ? token.substring(7) : token);
    }

    /** The signed-in user of a call, from the accessToken (or Authorization) header; 401 without one. */
    Map<String, Object> user(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("accessToken");
        Map<String, Object> u = userOf(t != null ? t : ex.getRequestHeaders().getFirst("Authorization"));
        if (u == null) throw new Fail(401, "Invalid or missing access token");
        return u;
    }

    static Map<String, Object> registration(Map<String, Object> user, long conferenceId) {
        for (Object o : list(user.get("conferences"))) if (num(map(o).get("conferenceId")) == conferenceId) return map(o);
        return null;
    }

    static boolean isPrivate(Map<String, Object> conference) {
        return Boolean.TRUE.equals(map(conference.get("basic")).get("isPrivateEvent"));
    }

    /** A conference the user may see: public ones, and private ones only when registered; 404/403 otherwise. */
    Map<String, Object> conference(Map<String, Object> user, long id) {
        for (Object o : list(file("conferences"))) {
            Map<String, Object> c = map(o);
            if (num(map(c.get("basic")).get("id")) != id) continue;
            if (isPrivate(c) && (user == null || registration(user, id) == null)) throw new Fail(403, "Not registered for this event");
            return c;
        }
        throw new Fail(404, "No conference " + id);
    }

    List<Object> publicConferences() {
        List<Object> out = new ArrayList<>();
        for (Object o : list(file("conferences"))) if (!isPrivate(map(o))) out.add(o);
        return out;
    }

    Map<String, Object> response(Object items) {
        return obj("meta", obj("timestamp", tick()), "response", items);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json";
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Object r;
            synchronized (this) {
                r = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), raw);
            }
            if (r instanceof byte[]) {
                out = (byte[]) r;
                type = ex.getRequestURI().getPath().endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                out = r == null ? new byte[0] : Json.write(r).getBytes(StandardCharsets.UTF_8);
                if (r == null) code = 204;
            }
        } catch (Fail f) {
            code = f.code;
            // Worded as the app reads a failed call's body: response.{status, error.{code, error, error_description}}.
            Map<String, Object> error = obj("code", String.valueOf(f.code),
                    "error", f.under != null ? "invalid_grant" : f.code == 401 ? "invalid_token" : "error", "error_description", f.getMessage());
            out = Json.write(obj(f.under != null ? f.under : "response", obj("status", "FAILED", "error", error))).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 400;
            out = Json.write(obj("response", obj("status", "FAILED", "error", obj("code", "400", "error", "bad_request", "error_description", e.toString())))).getBytes(StandardCharsets.UTF_8);
        }
        if (code == 204) {
            // no body, and a length that says so: the client then reads the next answer on this connection from its start
            ex.getResponseHeaders().set("Content-Length", "0");
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, List<String>> form(String raw) {
        Map<String, List<String>> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String first(Map<String, List<String>> m, String... keys) {
        for (String k : keys) if (m.containsKey(k)) return m.get(k).get(0);
        return null;
    }

    /** Matches "GET Mobile/v1/appointments/*" against the call; returns the * parts, or null. */
    static String[] at(String call, String pattern) {
        String[] a = call.split("[ /]"), p = pattern.split("[ /]");
        if (a.length != p.length) return null;
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) vars.add(a[i]);
            else if (!p[i].equalsIgnoreCase(a[i])) return null;
        }
        return vars.toArray(new String[0]);
    }

    private Object route(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        String call = method + " " + path, body = new String(raw, StandardCharsets.UTF_8);
        Map<String, List<String>> query = form(ex.getRequestURI().getRawQuery());
        String[] v;
        if (at(call, "POST graphql") == null) requests.add(call);
        if (at(call, "POST Mobile/v2/authorize") != null) return authorize(form(body));
        if (at(call, "POST graphql") != null) {
            Map<String, Object> req = map(Json.parse(body));
            requests.add(call + " " + GraphQl.field(String.valueOf(req.get("query"))));
            return graphQl.run(user(ex), String.valueOf(req.get("query")), map(req.get("variables")));
        }
        if (at(call, "GET Mobile/v1/conferences") != null) return response(publicConferences());
        if (at(call, "GET Mobile/v1/localization") != null) return response(list(map(file("global")).get("Localizations")));
        if (at(call, "GET Mobile/v1/configurations") != null) return response(configuration());
        if (at(call, "GET Mobile/v1/rules") != null) return rules();
        if ((v = at(call, "GET Mobile/v2/feedbackSchema/*")) != null) return response(forConference("feedbackSchema", num(v[0])));
        if ((v = at(call, "GET Mobile/v3/feedbackSchema/*")) != null) return response(forConference("surveyFeedbackSchema", num(v[0])));
        if (at(call, "GET Mobile/v1/packagedata") != null) return obj("packagetype", "ALL_CONFERENCE_ZIP", "source", base + "packages/all.zip");
        if (at(call, "GET packages/all.zip") != null) return globalZip();
        if ((v = at(call, "GET packages/*")) != null) {
            Long id = packageKeys.remove(first(query, "key") == null ? "" : first(query, "key"));
            if (id == null || !v[0].equals(id + ".zip")) throw new Fail(403, "Package link is not valid");
            return conferenceZip(id);
        }
        if ((v = at(call, "GET photos/*")) != null && photos.containsKey(v[0])) return photos.get(v[0]);
        if ((v = at(call, "GET passes/*/*")) != null) return pass(num(v[0]), v[1]);
        if ((v = at(call, "GET media/*")) != null) return media(v[0]);

        // ServiceNow report (the About screen's dialog): a ticket, then its attachments.
        if (at(call, "POST servicenow/incident") != null) {
            // The answer has status 200, a sys_id of SN plus the ticket count and a number of INC
            // plus that count (SN1 and INC1 for the first ticket). ServiceNow's Table API answers
            // a created record with 201 and a 32-character hexadecimal sys_id.
            serviceNowTickets.add(body);
            return obj("result", obj("sys_id", "SN" + serviceNowTickets.size(), "table", "incident", "number", "INC" + serviceNowTickets.size()));
        }
        // Here the sys_id is a random hyphenated UUID sent with status 200. ServiceNow's
        // attachment API answers an upload with 201 and a 32-character hexadecimal sys_id.
        if (at(call, "POST servicenow/attachment") != null) return obj("result", obj("sys_id", UUID.randomUUID().toString()));

        Map<String, Object> user = user(ex);
        String me = String.valueOf(user.get("username"));
        if (at(call, "GET Mobile/v1/myconferences") != null) return myConferences(user);
        if (at(call, "GET Mobile/v1/search") != null) return search(first(query, "searchType"), first(query, "confCode"), first(query, "searchText"));
        if ((v = at(call, "GET Mobile/v1/conferences/*")) != null) return response(List.of(conference(user, num(v[0]))));
        if ((v = at(call, "GET Mobile/v1/packagedata/*")) != null) {
            long id = num(v[0]);
            conference(user, id);
            String key = UUID.randomUUID().toString();
            packageKeys.put(key, id);
            return obj("packagetype", "SINGLE_CONFERENCE_ZIP", "source", base + "packages/" + id + ".zip?key=" + key);
        }
        if (at(call, "GET Mobile/v1/myprofile") != null) return myProfile(user, -1);
        if ((v = at(call, "GET Mobile/v1/myprofile/*")) != null) {
            if (num(v[0]) != -1) conference(user, num(v[0])); // -1: no conference chosen yet (the start screen's fetch)
            return myProfile(user, num(v[0]));
        }
        if ((v = at(call, "GET Mobile/v1/people/*/*")) != null) return people(user, num(v[0]), v[1]);
        if (at(call, "POST Mobile/v1/myprofile/uploadPhoto") != null) {
            // Each upload its own address (an app caches a picture by its address), kept for the user across sign-ins.
            String name = attendeeId(user) + "-" + tick() + ".png";
            photos.put(name, java.util.Base64.getMimeDecoder().decode(String.valueOf(map(Json.parse(body)).get("imageData"))));
            photoUrls.put(attendeeId(user), base + "photos/" + name);
            return obj("responsecode", 200L, "source", base + "photos/" + name, "timestamp", tick());
        }
        if (at(call, "GET LIPP/channel") != null) return null;
        if (at(call, "POST Mobile/v1/assets") != null) return assets(list(Json.parse(body)));
        if (at(call, "POST Mobile/v1/assetAnalytics") != null || at(call, "POST TransactionalAnalytics/v1/*") != null) return null;

        long conf = path.matches("Mobile/v\\d/[A-Za-z]+/\\d+.*") ? num(path.split("/")[3]) : -1;
        if (conf >= 0) conference(user, conf);
        String key = me + "|" + conf;
        if (at(call, "GET Mobile/v1/appointments/*") != null) return response(forConference("appointments", conf));
        if (at(call, "GET Mobile/v1/specialists/*") != null) return response(forConference("specialists", conf));
        if (at(call, "GET Mobile/v1/bravano/*") != null) return response(forConference("exhibitors", conf));
        if (at(call, "GET Mobile/v1/tags/*") != null) return response(forConference("tags", conf));
        if ((v = at(call, "GET Mobile/v1/appointments/*/*")) != null) return response(List.of(appointment(conf, num(v[1]), me)));
        if ((v = at(call, "GET Mobile/v1/myappointments/*/*")) != null) {
            if (!me.equals(privateOwners.get(num(v[1])))) throw new Fail(404, "No private session " + v[1]);
            return response(List.of(privateAppointments.get(num(v[1]))));
        }
        if (at(call, "GET Mobile/v1/eventPass/*") != null) return eventPass(user, conf);
        if ((v = at(call, "GET Mobile/v2/streamingUrls/*/*")) != null) return obj("response", streamingUrls(appointment(conf, num(v[1]), me)));
        if (at(call, "POST Mobile/v1/myappointments/*") != null) return postMyAppointments(key, conf, me, list(map(Json.parse(body)).get("request")));
        if (at(call, "POST Mobile/v1/appointments/*") != null) return addPersonalAppointment(key, conf, me, map(map(Json.parse(body)).get("request")));
        if (at(call, "POST Mobile/v1/mynotes/*") != null) return postNotes(key, conf, list(map(Json.parse(body)).get("request")));
        if (at(call, "POST Mobile/v2/myfeedback/*") != null) return postFeedback(key, key, conf, me, list(map(Json.parse(body)).get("request")));
        if (at(call, "POST Mobile/v3/myfeedback/*") != null) return postFeedback(key + "|" + first(query, "packageName"), key, -1, me, list(map(Json.parse(body)).get("request")));
        if (at(call, "POST Mobile/v1/mynativeProfile/*") != null) return nativeProfile(key, conf, map(Json.parse(body.isEmpty() ? "{}" : body)), query.get("packageName"), first(query, "languageCode"));
        throw new Fail(404, "No route " + call);
    }

    private Object authorize(Map<String, List<String>> f) {
        Map<String, Object> user = null;
        String refresh = first(f, "refresh_token", "refreshToken");
        if (refresh != null) {
            user = tokens.remove("refresh:" + refresh);
        } else {
            String name = first(f, "username", "userName", "UserName", "email"), pass = first(f, "password", "Password");
            for (Object o : list(file("users"))) {
                Map<String, Object> u = map(o);
                if (String.valueOf(u.get("username")).equalsIgnoreCase(String.valueOf(name)) && String.valueOf(u.get("password")).equals(pass)) user = u;
            }
        }
        if (user == null) throw new Fail(401, "The user name or password is incorrect.", "response");
        String access = UUID.randomUUID().toString(), inner = UUID.randomUUID().toString(), next = UUID.randomUUID().toString();
        tokens.put(access, user);
        tokens.put(inner, user);
        tokens.put("refresh:" + next, user);
        return obj("response", obj("status", "OK", "pdoToken", obj("accessToken", access,
                "accessTokenExpiry", System.currentTimeMillis() / 1000 + 3600, "refreshToken", next, "innerToken", inner)));
    }

    private Object rules() {
        return obj("meta", obj("languageCode", "en", "timestamp", tick()), "response", list(map(file("global")).get("FunctionRules")));
    }

    private Object myConferences(Map<String, Object> user) {
        List<Object> registered = new ArrayList<>(), restricted = new ArrayList<>();
        for (Object o : list(user.get("conferences"))) {
            Map<String, Object> r = map(o);
            registered.add(obj("conferenceId", num(r.get("conferenceId")), "isRegistered", true, "display", true,
                    "registrationStatus", r.get("registrationStatus")));
            Map<String, Object> c = conference(user, num(r.get("conferenceId")));
            if (isPrivate(c)) restricted.add(c);
        }
        return obj("meta", obj("timestamp", tick()), "registeredConferences", registered, "restrictedConferences", restricted);
    }

    private Object myProfile(Map<String, Object> user, long conf) {
        Map<String, Object> reg = registration(user, conf), basic = new LinkedHashMap<>(profile(user));
        if (photoUrls.containsKey(attendeeId(user))) basic.put("imageURL", photoUrls.get(attendeeId(user)));
        String status = reg == null ? null : (String) reg.get("registrationStatus");
        basic.put("conferenceId", conf);
        basic.put("registrationStatus", status);
        basic.put("display", true);
        List<Object> optins = new ArrayList<>();
        for (Object o : list(user.get("optins"))) if (num(map(o).get("conferenceId")) == conf) optins.add(o);
        // The networking opt-in (function 7) as the attendee GraphQL keeps it.
        if (conf >= 0) optins.add(obj("userId", attendeeId(user), "conferenceId", conf, "functionId", 7L, "optin", graphQl.optedIn(conf, attendeeId(user))));
        return obj("meta", obj("timestamp", tick()), "basicProfile", basic, "registrationStatus", status,
                "accessRules", obj("entitlementRules", reg == null ? List.of() : list(reg.get("entitlementRules")),
                        "restrictedAppointments", List.of(), "experienceTypes", List.of()),
                "preferences", obj("optins", optins), "supplementalProfile", List.of(),
                "recommendations", reg == null ? obj("appointments", List.of(), "bravano", List.of()) : map(reg.get("recommendations")),
                "tags", list(basic.remove("tags")), "isSpecialist", Boolean.TRUE.equals(basic.get("isSpecialist")));
    }

    /** The search sheet's search: the sessions, speakers, exhibitors or attendees (searchType; "" or "global" = all) of a conference whose title, name, description or bio holds the text. */
    private Object search(String type, String code, String text) {
        List<Object> out = new ArrayList<>();
        String[][] kinds = {{"agenda", "appointments", "Agenda"}, {"speaker", "specialists", "Speaker"}, {"exhibitor", "exhibitors", "Exhibitor"}, {"attendee", "attendees", "Attendee"}};
        for (Object c : list(file("conferences"))) {
            Map<String, Object> basic = map(map(c).get("basic"));
            if (!String.valueOf(basic.get("code")).equals(code)) continue;
            for (String[] kind : kinds) {
                if (type != null && !type.isEmpty() && !type.equals("global") && !type.equals(kind[0])) continue;
                for (Object o : forConference(kind[1], num(basic.get("id")))) {
                    Map<String, Object> m = map(o);
                    StringBuilder words = new StringBuilder();
                    for (String k : new String[]{"title", "name", "firstname", "lastname", "description", "bio", "Name"}) if (m.get(k) != null) words.append(m.get(k)).append(' ');
                    long id = num(m.containsKey("AttendeeId") ? m.get("AttendeeId") : m.get("id"));
                    if (words.toString().toLowerCase().contains(String.valueOf(text).toLowerCase())) out.add(obj("id", id, "entityType", kind[2]));
                }
            }
        }
        return obj("response", out, "nativeSearch", false);
    }

    /** The wallet button's pass: for a registered user, the link of the pass the wallet opens (GET passes/{conference}/{attendee}). */
    private Object eventPass(Map<String, Object> user, long conf) {
        if (registration(user, conf) == null) throw new Fail(403, "Not registered for this event");
        return obj("source", base + "passes/" + conf + "/" + attendeeId(user));
    }

    /** The pass itself: the conference and the registered attendee with the badge id its QR code holds. */
    private Object pass(long conf, String attendee) {
        Map<String, Object> basic = map(map(conferenceAny(conf)).get("basic"));
        for (Object o : list(file("users"))) {
            Map<String, Object> u = map(o), p = profile(u);
            if (attendeeId(u).equals(attendee) && registration(u, conf) != null)
                return obj("conference", basic.get("title"), "start", basic.get("conferenceStart"), "end", basic.get("conferenceEnd"),
                        "venue", basic.get("venue"), "name", p.get("firstname") + " " + p.get("lastname"), "company", p.get("company"), "badgeId", p.get("badgeId"));
        }
        throw new Fail(404, "No pass for " + attendee);
    }

    private Object people(Map<String, Object> user, long conf, String userId) {
        conference(user, conf);
        for (Object o : list(file("users"))) {
            Map<String, Object> u = map(o);
            if (attendeeId(u).equals(userId) && registration(u, conf) != null) {
                Map<String, Object> p = map(myProfile(u, conf));
                p.remove("accessRules");
                p.remove("preferences");
                return p;
            }
        }
        for (Object o : forConference("attendees", conf)) {
            Map<String, Object> a = map(o);
            if (userId.equals(a.get("AttendeeId")))
                return obj("basicProfile", obj("conferenceId", conf, "id", num(userId), "firstname", a.get("FirstName"),
                        "lastname", a.get("LastName"), "company", a.get("Company"), "jobTitle", a.get("JobTitle"),
                        "imageURL", a.get("ImageURL"), "display", true), "tags", list(a.get("Tags")));
        }
        throw new Fail(404, "No attendee " + userId);
    }

    private Map<String, Object> appointment(long conf, long id, String me) {
        for (Object o : forConference("appointments", conf)) if (num(map(o).get("id")) == id) return map(o);
        if (me.equals(privateOwners.get(id))) return privateAppointments.get(id);
        throw new Fail(404, "No session " + id);
    }

    private Object assets(List<Object> ids) {
        Map<Long, Object> urls = new HashMap<>();
        for (Object c : list(file("conferences")))
            for (Object t : list(map(c).get("assetTypes")))
                for (Object a : list(map(map(t).get("assetType")).get("assets"))) urls.put(num(map(a).get("id")), map(a).get("url"));
        for (String kind : new String[]{"exhibitors", "appointments"})
            for (Object e : list(file(kind)))
                for (Object a : list(map(e).get("assets"))) urls.put(num(map(a).get("id")), map(a).get("url"));
        List<Object> out = new ArrayList<>();
        for (Object id : ids)
            out.add(obj("assetId", num(id), "responsecode", urls.containsKey(num(id)) ? 200L : 404L,
                    "source", urls.getOrDefault(num(id), ""), "timestamp", tick()));
        return obj("response", out);
    }

    private Map<Object, Map<String, Object>> store(Map<String, Map<Object, Map<String, Object>>> s, String key) {
        return s.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    /** Adds, removes, accepts or declines sessions of my agenda; a session with a capacity takes that many attendees. */
    private Object postMyAppointments(String key, long conf, String me, List<Object> requests) {
        Map<Object, Map<String, Object>> mine = store(myAppointments, key);
        List<Object> out = new ArrayList<>();
        for (Object o : requests) {
            Map<String, Object> r = map(o);
            long id = num(r.get("appointmentId"));
            boolean remove = Boolean.TRUE.equals(r.get("isRemove")) || (!Boolean.TRUE.equals(r.get("acceptInvite"))
                    && r.get("declineReason") != null && !String.valueOf(r.get("declineReason")).isBlank());
            Map<String, Object> a = obj("appointmentId", id, "conferenceId", conf, "display", !remove, "isSuccess", true,
                    "requestDate", r.get("requestDate"), "userAction", 0L, "systemMessage", "", "attended", false,
                    "declineReason", r.get("declineReason"), "enableAcceptDeclineWorkflow", false, "lockedForView", false);
            try {
                long capacity = num(appointment(conf, id, me).get("capacity"));
                int taken = 0;
                for (Map.Entry<String, Map<Object, Map<String, Object>>> e : myAppointments.entrySet())
                    if (e.getKey().endsWith("|" + conf) && !e.getKey().equals(key) && e.getValue().containsKey(id)
                            && Boolean.TRUE.equals(e.getValue().get(id).get("display"))) taken++;
                if (!remove && capacity > 0 && taken >= capacity) {
                    a.put("isSuccess", false);
                    a.put("display", false);
                    a.put("systemMessage", "This session is full");
                }
            } catch (Fail f) {
                a.put("isSuccess", false);
                a.put("display", false);
                a.put("systemMessage", f.getMessage());
            }
            if (Boolean.TRUE.equals(a.get("isSuccess"))) mine.put(id, a);
            else out.add(a);
        }
        out.addAll(0, mine.values());
        List<Object> priv = new ArrayList<>();
        for (Map.Entry<Long, String> e : privateOwners.entrySet())
            if (e.getValue().equals(me) && num(privateAppointments.get(e.getKey()).get("conferenceId")) == conf) priv.add(privateAppointments.get(e.getKey()));
        return obj("meta", obj("timestamp", tick()), "privateAppointment", priv, "response", out);
    }

    /** A session's stream URLs; one written as a path of the data folder's media is served here. */
    private List<Object> streamingUrls(Map<String, Object> appointment) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(appointment.get("streamingUrls"))) {
            Map<String, Object> url = new LinkedHashMap<>(map(o));
            if (!String.valueOf(url.get("streamingUrl")).contains("://")) url.put("streamingUrl", base + url.get("streamingUrl"));
            out.add(url);
        }
        return out;
    }

    /** A file of the data folder's media (a session's recording). */
    private byte[] media(String name) throws IOException {
        File f = new File(new File(dir, "media"), name);
        if (!f.isFile() || !f.getParentFile().equals(new File(dir, "media"))) throw new Fail(404, "No media " + name);
        return Files.readAllBytes(f.toPath());
    }

    private Object addPersonalAppointment(String key, long conf, String me, Map<String, Object> r) {
        for (String f : new String[]{"title", "startDate", "endDate"})
            if (r.get(f) == null || String.valueOf(r.get(f)).isBlank()) throw new Fail(400, f + " is required");
        if (String.valueOf(r.get("startDate")).compareTo(String.valueOf(r.get("endDate"))) > 0) throw new Fail(400, "The session ends before it starts");
        long id = 900000 + privateAppointments.size() + 1;
        Map<String, Object> a = new LinkedHashMap<>(r);
        a.putAll(obj("id", id, "conferenceId", conf, "isPrivateAppointment", true, "isMyAgenda", true, "display", true));
        privateAppointments.put(id, a);
        privateOwners.put(id, me);
        Map<String, Object> mine = obj("appointmentId", id, "conferenceId", conf, "display", true, "isSuccess", true, "systemMessage", "");
        store(myAppointments, key).put(id, mine);
        return obj("meta", obj("timestamp", tick()), "privateAppointment", List.of(a), "response", List.of(mine));
    }

    /** Saves notes by entity; an empty body deletes the note. Answers with all my notes of the conference. */
    private Object postNotes(String key, long conf, List<Object> requests) {
        Map<Object, Map<String, Object>> mine = store(notes, key);
        for (Object o : requests) {
            Map<String, Object> r = map(o);
            String id = r.get("entityType") + ":" + num(r.get("entityId"));
            Map<String, Object> old = mine.get(id);
            boolean deleted = r.get("body") == null || String.valueOf(r.get("body")).isEmpty();
            mine.put(id, obj("body", deleted ? "" : r.get("body"), "entityId", num(r.get("entityId")), "entityType", r.get("entityType"),
                    "conferenceId", conf, "id", old != null ? old.get("id") : (long) mine.size() + 1,
                    "lastModifyDate", iso(tick()), "status", deleted ? "Deleted" : "Active"));
        }
        return response(new ArrayList<>(mine.values()));
    }

    /**
     * Stores feedback answers per session; answers for a session that does not exist fail. overallFeedbackStatus
     * tells whether the user has posted overall answers (v3, stored under "username|conferenceId|packageName") for the conference.
     */
    private Object postFeedback(String key, String conferenceKey, long conf, String me, List<Object> requests) {
        Map<Object, Map<String, Object>> mine = store(feedback, key);
        for (Object o : requests) {
            Map<String, Object> r = new LinkedHashMap<>(map(o));
            boolean ok = true;
            if (conf >= 0 && r.get("appointmentId") != null) {
                try {
                    appointment(conf, num(r.get("appointmentId")), me);
                } catch (Fail f) {
                    ok = false;
                }
            }
            r.put("success", ok);
            r.put("statusMesage", ok ? "Saved" : "Unknown session");
            if (ok) mine.put(r.get("appointmentId"), r);
        }
        boolean overall = false;
        for (Map.Entry<String, Map<Object, Map<String, Object>>> e : feedback.entrySet())
            overall |= e.getKey().startsWith(conferenceKey + "|") && !e.getValue().isEmpty();
        return obj("overallFeedbackStatus", overall, "response", new ArrayList<>(mine.values()), "meta", obj("timestamp", tick()));
    }

    /** Keeps the profile question packages the app posts and answers with the requested ones. */
    /**
     * The user's native profile (the questionnaire): stores the answers sent, then answers the
     * conference's packages of nativeProfile.json with the user's answers and their texts in the
     * language asked for (a languageCode that is no language is refused), and the packages answered
     * beyond them.
     */
    private Object nativeProfile(String key, long conf, Map<String, Object> body, List<String> names, String language) {
        if (language == null || !language.matches("[a-z]{2,3}([-_][A-Za-z0-9]{2,8})*")) throw new Fail(400, "Unknown languageCode " + language);
        Map<Object, Map<String, Object>> mine = store(nativeProfile, key);
        for (Object o : list(body.get("request"))) {
            Map<String, Object> p = map(o);
            List<Object> questions = new ArrayList<>();
            for (Object q : list(p.get("questions"))) {
                Map<String, Object> m = map(q);
                Object response = m.get("responseId") != null ? m.get("responseId") : m.get("responseText");
                questions.add(obj("packageId", num(p.get("packageId")), "conferenceId", conf, "isAnswered", true,
                        "selectedResponseId", response == null ? "" : String.valueOf(response), "id", num(m.containsKey("id") ? m.get("id") : m.get("questionId")),
                        "label", m.get("label"), "requestDate", m.get("requestDate"), "display", true));
            }
            mine.put(p.get("packageKey"), obj("packageId", num(p.get("packageId")), "packageTitle", p.get("packageTitle"),
                    "packageKey", p.get("packageKey"), "isSuccess", true, "errorMessage", "", "questions", questions));
        }
        Map<Object, Object> answers = new HashMap<>();
        for (Map<String, Object> p : mine.values()) for (Object q : list(p.get("questions"))) answers.put(num(map(q).get("id")), map(q).get("selectedResponseId"));
        List<Object> out = new ArrayList<>();
        Set<Object> seeded = new HashSet<>();
        for (Object o : forConference("nativeProfile", conf)) {
            Map<String, Object> p = new LinkedHashMap<>(map(o));
            seeded.add(p.get("packageKey"));
            List<Object> questions = new ArrayList<>();
            for (Object q : list(p.get("questions"))) {
                Map<String, Object> m = new LinkedHashMap<>(map(q));
                List<Object> texts = new ArrayList<>();
                for (Object t : list(m.get("localizations"))) if (language.startsWith(String.valueOf(map(t).get("langCode")))) texts.add(t);
                m.put("localizations", texts);
                String answer = String.valueOf(answers.getOrDefault(num(m.get("id")), m.get("selectedResponseId")));
                m.put("userQuestionResponse", answer.equals("null") || answer.isEmpty() ? List.of() : List.of(answer.matches("\\d+")
                        ? obj("questionId", num(m.get("id")), "responseId", num(answer)) : obj("questionId", num(m.get("id")), "responseText", answer)));
                questions.add(m);
            }
            p.put("questions", questions);
            p.remove("conferenceId");
            if (names == null || names.contains(p.get("packageKey"))) out.add(p);
        }
        for (Map<String, Object> p : mine.values()) if (!seeded.contains(p.get("packageKey")) && (names == null || names.contains(p.get("packageKey")))) out.add(p);
        return obj("meta", obj("timestamp", tick(), "languageCode", language), "response", out);
    }

    private static byte[] zip(Map<String, Object> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Object> e : files.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(Json.write(e.getValue()).getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The global configuration; a "..._url" value written as a path is an address of this stand-in. */
    private List<Object> configuration() {
        return addresses(list(map(file("global")).get("GlobalConfiguration")));
    }

    /** Configuration pairs whose "..._url" or "...Url" value is written as a path get this stand-in's address. */
    private List<Object> addresses(List<Object> out) {
        for (Object o : out) {
            Map<String, Object> c = map(o);
            if (String.valueOf(c.get("key")).matches(".*(_url|Url)") && !String.valueOf(c.get("value")).contains("://")) c.put("value", base + c.get("value"));
        }
        return out;
    }

    /** The package read after sign-in: Localizations, GlobalConfiguration, FunctionRules and Conferences.json. */
    private byte[] globalZip() throws IOException {
        Map<String, Object> g = map(file("global"));
        return zip(obj("Localizations.json", response(list(g.get("Localizations"))),
                "GlobalConfiguration.json", response(configuration()),
                "FunctionRules.json", rules(), "Conferences.json", response(publicConferences())));
    }

    /** The package of one conference, with the files the app imports (ZipImportCallback). */
    private byte[] conferenceZip(long id) throws IOException {
        Map<String, Object> files = obj("Conference.json", response(List.of(conferenceAny(id))),
                "Appointment.json", response(forConference("appointments", id)), "Exhibitor.json", response(forConference("exhibitors", id)),
                "Specialist.json", response(forConference("specialists", id)), "Tag.json", response(forConference("tags", id)));
        if (file("feedbackSchema") != null) files.put("FeedbackSchema.json", response(forConference("feedbackSchema", id)));
        if (file("surveyFeedbackSchema") != null) files.put("SurveyFeedbackSchema.json", response(forConference("surveyFeedbackSchema", id)));
        return zip(files);
    }

    private Object conferenceAny(long id) {
        for (Object o : list(file("conferences"))) if (num(map(map(o).get("basic")).get("id")) == id) return o;
        throw new Fail(404, "No conference " + id);
    }
}
