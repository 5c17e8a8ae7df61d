/*
 * Stand-in for the park merchant server, which can't be had: the paths in the app's Api on the
 * JDK's HttpServer. Its state (merchants, pay records) is read from a JSON data file at start and
 * kept in memory. Replies are {success, msg, status, obj}; a token it doesn't know gives -100.
 * Alone: java -cp <test class path> parkserver.ParkServer <port> <data file>
 */
package parkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ParkServer {

    private static final int PAGE_SIZE = 20;
    /** merchants and records, as in the data file */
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
        System.out.println("park server at " + new ParkServer(Integer.parseInt(args[0]), args[1]).url());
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
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String action = exchange.getRequestURI().getPath().substring("/pay/merch/".length());
        JsonObject m = tokens.get(q.get("token"));
        JsonObject reply;
        if (action.equals("login")) {
            m = merchant(q.get("userName"));
            if (m == null || !m.get("password").getAsString().equals(q.get("password"))) {
                reply = reply(false, "用户名或密码错误", 0, null);
            } else {
                String token = UUID.randomUUID().toString();
                tokens.put(token, m);
                JsonObject obj = view(m);
                obj.addProperty("token", token);
                reply = reply(true, "登录成功", 1, obj);
            }
        } else if (m == null) {
            reply = reply(false, "登录已失效，请重新登录", -100, null);
        } else if (action.equals("logout")) {
            tokens.remove(q.get("token"));
            reply = reply(true, "已退出", 1, null);
        } else if (action.equals("refreshQr")) {
            JsonObject obj = view(m);
            obj.addProperty("payUrl", url() + "/pay/park/scan?mid=" + m.get("id").getAsString() + "&code=" + UUID.randomUUID());
            reply = reply(true, "", 1, obj);
        } else if (action.equals("modifyset")) {
            for (String key : new String[]{"payType", "once", "discount", "maxmin", "deduction"}) {
                m.addProperty(key, new BigDecimal(q.get(key)));
            }
            reply = reply(true, "修改成功", 1, view(m));
        } else if (action.equals("modifypwd")) {
            if (!m.get("password").getAsString().equals(q.get("oldPwd"))) {
                reply = reply(false, "原密码错误", 0, null);
            } else {
                m.addProperty("password", q.get("newPwd"));
                reply = reply(true, "修改成功", 1, view(m));
            }
        } else if (action.equals("getPayList")) {
            List<JsonElement> records = records(m);
            records.sort((a, b) -> Long.compare(b.getAsJsonObject().get("inTime").getAsLong(),
                    a.getAsJsonObject().get("inTime").getAsLong()));
            int from = (Integer.parseInt(q.get("page")) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            records.subList(Math.min(from, records.size()), Math.min(from + PAGE_SIZE, records.size())).forEach(page::add);
            reply = reply(true, "", 1, page);
        } else {
            reply = reply(false, "未知接口", 0, null);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private List<JsonElement> records(JsonObject m) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("records")) {
            if (r.getAsJsonObject().get("mid").equals(m.get("id"))) list.add(r);
        }
        return list;
    }

    /** the merchant as sent: its fields and its order count */
    private JsonObject view(JsonObject m) {
        JsonObject obj = m.deepCopy();
        obj.addProperty("orderCount", records(m).size());
        return obj;
    }

    private static JsonObject reply(boolean success, String msg, int status, JsonElement obj) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("msg", msg);
        reply.addProperty("status", status);
        reply.add("obj", obj);
        return reply;
    }
}
