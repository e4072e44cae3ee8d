// Stand-in for the own ad SDK's servers (SSP, exchange, creative and tracking hosts; unreachable, their paths not in the
// code): one JDK HTTP server on 127.0.0.1, named by the "pangu_sdk" preference "server_url" (PanguConfig.KEY_SERVER_URL).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CryptoUtil;

/** Zone ids holding "reward", "off" or "down", tag ids holding "nofill" and creatives named "missing" get the other answers. */
public class PanguAdServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final Map<String, Integer> hits = new HashMap<>();
    private HttpServer server;
    private String base;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public synchronized int hits(String path) {
        Integer count = hits.get(path);
        return count == null ? 0 : count;
    }

    public synchronized int awaitHits(String path, int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (hits(path) < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return hits(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (this) {
            hits.merge(path, 1, Integer::sum);
            notifyAll();
        }
        try {
            if (path.equals("/ssp/zone")) {
                JSONObject params = params(exchange);
                JSONArray ids = params.optJSONArray("zone_ids");
                JSONArray zones = new JSONArray();
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    String zoneId = ids.getString(i);
                    if (zoneId.contains("down")) {
                        send(exchange, 500, "", "text/plain");
                        return;
                    }
                    zones.put(zone(zoneId));
                }
                answer(exchange, new JSONObject().put("zone_infos", zones));
            } else if (path.equals("/adx/bid")) {
                JSONObject bid = params(exchange);
                JSONArray imps = bid.optJSONArray("imp");
                JSONArray ads = new JSONArray();
                for (int i = 0; imps != null && i < imps.length(); i++) {
                    JSONObject imp = imps.optJSONObject(i);
                    if (imp != null && !imp.optString("tag_id").contains("nofill")) {
                        ads.put(ad(imp));
                    }
                }
                answer(exchange, new JSONObject().put("id", bid.optString("id")).put("ads", ads));
            } else if (path.startsWith("/creative/")) {
                if (path.contains("missing")) {
                    send(exchange, 404, "", "text/plain");
                } else if (path.endsWith(".png")) {
                    send(exchange, 200, PNG, "image/png");
                } else {
                    send(exchange, 200, ("creative " + path).getBytes(StandardCharsets.UTF_8), "video/mp4");
                }
            } else if (path.startsWith("/track/")) {
                send(exchange, 204, new byte[0], "text/plain");
            } else {
                send(exchange, 404, "", "text/plain");
            }
        } catch (JSONException | IllegalArgumentException e) {
            send(exchange, 400, String.valueOf(e), "text/plain");
        }
    }

    private static JSONObject zone(String zoneId) throws JSONException {
        boolean rewarded = zoneId.contains("reward");
        boolean off = zoneId.contains("off");
        JSONObject zone = new JSONObject()
                .put("zone_id", zoneId)
                .put("ad_type", rewarded ? 3 : 1)
                .put("status", off ? 30 : 20)
                .put("error_code", off ? 3001 : 0)
                .put("ttl", 3600)
                .put("bid_floor", 0.5)
                .put("bid_floor_cur", "USD")
                .put("video", new JSONObject().put("w", 1280).put("h", 720).put("minduration", 5).put("maxduration", 30));
        if (rewarded) {
            zone.put("banner", new JSONObject().put("w", 320).put("h", 50));
        }
        return zone;
    }

    private JSONObject ad(JSONObject imp) throws JSONException {
        String tag = imp.optString("tag_id");
        String impId = imp.optString("imp_id");
        String name = tag.replaceAll("[^A-Za-z0-9]", "");
        String pkg = "com.example.offer." + name.toLowerCase();
        boolean video = imp.has("video");
        String track = base + "/track/";
        String query = "?zone=" + tag + "&imp=" + impId;
        JSONObject ad = new JSONObject()
                .put("id", "ad-" + impId)
                .put("imp_id", impId)
                .put("creative_id", "cr-" + name)
                .put("campaign_id", "c-" + name)
                .put("package_name", pkg)
                .put("click_url", "https://play.google.com/store/apps/details?id=" + pkg)
                .put("slots", video ? new JSONArray().put("video").put("image") : new JSONArray().put("image"))
                .put("icon_url", base + "/creative/" + name + "-icon.png")
                .put("image_url", base + "/creative/" + name + "-image.png")
                .put("app_name", "Offer " + tag)
                .put("app_desc", "An app advertised in zone " + tag)
                .put("rating", 4.5)
                .put("cta", "Install")
                .put("tracking", new JSONObject()
                        .put("show", new JSONArray().put(track + "show" + query))
                        .put("click", new JSONArray().put(track + "click" + query))
                        .put("complete", new JSONArray().put(track + "complete" + query)));
        if (video) {
            ad.put("video_url", base + "/creative/" + name + "-video.mp4");
        }
        return ad;
    }

    private static JSONObject params(HttpExchange exchange) throws IOException, JSONException {
        JSONObject body = new JSONObject(read(exchange.getRequestBody()));
        String data = CryptoUtil.decrypt(body.getString("request_data"));
        if (data == null) {
            throw new JSONException("request_data is not encrypted with the SDK key");
        }
        return new JSONObject(data);
    }

    private static void answer(HttpExchange exchange, JSONObject data) throws IOException, JSONException {
        String encoded = Base64.getEncoder().encodeToString(data.toString().getBytes(StandardCharsets.UTF_8));
        send(exchange, 200, new JSONObject().put("code", 200).put("message", "ok").put("data", encoded).toString(),
                "application/json");
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (status == 204) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
