/*
 * Stand-in for the app's order server (BuildConfigData.omsServerUrl, app/remote/OmsServerApi.kt),
 * which can't be had here. It runs on this machine (the system property omsServerUrl points the app
 * at it, with its trailing slash) and keeps in memory the one store that the app runs: the orders
 * that customers place with it (placeOrder), each with a generation number that grows with every
 * change so that the app fetches only what changed, each order's chat (the messages that the
 * pharmacy sends and the customer's answers; an offer message is the order's offer, a decline message declines the order), the
 * files uploaded for chats and prescriptions, the reminders, reports and calls made about orders, and
 * the shop's profile (open, or closed for the time picked or until it is put online again, with the
 * order settings that the pharmacy saved); a medicine's substitutes come from the agent API
 * stand-in's drug catalogue. Answers are ServerResponse {status, msg, errCode, data}.
 * Run alone: java backend.OrderServer [port].
 */
package backend;

import static backend.Replies.send;
import static backend.Replies.sendBytes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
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
   /** The files put at the upload URLs that the server handed out, by download token. */
   private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
   /** The reminders sent to each order's customer, the customers reported and the calls made, by order id. */
   private final Map<Integer, Integer> reminders = new java.util.concurrent.ConcurrentHashMap<>();
   private final Map<Integer, String> reports = new java.util.concurrent.ConcurrentHashMap<>();
   private final Map<Integer, Integer> calls = new java.util.concurrent.ConcurrentHashMap<>();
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

   /** A customer places an order with the store (waiting on the pharmacy), for the medicines named if any; returns its id. */
   public int placeOrder(String customerName, String phoneNumber, String note, String... medicines) {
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
      JsonArray medications = new JsonArray();
      for (String name : medicines) {
         JsonObject medicine = new JsonObject();
         medicine.addProperty("mid", medications.size() + 1);
         medicine.addProperty("name", name);
         medicine.addProperty("mmid", "m-" + name.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
         medicine.addProperty("salt", "");
         medicine.addProperty("available", false);
         medicine.addProperty("selected", true);
         medications.add(medicine);
      }
      // an order of medicines searched by name is of type 3
      if (medicines.length > 0) order.addProperty("type", 3);
      order.add("medications", medications);
      changed(order);
      orders.put(id, order);
      return id;
   }

   /** A customer orders by sending pictures of a paper prescription (an order of type 2); returns its id. */
   public int placePrescriptionOrder(String customerName, String phoneNumber, byte[]... pictures) {
      int id = placeOrder(customerName, phoneNumber, "");
      JsonArray images = new JsonArray();
      for (byte[] picture : pictures) {
         String token = java.util.UUID.randomUUID() + "-prescription.jpg";
         files.put(token, picture);
         images.add(token);
      }
      JsonObject prescription = new JsonObject();
      for (String blank : new String[] {"doctorName", "doctorProfile", "prescribedBy", "rid"}) {
         prescription.addProperty(blank, "");
      }
      prescription.addProperty("isErx", false);
      prescription.addProperty("pdfContent", false);
      prescription.addProperty("markedErx", false);
      prescription.addProperty("timeStamp", System.currentTimeMillis() / 1000);
      prescription.addProperty("userId", 0);
      prescription.add("orgImages", images);
      JsonObject order = orders.get(id);
      order.addProperty("type", 2);
      order.add("prescription", prescription);
      changed(order);
      return id;
   }

   /** The customer accepts the pharmacy's offer on an order (pharmacy status 4): the pharmacy can dispatch it. */
   public void acceptOffer(int orderId) {
      JsonObject order = orders.get(orderId);
      order.addProperty("status", 4);
      changed(order);
   }

   /** The customer cancels an open order (pharmacy status 9): it is closed. */
   public void cancelOrder(int orderId) {
      JsonObject order = orders.get(orderId);
      order.addProperty("status", 9);
      order.addProperty("closedAt", System.currentTimeMillis() / 1000);
      changed(order);
   }

   /** The customer answers in an order's chat, to the pharmacy that wrote there (a text message, type 8). */
   public void customerWrites(int orderId, String text) {
      JsonObject order = orders.get(orderId);
      JsonObject payload = new JsonObject();
      payload.addProperty("message", text);
      addMessage(order, 8, payload.toString(), 3, order.get("pid").getAsInt());
      changed(order);
   }

   /** The payloads of the messages in an order's chat, oldest first. */
   public java.util.List<String> messages(int orderId) {
      return messages.getOrDefault(orderId, java.util.List.of()).stream().map(m -> m.get("payload").getAsString()).collect(java.util.stream.Collectors.toList());
   }

   /** The order as the server holds it (statuses, offer, decline), or null. */
   public JsonObject order(int orderId) {
      return orders.get(orderId);
   }

   /** The reminders sent to an order's customer. */
   public int remindersSent(int orderId) {
      return reminders.getOrDefault(orderId, 0);
   }

   /** What the pharmacy reported of an order's customer, or null if they were not reported. */
   public String reportOf(int orderId) {
      return reports.get(orderId);
   }

   /** The calls that the pharmacy made to an order's customer. */
   public int callsMade(int orderId) {
      return calls.getOrDefault(orderId, 0);
   }

   /** Whether the shop is closed now. */
   public boolean shopClosed() {
      return shopClosedTill > System.currentTimeMillis() / 1000;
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
      if (path.startsWith("files/")) {
         serveFile(exchange, path.substring(6));
         return;
      }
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
         case "remind_user": reply = remindUser(orders.get(number(body, "orderId"))); break;
         case "report_abusive_customer": reply = reportCustomer(orders.get(number(body, "orderId")), body.get("comments").getAsString()); break;
         case "report_event_called_on_number": reply = calledOnNumber(orders.get(number(body, "orderId"))); break;
         case "update_store_online_status":
            shopClosedTill = body.has("online") && body.get("online").getAsBoolean() ? 0 : closedTill(number(body, "whence"));
            reply = ok(profile());
            break;
         case "start_trial": reply = ok(order(placeOrder("Trial customer", "9000000000", "Trial order: Paracetamol 500, 10 tablets"))); break;
         case "get_shop_settings": reply = ok(profile()); break;
         case "update_profile_shop": reply = updateProfile(body); break;
         case "get_medicine_substitute": reply = ok(substitutes(body)); break;
         case "send_message": reply = sendMessage(orders.get(number(body, "orderId")), body); break;
         case "fetch_messages": reply = messagesAfter(orders.get(number(body, "orderId")), body.has("lastMid") ? body.get("lastMid").getAsLong() : 0); break;
         case "upload_urls": reply = ok(uploadUrls(body.getAsJsonArray("handleMetaList"))); break;
         case "download_file_urls": reply = ok(downloadUrls(body.getAsJsonArray("downloadTokenList"))); break;
         default:
            System.out.println("order server: no endpoint " + path);
            send(exchange, 404, "{}", null);
            return;
      }
      send(exchange, 200, reply.toString(), null);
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

   /**
    * An open order whose offer the customer accepted is dispatched (order and pharmacy status 6):
    * it stays open, under the dispatched orders, until the customer has it.
    */
   private JsonObject markDelivered(JsonObject order) {
      if (order == null || order.get("closedAt").getAsLong() != 0 || order.get("status").getAsInt() != 4) return fail(ENOTFOUND, "No such accepted order");
      order.addProperty("orderStatus", 6);
      order.addProperty("status", 6);
      changed(order);
      return ok(new JsonObject());
   }

   /** The customer of a dispatched order is reminded; the next reminder may go an hour later. */
   private JsonObject remindUser(JsonObject order) {
      if (order == null || order.get("orderStatus").getAsInt() != 6) return fail(ENOTFOUND, "No such dispatched order");
      reminders.merge(order.get("oid").getAsInt(), 1, Integer::sum);
      order.addProperty("userReminderTimeout", System.currentTimeMillis() / 1000 + 3600);
      changed(order);
      return ok(new JsonObject());
   }

   /** The pharmacy reports an order's customer as abusive, with its comments. */
   private JsonObject reportCustomer(JsonObject order, String comments) {
      if (order == null) return fail(ENOTFOUND, "No such order");
      reports.put(order.get("oid").getAsInt(), comments);
      order.addProperty("reportedCustomer", true);
      changed(order);
      return ok(new JsonObject());
   }

   /** The pharmacy called the customer of an order. */
   private JsonObject calledOnNumber(JsonObject order) {
      if (order == null) return fail(ENOTFOUND, "No such order");
      calls.merge(order.get("oid").getAsInt(), 1, Integer::sum);
      return ok(new JsonObject());
   }

   /** Until when (seconds) the shop closes for the time picked: 1, 2 or 4 hours, the rest of today, or until it is opened again. */
   private static long closedTill(int whence) {
      long now = System.currentTimeMillis() / 1000;
      switch (whence) {
         case 1: return now + 3600;
         case 2: return now + 2 * 3600;
         case 3: return now + 4 * 3600;
         case 4: return java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
         default: return Integer.MAX_VALUE;
      }
   }

   /** An upload URL and a download token for each file to be put there. */
   private JsonObject uploadUrls(JsonArray handles) {
      JsonArray uploads = new JsonArray();
      JsonArray tokens = new JsonArray();
      for (JsonElement handle : handles) {
         String token = java.util.UUID.randomUUID() + "-" + handle.getAsJsonObject().get("fileName").getAsString().replaceAll("[^A-Za-z0-9._-]", "_");
         uploads.add(url() + "files/" + token);
         tokens.add(token);
      }
      JsonObject data = new JsonObject();
      data.add("uploadURLList", uploads);
      data.add("downloadTokenList", tokens);
      return data;
   }

   /** The addresses that the files of the given download tokens are served at. */
   private JsonObject downloadUrls(JsonArray tokens) {
      JsonArray urls = new JsonArray();
      for (JsonElement token : tokens) {
         JsonObject url = new JsonObject();
         url.addProperty("redirectUrl", url() + "files/" + token.getAsString());
         url.addProperty("thumbnailUrl", url() + "files/" + token.getAsString());
         urls.add(url);
      }
      JsonObject data = new JsonObject();
      data.add("downloadURLList", urls);
      return data;
   }

   /** PUT keeps a file at its upload URL; GET serves it back. */
   private void serveFile(HttpExchange exchange, String token) throws IOException {
      if ("GET".equals(exchange.getRequestMethod())) {
         sendBytes(exchange, files.get(token), null);
         return;
      }
      files.put(token, exchange.getRequestBody().readAllBytes());
      send(exchange, 200, "{}", null);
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
      message.addProperty("hidden", false);
      messages.computeIfAbsent(order.get("oid").getAsInt(), id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
      order.addProperty("msgMaxId", message.get("mid").getAsLong());
   }

   /**
    * The pharmacy (pid) writes in an open order's chat; an offer (type 2) is kept with the time by
    * which its delivery option promises delivery; an order-rejected message (type 3, its
    * reason and description as payload) declines the order (pharmacy status 8) and closes it.
    */
   private JsonObject sendMessage(JsonObject order, JsonObject body) {
      if (order == null || order.get("closedAt").getAsLong() != 0) return fail(ENOTFOUND, "No such open order");
      JsonObject data = body.getAsJsonObject("msgData");
      int type = data.get("msgType").getAsInt();
      int pharmacyId = number(body, "pid");
      long now = System.currentTimeMillis() / 1000;
      String payload = type == 2 ? withDeliveryTime(data.get("payload").getAsString(), now, order.getAsJsonObject("offer")) : data.get("payload").getAsString();
      addMessage(order, type, payload, 5, pharmacyId);
      order.addProperty("pid", pharmacyId);
      order.addProperty("lpmat", now);
      if (type == 2) {
         // an offer: its amounts, medicines and images are the order's offer, sent to the customer;
         // each medicine's id, sent as mId, is kept as mid, the key by which an order's offer is read
         order.add("offer", JsonParser.parseString(payload.replace("\"mId\":", "\"mid\":")));
         order.addProperty("status", 2);
      }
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

   /** An offer with the time (seconds) by which it is to be delivered: now plus the delta of the delivery option picked (estDelTimeID), else that of the offer it revises. */
   private static String withDeliveryTime(String payload, long now, JsonObject revised) {
      JsonObject offer = JsonParser.parseString(payload).getAsJsonObject();
      String picked = offer.has("estDelTimeID") ? offer.get("estDelTimeID").getAsString() : "";
      if (revised != null && picked.isEmpty()) offer.add("estDelTime", revised.get("estDelTime"));
      for (JsonElement option : JsonParser.parseString(AgentServer.DELIVERY_OPTIONS).getAsJsonArray()) {
         JsonObject choice = option.getAsJsonObject();
         if (choice.get("dlId").getAsString().equals(picked)) offer.addProperty("estDelTime", now + choice.get("delta").getAsLong());
      }
      return offer.toString();
   }

   /**
    * The order's messages after lastMid, gzipped JSON in Base64 as the app reads them, with the order;
    * the pharmacy's latest offer is actionable while the customer has not answered it (status 2), no other message.
    */
   private JsonObject messagesAfter(JsonObject order, long lastMid) {
      if (order == null) return fail(ENOTFOUND, "No such order");
      java.util.List<JsonObject> chat = messages.getOrDefault(order.get("oid").getAsInt(), java.util.List.of());
      long offer = order.get("status").getAsInt() != 2 ? 0 : chat.stream().filter(m -> m.get("msgType").getAsInt() == 2).mapToLong(m -> m.get("mid").getAsLong()).max().orElse(0);
      JsonArray list = new JsonArray();
      chat.stream().filter(m -> m.get("mid").getAsLong() > lastMid).map(JsonObject::deepCopy).forEach(m -> {
         m.addProperty("isActionable", m.get("mid").getAsLong() == offer);
         list.add(m);
      });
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
      return Replies.envelope(0, "", -1, data);
   }

   private static JsonObject fail(int errCode, String msg) {
      return Replies.envelope(1, msg, errCode, null);
   }
}
