// Stand-in for the SDK core's config server (the maker's host, not reachable here): a JDK HTTP server on 127.0.0.1
// that answers SdkCore's POST {"ids":[..],"token":..} with {"time","token","items":[{"code","ab","config"}]},
// computed from the request: an odd code is on in its A/B test, the config echoes the code, the token is kept or made.
package com.im.pro.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigServer implements HttpHandler {
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and returns the URL to put in SdkCore.SERVER_URL_PROPERTY. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", this);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            JSONObject request = new JSONObject(read(exchange.getRequestBody()));
            JSONArray ids = request.optJSONArray("ids");
            JSONArray items = new JSONArray();
            for (int i = 0; ids != null && i < ids.length(); i++) {
                int code = ids.getInt(i);
                items.put(new JSONObject().put("code", code).put("ab", code % 2 == 1)
                        .put("config", new JSONObject().put("code", code)));
            }
            String token = request.optString("token");
            answer = new JSONObject().put("time", System.currentTimeMillis())
                    .put("token", token.isEmpty() ? UUID.randomUUID().toString() : token)
                    .put("items", items).toString();
        } catch (JSONException e) {
            status = 400;
            answer = e.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
