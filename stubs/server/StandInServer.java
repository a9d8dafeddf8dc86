// Stand-in for the app's servers (http://api.example and https://wallpapers.example), for use on
// this machine only. Plain JDK, one file: run it with `java stubs/server/StandInServer.java` from
// the repository root, or call StandInServer.start() from a test. It listens on 127.0.0.1:80
// (HTTP) and 127.0.0.1:443 (HTTPS, self-signed certificate in stubs/server/keystore.p12), and
// the JVM reaching it needs -Djdk.net.hosts.file=stubs/hosts plus
// -Djavax.net.ssl.trustStore=stubs/server/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit.
//
// POST /getmagicalvideostatus.php (form field `package`) lists the .png files in data/<package>/
// as {"status":1,"message":...,"data":{"posts":[{"file_name":<full URL>,"filesize":<bytes>}]}},
// or answers status 0 with no posts. Every other path serves the file under data/ (GET or POST),
// 404 when absent. Nothing is canned: the list is read from the files present.
//
// The system property standin.data names another data folder (default stubs/server/data).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    private static final String LIST_PATH = "/getmagicalvideostatus.php";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static boolean started;
    private static int bound; // servers this JVM opened; 0 when another instance already holds both ports

    public static void main(String[] args) throws Exception {
        start();
        System.out.println((bound == 0 ? "Ports in use, stand-in taken as already running: " : "Stand-in server listening on ")
                + "http://127.0.0.1:" + 80 + " and https://127.0.0.1:" + 443 + ", serving " + dataDir());
    }

    /** Starts both servers once per JVM. A port already bound counts as a server already running. */
    public static synchronized void start() {
        if (started) return;
        try {
            HttpHandler handler = StandInServer::handle;
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
                http.createContext("/", handler);
                http.setExecutor(Executors.newCachedThreadPool());
                http.start();
                bound++;
            } catch (BindException alreadyRunning) {
                // another instance holds the port
            }
            try {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                https.createContext("/", handler);
                https.setExecutor(Executors.newCachedThreadPool());
                https.start();
                bound++;
            } catch (BindException alreadyRunning) {
                // another instance holds the port
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath().normalize();
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/keystore.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (LIST_PATH.equals(path)) {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=utf-8",
                        listing(ex, form.getOrDefault("package", "")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path root = dataDir();
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) { // also stops ".." escapes
                send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The JSON answer for one package: its .png files, sorted by name, as full URLs. */
    private static String listing(HttpExchange ex, String pk) throws IOException {
        List<Path> images = new ArrayList<>();
        Path folder = dataDir().resolve(pk).normalize();
        if (pk.matches("[A-Za-z0-9_-]+") && Files.isDirectory(folder)) {
            try (Stream<Path> files = Files.list(folder)) {
                files.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().endsWith(".png"))
                        .sorted().forEach(images::add);
            }
        }
        if (images.isEmpty()) {
            return "{\"status\":0,\"message\":\"No posts found\",\"data\":{\"posts\":[]}}";
        }
        String scheme = ex instanceof HttpsExchange ? "https" : "http";
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "localhost";
        StringBuilder posts = new StringBuilder();
        for (Path image : images) {
            if (posts.length() > 0) posts.append(',');
            String url = scheme + "://" + host + "/" + pk + "/" + image.getFileName();
            posts.append("{\"file_name\":\"").append(json(url))
                    .append("\",\"filesize\":\"").append(Files.size(image)).append("\"}");
        }
        return "{\"status\":1,\"message\":\"Posts found\",\"data\":{\"posts\":[" + posts + "]}}";
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String json(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
