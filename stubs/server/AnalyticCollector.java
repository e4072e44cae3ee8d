// Stand-in for the event collectors that unnamed.RequestDispatcher (setting "analytic_upload_url") and the stat module's
// unnamed.DefaultReporter (stat preference "stat_upload_url") upload batches to; the real hosts are not in the code.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Accepts POST {"events": [...]} on 127.0.0.1, keeps the events and answers {"received": n}; other bodies get 400. */
public class AnalyticCollector {
    private final List<JSONObject> events = new ArrayList<>();
    private HttpServer server;

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/events";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized List<JSONObject> awaitEvents(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (events.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try {
            JSONArray batch = new JSONObject(read(exchange.getRequestBody())).getJSONArray("events");
            synchronized (this) {
                for (int i = 0; i < batch.length(); i++) {
                    events.add(batch.getJSONObject(i));
                }
                notifyAll();
            }
            status = 200;
            answer = new JSONObject().put("received", batch.length()).toString();
        } catch (JSONException e) {
            status = 400;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
