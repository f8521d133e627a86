// Stand-in for the shop's server, which can't be had: a small HTTP server (JDK httpserver, gson)
// that answers the app's requests from the JSON data file stubs/data/shop.json, in the envelope
// api.ResponseModel reads (code, data, flag, msg). Each answer is computed from the data and the
// request by the routes that the *Routes classes register. Pictures are one placeholder image.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {
    private static final int SUCCESS = 200;

    /** One endpoint: returns the envelope's data, or throws Refusal for a failure code. */
    public interface Route {
        Object handle(Request request) throws Refusal;
    }

    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        private final JsonObject body;
        private final String token;
        private final ShopServer server;

        Request(ShopServer server, JsonObject body, String token) {
            this.server = server;
            this.body = body;
            this.token = token;
        }

        /** The body's value as text, or null when absent. */
        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int integer(String key, int fallback) {
            String s = str(key);
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
        }

        /** The user whose token came in the header, or a 401 refusal. */
        public JsonObject user() throws Refusal {
            JsonObject user = find(server.data.getAsJsonArray("users"), "token", token);
            if (user == null) {
                throw new Refusal(401, "请先登录");
            }
            return user;
        }

        /** The page (body's page and pageSize, 1 and 20 by default) of all, with its total. */
        public JsonObject page(JsonArray all) {
            int page = integer("page", 1);
            int pageSize = integer("pageSize", 20);
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
                rows.add(all.get(i));
            }
            JsonObject pageData = new JsonObject();
            pageData.addProperty("page", page);
            pageData.addProperty("pageSize", pageSize);
            pageData.addProperty("total", all.size());
            pageData.add("data", rows);
            return pageData;
        }
    }

    /** The first object of list whose key holds value, or null. */
    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] picture;

    private ShopServer(int port, String dataDir) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataDir, "shop.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        picture = Files.readAllBytes(Paths.get(dataDir, "placeholder.png"));
        GroupRoutes.register(this);
        MapRoutes.register(this);
        OrderRoutes.register(this);
        HomeRoutes.register(this);
        ClassRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the port given (0 for a free one), reading the data folder stubs/data. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port, "stubs/data");
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The picture path as a full url of this server: the app hands some paths straight to Glide. */
    String picUrl(JsonElement path) {
        return url() + path.getAsString();
    }

    /** The data file as loaded; routes read and change it in memory. */
    public JsonObject data() {
        return data;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("pic/")) {
            reply(exchange, 200, "image/png", picture);
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            reply(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            Request request = new Request(this, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                    exchange.getRequestHeaders().getFirst("token"));
            envelope.add("data", new Gson().toJsonTree(route.handle(request)));
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("flag", 1);
            envelope.addProperty("msg", "成功");
        } catch (Refusal refusal) {
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("flag", 0);
            envelope.addProperty("msg", refusal.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("flag", 0);
            envelope.addProperty("msg", "服务器错误");
        }
        reply(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the port given as the first argument (8090 by default) until killed. */
    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("shop server at " + server.url());
    }
}
