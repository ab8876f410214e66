/*
 * Stand-in for the app's order server (BuildConfigData.omsServerUrl, app/remote/OmsServerApi.kt),
 * which can't be had here. It runs on this machine (the system property omsServerUrl points the app
 * at it, with its trailing slash) and keeps in memory the one store that the app runs: the orders
 * that customers place with it (placeOrder), each with a generation number that grows with every
 * change so that the app fetches only what changed, each order's chat (the messages that the
 * pharmacy sends; a decline message declines the order), and the shop's profile (open, or closed
 * until it is put online again, with the order settings that the pharmacy saved); a medicine's
 * substitutes come from the agent API stand-in's drug catalogue. Answers are ServerResponse {status, msg, errCode, data}.
 * Run alone: java backend.OrderServer [port].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

public final class OrderServer {
   static final int ENOTFOUND = 268435462;

   private final HttpServer http;
   private final AtomicInteger orderIds = new AtomicInteger(100);
   private final AtomicLong generations = new AtomicLong(0);
   private final AtomicLong messageIds = new AtomicLong(0);
   /** Each order's chat messages by order id, oldest first. */
   private final Map<Integer, java.util.List<JsonObject>> messages = new java.util.concurrent.ConcurrentHashMap<>();
   /** The store's orders by order id, in the order placed. */
   private final Map<Integer, JsonObject> orders = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
   /** Until when (seconds) the shop is closed; 0 while it is open. */
   private volatile long shopClosedTill = 0;
   /** The shop's order settings as the pharmacy saved them: timing, delivery, discounts, payment modes. */
   private final JsonObject shopSettings = new JsonObject();

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public OrderServer(int port) throws IOException {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext("/", this::handle);
      http.start();
   }

   /** The base address, as the app takes it (ending in "/"). */
   public String url() {
      return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
   }

   /** A customer places an order with the store (waiting on the pharmacy); returns its id. */
   public int placeOrder(String customerName, String phoneNumber, String note) {
      int id = orderIds.incrementAndGet();
      long now = System.currentTimeMillis() / 1000;
      JsonObject address = new JsonObject();
      address.addProperty("name", customerName);
      address.addProperty("locality", "");
      address.addProperty("flatAndBuilding", "");
      address.addProperty("aid", id);
      JsonObject order = new JsonObject();
      order.add("deliveryAddress", address);
      order.addProperty("oid", id);
      order.addProperty("fid", 0);
      order.addProperty("name", customerName);
      order.addProperty("username", customerName);
      order.addProperty("phoneNumber", phoneNumber);
      order.addProperty("note", note);
      order.addProperty("orderStatus", 1);
      order.addProperty("status", 1);
      order.addProperty("ts", now);
      order.addProperty("lastUpdatedAt", now);
      order.addProperty("lumat", now);
      for (String zero : new String[] {"lpmat", "pfsat", "plsat", "closedAt", "msgCount", "msgMaxId", "unreadMsgCount", "pcpicVersion", "type", "userId", "doctorId", "distance"}) {
         order.addProperty(zero, 0);
      }
      for (String blank : new String[] {"userProfilePicURL", "doctorPrPicVersion", "userPrPicVersion", "prpicToken"}) {
         order.addProperty(blank, "");
      }
      order.addProperty("chatActive", true);
      order.addProperty("checkForSubstitute", false);
      order.add("medications", new JsonArray());
      changed(order);
      orders.put(id, order);
      return id;
   }

   /** The shop's profile as the server keeps it. */
   public JsonObject shopProfile() {
      return profile();
   }

   public void stop() {
      http.stop(0);
   }

   public static void main(String[] args) throws IOException {
      OrderServer server = new OrderServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
      System.out.println("order server on " + server.url());
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
      JsonObject body;
      try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
         JsonElement parsed = JsonParser.parseReader(reader);
         body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
      } catch (RuntimeException e) {
         body = new JsonObject();
      }
      JsonObject reply;
      switch (path) {
         case "fetch_orders": reply = ok(ordersAfter(body.has("lastGen") ? body.get("lastGen").getAsLong() : 0)); break;
         case "fetch_order_details": reply = orderDetails(orders.get(number(body, "orderId"))); break;
         case "update_pharmacy_first_seen_at": reply = firstSeen(orders.get(number(body, "oid"))); break;
         case "mark_order_delivered": reply = markDelivered(orders.get(number(body, "oid"))); break;
         case "update_store_online_status":
            // closed until the agent puts the shop online again
            shopClosedTill = body.has("online") && body.get("online").getAsBoolean() ? 0 : Integer.MAX_VALUE;
            reply = ok(profile());
            break;
         case "get_shop_settings": reply = ok(profile()); break;
         case "update_profile_shop": reply = updateProfile(body); break;
         case "get_medicine_substitute": reply = ok(substitutes(body)); break;
         case "send_message": reply = sendMessage(orders.get(number(body, "orderId")), body); break;
         case "fetch_messages": reply = messagesAfter(orders.get(number(body, "orderId")), body.has("lastMid") ? body.get("lastMid").getAsLong() : 0); break;
         default:
            System.out.println("order server: no endpoint " + path);
            send(exchange, 404, "{}");
            return;
      }
      send(exchange, 200, reply.toString());
   }

   private static int number(JsonObject body, String field) {
      JsonElement value = body.get(field);
      return value == null || value.isJsonNull() ? 0 : value.getAsInt();
   }

   private void changed(JsonObject order) {
      order.addProperty("gen", generations.incrementAndGet());
      order.addProperty("lastUpdatedAt", System.currentTimeMillis() / 1000);
   }

   /** The orders changed after generation lastGen, oldest change first, gzipped JSON in Base64 as the app reads them. */
   private JsonObject ordersAfter(long lastGen) {
      JsonArray list = new JsonArray();
      synchronized (orders) {
         orders.values().stream().filter(o -> o.get("gen").getAsLong() > lastGen)
               .sorted(java.util.Comparator.comparingLong(o -> o.get("gen").getAsLong())).forEach(list::add);
      }
      JsonObject data = new JsonObject();
      data.addProperty("ordersCompressed", gzip(list.toString()));
      return data;
   }

   private JsonObject orderDetails(JsonObject order) {
      return order == null ? fail(ENOTFOUND, "No such order") : ok(order);
   }

   /** The pharmacy opened the order: the first time is kept, the last is now. */
   private JsonObject firstSeen(JsonObject order) {
      if (order == null) return fail(ENOTFOUND, "No such order");
      long now = System.currentTimeMillis() / 1000;
      if (order.get("pfsat").getAsLong() == 0) order.addProperty("pfsat", now);
      order.addProperty("plsat", now);
      changed(order);
      return ok(new JsonObject());
   }

   /** An order that is still open is delivered and closed (order status 3, pharmacy status 6). */
   private JsonObject markDelivered(JsonObject order) {
      if (order == null || order.get("closedAt").getAsLong() != 0) return fail(ENOTFOUND, "No such open order");
      order.addProperty("orderStatus", 3);
      order.addProperty("status", 6);
      order.addProperty("closedAt", System.currentTimeMillis() / 1000);
      changed(order);
      return ok(new JsonObject());
   }

   private void addMessage(JsonObject order, int type, String payload, int sourceType, int sourceId) {
      JsonObject message = new JsonObject();
      message.addProperty("mid", messageIds.incrementAndGet());
      message.addProperty("msgType", type);
      message.addProperty("oid", order.get("oid").getAsInt());
      message.addProperty("senderId", sourceId);
      message.addProperty("srcId", sourceId);
      message.addProperty("srcType", sourceType);
      message.addProperty("targetType", 3);
      message.addProperty("pid", sourceId);
      message.addProperty("payload", payload);
      message.addProperty("ts", System.currentTimeMillis() / 1000);
      message.addProperty("read", 0);
      message.addProperty("isActionable", false);
      message.addProperty("hidden", false);
      messages.computeIfAbsent(order.get("oid").getAsInt(), id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
      order.addProperty("msgMaxId", message.get("mid").getAsLong());
   }

   /**
    * The pharmacy (pid) writes in an open order's chat; an order-rejected message (type 3, its
    * reason and description as payload) declines the order (pharmacy status 8) and closes it.
    */
   private JsonObject sendMessage(JsonObject order, JsonObject body) {
      if (order == null || order.get("closedAt").getAsLong() != 0) return fail(ENOTFOUND, "No such open order");
      JsonObject data = body.getAsJsonObject("msgData");
      int type = data.get("msgType").getAsInt();
      int pharmacyId = number(body, "pid");
      addMessage(order, type, data.get("payload").getAsString(), 5, pharmacyId);
      long now = System.currentTimeMillis() / 1000;
      order.addProperty("lpmat", now);
      if (type == 3) {
         JsonObject reason = JsonParser.parseString(data.get("payload").getAsString()).getAsJsonObject();
         JsonObject decline = new JsonObject();
         decline.add("reasonCase", reason.get("reason"));
         decline.add("reasonDescription", reason.get("desc"));
         order.add("decline", decline);
         order.addProperty("status", 8);
         order.addProperty("closedAt", now);
      }
      changed(order);
      return messagesAfter(order, body.has("lastMid") ? body.get("lastMid").getAsLong() : 0);
   }

   /** The order's messages after lastMid, gzipped JSON in Base64 as the app reads them, with the order. */
   private JsonObject messagesAfter(JsonObject order, long lastMid) {
      if (order == null) return fail(ENOTFOUND, "No such order");
      JsonArray list = new JsonArray();
      messages.getOrDefault(order.get("oid").getAsInt(), java.util.List.of()).stream()
            .filter(m -> m.get("mid").getAsLong() > lastMid).forEach(list::add);
      JsonObject data = new JsonObject();
      data.add("messages", new JsonArray());
      data.addProperty("messagesV2", gzip(list.toString()));
      data.add("order", order);
      return ok(data);
   }

   private JsonObject profile() {
      JsonObject profile;
      synchronized (shopSettings) {
         profile = shopSettings.deepCopy();
      }
      profile.addProperty("shopClosedTill", shopClosedTill);
      return profile;
   }

   /** Takes the settings that the pharmacy sent; the others stay as they were. */
   private JsonObject updateProfile(JsonObject body) {
      synchronized (shopSettings) {
         for (String field : new String[] {"timing", "isProvidingHomeDelivery", "minOrderAmount", "minOrderAmountHomeDelivery", "discounts", "payments"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) shopSettings.add(field, body.get(field));
         }
      }
      return ok(profile());
   }

   /** The substitutes in the drug catalogue (AgentServer.MEDICINES) for the drug named, or with this id. */
   private static JsonObject substitutes(JsonObject body) {
      JsonArray list = AgentServer.substitutesOf(body.has("drugName") ? body.get("drugName").getAsString() : "");
      if (list.size() == 0 && body.has("mmid")) list = AgentServer.substitutesOf(body.get("mmid").getAsString());
      JsonObject data = new JsonObject();
      data.add("substitutes", list);
      return data;
   }

   private static String gzip(String text) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
         zip.write(text.getBytes(StandardCharsets.UTF_8));
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      return Base64.getEncoder().encodeToString(bytes.toByteArray());
   }

   private static JsonObject ok(JsonElement data) {
      return reply(0, "", -1, data);
   }

   private static JsonObject fail(int errCode, String msg) {
      return reply(1, msg, errCode, null);
   }

   private static JsonObject reply(int status, String msg, int errCode, JsonElement data) {
      JsonObject json = new JsonObject();
      json.addProperty("status", status);
      json.addProperty("msg", msg);
      json.addProperty("errCode", errCode);
      json.add("data", data);
      return json;
   }

   private static void send(HttpExchange exchange, int code, String json) throws IOException {
      byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(code, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
