package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The backend stand-in: a small HTTP server on 127.0.0.1 (a free port) answering the app's POST
 * /ny/... paths with {code, message, result} JSON, code 200 on success. It keeps its state in a
 * Store; each area's paths live in their own class, registered here.
 */
public class Backend {
    private static Backend sShared;

    private final Store store = new Store();
    private final Map<String, Function<Call, JsonElement>> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public Backend() {
        AccountApi.register(this);
        FileApi.register(this);
        MineApi.register(this);
        FieldApi.register(this);
        GrainApi.register(this);
        BillApi.register(this);
        HomeApi.register(this);
        ServiceOrderApi.register(this);
        FoundApi.register(this);
        ShopApi.register(this);
        FarmerProductApi.register(this);
        ProductOrderApi.register(this);
        CouponApi.register(this);
        MessageApi.register(this);
    }

    /**
     * The one server of this JVM, started on first use; the app reads its address from the
     * system property farmer.host, which is set here before the app's first request.
     */
    public static synchronized Backend shared() {
        if (sShared == null) {
            sShared = new Backend().start();
            System.setProperty("farmer.host", sShared.url());
        }
        return sShared;
    }

    public void route(String path, Function<Call, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** A static page served at the path (GET), e.g. the agreements under /qn/. */
    public void page(String path, String html) {
        pages.put(path, html);
    }

    public Store store() {
        return store;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Backend start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] in = readAll(exchange.getRequestBody());
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.startsWith("/files/") && store.files.containsKey(path.substring(7))) {
                send(exchange, 200, "application/octet-stream", store.files.get(path.substring(7)));
            } else if (pages.containsKey(path)) {
                send(exchange, 200, "text/html; charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        JsonObject answer = new JsonObject();
        Function<Call, JsonElement> handler = routes.get(path);
        if (handler == null) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "接口不存在：" + path);
        } else {
            try {
                JsonElement result;
                synchronized (store) {
                    result = handler.apply(call(exchange, in));
                }
                answer.addProperty("code", 200);
                answer.addProperty("message", "成功");
                answer.add("result", result);
            } catch (Fail f) {
                answer.addProperty("code", f.code);
                answer.addProperty("message", f.getMessage());
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Call call(HttpExchange exchange, byte[] in) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String token = exchange.getRequestHeaders().getFirst("token");
        String account = exchange.getRequestHeaders().getFirst("account");
        if (type != null && type.startsWith("multipart/")) {
            Multipart part = Multipart.first(in, type);
            return new Call(store, new JsonObject(), token, account, part.fileName, part.bytes);
        }
        String text = new String(in, StandardCharsets.UTF_8).trim();
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        return new Call(store, body, token, account, null, null);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = new Backend().start();
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
