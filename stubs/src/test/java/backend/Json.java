/*
 * Gives the loopback test servers their shared pieces: serve starts an HttpServer whose one
 * context sends every request to a handler and writes the result as UTF-8 JSON, answering 500 with
 * the exception text when the handler throws a RuntimeException. obj, array, str and num build and
 * read Gson trees, query decodes the URL query, and km gives the haversine distance.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * What the two replacement servers (DriverBackend, MapWebService) share: a JSON server on
 * loopback and a short way to write JSON objects.
 */
final class Json {
    static final Gson GSON = new Gson();

    private Json() {
    }

    /** An object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static <T> JsonArray array(Collection<T> items, Function<T, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T item : items) a.add(f.apply(item));
        return a;
    }

    static String str(JsonObject o, String name, String orElse) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : orElse;
    }

    static double num(JsonObject o, String name, double orElse) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : orElse;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one); each request goes to handler. */
    static HttpServer serve(int port, Function<HttpExchange, JsonElement> handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] out;
            int status = 200;
            try {
                out = GSON.toJson(handler.apply(exchange)).getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                status = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return server;
    }

    static String body(HttpExchange exchange) {
        try {
            return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
