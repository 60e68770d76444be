package com.prilano.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the library's web API, reached as the JVM's HTTP proxy. get_X.json answers from
 * list X of a JSON data file (404 if none), "result" false when nothing is left. orderby
 * ib.field_bestsellers_value: most "sold" first; recommend: "recommend" items; none: highest
 * (newest) nid first. nid: that item. Images: placeholder.png.
 */
public class LibraryApi {

    public static HttpServer start(String dataFile) throws IOException {
        JsonObject data = new Gson().fromJson(Files.readString(Path.of(dataFile)), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String list = path.replaceFirst(".*/get_(\\w+)\\.json$", "$1");
            byte[] body = new byte[0];
            if (path.startsWith("/images/")) {
                body = Files.readAllBytes(Path.of("stubs/placeholder.png"));
            } else if (data.has(list)) {
                body = answer(data.getAsJsonArray(list), "&" + exchange.getRequestURI().getQuery() + "&").getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String answer(JsonArray items, String query) {
        List<JsonObject> output = new ArrayList<>();
        items.forEach(item -> output.add(item.getAsJsonObject()));
        output.removeIf(item -> query.contains("&nid=") && !query.contains("&nid=" + field(item, "nid") + "&"));
        if (query.contains("&orderby=ib.field_bestsellers_value&")) {
            output.sort(Comparator.comparing((JsonObject item) -> item.get("sold").getAsInt()).reversed());
        } else if (query.contains("&orderby=recommend&")) {
            output.removeIf(item -> !field(item, "recommend").equals("true"));
        } else {
            output.sort(Comparator.comparing((JsonObject item) -> field(item, "nid")).reversed());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", !output.isEmpty());
        answer.add("output", new Gson().toJsonTree(output));
        return answer.toString();
    }

    private static String field(JsonObject item, String name) {
        return item.has(name) ? item.get(name).getAsString() : "";
    }
}
