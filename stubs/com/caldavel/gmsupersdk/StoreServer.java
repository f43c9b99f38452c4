/* Stand-in for the store server in the tests: see README. */
package com.caldavel.gmsupersdk;

import com.caldavel.gmsupersdk.constant.NewApi;
import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class StoreServer implements HttpHandler {
    public static final String ICON = "file:stubs/icon.png";
    private final JsonArray packs = new JsonArray();
    private final HttpServer server;
    private int coins;
    public boolean emptyAnswers;

    public StoreServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        NewApi.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void addPack(String json) {
        packs.add(JsonParser.parseString(json));
    }

    public synchronized void credit(int coins) {
        this.coins += coins;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String msg = "";
        if (exchange.getRequestURI().getPath().equals(NewApi.GET_QIPA_EXCHANGE)) {
            msg = exchange(new Scanner(exchange.getRequestBody(), "UTF-8").nextLine());
        } else {
            answer.add("data", packs);
        }
        answer.addProperty("code", msg.isEmpty() ? 200 : 204);
        answer.addProperty("msg", msg);
        byte[] body = emptyAnswers ? new byte[0] : answer.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private String exchange(String form) {
        for (JsonElement element : packs) {
            JsonObject pack = element.getAsJsonObject();
            if (Arrays.asList(form.split("&")).contains("id=" + pack.get("id"))) {
                if (pack.get("status").getAsInt() == 1) {
                    return "礼包已领取";
                }
                if (coins < pack.get("coins").getAsInt()) {
                    return "奇葩币不足";
                }
                coins -= pack.get("coins").getAsInt();
                pack.addProperty("status", 1);
                return "";
            }
        }
        return "礼包不存在";
    }
}
