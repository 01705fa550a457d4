/*
 * Stand-in for the seller backend, which can't be had here: an HTTP server on loopback with an
 * in-memory store. It serves the endpoints that the app calls and does their work from the
 * requests; it starts empty and holds only what a run or a test puts in, through the app or through
 * the platform-side calls of its Store (as buyers, suppliers and the platform would).
 * Requests that the app sends with the "imt" header go to port 16501 or 17501 (ApiClient picks one
 * by the last character of the base URL): the server listens there too.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SellerBackend {

    /** A handler answers with the payload of a successful response, or throws a Refusal. */
    public interface Handler {
        Object handle(Request request) throws Refusal;
    }

    /** A refused request: the envelope carries this status code and message. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refusal(String msg) {
            this(1, msg);
        }
    }

    /** What a handler reads: query and form fields, a JSON body, an uploaded file, the caller. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public JsonElement json;
        public byte[] file;
        public String fileName;
        public Store.Account account;
        public String token;
        final Store store;

        Request(String path, Store store) {
            this.path = path;
            this.store = store;
        }

        public String str(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) {
                    value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return value;
        }

        public String need(String name) throws Refusal {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refusal("缺少参数 " + name);
            }
            return value.trim();
        }

        public int integer(String name, int fallback) {
            String value = str(name);
            try {
                return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public double number(String name, double fallback) {
            String value = str(name);
            try {
                return value == null || value.isEmpty() ? fallback : Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public Store.Shop shop() {
            return store.shops.get(account.shopId);
        }
    }

    public static final int SUCCESS = 0;
    public static final int UNAUTHORIZED = 401;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> anonymous = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private final int port;

    public SellerBackend(int port) {
        this.port = port;
        LoginRoutes.register(this);
        // Pictures: the upload is kept and served back under /files/, its address the payload.
        Handler upload = request -> {
            if (request.file == null) {
                throw new Refusal("请选择图片");
            }
            String name = store.files.size() + 1 + "-" + request.fileName;
            store.files.put(name, request.file);
            return url() + "/files/" + name;
        };
        route("/seller/m/pic/upload", upload);
        route("/seller/m/picture/upload", upload);
        HomeRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        MineRoutes.register(this);
        ShopRoutes.register(this);
        ImRoutes.register(this);
        DataRoutes.register(this);
        CustomerRoutes.register(this);
    }

    /** Registers a handler for a path that needs a logged-in caller (the "token" header). */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a handler for a path that anyone may call. */
    public void open(String path, Handler handler) {
        routes.put(path, handler);
        anonymous.add(path);
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public int port() {
        return port;
    }

    /** Listens on the port and on the "imt" port that ApiClient rewrites to for this port. */
    public SellerBackend start() throws IOException {
        listen(port);
        listen(String.valueOf(port).endsWith("4") ? 16501 : 17501);
        return this;
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    private void listen(int at) throws IOException {
        if (!servers.isEmpty() && at != port) {
            try {
                HttpServer im = HttpServer.create(new InetSocketAddress("127.0.0.1", at), 0);
                im.createContext("/", this::serve);
                im.start();
                servers.add(im);
            } catch (java.net.BindException e) {
                // Another run here holds the "imt" port: this run serves the main port alone.
                System.err.println("backend: port " + at + " is taken; " + e.getMessage());
            }
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", at), 0);
        server.createContext("/", this::serve);
        server.start();
        servers.add(server);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                byte[] body = store.files.get(path.substring("/files/".length()));
                send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
                return;
            }
            Request request = new Request(path, store);
            request.token = exchange.getRequestHeaders().getFirst("token");
            parse(exchange, request);
            Handler handler = routes.get(path);
            Map<String, Object> envelope = new LinkedHashMap<>();
            if (handler == null) {
                send(exchange, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            synchronized (store) {
                try {
                    if (!anonymous.contains(path)) {
                        request.account = store.accountByToken(request.token);
                        if (request.account == null) {
                            throw new Refusal(UNAUTHORIZED, "登录已过期，请重新登录");
                        }
                    }
                    Object data = handler.handle(request);
                    envelope.put("statusCode", SUCCESS);
                    envelope.put("msg", "操作成功");
                    envelope.put("data", data);
                } catch (Refusal refusal) {
                    envelope.put("statusCode", refusal.code);
                    envelope.put("msg", refusal.getMessage());
                    envelope.put("data", null);
                }
            }
            send(exchange, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void parse(HttpExchange exchange, Request request) throws IOException {
        fields(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("application/json")) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
    }

    private static void fields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /** Reads the parts of a multipart body: a part with a file name is the upload, others fields. */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                request.fileName = fileName;
                request.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                request.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        String key = " " + name + "=\"";
        int at = head.indexOf(key);
        if (at < 0) {
            key = ";" + name + "=\"";
            at = head.indexOf(key);
        }
        return at < 0 ? null : head.substring(at + key.length(), head.indexOf('"', at + key.length()));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A page of a list as the app's paged beans (BaseDataInfo) read it: pageNum, total, isLastPage
     * and the page's rows under "list"; a bean that names its rows otherwise renames the key.
     */
    public static Map<String, Object> page(List<?> all, Request request) {
        int pageNum = Math.max(1, request.integer("pageNum", request.integer("page", 1)));
        int pageSize = Math.max(1, request.integer("pageSize", request.integer("size", 10)));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("isLastPage", to >= all.size());
        page.put("list", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    public JsonObject toJson(Object value) {
        return gson.toJsonTree(value).getAsJsonObject();
    }
}
