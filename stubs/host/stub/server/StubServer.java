package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, on loopback port 8093 (Constant.PROXY_SERVER_URL1/2 point here).
 * It answers the address check at /url/1 and /url/2, the API under /api/ (launch config, posts by
 * resource type, videos, the report, publishing and feedback) and pictures under /static/, from
 * stubs/data. Pages wrap around the data, so every page holds `size` items. What the app sends
 * (published posts, feedback, every API call) is kept in memory.
 */
public class StubServer {
    public static final int PORT = 8093;
    public static final String BASE = "http://localhost:" + PORT;
    /** Where the pictures of stubs/data/static are served; the data file names them relative to it. */
    private static final String STATIC = BASE + "/static/";
    private static final Path DATA = Paths.get("stubs", "data");
    private static StubServer running;

    private final HttpServer http;
    public final JsonObject config;
    private final Map<Long, JsonObject> users = new HashMap<>();
    private final List<JsonObject> circles = new ArrayList<>();
    private final JsonArray videos;
    /** Each API call, as "path param=value&...", in the order received. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<String> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Milliseconds each answer to video/list waits, so that a test can have the videos arrive late. */
    public volatile long videoDelay;

    private StubServer() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        config = data.getAsJsonObject("config");
        config.addProperty("staticUrl", STATIC);
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            u.addProperty("face", STATIC + u.get("face").getAsString());
            users.put(u.get("userId").getAsLong(), u);
        }
        for (JsonElement circle : data.getAsJsonArray("circles")) {
            circles.add(circle.getAsJsonObject());
        }
        videos = data.getAsJsonArray("videos");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/url/", ex -> reply(ex, 200, addressCheck()));
        http.createContext("/api/", this::api);
        http.createContext("/static/", this::file);
        http.start();
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        return running;
    }

    /** Stops the server, if it runs. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    private String addressCheck() {
        JsonObject o = new JsonObject();
        o.addProperty("pact_url", BASE);
        o.addProperty("domain_url", "/api/");
        return o.toString();
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        calls.add(path + " " + body);
        Map<String, String> p = form(body);
        JsonElement data;
        switch (path) {
            case "app/load":
                data = config;
                break;
            case "circle/list":
                data = circleList(num(p, "page"), num(p, "size"), num(p, "userId"), num(p, "resourceType"));
                break;
            case "video/list":
                try {
                    Thread.sleep(videoDelay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                data = page(videoList(), num(p, "page"), num(p, "size"));
                break;
            case "circle/publish":
                data = publish(p);
                break;
            case "feedback":
                feedbacks.add(p.get("content"));
                data = new JsonObject();
                break;
            case "home/data":
                data = new JsonObject();
                break;
            default:
                reply(ex, 404, "not found");
                return;
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", 1000);
        result.addProperty("msg", "");
        result.add("data", data);
        reply(ex, 200, result.toString());
    }

    private JsonArray circleList(int page, int size, int userId, int resourceType) {
        JsonArray list = new JsonArray();
        synchronized (circles) {
            for (JsonObject c : circles) {
                if (c.get("resourceType").getAsInt() == resourceType && (userId == 0 || c.get("userId").getAsInt() == userId)) {
                    list.add(respone(c));
                }
            }
        }
        return page(list, page, size);
    }

    /** A post in the shape of the app's CircleListRespone; one without a url (text only) has no resource. */
    private JsonObject respone(JsonObject c) {
        JsonObject circleVo = c.deepCopy();
        circleVo.remove("url");
        JsonArray resources = new JsonArray();
        if (c.has("url")) {
            JsonObject resource = new JsonObject();
            String url = c.get("url").getAsString();
            resource.addProperty("url", url.isEmpty() || url.contains("/") ? url : STATIC + url);
            resources.add(resource);
        }
        JsonObject r = new JsonObject();
        r.add("userVo", c.has("userVo") ? c.get("userVo") : users.get(c.get("userId").getAsLong()));
        r.add("circleVo", circleVo);
        if (c.has("topicName")) {
            JsonObject topic = new JsonObject();
            topic.add("topicName", c.get("topicName"));
            r.add("topicVo", topic);
        }
        r.add("circleResourceVos", resources);
        return r;
    }

    private JsonArray videoList() {
        JsonArray list = new JsonArray();
        for (JsonElement v : videos) {
            JsonObject videoVo = new JsonObject();
            for (String key : new String[]{"imageUrl", "videoUrl"}) {
                videoVo.addProperty(key, STATIC + v.getAsJsonObject().get(key).getAsString());
            }
            JsonObject r = new JsonObject();
            r.add("videoVo", videoVo);
            list.add(r);
        }
        return list;
    }

    /** Page `page` (from 1) of `size` items, wrapping around the list. */
    private static JsonArray page(JsonArray list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = 0; list.size() > 0 && i < size; i++) {
            out.add(list.get((int) (((long) (page - 1) * size + i) % list.size())));
        }
        return out;
    }

    /** Adds a post, newest first, by the user the app names. */
    private JsonObject publish(Map<String, String> p) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", num(p, "userId"));
        user.addProperty("nick", p.get("nick"));
        user.addProperty("face", p.get("face"));
        user.addProperty("sex", num(p, "sex"));
        JsonObject c = new JsonObject();
        synchronized (circles) {
            long id = 1;
            for (JsonObject other : circles) {
                id = Math.max(id, other.get("id").getAsLong() + 1);
            }
            c.addProperty("id", id);
            c.addProperty("userId", num(p, "userId"));
            c.addProperty("resourceType", 1);
            c.addProperty("content", p.get("content"));
            c.addProperty("likes", 0);
            c.addProperty("comments", 0);
            c.addProperty("createTime", System.currentTimeMillis());
            if (!p.getOrDefault("imgUrl", "").isEmpty()) {
                c.addProperty("url", p.get("imgUrl"));
            }
            if (!p.getOrDefault("topicName", "").isEmpty()) {
                c.addProperty("topicName", p.get("topicName"));
            }
            c.add("userVo", user);
            circles.add(0, c);
        }
        return c;
    }

    private void file(HttpExchange ex) throws IOException {
        Path file = DATA.resolve("static").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            reply(ex, 404, "not found");
            return;
        }
        send(ex, 200, "image/png", Files.readAllBytes(file));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.getOrDefault(key, "0"));
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
