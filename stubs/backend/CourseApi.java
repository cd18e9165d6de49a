// Stand-in for the course backend (not reachable here): the endpoints, answered by path from data.json plus in-memory sessions and favourites.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every reply is the envelope the app reads: {"state":1,"data":...} or {"state":0,"code":N,"msg":"..."}.
 * Field names follow the app's pojo classes (CoursePo, CourseCategoryPo, CourseChapterPo, CourseItemPo,
 * LivePo) and the UserPo field list read by Preference.putUserPo.
 */
final class CourseApi {

    static final int CODE_BAD_PARAM = 400;
    static final int CODE_NOT_LOGGED_IN = 401;
    static final int CODE_NOT_PURCHASED = 403;
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_BAD_LOGIN = 1002;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject data;
    /** token -> user entry of data.json */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** userId -> favourite course ids, seeded from data.json and changed by v1/206 */
    private final Map<Long, Set<Long>> favourites = new ConcurrentHashMap<>();

    /** A business failure: answered as state 0 with this code and message. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    CourseApi(JsonObject data) {
        this.data = data;
        for (JsonElement u : data.getAsJsonArray("users")) {
            Set<Long> ids = ConcurrentHashMap.newKeySet();
            for (JsonElement id : u.getAsJsonObject().getAsJsonArray("favourites")) {
                ids.add(id.getAsLong());
            }
            favourites.put(u.getAsJsonObject().get("userId").getAsLong(), ids);
        }
    }

    /** Returns the reply body, or null when no endpoint has this path. */
    String handle(String path, Map<String, String> p) {
        JsonElement result;
        try {
            switch (path) {
                case "v1/201": result = categories(); break;
                case "v1/200": result = courseList(p); break;
                case "v2/214": result = courseJson(course(longParam(p, "courseId")), optionalUser(p)); break;
                case "v2/203": result = chapters(p); break;
                case "v2/215": result = playAddress(p); break;
                case "v1/205": result = collected(p); break;
                case "v1/206": result = toggleFavourite(p); break;
                case "v1/210": result = myCourses(p); break;
                case "v1/305": result = lives(p, 0); break;
                case "v1/300": result = lives(p, liveTypeParam(p)); break;
                case "v1/303": result = liveJson(live(longParam(p, "liveId")), optionalUser(p), System.currentTimeMillis()); break;
                case "v1/102": result = login(p); break;
                case "v1/901": result = hotKeywords(p); break;
                case "v1/905":
                case "v1/907": result = search(p); break;
                default: return null;
            }
        } catch (Failure f) {
            JsonObject fail = new JsonObject();
            fail.addProperty("state", 0);
            fail.addProperty("code", f.code);
            fail.addProperty("msg", f.getMessage());
            return GSON.toJson(fail);
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("state", 1);
        ok.add("data", result);
        return GSON.toJson(ok);
    }

    // ---- categories and courses ----

    private JsonArray categories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.get("pre_type_id").getAsLong() == 0) {
                JsonArray children = new JsonArray();
                for (JsonElement child : data.getAsJsonArray("categories")) {
                    if (child.getAsJsonObject().get("pre_type_id").getAsLong() == c.get("id").getAsLong()) {
                        children.add(child.getAsJsonObject().deepCopy());
                    }
                }
                c.add("childCourseCategoryList", children);
            }
            out.add(c);
        }
        return out;
    }

    private JsonArray courseList(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        List<JsonObject> found = new ArrayList<>();
        JsonObject user = optionalUser(p);
        switch (type) {
            case "recommended":
            case "boutique":
            case "famous":
                for (JsonObject c : courses()) {
                    if (c.get(type).getAsBoolean()) found.add(c);
                }
                break;
            case "parentCategory": {
                long parent = longParam(p, "parentCategoryId");
                for (JsonObject c : courses()) {
                    long cat = c.get("categoryId").getAsLong();
                    if (cat == parent || parentOf(cat) == parent) found.add(c);
                }
                break;
            }
            case "marked": {
                user = requiredUser(p);
                Set<Long> ids = favouritesOf(user);
                for (JsonObject c : courses()) {
                    if (ids.contains(c.get("id").getAsLong())) found.add(c);
                }
                break;
            }
            default:
                throw new Failure(CODE_BAD_PARAM, "未知的课程列表类型: " + type);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : page(found, p)) out.add(courseJson(c, user));
        return out;
    }

    private JsonArray myCourses(Map<String, String> p) {
        JsonObject user = requiredUser(p);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("courses")) mine.add(e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (JsonObject entry : page(mine, p)) {
            JsonObject c = courseJson(course(entry.get("courseId").getAsLong()), user);
            c.addProperty("schedule", entry.get("schedule").getAsInt());
            out.add(c);
        }
        return out;
    }

    private JsonArray search(Map<String, String> p) {
        String key = p.getOrDefault("key", "").trim().toUpperCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject c : courses()) {
                String title = c.get("title").getAsString().toUpperCase(Locale.ROOT);
                if (title.contains(key) || c.get("py").getAsString().contains(key)) found.add(c);
            }
        }
        JsonObject user = optionalUser(p);
        JsonArray out = new JsonArray();
        for (JsonObject c : page(found, p)) out.add(courseJson(c, user));
        return out;
    }

    private JsonArray hotKeywords(Map<String, String> p) {
        List<JsonElement> words = new ArrayList<>();
        for (JsonElement w : data.getAsJsonArray("hotKeywords")) words.add(w);
        int size = intParam(p, "pageSize", 10);
        JsonArray out = new JsonArray();
        for (int i = 0; i < words.size() && i < size; i++) out.add(words.get(i));
        return out;
    }

    /** CoursePo fields; isPurchased and isTryPlay depend on the user and the first chapter. */
    private JsonObject courseJson(JsonObject c, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "title", "intro", "coverL", "price", "niceCount", "teacherId", "teacherName", "clickNum"}) {
            out.add(f, c.get(f));
        }
        out.addProperty("isPurchased", purchased(c, user) ? 1 : 0);
        JsonArray chapters = c.getAsJsonArray("chapters");
        out.addProperty("isTryPlay", chapters.size() > 0 ? chapters.get(0).getAsJsonObject().get("isTryPlay").getAsInt() : 0);
        return out;
    }

    // ---- chapters, play address, favourites ----

    private JsonArray chapters(Map<String, String> p) {
        JsonObject c = course(longParam(p, "courseId"));
        JsonObject user = optionalUser(p);
        boolean bought = purchased(c, user);
        int marked = user != null && favouritesOf(user).contains(c.get("id").getAsLong()) ? 1 : 0;
        JsonArray out = new JsonArray();
        int index = 1;
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("itemId", ch.get("itemId"));
            o.addProperty("index", index++);
            o.add("title", ch.get("title"));
            o.addProperty("type", "1");
            o.add("length", ch.get("length"));
            o.add("isTryPlay", ch.get("isTryPlay"));
            o.addProperty("isPurchased", bought ? 1 : 0);
            o.addProperty("isMark", marked);
            o.addProperty("isCollected", marked);
            o.addProperty("lastTime", 0);
            if (bought || ch.get("isTryPlay").getAsInt() == 1) {
                for (String q : new String[]{"s", "h", "g"}) o.addProperty("url_" + q, mediaUrl(ch, q));
            }
            out.add(o);
        }
        return out;
    }

    /** CourseItemPo for one chapter: urlAddr is the address to play in the asked quality. */
    private JsonObject playAddress(Map<String, String> p) {
        long itemId = longParam(p, "courseItemId");
        String quality = p.getOrDefault("urlType", "h");
        if (!quality.equals("s") && !quality.equals("g")) quality = "h"; // like CourseUrlUtils: unknown means h
        JsonObject user = optionalUser(p);
        for (JsonObject c : courses()) {
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                if (ch.get("itemId").getAsLong() != itemId) continue;
                boolean bought = purchased(c, user);
                if (!bought && ch.get("isTryPlay").getAsInt() != 1) {
                    throw new Failure(CODE_NOT_PURCHASED, "请登录购买当前课程");
                }
                JsonObject o = new JsonObject();
                o.addProperty("urlAddr", mediaUrl(ch, quality));
                o.addProperty("titlesUrl", mediaUrl(ch, quality));
                o.addProperty("lastTime", 0);
                o.addProperty("isPurchased", bought ? 1 : 0);
                return o;
            }
        }
        throw new Failure(CODE_NOT_FOUND, "章节不存在");
    }

    private static String mediaUrl(JsonObject chapter, String quality) {
        return chapter.get("media").getAsString() + "-" + quality + ".mp4";
    }

    /** v1/205: read as a CourseChapterPo, isCollected 1 or 0. */
    private JsonObject collected(Map<String, String> p) {
        JsonObject user = requiredUser(p);
        String type = p.getOrDefault("type", "course");
        if (!type.equals("course")) throw new Failure(CODE_BAD_PARAM, "不支持的收藏类型: " + type);
        JsonObject c = course(longParam(p, "id"));
        int state = favouritesOf(user).contains(c.get("id").getAsLong()) ? 1 : 0;
        JsonObject o = new JsonObject();
        o.addProperty("isCollected", state);
        o.addProperty("isMark", state);
        return o;
    }

    /** v1/206: toggles; read as a CourseChapterPo, isMark is the new state. */
    private JsonObject toggleFavourite(Map<String, String> p) {
        JsonObject user = requiredUser(p);
        long id = course(longParam(p, "courseId")).get("id").getAsLong();
        Set<Long> ids = favouritesOf(user);
        int state;
        synchronized (ids) {
            state = ids.remove(id) ? 0 : 1;
            if (state == 1) ids.add(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isMark", state);
        o.addProperty("isCollected", state);
        return o;
    }

    // ---- lives ----

    private static int liveTypeParam(Map<String, String> p) {
        int type = intParam(p, "type", 0);
        if (type < 0 || type > 3) throw new Failure(CODE_BAD_PARAM, "未知的直播类型: " + type);
        return type;
    }

    /** type 0 = all, else LivePo.TYPE_LIVING 1 / TYPE_FORECAST 2 / TYPE_LIVED 3. */
    private JsonArray lives(Map<String, String> p, int type) {
        long now = System.currentTimeMillis();
        JsonObject user = optionalUser(p);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("lives")) {
            JsonObject live = liveJson(e.getAsJsonObject(), user, now);
            if (type == 0 || live.get("liveType").getAsInt() == type) found.add(live);
        }
        JsonArray out = new JsonArray();
        for (JsonObject live : page(found, p)) out.add(live);
        return out;
    }

    /** LivePo fields; times in epoch milliseconds, computed from now. */
    private JsonObject liveJson(JsonObject l, JsonObject user, long now) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "title", "teacherId", "teacherName", "teacherPhoto", "cover", "intro",
                "price", "articleId", "watchNumber", "liveUrl", "reviewUrl"}) {
            out.add(f, l.get(f));
        }
        long start = now + l.get("startInMinutes").getAsLong() * 60_000L;
        long end = start + l.get("durationMinutes").getAsLong() * 60_000L;
        int type = now < start ? 2 : now > end ? 3 : 1;
        boolean paid = l.get("price").getAsDouble() == 0 || isVip(user)
                || (user != null && ownsCourse(user, l.get("articleId").getAsLong()));
        out.addProperty("startTime", start);
        out.addProperty("endTime", end);
        out.addProperty("liveType", type);
        out.addProperty("state", type == 1 ? "直播中" : type == 2 ? "直播预告" : "直播结束");
        out.addProperty("isPurchased", paid ? 1 : 0);
        out.addProperty("canWatch", paid && type != 2);
        return out;
    }

    // ---- login ----

    private JsonObject login(Map<String, String> p) {
        String account = p.getOrDefault("account", "").trim();
        String password = p.getOrDefault("password", "").trim();
        if (account.isEmpty() || password.isEmpty()) throw new Failure(CODE_BAD_PARAM, "请输入账号和密码");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("phone").getAsString().equals(account)
                    && sha(u.get("password").getAsString()).equalsIgnoreCase(password)) {
                byte[] raw = new byte[16];
                RANDOM.nextBytes(raw);
                String token = hex(raw);
                sessions.put(token, u);
                JsonObject out = new JsonObject();
                out.add("userId", u.get("userId"));
                out.addProperty("token", token);
                out.add("phone", u.get("phone"));
                // Kept empty: a reply never carries the user's password.
                out.addProperty("password", "");
                for (String f : new String[]{"nickname", "intro", "smallPhoto", "isOtherLogin", "sex", "region", "vip"}) {
                    out.add(f, u.get(f));
                }
                return out;
            }
        }
        throw new Failure(CODE_BAD_LOGIN, "账号或密码错误");
    }

    /** Like utils/ShaUtils.Sha: upper-case hex SHA-1 of the UTF-8 bytes. */
    static String sha(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))).toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    // ---- helpers ----

    /** The token's user; an empty token means anonymous, an unknown one too (the token is optional here). */
    private JsonObject optionalUser(Map<String, String> p) {
        String token = p.getOrDefault("token", "");
        return token.isEmpty() ? null : sessions.get(token);
    }

    private JsonObject requiredUser(Map<String, String> p) {
        String token = p.getOrDefault("token", "");
        if (token.isEmpty()) throw new Failure(CODE_NOT_LOGGED_IN, "请先登录");
        JsonObject user = sessions.get(token);
        if (user == null) throw new Failure(CODE_NOT_LOGGED_IN, "登录已失效，请重新登录");
        return user;
    }

    private Set<Long> favouritesOf(JsonObject user) {
        return favourites.get(user.get("userId").getAsLong());
    }

    private static boolean isVip(JsonObject user) {
        return user != null && user.get("vip").getAsInt() != 0;
    }

    private static boolean ownsCourse(JsonObject user, long courseId) {
        for (JsonElement e : user.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("courseId").getAsLong() == courseId) return true;
        }
        return false;
    }

    /** Free courses, VIPs and the user's own courses count as purchased. */
    private static boolean purchased(JsonObject course, JsonObject user) {
        return course.get("price").getAsDouble() == 0 || isVip(user)
                || (user != null && ownsCourse(user, course.get("id").getAsLong()));
    }

    private List<JsonObject> courses() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("courses")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject course(long id) {
        for (JsonObject c : courses()) {
            if (c.get("id").getAsLong() == id) return c;
        }
        throw new Failure(CODE_NOT_FOUND, "课程不存在");
    }

    private JsonObject live(long id) {
        for (JsonElement e : data.getAsJsonArray("lives")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Failure(CODE_NOT_FOUND, "直播不存在");
    }

    private long parentOf(long categoryId) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == categoryId) return c.get("pre_type_id").getAsLong();
        }
        return -1;
    }

    /** 1-based pageNum, pageSize default 10. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int num = Math.max(1, intParam(p, "pageNum", 1));
        int size = intParam(p, "pageSize", 10);
        if (size < 1) size = 10;
        long from = (long) (num - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static long longParam(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) throw new Failure(CODE_BAD_PARAM, "缺少参数 " + name);
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Failure(CODE_BAD_PARAM, "参数 " + name + " 不是数字");
        }
    }

    private static int intParam(Map<String, String> p, String name, int dflt) {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Failure(CODE_BAD_PARAM, "参数 " + name + " 不是数字");
        }
    }
}
