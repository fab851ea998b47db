// Stand-in for the OpenWeatherMap 2.5 one-call / air-pollution service and the restcountries v2
// service: a local HTTP server answering from the data files in stubs/data.
package com.meltarex.livemapapp.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Serves GET /data/2.5/onecall, /data/2.5/air_pollution (answered for the data place nearest to
 * lat/lon, with times counted from the request time), /v2/all and /v2/name/{name}. Everything
 * else is 404. start() points the system properties weather.base.url and countries.base.url at it.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();
    /**
     * Gives 24 hourly entries where the OpenWeatherMap One Call 2.5 response gives 48.
     */
    private static final int HOURLY_COUNT = 24;
    private static final int DAILY_COUNT = 8;
    // Small fixed day-to-day variations applied to each place's values.
    private static final double[] DAY_TEMP_OFFSETS = {0.0, 1.2, -0.8, 2.1, -1.5, 0.6, 1.8, -0.3};
    private static final double[] DAY_POP_OFFSETS = {0.0, 0.15, -0.1, 0.3, -0.2, 0.05, 0.25, -0.05};
    private static final int[] DAY_HUMIDITY_OFFSETS = {0, 4, -3, 8, -6, 2, 6, -1};

    private final HttpServer server;
    private final JsonArray places;
    private final JsonArray countries;

    private StubServer(HttpServer server, JsonArray places, JsonArray countries) {
        this.server = server;
        this.places = places;
        this.countries = countries;
    }

    public static StubServer start() throws IOException {
        Path dataDir = Paths.get(System.getProperty("stub.data.dir", "stubs/data"));
        JsonArray places = readJson(dataDir.resolve("weather.json")).getAsJsonObject().getAsJsonArray("places");
        JsonArray countries = readJson(dataDir.resolve("countries.json")).getAsJsonArray();

        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StubServer stub = new StubServer(httpServer, places, countries);
        httpServer.createContext("/", stub::handle);
        httpServer.start();

        String baseUrl = "http://127.0.0.1:" + stub.port() + "/";
        System.setProperty("weather.base.url", baseUrl);
        System.setProperty("countries.base.url", baseUrl);
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static JsonElement readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonElement.class);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                notFound(exchange);
            } else if (path.equals("/data/2.5/onecall") || path.equals("/data/2.5/air_pollution")) {
                // Only lat and lon are read, so appid, units, exclude and lang are ignored, unlike
                // OpenWeatherMap, which rejects a missing or wrong appid with 401 and applies the
                // others.
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                Double lat = parseDouble(query.get("lat"));
                Double lon = parseDouble(query.get("lon"));
                // Any parseable number passes here, unlike OpenWeatherMap, which also answers 400
                // for a latitude outside -90 to 90 or a longitude outside -180 to 180.
                if (lat == null || lon == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("cod", "400");
                    error.addProperty("message", lat == null ? "wrong latitude" : "wrong longitude");
                    send(exchange, 400, error);
                    return;
                }
                // All values come from the stored place nearest the request, so nearby points get
                // identical weather, and only lat and lon in the body echo the request.
                JsonObject place = nearestPlace(lat, lon);
                long now = System.currentTimeMillis() / 1000L;
                if (path.equals("/data/2.5/onecall")) {
                    send(exchange, 200, oneCall(place, lat, lon, now));
                } else {
                    send(exchange, 200, airPollution(place, lat, lon, now));
                }
            } else if (path.equals("/v2/all")) {
                // Always the full list, since fields and other query parameters are ignored,
                // unlike restcountries, which trims each country to the requested fields.
                send(exchange, 200, countries);
            } else if (path.startsWith("/v2/name/") && path.length() > "/v2/name/".length()) {
                // Matches any country whose name contains the text, ignoring case, and the
                // fullText parameter that restcountries uses to demand an exact name is not read.
                String text = path.substring("/v2/name/".length()).toLowerCase(Locale.ROOT);
                JsonArray matches = new JsonArray();
                for (JsonElement country : countries) {
                    String name = country.getAsJsonObject().get("name").getAsString();
                    if (name.toLowerCase(Locale.ROOT).contains(text)) {
                        matches.add(country);
                    }
                }
                if (matches.size() == 0) {
                    notFound(exchange);
                } else {
                    send(exchange, 200, matches);
                }
            } else {
                notFound(exchange);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", 500);
            error.addProperty("message", String.valueOf(e));
            send(exchange, 500, error);
        }
    }

    private JsonObject nearestPlace(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            double distance = distance(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    // Great-circle angle between two points, in radians.
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject oneCall(JsonObject place, double lat, double lon, long now) {
        double temp = place.get("temp").getAsDouble();
        double feelsLike = place.get("feels_like").getAsDouble();
        double dewPoint = place.get("dew_point").getAsDouble();
        double windSpeed = place.get("wind_speed").getAsDouble();
        int humidity = place.get("humidity").getAsInt();
        double pop = place.get("pop").getAsDouble();
        double rain = place.get("rain").getAsDouble();

        JsonObject current = new JsonObject();
        current.addProperty("dt", now);
        // Sunrise and sunset sit a fixed six hours either side of the request time, here and in
        // the daily entries, not at the place's real solar times.
        current.addProperty("sunrise", now - 6 * 3600);
        current.addProperty("sunset", now + 6 * 3600);
        current.addProperty("temp", temp);
        current.addProperty("feels_like", feelsLike);
        current.add("pressure", place.get("pressure"));
        current.addProperty("humidity", humidity);
        current.addProperty("dew_point", dewPoint);
        current.add("uvi", place.get("uvi"));
        current.add("clouds", place.get("clouds"));
        current.add("visibility", place.get("visibility"));
        current.addProperty("wind_speed", windSpeed);
        current.add("wind_deg", place.get("wind_deg"));
        current.add("weather", weatherArray(place));

        JsonArray hourly = new JsonArray();
        long hourStart = now - now % 3600;
        for (int i = 0; i < HOURLY_COUNT; i++) {
            // A daily swing of up to 2 K around the place's temperature.
            double offset = 2.0 * Math.sin(i * Math.PI / 12);
            JsonObject hour = new JsonObject();
            hour.addProperty("dt", hourStart + i * 3600L);
            hour.addProperty("temp", round2(temp + offset));
            hour.addProperty("feels_like", round2(feelsLike + offset));
            hour.add("pressure", place.get("pressure"));
            hour.addProperty("humidity", humidity);
            hour.addProperty("dew_point", dewPoint);
            hour.add("uvi", place.get("uvi"));
            hour.add("clouds", place.get("clouds"));
            hour.add("visibility", place.get("visibility"));
            hour.addProperty("wind_speed", windSpeed);
            hour.add("wind_deg", place.get("wind_deg"));
            hour.add("weather", weatherArray(place));
            hour.addProperty("pop", pop);
            hourly.add(hour);
        }

        JsonArray daily = new JsonArray();
        long dayStart = now - now % 86400 + 12 * 3600;
        for (int d = 0; d < DAILY_COUNT; d++) {
            double dayTemp = round2(temp + DAY_TEMP_OFFSETS[d]);
            double nightTemp = round2(temp - 6.0 + DAY_TEMP_OFFSETS[d]);
            double dayPop = round2(Math.max(0.0, Math.min(1.0, pop + DAY_POP_OFFSETS[d])));

            JsonObject tempObject = new JsonObject();
            tempObject.addProperty("day", dayTemp);
            tempObject.addProperty("min", nightTemp);
            tempObject.addProperty("max", round2(dayTemp + 2.0));
            tempObject.addProperty("night", nightTemp);
            tempObject.addProperty("eve", round2(dayTemp - 1.5));
            tempObject.addProperty("morn", round2(nightTemp + 1.0));

            JsonObject feelsObject = new JsonObject();
            feelsObject.addProperty("day", round2(dayTemp + feelsLike - temp));
            feelsObject.addProperty("night", round2(nightTemp + feelsLike - temp));

            JsonObject day = new JsonObject();
            day.addProperty("dt", dayStart + d * 86400L);
            day.addProperty("sunrise", now - 6 * 3600 + d * 86400L);
            day.addProperty("sunset", now + 6 * 3600 + d * 86400L);
            day.add("temp", tempObject);
            day.add("feels_like", feelsObject);
            day.add("pressure", place.get("pressure"));
            day.addProperty("humidity", Math.max(0, Math.min(100, humidity + DAY_HUMIDITY_OFFSETS[d])));
            day.addProperty("dew_point", dewPoint);
            day.addProperty("wind_speed", round2(windSpeed + (d % 3) * 0.4));
            day.add("wind_deg", place.get("wind_deg"));
            day.add("weather", weatherArray(place));
            day.add("clouds", place.get("clouds"));
            day.addProperty("pop", dayPop);
            // Like the real service, rain is left out on days without it.
            if (dayPop >= 0.3) {
                day.addProperty("rain", round2(rain * (0.5 + dayPop)));
            }
            day.add("uvi", place.get("uvi"));
            daily.add(day);
        }

        // The body has no timezone or timezone_offset fields, which the real One Call response
        // carries.
        JsonObject body = new JsonObject();
        body.addProperty("lat", lat);
        body.addProperty("lon", lon);
        body.add("current", current);
        body.add("hourly", hourly);
        body.add("daily", daily);
        return body;
    }

    private static JsonObject airPollution(JsonObject place, double lat, double lon, long now) {
        JsonObject coord = new JsonObject();
        coord.addProperty("lon", lon);
        coord.addProperty("lat", lat);

        JsonObject main = new JsonObject();
        main.add("aqi", place.get("aqi"));

        JsonObject entry = new JsonObject();
        entry.add("main", main);
        entry.add("components", place.get("components").deepCopy());
        entry.addProperty("dt", now);

        JsonArray list = new JsonArray();
        list.add(entry);

        JsonObject body = new JsonObject();
        body.add("coord", coord);
        body.add("list", list);
        return body;
    }

    private static JsonArray weatherArray(JsonObject place) {
        JsonArray array = new JsonArray();
        array.add(place.get("weather").deepCopy());
        return array;
    }

    private static double round2(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    private static Double parseDouble(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("status", 404);
        error.addProperty("message", "Not Found");
        send(exchange, 404, error);
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
