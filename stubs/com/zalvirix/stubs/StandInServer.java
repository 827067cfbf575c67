/*
 * Stand-in for the app's backend, used by tests and the start command. A small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that answers every call of RestApi, the search
 * suggest and the player event log, and serves generated WAV tones and a placeholder PNG. Every
 * answer is computed from catalogue.json (on the test class path) and the request; URLs in the
 * catalogue are relative and are made absolute on baseUrl() at answer time.
 */
package com.zalvirix.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    /** Path segment of the API → key of the catalogue. */
    private static final Map<String, String> KINDS = Map.of("albums", "albums", "artists", "artists",
            "radio", "radios", "genres", "genres", "collections", "compilations", "tracks", "tracks");
    /** Sub-paths under …/item/ that answer a plain JSON list instead of {"items":[…]}. */
    private static final Set<String> PLAIN_LISTS = Set.of("similar", "other-by-artist", "collections");
    /** The sub-paths under api/v2/{kind}/item/ that RestApi calls. */
    private static final Set<String> ITEM_PATHS = Set.of("albums/similar", "albums/other-by-artist", "artists/similar",
            "artists/albums", "artists/collections", "collections/similar", "radio/similar", "genres/artists",
            "genres/albums", "genres/radio");
    private static final Pattern ITEM = Pattern.compile("api/v2/(albums|artists|radio|genres|collections)/item(?:/([a-z-]+))?");
    private static final Pattern SEARCH = Pattern.compile("api/v2/search/(tracks|artists|albums|radio|collections)");
    private static final Pattern RECOMMENDED = Pattern.compile("api/recommendations/tracks/([^/]+)");
    private static final Pattern TRACK = Pattern.compile("api/v2/tracks/item/([^/]+)");

    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService executor;
    private final String base;
    private final List<String> events = new CopyOnWriteArrayList<>();

    private StandInServer(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a server on a free port. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        try (InputStream in = Objects.requireNonNull(StandInServer.class.getResourceAsStream("/catalogue.json"),
                "catalogue.json is not on the class path")) {
            StandInServer server = new StandInServer(JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject(), port);
            server.http.start();
            return server;
        }
    }

    /** "http://127.0.0.1:PORT/", the base URL for Retrofit. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Sets the version that api/app/version answers (the catalogue's until then). */
    public void setAppVersion(int version) {
        data.getAsJsonObject("app").addProperty("version", version);
    }

    /** Empties one list of the catalogue ("radios", "genres", …) from now on, for a test of an empty list. */
    public void empty(String kind) {
        data.add(kind, new JsonArray());
    }

    /** Bodies posted to the player event log, one compact JSON object per event, oldest first. */
    public List<String> loggedEvents() {
        return List.copyOf(events);
    }

    /** Runs the server until the process ends: {@code StandInServer [port]}. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Object answer = null;
            int status;
            try {
                if (ex.getRequestMethod().equals("POST") && path.equals("api/v2/events/player")) {
                    answer = logEvents(new String(ex.getRequestBody().readAllBytes(), UTF_8));
                } else if (ex.getRequestMethod().equals("GET")) {
                    answer = answer(path, query(ex.getRequestURI().getRawQuery()));
                }
                status = answer == null ? 404 : 200;
            } catch (RuntimeException e) { // a malformed number or JSON body
                status = 400;
            }
            byte[] body = answer instanceof byte[] b ? b : String.valueOf(answer != null ? answer
                    : "{\"error\":\"" + (status == 404 ? "not found" : "bad request") + "\"}").getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof byte[]
                    ? (path.endsWith(".png") ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "audio/wav")
                    : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    private Object logEvents(String body) {
        JsonElement posted = JsonParser.parseString(body);
        for (JsonElement e : posted.isJsonArray() ? posted.getAsJsonArray() : List.of(posted)) events.add(e.toString());
        return new JsonObject();
    }

    /** The answer to a GET: a JsonElement, bytes of a WAV, PNG or the update file, or null for 404. */
    private Object answer(String path, Map<String, List<String>> q) {
        Matcher m;
        switch (path) {
            case "api/app/version": {
                JsonObject app = data.getAsJsonObject("app").deepCopy();
                app.addProperty("url", url(s(app, "url")));
                return app;
            }
            case "api/v2/tracks/top": return items("tracks", all("tracks"), q);
            case "api/v2/collection/item/tracks": return tracksOf("compilations", q);
            case "api/v2/album/item/tracks": return tracksOf("albums", q);
            case "api/v2/artist/item/tracks": return tracksOf("artists", q);
            case "api/v2/genre/item/tracks": return tracksOf("genres", q);
            case "api/v2/albums/list": return items("albums", sorted(all("albums"), q), q);
            case "api/v2/artists/list": return items("artists", sorted(all("artists"), q), q);
            case "api/v2/genres/list": return items("genres", sorted(all("genres"), q), q);
            case "api/v2/radio/list": return items("radios", sorted(all("radios"), q), q);
            case "api/v2/collections/list": {
                List<String> types = q.getOrDefault("types[]", List.of());
                return items("compilations", sorted(all("compilations").stream()
                        .filter(c -> types.isEmpty() || types.contains(s(c, "type"))).toList(), q), q);
            }
            case "api/v2/search/suggest": return suggest(param(q, "query", ""));
            case "images/placeholder.png": return png();
        }
        JsonObject app = data.getAsJsonObject("app");
        if (path.equals(s(app, "url"))) return apk(app.get("version").getAsInt());
        if ((m = ITEM.matcher(path)).matches() && (m.group(2) == null || ITEM_PATHS.contains(m.group(1) + "/" + m.group(2)))) {
            return item(KINDS.get(m.group(1)), m.group(2), q);
        }
        if ((m = SEARCH.matcher(path)).matches()) {
            String needle = param(q, "query", "").toLowerCase(Locale.ROOT);
            String kind = KINDS.get(m.group(1));
            return items(kind, all(kind).stream().filter(e -> s(e, "title").toLowerCase(Locale.ROOT).contains(needle)).toList(), q);
        }
        if ((m = RECOMMENDED.matcher(path)).matches()) {
            List<JsonObject> tracks = new ArrayList<>(all("tracks"));
            Collections.rotate(tracks, Math.floorMod(m.group(1).hashCode(), tracks.size()));
            return items("tracks", tracks, q);
        }
        if ((m = TRACK.matcher(path)).matches()) {
            JsonObject track = byId("tracks", m.group(1));
            return track == null ? null : render("tracks", track);
        }
        for (String kind : List.of("tracks", "radios")) {
            List<JsonObject> list = all(kind);
            for (int i = 0; i < list.size(); i++) {
                if (path.equals(s(list.get(i), kind.equals("tracks") ? "play" : "stream"))) return wav(220 + 40 * i + (kind.equals("radios") ? 20 : 0));
            }
        }
        return null;
    }

    /** api/v2/{kind}/item[/sub]: the entity by id or slug, or what relates to it. */
    private Object item(String kind, String sub, Map<String, List<String>> q) {
        JsonObject e = find(kind, q);
        if (e == null) return null;
        if (sub == null) return render(kind, e);
        List<JsonObject> found;
        String target = kind;
        switch (sub) {
            case "similar": {
                Set<String> genres = genresOf(kind, e);
                found = all(kind).stream().filter(x -> x != e && !Collections.disjoint(genresOf(kind, x), genres)).toList();
                break;
            }
            case "other-by-artist":
                found = related("artists", byId("artists", s(e, "artistId")), "albums").stream().filter(x -> x != e).toList();
                break;
            default:
                found = related(kind, e, target = KINDS.get(sub));
        }
        if (!PLAIN_LISTS.contains(sub)) return items(target, found, q);
        int limit = Integer.parseInt(param(q, "similarCount", param(q, "limit", "20")));
        return array(target, found.subList(0, Math.min(limit, found.size())));
    }

    /** Targets tied to an artist (sharing a track of theirs) or to a genre (having it among their genres). */
    private List<JsonObject> related(String kind, JsonObject owner, String target) {
        String id = s(owner, "id");
        return all(target).stream().filter(x -> kind.equals("genres") ? genresOf(target, x).contains(id)
                : tracksOf(target, x).stream().anyMatch(t -> s(t, "artistId").equals(id))).toList();
    }

    private Object tracksOf(String kind, Map<String, List<String>> q) {
        JsonObject e = find(kind, q);
        return e == null ? null : items("tracks", tracksOf(kind, e), q);
    }

    private List<JsonObject> tracksOf(String kind, JsonObject e) {
        if (kind.equals("compilations")) {
            return e.getAsJsonArray("tracks").asList().stream().map(id -> byId("tracks", id.getAsString())).filter(Objects::nonNull).toList();
        }
        if (kind.equals("tracks")) return List.of(e);
        String field = kind.substring(0, kind.length() - 1) + "Id";
        return all("tracks").stream().filter(t -> s(t, field).equals(s(e, "id"))).toList();
    }

    private Set<String> genresOf(String kind, JsonObject e) {
        if (kind.equals("genres")) return Set.of(s(e, "id"));
        if (kind.equals("radios")) return Set.of(s(e, "genreId"));
        return tracksOf(kind, e).stream().map(t -> s(t, "genreId")).collect(Collectors.toSet());
    }

    /** Phrases for every entity whose title has a word starting with the query, artists first. */
    private JsonObject suggest(String query) {
        String needle = " " + query.trim().toLowerCase(Locale.ROOT);
        JsonArray phrases = new JsonArray();
        for (String kind : List.of("artists", "tracks", "albums", "compilations", "genres", "radios")) {
            String category = Map.of("artists", "artist", "tracks", "track", "albums", "album",
                    "compilations", "collection", "genres", "genre", "radios", "radio").get(kind);
            for (JsonObject e : all(kind)) {
                if (needle.isBlank() || !(" " + s(e, "title").toLowerCase(Locale.ROOT)).contains(needle)) continue;
                String extraType = kind.equals("artists") || kind.equals("albums") ? kind
                        : kind.equals("compilations") ? s(e, "type") : category;
                JsonObject p = new JsonObject();
                p.addProperty("source", kind);
                p.addProperty("phrase", s(e, "title"));
                // "type:id" is what a tap reads (first ";" part); the title is what a retry queries (last part).
                p.addProperty("extra", extraType + ":" + s(e, "id") + ";" + s(e, "title"));
                p.addProperty("category", category);
                phrases.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.add("phrases", phrases);
        // Suggest's synonym lists have initialisers that Gson skips; sending them keeps them non-null.
        o.add("artistsSynonym", new JsonArray());
        o.add("compilationsSynonym", new JsonArray());
        return o;
    }

    /** The entity in the wire shape of the app's model class. */
    private JsonObject render(String kind, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(e, "id"));
        o.addProperty("title", s(e, "title"));
        o.add("imageInfo", imageInfo(e));
        String image = url(e.has("image") ? s(e, "image") : s(data, "image"));
        switch (kind) {
            case "tracks": {
                JsonObject artist = byId("artists", s(e, "artistId"));
                JsonObject album = render("albums", byId("albums", s(e, "albumId")));
                album.add("images", new JsonArray());
                JsonArray albums = new JsonArray();
                albums.add(album);
                JsonObject collection = new JsonObject();
                collection.addProperty("entityId", s(artist, "id"));
                collection.addProperty("title", s(artist, "title"));
                collection.addProperty("slug", s(artist, "slug"));
                collection.addProperty("type", "artists");
                collection.add("imageInfo", imageInfo(artist));
                o.addProperty("artist", s(artist, "title"));
                o.addProperty("fileId", Integer.parseInt(s(e, "id")));
                o.addProperty("image_big", image);
                o.addProperty("image_large", image);
                o.addProperty("duration", e.get("duration").getAsInt());
                o.addProperty("play", url(s(e, "play")));
                o.addProperty("download", url(s(e, "play")));
                o.addProperty("chart_position", String.valueOf(all("tracks").indexOf(e) + 1));
                o.add("albumsList", albums);
                o.add("artistCollection", collection);
                return o;
            }
            case "radios":
                o.addProperty("stream", url(s(e, "stream")));
                return o;
            case "albums": {
                JsonObject sizes = new JsonObject();
                sizes.addProperty("small", image);
                sizes.addProperty("large", image);
                JsonObject release = new JsonObject();
                release.addProperty("artist", s(byId("artists", s(e, "artistId")), "title"));
                release.addProperty("date", s(e, "date"));
                o.add("imageSizes", sizes);
                o.add("release", release);
                break;
            }
            case "compilations": {
                JsonArray images = new JsonArray();
                tracksOf(kind, e).stream().limit(4).forEach(t -> images.add(url(t.has("image") ? s(t, "image") : s(data, "image"))));
                o.add("images", images);
                break;
            }
        }
        o.addProperty("slug", s(e, "slug"));
        o.addProperty("type", Map.of("albums", "albums", "artists", "artists", "genres", "genre").getOrDefault(kind, s(e, "type")));
        return o;
    }

    private JsonObject imageInfo(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("color", String.format("#%06X", s(e, "id").hashCode() & 0xFFFFFF));
        o.addProperty("imageUrl", url(e.has("image") ? s(e, "image") : s(data, "image")));
        return o;
    }

    /** {"items":[…]} for 1-based page and limit; a page past the end has no items. */
    private JsonObject items(String kind, List<JsonObject> list, Map<String, List<String>> q) {
        int limit = Math.max(1, Integer.parseInt(param(q, "limit", "20")));
        long from = (long) (Math.max(1, Integer.parseInt(param(q, "page", "1"))) - 1) * limit;
        JsonObject o = new JsonObject();
        o.add("items", array(kind, list.subList((int) Math.min(from, list.size()), (int) Math.min(from + limit, list.size()))));
        return o;
    }

    private JsonArray array(String kind, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(e -> a.add(render(kind, e)));
        return a;
    }

    /**
     * The catalogue order (popularity) when order is absent or "popular"; otherwise by title, or by
     * date for an order naming a date (created/updated/date), descending when it ends in DESC.
     */
    private static List<JsonObject> sorted(List<JsonObject> list, Map<String, List<String>> q) {
        String order = param(q, "order", "").toLowerCase(Locale.ROOT);
        if (order.isEmpty() || order.equals("popular")) return list;
        String key = order.matches(".*(date|created|updated).*") ? "date" : "title";
        Comparator<JsonObject> by = Comparator.comparing((JsonObject e) -> (e.has(key) ? s(e, key) : s(e, "id")).toLowerCase(Locale.ROOT));
        return list.stream().sorted(order.endsWith("desc") ? by.reversed() : by).toList();
    }

    private JsonObject find(String kind, Map<String, List<String>> q) {
        String id = param(q, "id", null), slug = param(q, "slug", null);
        return all(kind).stream().filter(e -> id != null ? s(e, "id").equals(id) : s(e, "slug").equals(slug)).findFirst().orElse(null);
    }

    private JsonObject byId(String kind, String id) {
        return all(kind).stream().filter(e -> s(e, "id").equals(id)).findFirst().orElse(null);
    }

    private List<JsonObject> all(String kind) {
        return data.getAsJsonArray(kind).asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static String param(Map<String, List<String>> q, String name, String fallback) {
        List<String> values = q.get(name);
        return values == null || values.get(0).isEmpty() ? fallback : values.get(0);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.computeIfAbsent(URLDecoder.decode(kv[0], UTF_8), k -> new ArrayList<>()).add(kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return q;
    }

    /** A 2 s, 8 kHz mono 16-bit PCM WAV of a sine tone. */
    private static byte[] wav(int hertz) {
        int rate = 8000, samples = 2 * rate;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(UTF_8)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(UTF_8))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(UTF_8)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / rate)));
        return b.array();
    }

    /** The update file of the given version: a small generated stand-in, not a real APK. */
    private static byte[] apk(int version) {
        return ("stand-in update, version " + version + "\n").getBytes(UTF_8);
    }

    /** A plain grey 64×64 PNG. */
    private static byte[] png() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, 0x9E9E9E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
