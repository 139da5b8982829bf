/*
 * Serves a fake of Google's geocode and directions JSON endpoints from a loopback server started
 * through Json.serve. dispatch checks for a key and routes by path. geocode names the nearest seed
 * place, and directions builds a two-step L-shaped route whose distances, times and encoded
 * polylines all come from the two input points.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Json.km;
import static backend.Json.obj;

/**
 * Stands in for Google's map web service behind app.network.api.MapApi, on loopback:
 * GET geocode/json (the address at latlng: the nearest named place of the seed's "places", with
 * the point's plus code) and GET directions/json (a route from origin to destination, its
 * distance, time at city speed, and the encoded line), both worked out from the request.
 * Tests start it with MapWebService.start(seed) and point the app's map_api_base_url at baseUrl();
 * a run starts main(seed, port).
 */
public final class MapWebService implements AutoCloseable {
    private static final double KMH = 25;
    private final JsonArray places;
    private final HttpServer server;

    private MapWebService(JsonArray places, int port) throws IOException {
        this.places = places;
        server = Json.serve(port, this::dispatch);
    }

    public static MapWebService start(Path seed) throws IOException {
        return start(seed, 0);
    }

    public static MapWebService start(Path seed, int port) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        return new MapWebService(root.getAsJsonObject("settings").getAsJsonArray("places"), port);
    }

    /** For a run: java backend.MapWebService stubs/backend-seed.json 8081 */
    public static void main(String[] args) throws IOException {
        MapWebService service = start(Paths.get(args.length > 0 ? args[0] : "stubs/backend-seed.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8081);
        System.out.println("map web service at " + service.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private JsonElement dispatch(HttpExchange exchange) {
        Map<String, String> q = Json.query(exchange);
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        // Any non-empty key passes, where Google rejects keys it does not know; other parameters
        // such as mode, language or alternatives are ignored.
        if (q.getOrDefault("key", "").isEmpty()) {
            return obj("status", "REQUEST_DENIED", "error_message", "The request is missing an API key.");
        }
        // Only reverse geocoding by latlng is served; a forward lookup by address, which Google
        // answers, gets INVALID_REQUEST here.
        if (path.equals("geocode/json")) return geocode(q.get("latlng"));
        if (path.equals("directions/json")) return directions(q.get("origin"), q.get("destination"));
        return obj("status", "INVALID_REQUEST");
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            double d = km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d < bestKm) {
                bestKm = d;
                best = p;
            }
        }
        return bestKm <= 50 ? best : null;
    }

    private JsonObject geocode(String latlng) {
        double[] p = latlng == null ? null : point(latlng);
        if (p == null) return obj("status", "INVALID_REQUEST", "results", new JsonArray());
        JsonObject place = nearest(p[0], p[1]);
        // Far from any town: no address, and the point's plus code without a town to name (as Google answers).
        if (place == null) return obj("plus_code", obj("global_code", plusCode(p[0], p[1])), "status", "ZERO_RESULTS", "results", new JsonArray());
        String code = plusCode(p[0], p[1]), city = place.get("city").getAsString();
        JsonObject plus = obj("compound_code", code.substring(4) + " " + city, "global_code", code);
        String address = km(p[0], p[1], place.get("lat").getAsDouble(), place.get("lng").getAsDouble()) < 0.3
                ? place.get("address").getAsString() + ", " + city
                : "Near " + place.get("name").getAsString() + ", " + city;
        JsonArray components = new JsonArray();
        components.add(obj("long_name", place.get("name").getAsString(), "short_name", place.get("name").getAsString(), "types", List.of("point_of_interest")));
        components.add(obj("long_name", city, "short_name", city, "types", List.of("locality", "political")));
        JsonObject location = obj("lat", p[0], "lng", p[1]);
        JsonObject result = obj("address_components", components, "formatted_address", address,
                "geometry", obj("location", location, "location_type", "GEOMETRIC_CENTER",
                        "viewport", obj("northeast", obj("lat", p[0] + 0.0013, "lng", p[1] + 0.0013), "southwest", obj("lat", p[0] - 0.0013, "lng", p[1] - 0.0013))),
                "place_id", "stub-" + code, "plus_code", plus, "types", List.of("route"));
        JsonArray results = new JsonArray();
        results.add(result);
        // There is always one result, where Google's reverse geocoding usually lists several of
        // decreasing precision.
        return obj("plus_code", plus, "results", results, "status", "OK");
    }

    private JsonObject directions(String origin, String destination) {
        double[] a = origin == null ? null : point(origin), b = destination == null ? null : point(destination);
        // Origin and destination must be "lat,lng"; Google also takes addresses and place IDs,
        // which give INVALID_REQUEST here.
        if (a == null || b == null) return obj("status", "INVALID_REQUEST", "routes", new JsonArray(), "geocoded_waypoints", new JsonArray());
        // A city route: along the latitude first, then along the longitude, through the corner.
        double[] corner = {b[0], a[1]};
        double first = km(a[0], a[1], corner[0], corner[1]), second = km(corner[0], corner[1], b[0], b[1]);
        JsonArray steps = new JsonArray();
        steps.add(step(a, corner, first));
        steps.add(step(corner, b, second));
        JsonObject start = nearest(a[0], a[1]), end = nearest(b[0], b[1]);
        JsonObject leg = obj("distance", distance(first + second), "duration", duration(first + second),
                "end_address", end == null ? destination : end.get("name").getAsString(), "end_location", obj("lat", b[0], "lng", b[1]),
                "start_address", start == null ? origin : start.get("name").getAsString(), "start_location", obj("lat", a[0], "lng", a[1]),
                "steps", steps, "traffic_speed_entry", new JsonArray(), "via_waypoint", new JsonArray());
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = obj("bounds", obj("northeast", obj("lat", Math.max(a[0], b[0]), "lng", Math.max(a[1], b[1])),
                        "southwest", obj("lat", Math.min(a[0], b[0]), "lng", Math.min(a[1], b[1]))),
                "copyrights", "Map data: replacement service", "legs", legs,
                "overview_polyline", obj("points", polyline(a, corner, b)), "summary", "Via the corner",
                "warnings", new JsonArray(), "waypoint_order", new JsonArray());
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonArray waypoints = new JsonArray();
        waypoints.add(obj("geocoder_status", "OK", "place_id", "stub-" + plusCode(a[0], a[1]), "types", List.of("route")));
        waypoints.add(obj("geocoder_status", "OK", "place_id", "stub-" + plusCode(b[0], b[1]), "types", List.of("route")));
        return obj("geocoded_waypoints", waypoints, "routes", routes, "status", "OK");
    }

    private static JsonObject step(double[] from, double[] to, double kmLength) {
        return obj("distance", distance(kmLength), "duration", duration(kmLength), "end_location", obj("lat", to[0], "lng", to[1]),
                "html_instructions", to[0] != from[0] ? (to[0] > from[0] ? "Head north" : "Head south") : (to[1] > from[1] ? "Turn east" : "Turn west"),
                "polyline", obj("points", polyline(from, to)), "start_location", obj("lat", from[0], "lng", from[1]), "travel_mode", "DRIVING");
    }

    private static JsonObject distance(double kmLength) {
        return obj("text", String.format(Locale.US, "%.1f km", kmLength), "value", Math.round(kmLength * 1000));
    }

    private static JsonObject duration(double kmLength) {
        // Time is distance at a fixed 25 km/h, so 5 km gives 720 seconds, shown as "12 mins";
        // Google uses real roads and traffic instead.
        long seconds = Math.round(kmLength / KMH * 3600);
        return obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds);
    }

    /** Google's encoded polyline of the points. */
    static String polyline(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    /** The Open Location Code (plus code) of a point, 10 digits. */
    static String plusCode(double lat, double lng) {
        String alphabet = "23456789CFGHJMPQRVWX";
        double la = Math.min(Math.max(lat, -90), 90 - 1e-10) + 90, lo = ((lng + 180) % 360 + 360) % 360;
        StringBuilder code = new StringBuilder();
        double resolution = 20;
        for (int i = 0; i < 5; i++) {
            int dLat = (int) Math.floor(la / resolution), dLng = (int) Math.floor(lo / resolution);
            la -= dLat * resolution;
            lo -= dLng * resolution;
            code.append(alphabet.charAt(dLat)).append(alphabet.charAt(dLng));
            if (i == 3) code.append('+');
            resolution /= 20;
        }
        return code.toString();
    }
}
