// Stand-in for the park merchant server (can't be had): Api's paths, state from a JSON file. Args: port, file.
package parkserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class ParkServer {

    public final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final HttpServer server;

    public ParkServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pay/merch/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ParkServer(Integer.parseInt(args[0]), args[1]).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject merchant(String userName) {
        for (JsonElement m : data.getAsJsonArray("merchants")) {
            if (m.getAsJsonObject().get("userName").getAsString().equals(userName)) return m.getAsJsonObject();
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String action = exchange.getRequestURI().getPath().substring(11);
        boolean login = action.equals("login");
        JsonObject m = login ? merchant(q.get("userName")) : tokens.get(q.get("token"));
        // log-in checks password, modifypwd oldPwd, the rest only the token
        String password = q.getOrDefault(login ? "password" : "oldPwd", m == null ? null : m.get("password").getAsString());
        String error = m == null && !login ? "登录已失效" : m == null || !m.get("password").getAsString().equals(password)
                ? (login ? "用户名或密码错误" : "原密码错误") : null;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", error == null);
        reply.addProperty("msg", error == null ? "" : error);
        reply.addProperty("status", error == null ? 1 : m == null && !login ? -100 : 0);
        reply.add("obj", null);
        if (error == null) {
            if (login) {
                q.put("token", UUID.randomUUID().toString());
                tokens.put(q.get("token"), m);
            } else if (action.equals("logout")) {
                tokens.remove(q.get("token"));
            } else if (action.equals("modifypwd")) {
                m.addProperty("password", q.get("newPwd"));
            } else if (action.equals("modifyset")) {
                for (String key : new String[]{"payType", "once", "discount", "maxmin", "deduction"}) {
                    m.addProperty(key, new BigDecimal(q.get(key)));
                }
            }
            List<JsonElement> records = new ArrayList<>();
            data.getAsJsonArray("records").forEach(r -> {
                if (r.getAsJsonObject().get("mid").equals(m.get("id"))) records.add(r);
            });
            records.sort(Comparator.comparingLong(r -> -r.getAsJsonObject().get("inTime").getAsLong()));
            JsonObject obj = m.deepCopy();
            obj.addProperty("orderCount", records.size());
            obj.addProperty("token", q.get("token"));
            obj.addProperty("payUrl", url() + "/pay/scan?mid=" + m.get("id").getAsString() + "&code=" + UUID.randomUUID());
            reply.add("obj", obj);
            if (action.equals("getPayList")) {
                int from = Math.min(Integer.parseInt(q.get("page")) * 20 - 20, records.size());
                JsonArray page = new JsonArray();
                records.subList(from, Math.min(from + 20, records.size())).forEach(page::add);
                reply.add("obj", page);
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
