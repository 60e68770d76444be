package com.prilano.stub;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;

import javax.net.ssl.*;

/**
 * Stand-in for the library's web API, set as the JVM's HTTPS proxy: it answers each CONNECT
 * itself, over TLS with the certificate in stubs/tls.p12. get_X.json answers from list X of a JSON
 * data file (404 if none), "result" false when nothing is left. orderby
 * ib.field_bestsellers_value: most "sold" first; recommend: "recommend" items; none: highest
 * (newest) nid first. nid: that item. Images: placeholder.png.
 */
public class LibraryApi {

    public static ServerSocket start(String dataFile) throws Exception {
        JsonObject data = new Gson().fromJson(Files.readString(Path.of(dataFile)), JsonObject.class);
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(KeyStore.getInstance(new File("stubs/tls.p12"), password), password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!proxy.isClosed()) {
                try (Socket tunnel = proxy.accept()) {
                    readHead(tunnel);
                    tunnel.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
                    SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(tunnel, null, 0, true);
                    socket.setUseClientMode(false);
                    URI uri = URI.create(readHead(socket).split(" ")[1]);
                    String path = uri.getPath();
                    String list = path.replaceFirst(".*/get_(\\w+)\\.json$", "$1");
                    byte[] body = new byte[0];
                    if (path.startsWith("/images/")) {
                        body = Files.readAllBytes(Path.of("stubs/placeholder.png"));
                    } else if (data.has(list)) {
                        body = answer(data.getAsJsonArray(list), "&" + uri.getQuery() + "&").getBytes("UTF-8");
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 " + (body.length > 0 ? 200 : 404) + " -\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    out.write(body);
                    socket.close();
                } catch (Exception e) {
                    // the proxy is closed, or one connection broke
                }
            }
        }).start();
        return proxy;
    }

    /** Reads a request's head, and returns its first line. */
    private static String readHead(Socket socket) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        String first = reader.readLine();
        while (!reader.readLine().isEmpty()) {
        }
        return first;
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
