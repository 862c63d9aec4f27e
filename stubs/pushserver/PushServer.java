/*
 * Stand-in for the maker's push server that oms.mmc.push.data.HttpPostData posts to. It runs on
 * 127.0.0.1, keeps the notices given to it per pluginId, and answers the form POST (secretKey =
 * md5(action + salt), data = Base64 JSON, action): AndroidNotice_addPush registers {pluginId, mobileid},
 * AndroidNotice_getNotice returns the newest notice of the plugin, AndroidNotice_tjClick counts a click
 * on notice {id}. It also serves files put under /files/ (apps that download notices point at). The
 * setting "bazi.push.url" (a Java system property) points the app at getPushUrl().
 * Run alone: java stubs/pushserver/PushServer.java [port] [pluginId notice.json [file.apk]]
 */
package pushserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushServer {
    private static final String SALT = "PUSH_SECRET_SALT";
    private final HttpServer server;
    private final Map<String, String> notices = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> clicks = new ConcurrentHashMap<>();
    private final Map<String, Path> files = new ConcurrentHashMap<>();

    public PushServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/androidPush.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                api(exchange);
            }
        });
        server.createContext("/files/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                file(exchange);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getPushUrl() {
        return base() + "/api/androidPush.php";
    }

    /** Keeps a notice (the JSON the app reads: packageName, versionCode, title, action, actioncontent, alert, sound, id, sendtime). */
    public void putNotice(String pluginId, String noticeJson) {
        notices.put(pluginId, noticeJson);
    }

    /** Serves the file at getFileUrl(name). */
    public String putFile(String name, Path path) {
        files.put(name, path);
        return base() + "/files/" + name;
    }

    public Set<String> getDevices(String pluginId) {
        return devices.getOrDefault(pluginId, Set.of());
    }

    public int getClicks(int noticeId) {
        return clicks.getOrDefault(noticeId, 0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void api(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String action = form.getOrDefault("action", "");
        if (!md5(action + SALT).equals(form.get("secretKey")) || !form.containsKey("data")) {
            send(exchange, 403, "{\"status\":0}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String data = new String(Base64.getDecoder().decode(form.get("data")), StandardCharsets.UTF_8);
        String pluginId = field(data, "pluginId"), mobileId = field(data, "mobileid");
        String answer = "{\"status\":0}";
        if (pluginId != null && mobileId != null) {
            if (action.equals("AndroidNotice_addPush")) {
                devices.putIfAbsent(pluginId, ConcurrentHashMap.<String>newKeySet());
                devices.get(pluginId).add(mobileId);
                answer = "{\"status\":1}";
            } else if (action.equals("AndroidNotice_getNotice") && notices.containsKey(pluginId)) {
                answer = "{\"status\":1,\"content\":\"" + notices.get(pluginId).replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\"}";
            } else if (action.equals("AndroidNotice_tjClick") && field(data, "id") != null) {
                Integer id = Integer.valueOf(field(data, "id"));
                clicks.put(id, getClicks(id) + 1);
                answer = "{\"status\":1}";
            }
        }
        send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        Path path = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (path == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        byte[] body = Files.readAllBytes(path);
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Math.min(body.length, Integer.parseInt(range.substring(6, range.length() - 1)));
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            send(exchange, 206, java.util.Arrays.copyOfRange(body, from, body.length));
        } else {
            send(exchange, 200, body);
        }
    }

    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))").matcher(json);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    public static void main(String[] args) throws IOException {
        PushServer server = new PushServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 2) server.putNotice(args[1], Files.readString(Paths.get(args[2])));
        if (args.length > 3) System.out.println(server.putFile(Paths.get(args[3]).getFileName().toString(), Paths.get(args[3])));
        server.start();
        System.out.println(server.getPushUrl());
    }
}
