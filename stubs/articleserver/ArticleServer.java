/*
 * Stand-in for the maker's article server that the reading room's professional tab asks
 * (mingpan.BooksLoadThread). It runs on 127.0.0.1 and serves, from its own data below, the article
 * list as the JSON [{id,title,url}] the app parses, and each article as a page at that url. The
 * setting "bazi.article.url" (a Java system property) points the app at getListUrl().
 * Run alone: java stubs/articleserver/ArticleServer.java [port]
 */
package articleserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ArticleServer {
    /** The list's path and query, as the app's own article URL has them. */
    public static final String LIST_PATH = "/wallpaper/admin_zx/wallpaper/newwap/data.php";
    public static final String LIST_QUERY = "softid=getarticle_ml&channel=sample_channel";

    private static final String[][] ARTICLES = {
            {"从月令看一个八字的强弱", "月令是提纲。日主得月令之气为得令，再看地支有无根、天干有无帮扶，三者合看定强弱。"},
            {"身弱财多怎么办", "身弱财多，财反成累。宜走印比之运，先扶起日主，再谈求财。"},
            {"伤官见官的几种情形", "伤官见官，为祸百端。但有印星制伤，或财星通关，便可化解。"},
            {"食神制杀与印星化杀", "七杀攻身，有食神制之则成威权，有印星化之则转为学问与贵人。"},
    };

    private final HttpServer server;

    public ArticleServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(LIST_PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                list(exchange);
            }
        });
        server.createContext("/article", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                article(exchange);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getListUrl() {
        return base() + LIST_PATH + "?" + LIST_QUERY;
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void list(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String query = exchange.getRequestURI().getQuery();
        if (query == null || !query.contains("softid=getarticle_ml")) {
            send(exchange, 404, "text/plain", "unknown softid");
            return;
        }
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < ARTICLES.length; i++) {
            if (i > 0) json.append(',');
            json.append("{\"id\":").append(i + 1)
                    .append(",\"title\":\"").append(escape(ARTICLES[i][0]))
                    .append("\",\"url\":\"").append(base()).append("/article?id=").append(i + 1).append("\"}");
        }
        send(exchange, 200, "application/json", json.append(']').toString());
    }

    private void article(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int id = -1;
        if (query != null && query.startsWith("id=")) {
            try {
                id = Integer.parseInt(query.substring(3));
            } catch (NumberFormatException e) {
                id = -1;
            }
        }
        if (id < 1 || id > ARTICLES.length) {
            send(exchange, 404, "text/plain", "no such article");
            return;
        }
        String[] a = ARTICLES[id - 1];
        send(exchange, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + a[0] + "</title></head><body><h1>"
                + a[0] + "</h1><p>" + a[1] + "</p></body></html>");
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        ArticleServer server = new ArticleServer(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
        server.start();
        System.out.println("articles at " + server.getListUrl());
        System.out.println("point the app at it with -Dbazi.article.url=" + server.getListUrl());
    }
}
