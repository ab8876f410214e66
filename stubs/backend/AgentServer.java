/*
 * Stand-in for the app's agent API server (BuildConfigData.serverUrl, remote/ApiService.kt), which
 * can't be had here: the sign-in calls and the agent's own record. It runs on this machine (the
 * system property serverUrl points the app at it) and keeps everything in memory: the OTP that it
 * sends to each number, the agents that it registered, the access tokens and session cookies that
 * it issued, and each agent's customers. Answers are ServerResponse {status, msg, errCode, data}; a refusal carries the app's
 * error code (app/mappings/ErrorCodeMapper.kt). Run alone: java backend.AgentServer [port].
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
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

public final class AgentServer {
   static final int EPERMDENIED = 268435460, ENOTFOUND = 268435462, EINVALIDOTP = 268435464,
         EPHONE_NUMBER_REGISTERED = 268435471, EINVALIDPHONENUMBER = 268435488, EINVALIDMAT = 268435496;

   private final HttpServer http;
   private final SecureRandom random = new SecureRandom();
   private final AtomicLong agentIds = new AtomicLong(1000);
   /** The OTP last sent to each number: what the agent's phone received. */
   private final Map<String, String> otps = new ConcurrentHashMap<>();
   /** Registered agents by number (a guest by its own key). */
   private final Map<String, JsonObject> agents = new ConcurrentHashMap<>();
   /** Master access tokens, and the session cookies of signed-in clients, to the agent's key. */
   private final Map<String, String> tokens = new ConcurrentHashMap<>();
   private final Map<String, String> sessions = new ConcurrentHashMap<>();
   /** The access token that each session's sign-in issued; signing out revokes both. */
   private final Map<String, String> sessionTokens = new ConcurrentHashMap<>();
   /** Each agent's customers (by the agent's key), by phone number, in the order they were added. */
   private final Map<String, Map<String, JsonObject>> customers = new ConcurrentHashMap<>();

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public AgentServer(int port) throws IOException {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext("/", this::handle);
      http.start();
   }

   public String url() {
      return "http://127.0.0.1:" + http.getAddress().getPort();
   }

   /** The OTP that the server sent to the number, as the SMS shows it; null if none is pending. */
   public String otpSentTo(String phoneNumber) {
      return otps.get(phoneNumber);
   }

   public void stop() {
      http.stop(0);
   }

   public static void main(String[] args) throws IOException {
      AgentServer server = new AgentServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
      System.out.println("agent API on " + server.url() + " (OTPs are printed as they are sent)");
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
      String session = sessionOf(exchange);
      // the signed-in agent's calls answer 401 without a session: the app signs in again (authenticate_v2)
      JsonObject agent = session == null ? null : agents.get(sessions.get(session));
      Reply reply;
      switch (path) {
         case "send_otp": reply = sendOtp(text(body, "phoneNumber"), true); break;
         case "send_otp_over_voice": reply = sendOtp(text(body, "phoneNumber"), false); break;
         case "check_registration_otp": reply = checkRegistrationOtp(body); break;
         case "authenticate": reply = authenticate(body); break;
         case "v3_register": reply = register(body); break;
         case "register_guest": reply = registerGuest(body); break;
         case "auth_by_token": reply = signInWithToken(text(body, "token"), null); break;
         case "authenticate_v2": reply = signInWithToken(text(body, "masterAccessToken"), text(body, "mhcId")); break;
         case "do_logout":
            if (session != null) {
               sessions.remove(session);
               tokens.remove(sessionTokens.remove(session));
            }
            reply = ok(new JsonObject());
            break;
         case "agent/get": reply = agent == null ? null : ok(agent); break;
         case "agent/get_user_properties": reply = agent == null ? null : ok(userProperties(agent)); break;
         case "agent/get_wallet_data": reply = agent == null ? null : ok(walletData(agent)); break;
         // no nudge is published for any screen
         case "v2209/pharmacy/list_feature_nudges": reply = agent == null ? null : ok(JsonParser.parseString("{\"nudges\":[]}")); break;
         case "v5_get_app_configuration": reply = ok(configuration()); break;
         case "v2210/pharmacy/add_customer": reply = agent == null ? null : addCustomers(sessions.get(session), body); break;
         case "v2210/pharmacy/list_customer": reply = agent == null ? null : listCustomers(sessions.get(session), body); break;
         case "v2210/pharmacy/list_synced_phone_numbers": reply = agent == null ? null : syncedPhoneNumbers(sessions.get(session)); break;
         case "v2210/pharmacy/get_customer_dashboard_stats": reply = agent == null ? null : customerStats(sessions.get(session)); break;
         default:
            System.out.println("agent API: no endpoint " + path);
            send(exchange, 404, "{}", null);
            return;
      }
      if (reply == null) {
         send(exchange, 401, "{}", null);
         return;
      }
      send(exchange, 200, reply.json.toString(), reply.cookie);
   }

   private Reply sendOtp(String phoneNumber, boolean fresh) {
      if (!phoneNumber.matches("[6-9]\\d{9}")) return fail(EINVALIDPHONENUMBER, "Enter a valid mobile number");
      // a call reads out the pending OTP; a new SMS sends a new one
      String otp = fresh || !otps.containsKey(phoneNumber) ? String.format("%06d", random.nextInt(1_000_000)) : otps.get(phoneNumber);
      otps.put(phoneNumber, otp);
      System.out.println("OTP for " + phoneNumber + ": " + otp);
      JsonObject data = new JsonObject();
      if (fresh) data.addProperty("profileExists", agents.containsKey(phoneNumber));
      return ok(data);
   }

   private boolean otpMatches(JsonObject body) {
      String otp = otps.get(text(body, "phoneNumber"));
      return otp != null && otp.equals(text(body, "otp"));
   }

   private Reply checkRegistrationOtp(JsonObject body) {
      if (!otpMatches(body)) return fail(EINVALIDOTP, "The OTP is not correct");
      // the OTP stays pending: registration sends it again with the agent's details
      JsonObject data = new JsonObject();
      data.addProperty("token", UUID.randomUUID().toString());
      return ok(data);
   }

   private Reply authenticate(JsonObject body) {
      String phoneNumber = text(body, "phoneNumber");
      if (!otpMatches(body)) return fail(EINVALIDOTP, "The OTP is not correct");
      if (!agents.containsKey(phoneNumber)) return fail(ENOTFOUND, "No agent has this number");
      otps.remove(phoneNumber);
      return signIn(phoneNumber);
   }

   private Reply register(JsonObject body) {
      String phoneNumber = text(body, "phoneNumber");
      if (!otpMatches(body)) return fail(EINVALIDOTP, "The OTP is not correct");
      if (agents.containsKey(phoneNumber)) return fail(EPHONE_NUMBER_REGISTERED, "This number is registered already");
      otps.remove(phoneNumber);
      JsonObject agent = newAgent(phoneNumber, false);
      for (String field : new String[]{"name", "pharmacyName", "emailId", "workPlaceType", "location", "streetAddress"}) {
         agent.addProperty(field, text(body, field));
      }
      agent.addProperty("whatsappOptState", body.has("whatsappOptState") ? body.get("whatsappOptState").getAsInt() : 0);
      agent.addProperty("workPlaceId", body.has("workPlaceId") ? body.get("workPlaceId").getAsInt() : 0);
      agents.put(phoneNumber, agent);
      return signIn(phoneNumber);
   }

   /** A guest account; the reCAPTCHA token is only required, as no verification service is here. */
   private Reply registerGuest(JsonObject body) {
      if (text(body, "captchaToken").isEmpty()) return fail(EPERMDENIED, "The captcha was not solved");
      String key = "guest-" + UUID.randomUUID();
      JsonObject agent = newAgent("", true);
      agent.addProperty("name", "Guest");
      agent.addProperty("workPlaceType", "PHARMA");
      agents.put(key, agent);
      return signIn(key);
   }

   /** A token that the server issued (a sign-in link's, or the re-auth's with the agent's id). */
   private Reply signInWithToken(String token, String agentId) {
      String key = tokens.get(token);
      if (key == null || (agentId != null && !agentId.equals(agents.get(key).get("id").getAsString()))) {
         return fail(EINVALIDMAT, "The access token is not valid");
      }
      return signIn(key);
   }

   private Map<String, JsonObject> customersOf(String agentKey) {
      return customers.computeIfAbsent(agentKey, key -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
   }

   /** Adds the users as the agent's customers; a number already there keeps its record and takes the new name. */
   private Reply addCustomers(String agentKey, JsonObject body) {
      JsonArray users = body.has("users") ? body.getAsJsonArray("users") : new JsonArray();
      for (JsonElement user : users) {
         String phoneNumber = text(user.getAsJsonObject(), "phoneNumber");
         if (!phoneNumber.matches("[6-9]\\d{9}")) return fail(EINVALIDPHONENUMBER, "Enter a valid mobile number");
      }
      for (JsonElement user : users) {
         JsonObject customer = customersOf(agentKey).computeIfAbsent(text(user.getAsJsonObject(), "phoneNumber"), number -> {
            JsonObject added = new JsonObject();
            added.addProperty("phoneNumber", number);
            // a customer turns loyal by buying here; none has bought yet
            added.addProperty("loyal", false);
            added.addProperty("dukey", UUID.randomUUID().toString());
            return added;
         });
         customer.addProperty("name", text(user.getAsJsonObject(), "name"));
      }
      return ok(new JsonObject());
   }

   /** One page (zero-based) of the customers, loyal ones alone when asked, whose name or number holds the search word. */
   private Reply listCustomers(String agentKey, JsonObject body) {
      boolean loyal = body.has("loyal") && body.get("loyal").getAsBoolean();
      String word = text(body, "searchWord").toLowerCase();
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
      JsonArray list = new JsonArray();
      synchronized (customersOf(agentKey)) {
         customersOf(agentKey).values().stream()
               .filter(c -> !loyal || c.get("loyal").getAsBoolean())
               .filter(c -> text(c, "name").toLowerCase().contains(word) || text(c, "phoneNumber").contains(word))
               .skip((long) page * size).limit(size).forEach(list::add);
      }
      JsonObject data = new JsonObject();
      data.add("customers", list);
      return ok(data);
   }

   private Reply syncedPhoneNumbers(String agentKey) {
      JsonArray numbers = new JsonArray();
      synchronized (customersOf(agentKey)) {
         customersOf(agentKey).keySet().forEach(numbers::add);
      }
      JsonObject data = new JsonObject();
      data.add("phoneNumbers", numbers);
      return ok(data);
   }

   /** The agent's customer counts; no sale is recorded here, so the business totals are 0. */
   private Reply customerStats(String agentKey) {
      int total = customersOf(agentKey).size();
      long loyal = customersOf(agentKey).values().stream().filter(c -> c.get("loyal").getAsBoolean()).count();
      JsonObject data = new JsonObject();
      data.addProperty("totalCustomers", total);
      data.addProperty("totalAddedCustomers", total);
      data.addProperty("totalLoyalCustomers", loyal);
      data.addProperty("totalBusiness", 0);
      data.addProperty("totalLoyalBusiness", 0);
      return ok(data);
   }

   private JsonObject newAgent(String phoneNumber, boolean guest) {
      JsonObject agent = new JsonObject();
      agent.addProperty("id", agentIds.incrementAndGet());
      agent.addProperty("phoneNumber", phoneNumber);
      agent.addProperty("guest", guest);
      agent.addProperty("verified", false);
      agent.addProperty("disabled", false);
      agent.add("enabledFeatures", new JsonObject());
      return agent;
   }

   private Reply signIn(String key) {
      String masterToken = UUID.randomUUID().toString();
      tokens.put(masterToken, key);
      String session = UUID.randomUUID().toString();
      sessions.put(session, key);
      sessionTokens.put(session, masterToken);
      JsonObject data = new JsonObject();
      data.add("profile", agents.get(key));
      data.addProperty("masterAccessToken", masterToken);
      data.addProperty("firestoreToken", UUID.randomUUID().toString());
      data.addProperty("rfsToken", UUID.randomUUID().toString());
      Reply reply = ok(data);
      reply.cookie = "sid=" + session + "; Path=/";
      return reply;
   }

   /** The agent's own fields as analytics user properties; the server has no events pending for it. */
   private static JsonObject userProperties(JsonObject agent) {
      JsonArray properties = new JsonArray();
      for (String field : new String[]{"workPlaceType", "verified", "guest"}) {
         JsonObject property = new JsonObject();
         property.addProperty("name", field);
         property.addProperty("value", agent.has(field) ? agent.get(field).getAsString() : "");
         properties.add(property);
      }
      JsonObject data = new JsonObject();
      data.add("firebaseProperties", properties);
      data.add("moeProperties", properties);
      data.add("events", new JsonArray());
      return data;
   }

   /** A new agent's wallet: nothing earned or recharged yet. */
   private static JsonObject walletData(JsonObject agent) {
      JsonObject wallet = new JsonObject();
      wallet.addProperty("id", agent.get("id").getAsLong());
      for (String points : new String[]{"currentPoints", "cashPoints", "bonusPoints", "commissionPoints", "totalRechargePoints"}) {
         wallet.addProperty(points, 0.0);
      }
      JsonObject data = new JsonObject();
      data.addProperty("cookie", "");
      data.add("wallet", wallet);
      data.addProperty("currentEarnings", 0.0);
      data.addProperty("lifetimeEarnings", 0.0);
      return data;
   }

   /** The app configuration, gzipped and in Base64 as the app reads it: only its version here. */
   private static JsonObject configuration() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
         zip.write("{\"version\":1}".getBytes(StandardCharsets.UTF_8));
      }
      JsonObject data = new JsonObject();
      data.addProperty("compressedConfiguration", Base64.getEncoder().encodeToString(bytes.toByteArray()));
      return data;
   }

   private String sessionOf(HttpExchange exchange) {
      String cookies = exchange.getRequestHeaders().getFirst("Cookie");
      if (cookies == null) return null;
      for (String cookie : cookies.split(";\\s*")) {
         if (cookie.startsWith("sid=") && sessions.containsKey(cookie.substring(4))) return cookie.substring(4);
      }
      return null;
   }

   private static String text(JsonObject body, String field) {
      JsonElement value = body.get(field);
      return value == null || value.isJsonNull() ? "" : value.getAsString();
   }

   private static Reply ok(JsonElement data) {
      return reply(0, "", -1, data);
   }

   private static Reply fail(int errCode, String msg) {
      return reply(1, msg, errCode, null);
   }

   private static Reply reply(int status, String msg, int errCode, JsonElement data) {
      JsonObject json = new JsonObject();
      json.addProperty("status", status);
      json.addProperty("msg", msg);
      json.addProperty("errCode", errCode);
      json.add("data", data);
      return new Reply(json);
   }

   private static void send(HttpExchange exchange, int code, String json, String cookie) throws IOException {
      byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      if (cookie != null) exchange.getResponseHeaders().add("Set-Cookie", cookie);
      exchange.sendResponseHeaders(code, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   private static final class Reply {
      final JsonObject json;
      String cookie;

      Reply(JsonObject json) {
         this.json = json;
      }
   }
}
