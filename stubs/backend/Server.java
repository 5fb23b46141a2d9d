// Stand-in for the app's own REST server (api/Services.java), which cannot be had: a small HTTP
// server on 127.0.0.1:3046 keeping its data in memory (Store) and answering every app-server call
// with the JSON the app's request and response classes use.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Routes and rules. Every reply carries "status" (1 done, 0 refused, 2 new social account) and
 * "message"; payloads go under "data". A missing or unknown "token" header gives HTTP 401 with a
 * message APIHelper.handleApiError turns into a logout. Run it alone with main, or in-process with
 * start(); reset() clears all stored data and lastOtp(userId) reads the OTP an SMS would carry.
 */
public final class Server {

    /** The port; the system property backend.port moves it (the app must then be pointed there too). */
    public static final int PORT = Integer.getInteger("backend.port", 3046);
    private static final int PAGE_SIZE = 20;
    private static final long DAY = 24 * 60 * 60;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer http;
    private static Store store = new Store();

    public static void main(String[] args) throws IOException {
        http = create();
        http.start();
        System.out.println("backend listening on http://127.0.0.1:" + PORT + "/");
    }

    /**
     * Starts the server in this process once. Returns at once if it already runs here, or if the
     * port is served already (e.g. by a stand-alone run). Its threads are daemons.
     */
    public static synchronized void start() {
        if (http != null) {
            return;
        }
        try {
            final HttpServer server = create();
            // the dispatcher thread inherits the daemon flag of the thread that starts it
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            http = server;
        } catch (BindException e) {
            // the port is served already
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clears all stored users, sessions, likes, chats, filters, reports, ratings and OTPs. */
    public static void reset() {
        if (owned()) {
            synchronized (Server.class) {
                store = new Store();
            }
        } else {
            call("POST", "_reset");
        }
    }

    /** The OTP last sent to this user's phone (stand-in for the SMS), or null. */
    public static String lastOtp(String userId) {
        if (owned()) {
            synchronized (Server.class) {
                String[] otp = store.otps.get(userId);
                return otp == null ? null : otp[0];
            }
        }
        return call("GET", "_otp/" + userId);
    }

    private static synchronized boolean owned() {
        return http != null;
    }

    /** Reaches a server run by another class loader or process; returns the reply's message. */
    private static String call(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
            c.setRequestMethod(method);
            try (InputStream in = c.getInputStream()) {
                return string(json(in), "message");
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend not reachable", e);
        }
    }

    private static HttpServer create() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        server.createContext("/", Server::handle);
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1).trim();
        String method = ex.getRequestMethod();
        int code = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            if (method.equals("GET") && (path.equals("terms") || path.equals("policy"))) {
                out = Store.text(path + ".html");
                type = "text/html; charset=utf-8";
            } else {
                JsonObject body = json(ex.getRequestBody());
                synchronized (Server.class) {
                    out = GSON.toJson(route(method, path, ex.getRequestHeaders().getFirst("token"), body));
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(f.body);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(status(0, "Server error: " + e));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject route(String m, String p, String token, JsonObject q) {
        String[] seg = p.split("/");
        switch (m + " " + p) {
            case "POST is_social_media_exist":
                return socialSignIn(q);
            case "POST login":
                return login(q);
            case "GET master_data":
                return reply(1, "Master data", masterData());
            case "GET countries":
                return reply(1, "Currencies", currencies());
            case "GET get_version":
                return reply(1, "App versions", versions());
            case "POST _reset":
                store = new Store();
                return status(1, "Reset");
            default:
        }
        if (m.equals("GET") && seg.length == 2 && seg[0].equals("_otp")) {
            String[] otp = store.otps.get(seg[1]);
            return status(1, otp == null ? null : otp[0]);
        }
        String me = auth(token);
        JsonObject u = store.users.get(me);
        u.addProperty("last_login", now());
        switch (m + " " + p) {
            case "POST users/registation":
                return register(u, q);
            case "GET users/profile-info":
                return reply(1, "Profile", profile(me));
            case "PUT users/edit-profile":
                return editProfile(u, q);
            case "POST users/images":
                u.add("images", array(q, "images"));
                return status(1, "Your photos have been saved");
            case "POST users/phone-submit":
                return phoneSubmit(me, q);
            case "GET users/phone-resend":
                return phoneResend(me);
            case "POST users/phone-verify":
                return phoneVerify(u, q);
            case "POST users/email-verified":
                return verifyEmail(u, q);
            case "POST users/active-inactive":
                return activeInactive(u, q);
            case "GET users/delete":
                return deleteUser(me, u);
            case "POST users/device_token":
                copy(q, u, "device_token", "app_version", "device_type");
                return status(1, "Device token saved");
            case "GET logout":
                store.tokens.remove(token);
                return status(1, "You have been logged out");
            case "POST country/get-cities":
                return reply(1, "Cities", cities(strings(array(q, "country"))));
            case "GET faqs":
                return reply(1, "FAQs", new JsonParser().parse(Store.text("faqs.json")));
            case "POST contact":
                return feedback(q);
            case "POST setting_notification":
                return notificationSetting(u, q);
            case "PUT subscription":
                return subscription(me, u, q);
            case "GET update_start_date":
                u.addProperty("month", Calendar.getInstance().get(Calendar.MONTH));
                u.addProperty("year", currentYear());
                return reply(1, "Your start date has been updated", versions());
            case "GET matches/get-filter":
                return reply(1, "Filter", filter(me));
            case "POST matches/filter":
                store.filters.put(me, q);
                u.addProperty("filter_badge", integer(q, "filter_badge", 0));
                return status(1, "Your filter has been saved");
            case "GET matches/reset-filter":
                store.filters.remove(me);
                u.addProperty("filter_badge", 0);
                return status(1, "Your filter has been reset");
            case "POST matches/like-action":
                return likeAction(me, q);
            case "POST report":
                return report(me, q);
            case "POST matches/user-card-info":
                return userCard(me, q);
            case "GET matches/like-connetion-count":
                return reply(1, "Counts", counts(me));
            case "POST matches/chat-initiated":
                return chatInitiated(me, q);
            case "POST chat_notification":
                return chatNotification(me, q);
            case "POST rating":
                return addRating(me, q);
            default:
        }
        if (m.equals("POST") && seg.length == 3 && p.startsWith("matches/match-suggestion/")) {
            return suggestions(me, page(seg[2]), integer(q, "match_category", 1));
        }
        if (m.equals("POST") && seg.length == 3 && p.startsWith("matches/connection-list/")) {
            return connectionList(me, page(seg[2]), integer(q, "connection_type", 1));
        }
        if (m.equals("GET") && seg.length == 3 && p.startsWith("matches/chat-list/")) {
            return chatList(me, page(seg[2]));
        }
        if (m.equals("GET") && seg.length == 2 && seg[0].equals("rating")) {
            return reply(1, "Rating", store.ratings.get(me + "|" + seg[1]));
        }
        throw new Fail(404, status(0, "Unknown endpoint " + m + " " + p));
    }

    // ---- accounts ----

    private static String auth(String token) {
        if (token == null || token.isEmpty()) {
            throw new Fail(401, status(0, "No token provided"));
        }
        String id = store.tokens.get(token);
        if (id == null) {
            throw new Fail(401, status(0, "Your session has expired, please login again"));
        }
        return id;
    }

    private static JsonObject signedIn(int status, String message, String id) {
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, id);
        JsonObject r = reply(status, message, profile(id));
        r.addProperty("token", token);
        return r;
    }

    /** Known account: status 1. Unknown: the account is made and status is 2. */
    private static JsonObject socialSignIn(JsonObject q) {
        String key = socialKey(q);
        String id = store.social.get(key);
        if (id != null) {
            return signedIn(1, "Welcome back", id);
        }
        return signedIn(2, "Your account has been created", newUser(key, q));
    }

    private static JsonObject login(JsonObject q) {
        String key = socialKey(q);
        String email = string(q, "email");
        if (!validEmail(email)) {
            throw new Fail(400, status(0, "Please enter a valid e-mail address"));
        }
        String id = store.social.get(key);
        String owner = emailOwner(email, id);
        if (owner != null) {
            if (integer(q, "sns_type", 0) == 2 && integer(store.users.get(owner), "sns_type", 0) == 3) {
                JsonObject body = status(0, "You must login with Google to access this profile as you have not shared your Facebook email.");
                body.addProperty("title", "Google Login Required");
                throw new Fail(406, body);
            }
            throw new Fail(400, status(0, "This email already belongs to another account"));
        }
        if (id == null) {
            id = newUser(key, q);
        }
        JsonObject u = store.users.get(id);
        boolean same = email.trim().equalsIgnoreCase(string(u, "email"));
        u.addProperty("email_verify", bool(q, "email_verify") || same && bool(u, "email_verify"));
        u.addProperty("email", email.trim());
        return signedIn(1, "Login successful", id);
    }

    private static String socialKey(JsonObject q) {
        int type = integer(q, "sns_type", 0);
        String sns = string(q, "sns_id");
        if (type == 0 || sns == null || sns.isEmpty()) {
            throw new Fail(400, status(0, "sns_type and sns_id are required"));
        }
        return type + ":" + sns;
    }

    private static String newUser(String socialKey, JsonObject q) {
        String id = "u" + (++store.lastId);
        int type = Integer.parseInt(socialKey.substring(0, socialKey.indexOf(':')));
        JsonObject u = new JsonObject();
        u.addProperty("_id", id);
        u.addProperty("sns_type", type);
        u.addProperty(type == 3 ? "google_id" : "facebook_profile_id", socialKey.substring(socialKey.indexOf(':') + 1));
        for (String k : new String[]{"name", "email", "phone", "dob", "duration", "started_date", "country", "city",
                "country_live_in", "city_live_in", "home_address", "about_me", "device_token"}) {
            u.addProperty(k, "");
        }
        for (String k : new String[]{"language", "preferred_country", "preferred_city", "preferred_area", "images"}) {
            u.add(k, new JsonArray());
        }
        for (String k : new String[]{"user_type", "user_status", "gender", "month", "filter_badge", "subscription", "free_access"}) {
            u.addProperty(k, 0);
        }
        u.addProperty("year", currentYear());
        u.addProperty("email_verify", false);
        u.addProperty("push_notify", true);
        u.addProperty("email_notify", true);
        u.addProperty("created_at", now());
        u.addProperty("last_login", now());
        if (string(q, "name") != null) {
            u.addProperty("name", string(q, "name"));
        }
        if (string(q, "gender") != null) {
            u.addProperty("gender", integer(q, "gender", 0));
        }
        String birthday = string(q, "birthday");
        // kept only as day/month/year with a numeric year, which the cards split on "/"
        if (birthday != null && birthday.matches("\\d{1,2}/\\d{1,2}/\\d{4}")) {
            u.addProperty("dob", birthday);
        }
        u.add("images", array(q, "images"));
        store.users.put(id, u);
        store.social.put(socialKey, id);
        return id;
    }

    /** The stored profile plus the counts and flags the server works out. */
    private static JsonObject profile(String id) {
        JsonObject u = store.users.get(id).deepCopy();
        if (array(u, "images").size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("FIRimageUrl", "");
            none.addProperty("FIRimageName", "");
            u.add("images", new JsonArray());
            u.getAsJsonArray("images").add(none);
        }
        u.addProperty("total_likes", likers(id, 0));
        u.addProperty("likes", likers(id, now() - 21 * DAY));
        u.addProperty("total_connection", related(id, 3).size());
        u.addProperty("is_complete_profile", complete(u) ? 1 : 0);
        return u;
    }

    private static boolean complete(JsonObject u) {
        for (String k : new String[]{"name", "email", "dob", "country", "about_me"}) {
            String v = string(u, k);
            if (v == null || v.trim().isEmpty()) {
                return false;
            }
        }
        return array(u, "language").size() > 0;
    }

    private static JsonObject register(JsonObject u, JsonObject q) {
        int type = integer(q, "user_type", 0);
        if (type != 1 && type != 2) {
            return status(0, "Please choose au pair or host family");
        }
        int month = integer(q, "month", 0), year = integer(q, "year", 0);
        Calendar now = Calendar.getInstance();
        if (year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
            return status(0, "The start date cannot be in the past");
        }
        String email = string(q, "email");
        if (email != null && !email.trim().isEmpty()) {
            String refusal = emailRefusal(email, string(u, "_id"));
            if (refusal != null) {
                return status(0, refusal);
            }
            if (!email.trim().equalsIgnoreCase(string(u, "email"))) {
                u.addProperty("email_verify", false);
            }
            u.addProperty("email", email.trim());
        }
        u.addProperty("user_type", type);
        copy(q, u, "country", "duration");
        if (u.has("duration")) {
            // the sign-up screen sends its label ("6–12 months"); profiles keep the range alone
            u.addProperty("duration", string(u, "duration").replaceAll(" months?$", ""));
        }
        u.addProperty("gender", integer(q, "gender", 0));
        u.addProperty("month", month);
        u.addProperty("year", year);
        u.addProperty("is_driving_license", bool(q, "is_driving_license") ? 1 : 0);
        if (type == 1) {
            u.add("preferred_country", array(q, "preferred_country"));
        }
        u.addProperty("user_status", 1);
        return status(1, "Registration successful");
    }

    private static final Set<String> FIXED = new HashSet<>(Arrays.asList("_id", "sns_type", "google_id",
            "facebook_profile_id", "user_type", "user_status", "email_verify", "images", "created_at", "last_login",
            "subscription", "subscription_start_date", "subscription_end_date", "free_access", "filter_badge",
            "push_notify", "email_notify", "device_token", "email", "deleted"));

    private static JsonObject editProfile(JsonObject u, JsonObject q) {
        String email = string(q, "email");
        if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(string(u, "email"))) {
            String refusal = emailRefusal(email, string(u, "_id"));
            if (refusal != null) {
                return status(0, refusal);
            }
            u.addProperty("email_verify", false);
            u.addProperty("email", email.trim());
        }
        for (Map.Entry<String, JsonElement> e : q.entrySet()) {
            if (!FIXED.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                u.add(e.getKey(), e.getValue());
            }
        }
        u.addProperty("month", integer(u, "month", 0));
        u.addProperty("year", integer(u, "year", currentYear()));
        return reply(1, "Your profile has been updated", profile(string(u, "_id")));
    }

    private static JsonObject verifyEmail(JsonObject u, JsonObject q) {
        String email = string(q, "email");
        String refusal = emailRefusal(email, string(u, "_id"));
        if (refusal != null) {
            return status(0, refusal);
        }
        u.addProperty("email", email.trim());
        u.addProperty("email_verify", true);
        return status(1, "Your e-mail address has been verified");
    }

    private static JsonObject phoneSubmit(String me, JsonObject q) {
        String code = string(q, "country_code");
        String phone = string(q, "phone");
        if (code == null || phone == null || !phone.matches("\\d{4,15}")) {
            return status(0, "Please enter a valid phone number");
        }
        store.otps.put(me, new String[]{newOtp(), code, phone});
        return status(1, "A verification code has been sent to " + code + phone);
    }

    private static JsonObject phoneResend(String me) {
        String[] pending = store.otps.get(me);
        if (pending == null) {
            return status(0, "Please submit your phone number first");
        }
        pending[0] = newOtp();
        return status(1, "A new verification code has been sent to " + pending[1] + pending[2]);
    }

    private static JsonObject phoneVerify(JsonObject u, JsonObject q) {
        String[] pending = store.otps.get(string(u, "_id"));
        if (pending == null || !pending[0].equals(string(q, "otp_code"))) {
            return status(0, "The verification code is not correct");
        }
        store.otps.remove(string(u, "_id"));
        u.addProperty("country_code", pending[1]);
        u.addProperty("phone", pending[2]);
        return status(1, "Your phone number has been verified");
    }

    private static String newOtp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static JsonObject activeInactive(JsonObject u, JsonObject q) {
        int value = integer(q, "user_status", 0);
        if (value != 1 && value != 2) {
            return status(0, "user_status must be 1 (active) or 2 (inactive)");
        }
        if (integer(u, "user_type", 0) == 0) {
            return status(0, "Please complete your registration first");
        }
        u.addProperty("user_status", value);
        return status(1, value == 1 ? "Your profile is active" : "Your profile is inactive");
    }

    private static JsonObject deleteUser(String me, JsonObject u) {
        u.addProperty("deleted", true);
        store.social.values().remove(me);
        store.tokens.values().removeAll(Collections.singleton(me));
        store.filters.remove(me);
        store.otps.remove(me);
        return status(1, "Your account has been deleted");
    }

    private static JsonObject feedback(JsonObject q) {
        String content = string(q, "content");
        if (content == null || content.trim().isEmpty()) {
            return status(0, "Please write your feedback");
        }
        return status(1, "Thank you for your feedback");
    }

    private static JsonObject notificationSetting(JsonObject u, JsonObject q) {
        if (!q.has("push_notify") && !q.has("email_notify")) {
            return status(0, "Nothing to change");
        }
        for (String k : new String[]{"push_notify", "email_notify"}) {
            if (q.has(k)) {
                u.addProperty(k, bool(q, k));
            }
        }
        return status(1, "Your notification settings have been saved");
    }

    private static JsonObject subscription(String me, JsonObject u, JsonObject q) {
        u.addProperty("subscription", integer(q, "subscription", 0));
        u.addProperty("subscription_start_date", seconds(string(q, "startDate")));
        u.addProperty("subscription_end_date", seconds(string(q, "endDate")));
        return reply(1, "Your subscription has been saved", profile(me));
    }

    /** Unix seconds from a seconds or milliseconds value; 0 when absent. */
    private static long seconds(String value) {
        try {
            long v = value == null ? 0 : Long.parseLong(value.trim());
            return v > 100000000000L ? v / 1000 : v;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- reference data ----

    private static JsonObject masterData() {
        JsonObject master = Store.master();
        JsonArray countries = new JsonArray(), cities = new JsonArray(), popular = new JsonArray();
        for (JsonElement e : master.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            countries.add(c.get("name"));
            cities.addAll(c.getAsJsonArray("cities"));
            if (bool(c, "popular")) {
                popular.add(c.get("name"));
            }
        }
        JsonObject d = new JsonObject();
        d.add("all_countries", countries);
        d.add("all_city", cities);
        d.add("popular_countries", popular);
        d.add("languages", master.get("languages"));
        d.add("duration", master.get("durations"));
        d.addProperty("current_year", currentYear());
        return d;
    }

    private static JsonArray cities(Set<String> countries) {
        JsonArray cities = new JsonArray();
        for (JsonElement e : Store.master().getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (countries.contains(string(c, "name"))) {
                cities.addAll(c.getAsJsonArray("cities"));
            }
        }
        return cities;
    }

    private static JsonObject currencies() {
        JsonObject d = new JsonObject();
        for (JsonElement e : Store.master().getAsJsonArray("countries")) {
            d.add(string(e.getAsJsonObject(), "name"), e.getAsJsonObject().get("currency"));
        }
        return d;
    }

    /** The latest versions; the system property backend.android_version sets the Android one. */
    private static JsonObject versions() {
        JsonObject master = Store.master();
        JsonObject d = new JsonObject();
        String android = System.getProperty("backend.android_version");
        d.add("android_version", android == null ? master.get("android_version") : new JsonParser().parse(android));
        d.add("ios_version", master.get("ios_version"));
        return d;
    }

    // ---- filter and suggestions ----

    /** The stored filter over the "no filter" defaults. */
    private static JsonObject filter(String me) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"filter_preferred_country", "filter_preferred_city", "filter_language"}) {
            f.add(k, new JsonArray());
        }
        for (String k : new String[]{"country_live_in", "city_live_in", "year", "filter_has_visa", "filter_eligible_for_visa",
                "filter_special_needs", "filter_preferred_area", "is_complete_profile", "filter_badge"}) {
            f.addProperty(k, 0);
        }
        for (String k : new String[]{"filter_is_kids_under_two", "filter_gender", "filter_first_time_landerex"}) {
            f.addProperty(k, 2);
        }
        f.addProperty("month", "");
        f.addProperty("filter_duration", "");
        f.addProperty("filter_start_date", "");
        JsonObject stored = store.filters.get(me);
        if (stored != null) {
            for (Map.Entry<String, JsonElement> e : stored.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    f.add(e.getKey(), e.getValue());
                }
            }
        }
        return f;
    }

    /** Whether candidate c passes my filter f. */
    private static boolean matchesFilter(JsonObject me, JsonObject f, JsonObject c) {
        boolean auPair = integer(me, "user_type", 0) == 1;
        Set<String> countries = strings(array(f, "filter_preferred_country"));
        Set<String> cities = strings(array(f, "filter_preferred_city"));
        Set<String> languages = strings(array(f, "filter_language"));
        if (!countries.isEmpty() && !countries.contains(string(c, "country"))) {
            return false;
        }
        if (!cities.isEmpty() && (auPair ? !cities.contains(string(c, "city"))
                : Collections.disjoint(cities, strings(array(c, "preferred_city"))))) {
            return false;
        }
        if (!languages.isEmpty() && Collections.disjoint(languages, strings(array(c, "language")))) {
            return false;
        }
        if (integer(f, "is_complete_profile", 0) == 1 && !complete(c)) {
            return false;
        }
        int gender = integer(f, "filter_gender", 2);
        if (gender != 2 && integer(c, "gender", 0) != gender) {
            return false;
        }
        if (auPair) {
            int kids = integer(f, "filter_is_kids_under_two", 2);
            return kids == 2 || integer(c, "is_kids_under_two", 0) == kids;
        }
        int age = age(c);
        int min = integer(f, "min_age", 0), max = integer(f, "max_age", 0);
        if (age > 0 && (min > 0 && age < min || max > 0 && age > max)) {
            return false;
        }
        if (integer(f, "country_live_in", 0) == 1 && !string(me, "country").equals(string(c, "country_live_in"))) {
            return false;
        }
        if (integer(f, "city_live_in", 0) == 1 && !string(me, "city").equals(string(c, "city_live_in"))) {
            return false;
        }
        String duration = string(f, "filter_duration").trim();
        if (!duration.isEmpty() && !duration.equals(durationOf(c))) {
            return false;
        }
        if (integer(f, "filter_has_visa", 0) == 1 && integer(c, "visa_status", 0) != 1) {
            return false;
        }
        if (integer(f, "filter_special_needs", 0) == 1 && integer(c, "special_needs", 0) != 1) {
            return false;
        }
        int firstTime = integer(f, "filter_first_time_landerex", 2);
        if ((firstTime == 0 || firstTime == 1) && integer(c, "first_time_landerex", 2) != firstTime) {
            return false;
        }
        // a start date in the filter takes au pairs who can start by then
        String month = string(f, "month");
        int year = integer(f, "year", 0);
        return month.isEmpty() || year == 0
                || integer(c, "year", 0) * 12 + integer(c, "month", 0) <= year * 12 + integer(f, "month", 0);
    }

    private static String durationOf(JsonObject u) {
        String d = string(u, "duration");
        return d == null ? "" : d.trim().split("\\s+")[0];
    }

    private static int age(JsonObject u) {
        String dob = string(u, "dob");
        return dob != null && dob.matches("\\d{1,2}/\\d{1,2}/\\d{4}") ? currentYear() - Integer.parseInt(dob.substring(dob.length() - 4)) : 0;
    }

    /** 25 points each: shared language, wanted country, same start month, same duration. */
    private static int percentage(JsonObject me, JsonObject c) {
        boolean auPair = integer(me, "user_type", 0) == 1;
        int points = 0;
        if (!Collections.disjoint(strings(array(me, "language")), strings(array(c, "language")))) {
            points++;
        }
        if (auPair ? strings(array(me, "preferred_country")).contains(string(c, "country"))
                : strings(array(c, "preferred_country")).contains(string(me, "country"))) {
            points++;
        }
        if (integer(me, "month", 0) == integer(c, "month", 0) && integer(me, "year", 0) == integer(c, "year", 0)) {
            points++;
        }
        if (!durationOf(me).isEmpty() && durationOf(me).equals(durationOf(c))) {
            points++;
        }
        return points * 25;
    }

    private static JsonObject suggestions(String me, int page, int category) {
        final JsonObject u = store.users.get(me);
        List<JsonObject> list = new ArrayList<>();
        if (active(me)) {
            JsonObject f = filter(me);
            for (String id : store.users.keySet()) {
                JsonObject c = store.users.get(id);
                if (!id.equals(me) && active(id) && integer(c, "user_type", 0) != integer(u, "user_type", 0)
                        && !store.actions.containsKey(me + "|" + id) && !blocked(me, id)
                        && !store.reports.containsKey(me + "|" + id) && matchesFilter(u, f, c)) {
                    JsonObject card = card(id);
                    card.addProperty("is_complete_profile", complete(c) ? 1 : 0);
                    card.addProperty("percentage", percentage(u, c));
                    card.addProperty("popularity", likers(id, 0));
                    card.addProperty("created_at", integer(c, "created_at", 0));
                    list.add(card);
                }
            }
        }
        final String key = category == 2 ? "created_at" : category == 3 ? "last_login" : category == 4 ? "popularity" : "percentage";
        Collections.sort(list, (a, b) -> Long.compare(number(b, key), number(a, key)));
        for (JsonObject card : list) {
            card.remove("popularity");
            card.remove("created_at");
        }
        JsonObject r = reply(1, "Suggestions", page(list, page));
        r.addProperty("blocked", false);
        return r;
    }

    /** The fields of a list card (MatchesViewData, Datum, RecentChatData). */
    private static JsonObject card(String id) {
        JsonObject u = store.users.get(id);
        JsonObject c = new JsonObject();
        c.addProperty("user_id", id);
        copy(u, c, "name", "last_login", "user_type", "dob", "country", "city");
        JsonArray images = array(u, "images");
        c.addProperty("images", images.size() > 0 ? string(images.get(0).getAsJsonObject(), "FIRimageUrl") : "");
        return c;
    }

    // ---- likes, connections, blocks ----

    private static boolean liked(String from, String to) {
        Integer action = store.actions.get(from + "|" + to);
        return action != null && action == 1;
    }

    private static boolean blocked(String x, String y) {
        return store.blocks.contains(x + "|" + y) || store.blocks.contains(y + "|" + x);
    }

    private static boolean deleted(String id) {
        return bool(store.users.get(id), "deleted");
    }

    private static boolean active(String id) {
        JsonObject u = store.users.get(id);
        return !deleted(id) && integer(u, "user_status", 0) == 1 && integer(u, "user_type", 0) != 0;
    }

    /** Users who like this user now, liked since the given time. */
    private static int likers(String id, long since) {
        int n = 0;
        for (String other : store.users.keySet()) {
            Long at = store.likedAt.get(other + "|" + id);
            if (liked(other, id) && !deleted(other) && at != null && at >= since) {
                n++;
            }
        }
        return n;
    }

    /** Type 1 users who like me (not liked back), 2 users I like (not liked back), 3 connections. */
    private static List<String> related(String me, int type) {
        List<String> ids = new ArrayList<>();
        for (String id : store.users.keySet()) {
            if (id.equals(me) || !active(id) || blocked(me, id)) {
                continue;
            }
            boolean in = liked(id, me), out = liked(me, id);
            if (type == 1 && in && !out || type == 2 && out && !in || type == 3 && in && out) {
                ids.add(id);
            }
        }
        final String owner = me;
        final boolean likesMe = type == 1;
        Collections.sort(ids, (a, b) -> Long.compare(likeTime(b, owner, likesMe), likeTime(a, owner, likesMe)));
        return ids;
    }

    private static long likeTime(String other, String me, boolean theyLiked) {
        Long at = store.likedAt.get(theyLiked ? other + "|" + me : me + "|" + other);
        return at == null ? 0 : at;
    }

    private static JsonObject connectionList(String me, int page, int type) {
        if (type < 1 || type > 3) {
            return status(0, "connection_type must be 1, 2 or 3");
        }
        List<JsonObject> list = new ArrayList<>();
        if (active(me)) {
            for (String id : related(me, type)) {
                JsonObject card = card(id);
                card.addProperty("is_last_seen", store.seen.contains(me + "|" + id + "|" + type) ? 1 : 0);
                list.add(card);
            }
        }
        JsonArray shown = page(list, page);
        for (JsonElement e : shown) {
            store.seen.add(me + "|" + string(e.getAsJsonObject(), "user_id") + "|" + type);
        }
        JsonObject r = reply(1, "Connections", shown);
        r.addProperty("blocked", false);
        return r;
    }

    private static JsonObject counts(String me) {
        boolean active = active(me);
        long likesYou = active ? unseen(me, 1) : 0, connections = active ? unseen(me, 3) : 0;
        JsonObject d = new JsonObject();
        d.addProperty("totalLikesCount", likesYou + connections);
        d.addProperty("likesYouCount", likesYou);
        d.addProperty("connectionLikesCount", connections);
        d.addProperty("curentTimestamp", now());
        return d;
    }

    /** How many of my connections of this type I have not seen in their list yet. */
    private static long unseen(String me, int type) {
        long n = 0;
        for (String id : related(me, type)) {
            n += store.seen.contains(me + "|" + id + "|" + type) ? 0 : 1;
        }
        return n;
    }

    /** user_status 1 like, 2 pass (hide from suggestions), 3 unlike. */
    private static JsonObject likeAction(String me, JsonObject q) {
        String other = string(q, "user_id");
        if (other == null || other.equals(me) || !store.users.containsKey(other) || deleted(other)) {
            return status(0, "This profile does not exist");
        }
        if (blocked(me, other)) {
            return status(0, "You cannot interact with this profile");
        }
        int action = integer(q, "user_status", 0);
        String pair = me + "|" + other;
        if (action == 1) {
            store.actions.put(pair, 1);
            store.likedAt.put(pair, now());
            store.seen.remove(other + "|" + me + "|1");
            if (liked(other, me)) {
                store.seen.remove(other + "|" + me + "|3");
                store.seen.remove(me + "|" + other + "|3");
                if (store.conn(me, other) == null) {
                    String id = "r" + (++store.lastId);
                    store.conns.put(id, new Store.Conn(id, me, other, now()));
                }
                return status(1, "It's a match! You are now connected");
            }
            return status(1, "You like this profile");
        } else if (action == 2) {
            store.actions.put(pair, 2);
            store.likedAt.remove(pair);
            return status(1, "This profile will not be suggested again");
        } else if (action == 3) {
            if (!liked(me, other)) {
                return status(0, "You have not liked this profile");
            }
            store.actions.put(pair, 3);
            store.likedAt.remove(pair);
            return status(1, "You have unliked this profile");
        }
        return status(0, "user_status must be 1 (like), 2 (pass) or 3 (unlike)");
    }

    /** report_type 1 report (with content), 2 block, 3 unblock. */
    private static JsonObject report(String me, JsonObject q) {
        String other = string(q, "user_id");
        if (other == null || other.equals(me) || !store.users.containsKey(other)) {
            return status(0, "This profile does not exist");
        }
        switch (integer(q, "report_type", 0)) {
            case 1:
                String content = string(q, "content");
                if (content == null || content.trim().isEmpty()) {
                    return status(0, "Please tell us what is wrong with this profile");
                }
                store.reports.put(me + "|" + other, content);
                return status(1, "Thank you, this profile has been reported");
            case 2:
                store.blocks.add(me + "|" + other);
                return status(1, "This profile has been blocked");
            case 3:
                store.blocks.remove(me + "|" + other);
                return status(1, "This profile has been unblocked");
            default:
                return status(0, "report_type must be 1 (report), 2 (block) or 3 (unblock)");
        }
    }

    private static JsonObject userCard(String me, JsonObject q) {
        String other = string(q, "user_id");
        if (other == null || !store.users.containsKey(other)) {
            throw new Fail(400, status(0, "This profile does not exist"));
        }
        if (deleted(other)) {
            throw new Fail(400, status(0, "This profile has been deleted."));
        }
        if (store.blocks.contains(other + "|" + me)) {
            throw new Fail(400, status(0, "This user has blocked you."));
        }
        JsonObject c = profile(other);
        for (String k : new String[]{"email", "phone", "country_code", "device_token", "sns_type", "google_id",
                "facebook_profile_id", "subscription", "subscription_start_date", "subscription_end_date", "free_access"}) {
            c.remove(k);
        }
        c.addProperty("user_id", other);
        boolean out = liked(me, other), in = liked(other, me);
        c.addProperty("like_status", out && in ? 3 : out ? 1 : in ? 2 : 0);
        Store.Conn conn = store.conn(me, other);
        if (conn != null) {
            c.addProperty("request_id", conn.id);
            c.add("chat_status", chatStatus(conn, me));
        }
        return reply(1, "User card", c);
    }

    // ---- chat ----

    /** 0 chat allowed, 1 admin block (never here), 2 blocked, 3 deleted, 4 inactive, 5 unliked. */
    private static JsonObject chatStatus(Store.Conn conn, String me) {
        String other = conn.other(me);
        int status = 0;
        String about = other;
        if (deleted(other)) {
            status = 3;
        } else if (store.blocks.contains(me + "|" + other)) {
            status = 2;
        } else if (store.blocks.contains(other + "|" + me)) {
            status = 2;
            about = me;
        } else if (!active(me)) {
            status = 4;
            about = me;
        } else if (!active(other)) {
            status = 4;
        } else if (!liked(me, other)) {
            status = 5;
            about = me;
        } else if (!liked(other, me)) {
            status = 5;
        }
        JsonObject s = new JsonObject();
        s.addProperty("status", status);
        s.addProperty("user_id", about);
        return s;
    }

    private static JsonObject chatList(String me, int page) {
        List<Store.Conn> chats = new ArrayList<>();
        for (Store.Conn c : store.conns.values()) {
            if (c.has(me) && c.chatStarted && !c.hiddenFor.contains(me)) {
                chats.add(c);
            }
        }
        Collections.sort(chats, (a, b) -> Long.compare(b.lastActivity, a.lastActivity));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Conn c : chats) {
            JsonObject row = card(c.other(me));
            row.addProperty("request_id", c.id);
            row.addProperty("is_last_seen", 1);
            row.add("chat_status", chatStatus(c, me));
            rows.add(row);
        }
        JsonObject r = reply(1, "Chats", page(rows, page));
        r.addProperty("curentTimestamp", now());
        return r;
    }

    /** chat_initiated_status 1 opens the chat, 2 deletes it from my list. */
    private static JsonObject chatInitiated(String me, JsonObject q) {
        Store.Conn c = store.conns.get(string(q, "request_id"));
        if (c == null || !c.has(me)) {
            return status(0, "This chat does not exist");
        }
        int value = integer(q, "chat_initiated_status", 0);
        if (value == 1) {
            c.chatStarted = true;
            c.hiddenFor.remove(me);
            return status(1, "Chat opened");
        } else if (value == 2) {
            c.hiddenFor.add(me);
            return status(1, "Chat deleted");
        }
        return status(0, "chat_initiated_status must be 1 or 2");
    }

    private static JsonObject chatNotification(String me, JsonObject q) {
        Store.Conn c = store.conns.get(string(q, "request_id"));
        String partner = string(q, "partner_id");
        if (c == null || !c.has(me) || !c.other(me).equals(partner)) {
            return status(0, "This chat does not exist");
        }
        if (chatStatus(c, me).get("status").getAsInt() != 0) {
            return status(0, "You cannot chat with this user right now");
        }
        c.chatStarted = true;
        c.hiddenFor.clear();
        c.lastActivity = now();
        return status(1, "Notification sent");
    }

    // ---- ratings ----

    private static JsonObject addRating(String me, JsonObject q) {
        String other = string(q, "user_id");
        if (other == null || other.equals(me) || !store.users.containsKey(other) || deleted(other)) {
            return status(0, "This profile does not exist");
        }
        int rating = integer(q, "rating", 0);
        if (rating < 1 || rating > 5) {
            return status(0, "Please give 1 to 5 stars");
        }
        JsonObject r = new JsonObject();
        r.addProperty("rating", rating);
        r.addProperty("title", string(q, "title") == null ? "" : string(q, "title"));
        r.addProperty("review", string(q, "review") == null ? "" : string(q, "review"));
        store.ratings.put(me + "|" + other, r);
        return status(1, "Thank you for your review");
    }

    // ---- helpers ----

    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(string(body, "message"));
            this.code = code;
            this.body = body;
        }
    }

    private static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject reply(int status, String message, JsonElement data) {
        JsonObject o = status(status, message);
        o.add("data", data);
        return o;
    }

    private static JsonArray page(List<JsonObject> list, int page) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            a.add(list.get(i));
        }
        return a;
    }

    private static int page(String segment) {
        try {
            return Math.max(1, Integer.parseInt(segment));
        } catch (NumberFormatException e) {
            throw new Fail(404, status(0, "Unknown page " + segment));
        }
    }

    private static String emailOwner(String email, String except) {
        for (JsonObject u : store.users.values()) {
            if (!bool(u, "deleted") && !string(u, "_id").equals(except) && email.trim().equalsIgnoreCase(string(u, "email"))) {
                return string(u, "_id");
            }
        }
        return null;
    }

    /** Why user self may not take this e-mail address, or null when it may. */
    private static String emailRefusal(String email, String self) {
        if (!validEmail(email)) {
            return "Please enter a valid e-mail address";
        }
        return emailOwner(email, self) != null ? "This email already belongs to another account" : null;
    }

    private static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
    }

    private static String string(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static int integer(JsonObject o, String k, int def) {
        return (int) number(o, k, def);
    }

    private static long number(JsonObject o, String k) {
        return number(o, k, 0);
    }

    private static long number(JsonObject o, String k, long def) {
        String s = string(o, k);
        try {
            return s == null ? def : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean bool(JsonObject o, String k) {
        String s = string(o, k);
        return "true".equals(s) || "1".equals(s);
    }

    private static JsonArray array(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Strings of an array; language entries count by their lang_name. */
    private static Set<String> strings(JsonArray a) {
        Set<String> s = new HashSet<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                s.add(string(e.getAsJsonObject(), "lang_name"));
            } else if (e.isJsonPrimitive()) {
                s.add(e.getAsString());
            }
        }
        return s;
    }

    private static JsonObject json(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? null : new JsonParser().parse(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            throw new Fail(400, status(0, "The request is not valid JSON"));
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
