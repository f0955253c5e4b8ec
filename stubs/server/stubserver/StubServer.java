// Stand-in for the app's backend server, which can't be had: a small HTTPS server on this machine
// that answers the app's paths in its BaseResponse envelope from an in-memory store seeded from
// stubs/server/seed/*.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** Answers one path; what it returns becomes the envelope's data. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /** A refused request: the envelope says success=false with this text. */
    public static final class ApiError extends Exception {
        public ApiError(String message) {
            super(message);
        }
    }

    /** An uploaded file part: its field name, file name and bytes. */
    public static final class Upload {
        public final String field;
        public final String name;
        public final byte[] bytes;

        Upload(String field, String name, byte[] bytes) {
            this.field = field;
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One request: its form, multipart and query fields, uploaded files, headers and host. */
    public static final class Call {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        public final String host;
        private final HttpExchange exchange;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            readParams(this);
            this.host = "https://" + exchange.getRequestHeaders().getFirst("Host").replace(":443", "");
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The address this server serves the named picture at (a placeholder, or an upload as sent). */
        public String pictureUrl(String name) {
            return host + "/images/" + name + ".png";
        }

        /** The address of the named placeholder picture drawn as a GIF. */
        public String gifUrl(String name) {
            return host + "/images/" + name + ".gif";
        }

        /** The address of a QR code picture of the link. */
        public String qrCodeUrl(String link) {
            return host + "/images/qr.png?text=" + URLEncoder.encode(link, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private static StubServer running;

    public final Store store;
    /** The store as the routes found it once seeded. */
    private final JsonObject seeded;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpsServer server;

    private StubServer(Store store) {
        this.store = store;
        IndexRoutes.register(this);
        MarketRoutes.register(this);
        TreasureRoutes.register(this);
        ViolationRoutes.register(this);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        ForumRoutes.register(this);
        UserRoutes.register(this);
        ForumDetailRoutes.register(this);
        GalleryRoutes.register(this);
        VideoRoutes.register(this);
        ToolsRoutes.register(this);
        ArticleRoutes.register(this);
        ActivityRoutes.register(this);
        MyRoutes.register(this);
        seeded = store.data.deepCopy();
    }

    /** Puts the store back as it was seeded, undoing every write since. */
    public void reset() {
        synchronized (store) {
            for (String key : new ArrayList<>(store.data.keySet())) {
                store.data.remove(key);
            }
            for (Map.Entry<String, JsonElement> entry : seeded.deepCopy().entrySet()) {
                store.data.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Starts the server once for this JVM, on 127.0.0.1 and the port of system property stub.port
     * (443), with the key in stub.keystore (target/stub-server.p12, password changeit).
     */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            StubServer stub = new StubServer(Store.load());
            stub.listen(Integer.getInteger("stub.port", 443), System.getProperty("stub.keystore", "target/stub-server.p12"));
            running = stub;
        }
        return running;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void listen(int port, String keystore) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/images/qr.png")) {
                Map<String, String> query = new HashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), query);
                send(exchange, 200, "image/png", Store.qrCode(query.getOrDefault("text", "")));
                return;
            }
            if (path.startsWith("/images/") && (path.endsWith(".png") || path.endsWith(".gif"))) {
                String format = path.substring(path.length() - 3);
                byte[] picture = store.image(path.substring("/images/".length(), path.length() - 4), format);
                send(exchange, picture == null ? 404 : 200, "image/" + format, picture == null ? new byte[0] : picture);
                return;
            }
            if (path.startsWith("/images/enc/")) {
                String text = TreasureRoutes.encryptedImage(store, path.substring("/images/enc/".length()));
                send(exchange, text == null ? 404 : 200, "text/plain", text == null ? new byte[0] : text.getBytes(StandardCharsets.US_ASCII));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = route.handle(new Call(exchange));
                }
                envelope.addProperty("success", true);
                envelope.addProperty("message", "success");
                envelope.addProperty("subMsg", "");
                envelope.add("data", gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("success", false);
                envelope.addProperty("message", e.getMessage());
                envelope.addProperty("subMsg", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void readParams(Call call) throws IOException {
        HttpExchange exchange = call.exchange;
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), call);
        }
    }

    /** Text parts become params; file parts (with a filename) are listed in files with their bytes. */
    private static void parseMultipart(String body, String boundary, Call call) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                call.files.add(new Upload(name.group(1), file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
