/*
 * Stand-in for the app's agent API server (BuildConfigData.serverUrl, remote/ApiService.kt), which
 * can't be had here: the sign-in calls and the agent's own record. It runs on this machine (the
 * system property serverUrl points the app at it) and keeps everything in memory: the OTP that it
 * sends to each number, the agents that it registered, the access tokens and session cookies that
 * it issued, each agent's customers and store inventory. Answers are ServerResponse {status, msg, errCode, data}; a refusal carries the app's
 * error code (app/mappings/ErrorCodeMapper.kt). Run alone: java backend.AgentServer [port].
 */
package backend;

import static backend.Replies.send;
import static backend.Replies.sendBytes;
import static backend.Replies.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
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
         EPHONE_NUMBER_REGISTERED = 268435471, EINVALIDPHONENUMBER = 268435488, EINVALIDMAT = 268435496,
         EINSUFFICIENT_WALLET_BALANCE = 268435466, EACTIVETRIAL = 268435514, EPAYMENTFAILED = 268435473;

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
   /** Files uploaded to the upload URLs that the server handed out, by id; served back at their public URL. */
   private final Map<String, byte[]> files = new ConcurrentHashMap<>();
   /** Each agent's store inventory (by the agent's key), by product id (spid), in the order added. */
   private final Map<String, Map<Integer, JsonObject>> inventories = new ConcurrentHashMap<>();
   private final AtomicLong inventoryIds = new AtomicLong(0);
   /** The ad posters that the server publishes to every agent, by card id, and the sections they are listed under, by id. */
   private final Map<String, JsonObject> adPosters = new java.util.concurrent.ConcurrentSkipListMap<>();
   private final Map<String, JsonObject> posterSections = new java.util.concurrent.ConcurrentSkipListMap<>();
   /** What each paid service costs an agent, in rupees; the service tokens that a price quote issued, with what they buy. */
   private final Map<String, Integer> servicePrices = new ConcurrentHashMap<>(Map.of("Ad Posters", 199, "Chemist Website", 999, "Coupon Activation", 49, "Aayu Card Subscription", 299));
   private final Map<String, JsonObject> serviceTokens = new ConcurrentHashMap<>();
   /** What each subscription (Prime Membership) plan costs, in rupees, by plan id; and how many days each one runs (free_super: the trial). */
   private final Map<String, Integer> planPrices = new ConcurrentHashMap<>(Map.of("PRIME", 999, "SUPER", 1999));
   private static final Map<String, Integer> PLAN_DAYS = Map.of("PRIME", 365, "SUPER", 365, "free_super", 7);
   /** The benefits that the plans compare: id, title, what the Super and the Prime plan give, whether it is a premium one, and its detail. */
   private static final String[][] PLAN_BENEFITS = {
         {"ad_posters", "Ad posters with your store's name", "All posters", "All posters", "true", "New posters every week for festivals and health days"},
         {"store_website", "A website for your store", "Included", "Not included", "true", "Customers see your products and order from your website"},
         {"online_orders", "Orders from your customers online", "Unlimited", "Unlimited", "false", "Take orders and payments in the app"},
   };
   /** Each agent's wallet balance in rupees, by the agent's key; a new agent's wallet is empty. */
   private final Map<String, Integer> walletBalances = new ConcurrentHashMap<>();
   /** The wallet recharges that agents started, by their signed payment token: the agent, amount, gateway and outcome. */
   private final Map<String, JsonObject> recharges = new ConcurrentHashMap<>();
   /** Each agent's wallet ledger (by the agent's key): its movements and failed recharges, oldest first. */
   private final Map<String, java.util.List<JsonObject>> ledgers = new ConcurrentHashMap<>();
   private final AtomicLong ledgerIds = new AtomicLong(0);
   /** What each agent owes for orders billed to it (by the agent's key): the orders' count and amount in rupees. */
   private final Map<String, int[]> outstanding = new ConcurrentHashMap<>();
   /** Each agent's payouts (Cashfree cashgrams, by the agent's key), by id, in the order sent. */
   private final Map<String, Map<Integer, JsonObject>> cashgrams = new ConcurrentHashMap<>();
   private final AtomicLong cashgramIds = new AtomicLong(7000);
   /** Each agent's bank account and PAN (by the agent's key): the PAN picture's upload URL, whether it was uploaded. */
   private final Map<String, JsonObject> bankDetails = new ConcurrentHashMap<>();
   /** The Aayu health cards that each agent sold (by the agent's key), oldest first. */
   private final Map<String, java.util.List<JsonObject>> aayuSales = new ConcurrentHashMap<>();
   private final AtomicLong customerIds = new AtomicLong(3000);
   /** The detailed benefits of the subscription plans, by plan id and benefit id, as the server publishes them. */
   private final Map<String, JsonObject> planBenefits = new ConcurrentHashMap<>();
   /** The online payments that customers made to each agent (by the agent's key), newest last. */
   private final Map<String, java.util.List<JsonObject>> settlements = new ConcurrentHashMap<>();
   private final AtomicLong settlementIds = new AtomicLong(0);
   /** Customers' numbers that their OTP verified for coupons. */
   private final java.util.Set<String> couponCustomers = ConcurrentHashMap.newKeySet();
   /** Each agent's due reminders (by the agent's key), by reminder id, in the order added; and the payment links made for them. */
   private final Map<String, Map<Integer, JsonObject>> reminders = new ConcurrentHashMap<>();
   private final AtomicLong reminderIds = new AtomicLong(0);
   private final Map<String, JsonObject> paymentLinks = new ConcurrentHashMap<>();
   /** The customer coupon plans that the server offers every agent, by offer code. */
   private final Map<String, JsonObject> couponPlans = new java.util.concurrent.ConcurrentSkipListMap<>();
   /** The coupons that each agent (by the agent's key) bought for customers, by coupon id, in the order bought. */
   private final Map<String, Map<Integer, JsonObject>> purchasedCoupons = new ConcurrentHashMap<>();
   private final AtomicLong couponIds = new AtomicLong(0);
   /** The notifications that the server sends every agent, by nid (a later one has a higher nid); the nids that each agent's app reported received and read. */
   private final Map<Long, JsonObject> notifications = new java.util.concurrent.ConcurrentSkipListMap<>();
   private final Map<String, java.util.Set<Long>> notificationsReceived = new ConcurrentHashMap<>();
   private final Map<String, java.util.Set<Long>> notificationsRead = new ConcurrentHashMap<>();
   /** How many times agents' apps reported each notification (by its opsnid) received and clicked, by "opsnid/event". */
   private final Map<String, Integer> notificationStats = new ConcurrentHashMap<>();
   /** The patient part of the API (customer sessions, patients, consultations). */
   private final PatientApi patients = new PatientApi(otps, walletBalances);
   /** The offers that the home screen's floating snackbar shows every agent, each for a day from when it was published. */
   private final java.util.List<JsonObject> snackbarOffers = new java.util.concurrent.CopyOnWriteArrayList<>();
   /** Lists a section of ad posters (after those listed before it), under its name in each language. */
   private void publishPosterSection(String sectionId, String sectionName) {
      JsonObject section = new JsonObject();
      section.addProperty("en", sectionName);
      section.addProperty("hi", sectionName);
      section.addProperty("sid", sectionId);
      section.addProperty("do", posterSections.containsKey(sectionId) ? posterSections.get(sectionId).get("do").getAsInt() : posterSections.size());
      posterSections.put(sectionId, section);
   }

   /** The suggestions for the app that each agent sent (by the agent's key), in the order sent. */
   private final Map<String, java.util.List<String>> suggestions = new ConcurrentHashMap<>();

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public AgentServer(int port) throws IOException {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext("/", this::handle);
      http.start();
      // the agents' own posters have their section from the start, where each agent makes them
      publishPosterSection("custom", "Your posters");
      for (String plan : PLAN_DAYS.keySet()) {
         for (String[] benefit : PLAN_BENEFITS) {
            publishPlanBenefit(plan, benefit[0], benefit[1], benefit[0] + "-video", "SUPER".equals(plan) ? benefit[2] : benefit[3], benefit[5]);
         }
      }
   }

   public String url() {
      return "http://127.0.0.1:" + http.getAddress().getPort();
   }

   /** The OTP that the server sent to the number, as the SMS shows it; null if none is pending. */
   public String otpSentTo(String phoneNumber) {
      return otps.get(phoneNumber);
   }

   /** How many signed-in sessions (an app each, with its cookie) the agent has; signing out ends one. */
   public long sessionsOf(String phoneNumber) {
      return sessions.values().stream().filter(phoneNumber::equals).count();
   }

   /**
    * A customer pays online (amount in paise): each agent who has the customer receives it, held
    * until the agent's payout details (holder name and UPI ID) are complete, else settled at once.
    */
   public void payOnline(String customerPhone, String customerName, long amountPaise) {
      long now = System.currentTimeMillis() / 1000;
      customers.forEach((agentKey, list) -> {
         if (!list.containsKey(customerPhone) || !agents.containsKey(agentKey)) return;
         JsonElement payout = agents.get(agentKey).get("payoutInformation");
         boolean held = payout == null || !payout.isJsonObject() || text(payout.getAsJsonObject(), "vpa").isEmpty()
               || text(payout.getAsJsonObject(), "customerName").isEmpty();
         long id = settlementIds.incrementAndGet();
         JsonObject payment = new JsonObject();
         payment.addProperty("id", id);
         payment.addProperty("totalAmount", amountPaise);
         payment.addProperty("tcsAmount", 0);
         payment.addProperty("txnTs", held ? 0 : now);
         payment.addProperty("createdOn", now);
         payment.addProperty("tab", held ? "On Hold" : "Money Received");
         payment.addProperty("orderCount", 1);
         payment.addProperty("customerName", customerName);
         payment.addProperty("vpa", held ? "" : text(payout.getAsJsonObject(), "vpa"));
         payment.addProperty("rzpStatus", held ? "on_hold" : "processed");
         payment.addProperty("codedStatus", held ? 0 : 7);
         payment.addProperty("dukey", "settlement-" + id);
         settlements.computeIfAbsent(agentKey, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(payment);
      });
   }

   /** A distributor bills the agent for orders delivered on credit (amount in rupees): the ledger's outstanding amount. */
   public void billOrders(String phoneNumber, int orders, int amount) {
      outstanding.merge(phoneNumber, new int[] {orders, amount}, (a, b) -> new int[] {a[0] + b[0], a[1] + b[1]});
   }

   /**
    * The back office pays the agent (amount in rupees) by a Cashfree cashgram: a link that the agent
    * redeems until it expires, validFor seconds from now; an expired link can be made anew.
    */
   public void sendPayout(String phoneNumber, int amount, String notes, long validFor) {
      int id = (int) cashgramIds.incrementAndGet();
      long now = System.currentTimeMillis() / 1000;
      JsonObject cashgram = new JsonObject();
      cashgram.addProperty("id", id);
      cashgram.addProperty("agentId", agents.get(phoneNumber).get("id").getAsInt());
      cashgram.addProperty("amount", (double) amount);
      cashgram.addProperty("notes", notes);
      cashgram.addProperty("pc", now);
      cashgram.addProperty("pcDt", "paid|" + java.time.LocalDate.now());
      cashgram.addProperty("transientGramId", "");
      cashgram.addProperty("expiresAt", now + validFor);
      renewCashgram(cashgram, now + validFor);
      cashgrams.computeIfAbsent(phoneNumber, key -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>())).put(id, cashgram);
   }

   /** The agent's wallet recharges, oldest first, each as its amount, gateway and state (started, failed). */
   public java.util.List<String> rechargesOf(String phoneNumber) {
      return recharges.values().stream().filter(r -> text(r, "agent").equals(phoneNumber))
            .sorted(java.util.Comparator.comparing(r -> r.get("ts").getAsLong()))
            .map(r -> text(r, "amount") + " " + text(r, "gateway") + " " + text(r, "state")).collect(java.util.stream.Collectors.toList());
   }

   /** The PAN picture that the agent uploaded to its upload URL, once the agent's app reported it; else null. */
   public byte[] panPictureOf(String phoneNumber) {
      JsonObject bank = bankDetails.get(phoneNumber);
      if (bank == null || !bank.get("panUploaded").getAsBoolean()) return null;
      String url = text(bank, "panUploadUrl");
      return files.get(url.substring(url.lastIndexOf('/') + 1));
   }

   /** The agent's own photo as the server keeps it; null if none was uploaded. */
   public byte[] profilePictureOf(String phoneNumber) {
      String url = text(agents.get(phoneNumber), "profilePicture");
      return url.isEmpty() ? null : files.get(url.substring(url.lastIndexOf('/') + 1));
   }

   /** The data of the agent's document (by its id, "GST Certificate", ...) as last uploaded: a re-upload's draft, else the document; null if none. */
   public JsonObject documentOf(String phoneNumber, String id) {
      JsonElement documents = agents.get(phoneNumber).get("documents");
      if (documents == null || !documents.isJsonArray()) return null;
      for (JsonElement document : documents.getAsJsonArray()) {
         if (id.equals(text(document.getAsJsonObject(), "did"))) {
            return document.getAsJsonObject().has("draft") ? document.getAsJsonObject().getAsJsonObject("draft") : document.getAsJsonObject();
         }
      }
      return null;
   }

   /** The store pictures on the agent's record (storePicturesV2), as the agent's app last sent them; empty if none. */
   public JsonArray storePicturesOf(String phoneNumber) {
      JsonElement pictures = agents.get(phoneNumber).get("storePicturesV2");
      return pictures != null && pictures.isJsonArray() ? pictures.getAsJsonArray() : new JsonArray();
   }

   /** A file that an agent's app uploaded to an upload URL that the server handed out; null if none is there. */
   public byte[] uploadedFile(String url) {
      return files.get(url.substring(url.lastIndexOf('/') + 1));
   }

   /** The back office's approval of an agent's profile, once its documents are checked. */
   public void approveAgent(String phoneNumber) {
      agents.get(phoneNumber).addProperty("profileApproved", true);
   }

   /** The back office's record of where the agent works (PHARMA, LAB, DISTRIBUTOR), which the app's sign-in routes by. */
   public void setWorkPlaceType(String phoneNumber, String workPlaceType) {
      agents.get(phoneNumber).addProperty("workPlaceType", workPlaceType);
   }

   /** Publishes a benefit of a subscription plan: its title, its explaining video and a line for each thing it gives. */
   public void publishPlanBenefit(String planId, String benefitId, String title, String videoId, String... lines) {
      JsonObject video = new JsonObject();
      video.addProperty("id", videoId);
      video.addProperty("thumbnail", url() + "/files/" + videoId);
      video.addProperty("playIcon", url() + "/files/play");
      JsonArray items = new JsonArray();
      for (String line : lines) {
         JsonObject item = new JsonObject();
         JsonObject icon = new JsonObject();
         icon.addProperty("url", url() + "/files/" + benefitId);
         item.add("icon", icon);
         item.add("description", subscriptionText(line));
         items.add(item);
      }
      JsonObject detail = new JsonObject();
      detail.addProperty("id", benefitId);
      detail.add("video", video);
      detail.add("title", subscriptionText(title));
      detail.add("items", items);
      planBenefits.put(planId + "/" + benefitId, detail);
   }

   private static JsonObject subscriptionText(String text) {
      JsonObject value = new JsonObject();
      value.addProperty("text", text);
      value.addProperty("color", "#FFFFFFFF");
      value.addProperty("typography", "body1");
      return value;
   }

   /** Publishes an ad poster (an image in the server's catalogue) under a section: every agent's poster list holds it. */
   public void publishAdPoster(String cardId, String title, String sectionId, String sectionName) {
      publishPosterSection(sectionId, sectionName);
      JsonObject poster = new JsonObject();
      poster.addProperty("cardId", cardId);
      poster.addProperty("title", title);
      poster.addProperty("description", "");
      poster.addProperty("editable", true);
      poster.addProperty("imageUrl", url() + "/files/" + cardId);
      poster.addProperty("thumbnail", url() + "/files/" + cardId);
      poster.addProperty("locked", false);
      poster.addProperty("locale", "en");
      poster.addProperty("displayPosition", adPosters.size());
      JsonArray tags = new JsonArray();
      tags.add(sectionId);
      poster.add("sectionTags", tags);
      poster.addProperty("showOnWebsite", false);
      poster.addProperty("showOnWebsiteTill", 0);
      poster.addProperty("validFrom", "");
      adPosters.put(cardId, poster);
   }

   /** Offers a customer coupon plan (active, default theme) to every agent. */
   public void publishCouponPlan(String offerCode, String offerNote, String movNote) {
      JsonObject plan = new JsonObject();
      plan.addProperty("offerCode", offerCode);
      plan.addProperty("shareMessageTitle", offerNote);
      plan.addProperty("activeState", 1);
      plan.addProperty("offerNote", offerNote);
      plan.addProperty("movNote", movNote);
      plan.addProperty("assuredBusinessNote", "");
      plan.addProperty("prePurchaseBannerURL", "");
      plan.addProperty("postPurchaseBannerURL", "");
      plan.add("benefits", new JsonArray());
      plan.add("adPosters", new JsonArray());
      plan.add("tnc", new JsonArray());
      plan.add("detailsComponentData", new JsonArray());
      plan.addProperty("theme", "default");
      couponPlans.put(offerCode, plan);
   }

   /** Sends every agent a notification (its title and message, in English and Hindi alike) that opens the link when tapped. */
   public long sendNotification(String title, String message, String link) {
      long nid = notifications.size() + 1;
      JsonObject body = new JsonObject();
      body.addProperty("title", title);
      body.addProperty("message", message);
      JsonObject notification = new JsonObject();
      notification.addProperty("nid", nid);
      notification.addProperty("opsnid", nid);
      notification.addProperty("action", "app_deeplink");
      notification.addProperty("title", title);
      notification.addProperty("body", message);
      notification.add("en", body);
      notification.add("hi", body);
      notification.addProperty("ts", System.currentTimeMillis() / 1000);
      notification.addProperty("externalLink", link);
      notifications.put(nid, notification);
      return nid;
   }

   /** Whether the agent's app reported the notification (its nid) read. */
   public boolean notificationRead(String phoneNumber, long nid) {
      return notificationsRead.getOrDefault(phoneNumber, java.util.Set.of()).contains(nid);
   }

   /** Leaves an analytics event (its platform: firebase, moengage or facebook) for the agent's app to log at its next start. */
   public void queueAppEvent(String phoneNumber, String platform, String name) {
      JsonObject event = new JsonObject();
      event.addProperty("eventPlatform", platform);
      event.addProperty("eventName", name);
      event.add("eventParameters", new JsonObject());
      pendingAppEvents.computeIfAbsent(phoneNumber, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(event);
   }

   /** How many times agents' apps reported the notification (its opsnid) received or clicked (the event). */
   public int notificationStat(long opsnid, String event) {
      return notificationStats.getOrDefault(opsnid + "/" + event, 0);
   }

   /** Publishes an offer that every agent's home shows in its floating snackbar for a day; its button opens the link. */
   public void publishSnackbarOffer(String title, String subTitle, String cta, String link) {
      JsonObject offer = new JsonObject();
      offer.addProperty("timeout", System.currentTimeMillis() / 1000 + 86_400);
      offer.addProperty("icon", url() + "/files/offer");
      offer.addProperty("deeplink", link);
      offer.addProperty("cta", cta);
      offer.addProperty("title", title);
      offer.addProperty("subTitle", subTitle);
      offer.addProperty("subTitleTemplate", "");
      snackbarOffers.add(offer);
   }

   /** The patient whose records a data access token of the records server opens; null if it opens none. */
   public Integer patientOfDataToken(String token) {
      return patients.patientOfDataToken(token);
   }

   /** The patients registered under the customer's number, as the server keeps them. */
   public JsonArray patientsOf(String phoneNumber) {
      return patients.patientsOf(phoneNumber);
   }

   /** The agent's consultations as the server keeps them, in the order booked. */
   public java.util.List<JsonObject> consultationsOf(String phoneNumber) {
      return new java.util.ArrayList<>(patients.consultationsOf(phoneNumber).values());
   }

   /** The back office: no doctor attended the consultation in time, so the agent may cancel it for a refund. */
   public void noDoctorAttends(int consultationId) {
      patients.unattended(consultationId);
   }

   /** A doctor took the consultation and answered it (the records server keeps the prescription); answers its patient's id. */
   int consulted(int consultationId, String doctorName) {
      return patients.consulted(consultationId, doctorName);
   }

   /** A doctor saw the patient (the records server keeps the doctor's prescription): one of the patient's recent doctors. */
   void seenBy(int patientId, int doctorId) {
      patients.seenBy(patientId, doctorId);
   }

   /** What the app reported for a patient on a patient path (user/update_record_tag_mappings, ...), in the order reported. */
   public java.util.List<JsonObject> patientReports(int patientId, String path) {
      return patients.reportsOf(patientId, path);
   }

   /** The suggestions for the app that the agent sent, in the order sent. */
   public java.util.List<String> suggestionsFrom(String phoneNumber) {
      return suggestions.getOrDefault(phoneNumber, java.util.List.of());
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
      if (path.startsWith("files/")) {
         serveFile(exchange, path.substring(6));
         return;
      }
      // a doctor's photo (doctorId in the query), served like the other pictures
      if (path.equals("get_doctor_profile_picture")) {
         sendBytes(exchange, patients.doctorPhoto(exchange.getRequestURI().getQuery()), "image/png");
         return;
      }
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
         // the legacy patient screens sign in again with the master access token (authType MAT)
         case "authenticate": reply = "MAT".equals(text(body, "authType")) ? signInWithToken(text(body, "masterAccessToken"), text(body, "mhcId")) : authenticate(body); break;
         case "v3_register": reply = register(body); break;
         case "register_guest": reply = registerGuest(body); break;
         // no Truecaller key is here to check a shared profile's signature with: each is refused
         case "authenticate_by_truecaller_token": reply = fail(EPERMDENIED, "The Truecaller profile can't be verified"); break;
         case "auth_by_token": reply = signInWithToken(text(body, "token"), null); break;
         case "authenticate_v2": reply = signInWithToken(text(body, "masterAccessToken"), text(body, "mhcId")); break;
         case "do_logout":
            if (session != null) {
               sessions.remove(session);
               tokens.remove(sessionTokens.remove(session));
            }
            reply = ok(new JsonObject());
            break;
         case "agent/report_event": reply = agent == null ? null : reportEvent(sessions.get(session), body); break;
         case "v2211/pharmacy/suggest_website_domain": reply = agent == null ? null : ok(suggestWebsiteDomains(agent)); break;
         case "v2209/pharmacy/check_website_domain_availability": reply = agent == null ? null : ok(websiteDomain(agent, text(body, "siteDomain"))); break;
         case "v2209/pharmacy/activate_website_domain": reply = agent == null ? null : activateWebsiteDomain(agent, text(body, "siteDomain")); break;
         case "agent/get": reply = agent == null ? null : ok(agent); break;
         case "agent/get_user_properties": reply = agent == null ? null : ok(userProperties(agent, pendingAppEvents.get(sessions.get(session)))); break;
         case "agent/clear_remote_app_pending_events": reply = agent == null ? null : clearPendingAppEvents(sessions.get(session)); break;
         case "agent/get_wallet_data": reply = agent == null ? null : ok(walletData(agent, walletBalances.getOrDefault(sessions.get(session), 0))); break;
         case "payment/start_wallet_recharge": reply = agent == null ? null : startRecharge(sessions.get(session), agent, body); break;
         case "payment/complete_wallet_recharge":
         case "payment/app_complete_wallet_recharge_paytm_payment": reply = agent == null ? null : completeRecharge(sessions.get(session), body); break;
         case "v2207/payment/get_ledger_state": reply = agent == null ? null : ok(ledgerState(sessions.get(session))); break;
         case "v2207/payment/list_wallet_transactions": reply = agent == null ? null : ok(ledgerPage(sessions.get(session), body)); break;
         case "v2207/payment/download_wallet_transactions": reply = agent == null ? null : downloadLedger(sessions.get(session), text(body, "timeFilter")); break;
         case "agent/cashfree/v2_list_cashgram": reply = agent == null ? null : ok(cashgramList(sessions.get(session))); break;
         case "agent/cashfree/regenerate_cashgram": reply = agent == null ? null : regenerateCashgram(sessions.get(session), body); break;
         case "v3/agent/get_bank_account_details": reply = agent == null ? null : ok(bankAccountDetails(sessions.get(session))); break;
         case "agent/set_pan_image_uploaded": reply = agent == null ? null : panImageUploaded(sessions.get(session), agent); break;
         // no nudge is published for any screen
         case "v2209/pharmacy/list_feature_nudges": reply = agent == null ? null : ok(JsonParser.parseString("{\"nudges\":[]}")); break;
         case "v5_get_app_configuration": reply = ok(configuration()); break;
         case "v2211/pharmacy/get_floating_snackbar_configuration": reply = agent == null ? null : ok(floatingSnackbars()); break;
         case "v2209/ad_posters/list": reply = agent == null ? null : ok(adPosterList(agent)); break;
         case "v2209/ad_posters/update": reply = agent == null ? null : updateAdPoster(body); break;
         case "v2303/ad_posters/delete_custom_poster": reply = agent == null ? null : deleteCustomPoster(text(body, "cardId")); break;
         case "v2303/ad_posters/add_custom_poster": reply = agent == null ? null : ok(addCustomPoster(body)); break;
         case "agent/upload_profile_picture": reply = agent == null ? null : ok(uploadProfilePicture(agent, body)); break;
         case "agent/get_pictures": reply = agent == null ? null : ok(pictures(agent, body)); break;
         case "v2208/pharmacy/get_subscription_plan_benefit_data": reply = agent == null ? null : planBenefit(text(body, "planId"), text(body, "benefitId")); break;
         case "payment/get_service_charges": reply = agent == null ? null : serviceCharges(sessions.get(session), body); break;
         case "payment/purchase_service_subscription": reply = agent == null ? null : purchaseService(sessions.get(session), agent, body); break;
         case "agent/activate_prime": reply = agent == null ? null : activateTrial(agent, text(body, "plan")); break;
         case "agent/get_aayu_sales_data": reply = agent == null ? null : ok(aayuSalesData(sessions.get(session), agent)); break;
         case "agent/get_acs_prev_day_earning": reply = agent == null ? null : ok(yesterdaysAayuEarning(sessions.get(session))); break;
         case "user/list_ss_aayu_card_customers": reply = agent == null ? null : ok(aayuCardCustomers(sessions.get(session), body)); break;
         case "v2210/pharmacy/add_customer": reply = agent == null ? null : addCustomers(sessions.get(session), body); break;
         case "v2210/pharmacy/list_customer": reply = agent == null ? null : listCustomers(sessions.get(session), body); break;
         case "v2210/pharmacy/list_synced_phone_numbers": reply = agent == null ? null : syncedPhoneNumbers(sessions.get(session)); break;
         case "v2210/pharmacy/fetch_customer": reply = agent == null ? null : fetchCustomer(sessions.get(session), text(body, "phoneNumber")); break;
         case "v2301/pharmacy/unlink_customer": reply = agent == null ? null : unlinkCustomer(sessions.get(session), text(body, "phoneNumber")); break;
         case "v2210/pharmacy/check_customer_registered": reply = agent == null ? null : ok(customerRegistered(text(body, "phoneNumber"))); break;
         case "user/mhc_search": reply = agent == null ? null : ok(searchCustomers(sessions.get(session), text(body, "searchkey"), text(body, "value"))); break;
         case "user/send_otp_for_registration": reply = agent == null ? null : sendServiceOtp(text(body, "phoneNumber")); break;
         case "v2/user/register": reply = agent == null ? null : registerUser(sessions.get(session), body); break;
         case "agent/secure/request_service_otp": reply = agent == null ? null : sendServiceOtp(text(body, "phoneNumber")); break;
         case "payment/validate_vpa": reply = agent == null ? null : ok(validateVpa(body)); break;
         case "agent/secure/update_payout_information": reply = agent == null ? null : updatePayoutInformation(agent, body); break;
         case "v2210/pharmacy/register_customer_for_coupon_activation": reply = agent == null ? null : registerCouponCustomer(sessions.get(session), body); break;
         case "v2210/pharmacy/list_customer_coupon_plans": reply = agent == null ? null : ok(couponPlanList()); break;
         case "v2210/pharmacy/coupon_dashboard_counters": reply = agent == null ? null : ok(couponCounters(sessions.get(session))); break;
         case "v2210/pharmacy/list_purchased_customer_coupons": reply = agent == null ? null : ok(listPurchasedCoupons(sessions.get(session), body)); break;
         case "v2210/pharmacy/fetch_purchased_customer_coupon": reply = agent == null ? null : ok(purchasedCoupon(sessions.get(session), body)); break;
         case "v2207/payment/list_settlements": reply = agent == null ? null : listSettlements(sessions.get(session), body); break;
         case "v2210/pharmacy/list_reminder": reply = agent == null ? null : listReminders(sessions.get(session), body); break;
         case "v2210/pharmacy/generate_customer_payment_link": reply = agent == null ? null : paymentLink(sessions.get(session), body); break;
         case "v2210/pharmacy/add_reminder": reply = agent == null ? null : addReminder(sessions.get(session), agent, body); break;
         case "v2210/pharmacy/get_customer_dashboard_stats": reply = agent == null ? null : customerStats(sessions.get(session)); break;
         case "v2212/pharmacy/insights/get_dashboard_stats": reply = agent == null ? null : insightsDashboard(sessions.get(session)); break;
         case "v2212/pharmacy/insights/get_stats": reply = agent == null ? null : insightsDetails(sessions.get(session), text(body, "statId"), text(body, "timeFilter")); break;
         case "v2301/pharmacy_deals/list": reply = agent == null ? null : listInventory(sessions.get(session), body); break;
         case "v2301/pharmacy_deals/upsert_inventory_item": reply = agent == null ? null : upsertInventoryItem(sessions.get(session), agent, body); break;
         case "v2301/pharmacy_deals/delete_inventory_item": reply = agent == null ? null : deleteInventoryItem(sessions.get(session), agent, body); break;
         case "agent/get_public_upload_url": reply = agent == null ? null : ok(uploadUrls(body)); break;
         case "agent/get_store_picture_upload_url": reply = agent == null ? null : ok(uploadUrls(body)); break;
         case "misc/search_drug": reply = agent == null ? null : ok(searchMedicines(text(body, "searchWord"))); break;
         case "misc/get_drug_data": reply = agent == null ? null : medicineDetails(text(body, "mmid")); break;
         case "v2301/pharmacy/update_document_data": reply = agent == null ? null : updateDocument(agent, body); break;
         case "notification/list": reply = agent == null ? null : ok(listNotifications(sessions.get(session), body)); break;
         case "notification/mark_received": reply = agent == null ? null : markNotifications(notificationsReceived, sessions.get(session), body); break;
         case "notification/mark_read": reply = agent == null ? null : markNotifications(notificationsRead, sessions.get(session), body); break;
         case "notification/inc_stat_counter":
            if (agent != null) notificationStats.merge(text(body, "opsnid") + "/" + text(body, "event"), 1, Integer::sum);
            reply = agent == null ? null : ok(new JsonObject());
            break;
         case "agent/update_mhcagent": reply = agent == null ? null : updateAgent(agent, body); break;
         case "agent/add_suggestion": reply = agent == null ? null : addSuggestion(sessions.get(session), text(body, "suggestion")); break;
         case "v2210/pharmacy/update_reminder": reply = agent == null ? null : updateReminder(sessions.get(session), body); break;
         default:
            if (PatientApi.serves(path)) {
               reply = agent == null ? null : new Reply(patients.answer(path, sessions.get(session), body));
               break;
            }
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
      // a call reads out the pending OTP; a new SMS sends a new one, of the four digits that the app reads
      String otp = fresh || !otps.containsKey(phoneNumber) ? String.format("%04d", random.nextInt(10_000)) : otps.get(phoneNumber);
      otps.put(phoneNumber, otp);
      System.out.println("OTP for " + phoneNumber + ": " + otp);
      JsonObject data = new JsonObject();
      if (fresh) data.addProperty("profileExists", agents.containsKey(phoneNumber));
      return ok(data);
   }

   /** A four-digit OTP to a customer's number, for a service that the agent runs for the customer. */
   private Reply sendServiceOtp(String phoneNumber) {
      if (!phoneNumber.matches("[6-9]\\d{9}")) return fail(EINVALIDPHONENUMBER, "Enter a valid mobile number");
      String otp = String.format("%04d", random.nextInt(10_000));
      otps.put(phoneNumber, otp);
      System.out.println("OTP for " + phoneNumber + ": " + otp);
      return ok(new JsonObject());
   }

   /** A UPI ID is valid when it is well formed (name@handle); its holder is the name that the agent gave. */
   private JsonObject validateVpa(JsonObject body) {
      JsonObject data = new JsonObject();
      data.addProperty("valid", text(body, "vpa").matches("[\\w.-]+@[A-Za-z]+"));
      data.addProperty("customerName", text(body, "customerName"));
      data.addProperty("vpa", text(body, "vpa"));
      return data;
   }

   /** The service OTP sent to the agent's own number confirms the agent's new payout details (UPI ID and holder). */
   private Reply updatePayoutInformation(JsonObject agent, JsonObject body) {
      JsonObject check = new JsonObject();
      check.addProperty("phoneNumber", text(agent, "phoneNumber"));
      check.addProperty("otp", text(body, "otp"));
      if (!otpMatches(check)) return fail(EINVALIDOTP, "The OTP is not correct");
      otps.remove(text(agent, "phoneNumber"));
      JsonObject payout = body.has("payoutInformation") ? body.getAsJsonObject("payoutInformation").deepCopy() : new JsonObject();
      payout.addProperty("updatedOn", System.currentTimeMillis() / 1000);
      agent.add("payoutInformation", payout);
      return ok(new JsonObject());
   }

   private JsonObject customerRegistered(String phoneNumber) {
      JsonObject data = new JsonObject();
      data.addProperty("registered", couponCustomers.contains(phoneNumber));
      return data;
   }

   /** The agent's customers whose number (searchkey phoneNumber) or id (userId) is the value, as patients of their own. */
   private JsonArray searchCustomers(String agentKey, String key, String value) {
      JsonArray found = new JsonArray();
      synchronized (customersOf(agentKey)) {
         customersOf(agentKey).values().stream().filter(c -> text(c, "userId".equals(key) ? "id" : "phoneNumber").equals(value)).forEach(c -> {
            JsonObject patient = new JsonObject();
            patient.addProperty("id", c.get("id").getAsInt());
            patient.addProperty("name", text(c, "name"));
            patient.addProperty("phoneNumber", text(c, "phoneNumber"));
            patient.addProperty("relation", "Self");
            patient.addProperty("gender", "");
            patient.addProperty("age", 0);
            found.add(patient);
         });
      }
      return found;
   }

   /** The OTP sent to a new customer's number registers the customer, who is then one of the agent's: the profile and the tokens to change it. */
   private Reply registerUser(String agentKey, JsonObject body) {
      if (!otpMatches(body)) return fail(EINVALIDOTP, "The OTP is not correct");
      if (text(body, "name").isEmpty() || text(body, "gender").isEmpty() || text(body, "relation").isEmpty()) {
         return fail(EPERMDENIED, "Name, gender and relation are needed");
      }
      String phoneNumber = text(body, "phoneNumber");
      otps.remove(phoneNumber);
      JsonObject users = new JsonObject();
      users.add("users", new JsonArray());
      users.getAsJsonArray("users").add(body);
      addCustomers(agentKey, users);
      JsonObject profile = new JsonObject();
      profile.add("id", customersOf(agentKey).get(phoneNumber).get("id"));
      for (String field : new String[]{"name", "phoneNumber", "gender", "relation", "city", "state", "livingPlaceId"}) {
         profile.addProperty(field, text(body, field));
      }
      long dob = body.has("dob") ? body.get("dob").getAsLong() : 0;
      profile.addProperty("age", (int) ((System.currentTimeMillis() / 1000 - dob) / (365.25 * 24 * 3600)));
      JsonObject data = new JsonObject();
      data.add("userProfile", profile);
      data.addProperty("userModifyToken", UUID.randomUUID().toString());
      data.addProperty("token", UUID.randomUUID().toString());
      return ok(data);
   }

   /** The customer's OTP verifies the number; the customer is then registered for coupons and is the agent's customer. */
   private Reply registerCouponCustomer(String agentKey, JsonObject body) {
      String phoneNumber = text(body, "phoneNumber");
      if (!otpMatches(body)) return fail(EINVALIDOTP, "The OTP is not correct");
      otps.remove(phoneNumber);
      couponCustomers.add(phoneNumber);
      JsonObject user = new JsonObject();
      user.addProperty("name", text(body, "name"));
      user.addProperty("phoneNumber", phoneNumber);
      JsonArray users = new JsonArray();
      users.add(user);
      JsonObject added = new JsonObject();
      added.add("users", users);
      return addCustomers(agentKey, added);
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
      locate(agent);
      // the store's page, which stands before the store has a website of its own
      agent.addProperty("storeWebsitePreviewLink", "https://www.clinicpanel.example/store/" + agent.get("id").getAsInt());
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
            added.addProperty("id", customerIds.incrementAndGet());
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

   /**
    * The customer's profile: what the agent's due reminders to them leave unpaid, and the three newest of those reminders;
    * no sale is recorded here, so the other figures are 0.
    */
   private Reply fetchCustomer(String agentKey, String phoneNumber) {
      JsonObject customer = customersOf(agentKey).get(phoneNumber);
      if (customer == null) return fail(EINVALIDPHONENUMBER, "No such customer");
      JsonObject data = customer.deepCopy();
      for (String key : new String[] {"loat", "lrmat", "ldrmat", "lrrmat", "totalBusiness", "totalOrders",
            "businessByCoupons", "activeCoupons", "usedCoupons"}) {
         data.addProperty(key, 0);
      }
      java.util.List<JsonObject> dues = dueReminders(agentKey, phoneNumber);
      java.util.Collections.reverse(dues);
      data.addProperty("outstandingDue", dues.stream().filter(r -> !r.get("settled").getAsBoolean()).mapToInt(r -> r.get("amount").getAsInt()).sum());
      data.addProperty("showSeeAllReminders", dues.size() > 3);
      JsonArray recent = new JsonArray();
      dues.stream().limit(3).forEach(recent::add);
      data.add("dueReminders", recent);
      return ok(data);
   }

   /** The agent's due reminders, oldest first: to the customer with the number, or to all when it is null. */
   private java.util.List<JsonObject> dueReminders(String agentKey, String phoneNumber) {
      synchronized (remindersOf(agentKey)) {
         return remindersOf(agentKey).values().stream().filter(r -> "due".equals(text(r, "rtype")))
               .filter(r -> phoneNumber == null || phoneNumber.equals(text(r, "pn"))).collect(java.util.stream.Collectors.toList());
      }
   }

   /** Removes the customer from the agent's list. */
   private Reply unlinkCustomer(String agentKey, String phoneNumber) {
      if (customersOf(agentKey).remove(phoneNumber) == null) return fail(EINVALIDPHONENUMBER, "No such customer");
      return ok(new JsonObject());
   }

   /** One page (zero-based, newest first) of the agent's online payments in the tab, with each tab's count and total when asked. */
   private Reply listSettlements(String agentKey, JsonObject body) {
      java.util.List<JsonObject> all = new java.util.ArrayList<>(settlements.getOrDefault(agentKey, java.util.List.of()));
      java.util.Collections.reverse(all);
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
      String tab = text(body, "tab");
      JsonArray list = new JsonArray();
      all.stream().filter(p -> text(p, "tab").equals(tab)).skip((long) page * size).limit(size).forEach(list::add);
      JsonObject data = new JsonObject();
      data.add("transactions", list);
      boolean stats = body.has("computeAggregatedStats") && body.get("computeAggregatedStats").getAsBoolean();
      data.addProperty("hasAggregatedStats", stats);
      for (String[] kind : new String[][] {{"On Hold", "onHold"}, {"Money Received", "processed"}}) {
         data.addProperty(kind[1] + "Count", stats ? all.stream().filter(p -> text(p, "tab").equals(kind[0])).count() : 0);
         data.addProperty(kind[1] + "Amount", stats ? all.stream().filter(p -> text(p, "tab").equals(kind[0]))
               .mapToLong(p -> p.get("totalAmount").getAsLong()).sum() : 0);
      }
      return ok(data);
   }

   private Map<Integer, JsonObject> remindersOf(String agentKey) {
      return reminders.computeIfAbsent(agentKey, key -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
   }

   /** One page (zero-based) of the agent's reminders of a type, the newest first: one customer's (a blank number: all), under a tab (all, due, settled). */
   private Reply listReminders(String agentKey, JsonObject body) {
      String phoneNumber = text(body, "phoneNumber");
      String tab = text(body, "tab");
      String type = body.has("rtype") ? text(body, "rtype") : "due";
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
      java.util.List<JsonObject> list;
      synchronized (remindersOf(agentKey)) {
         list = new java.util.ArrayList<>(remindersOf(agentKey).values());
      }
      java.util.Collections.reverse(list);
      JsonArray results = new JsonArray();
      list.stream()
            .filter(r -> phoneNumber.isEmpty() || phoneNumber.equals(text(r, "pn")))
            .filter(r -> type.equals(text(r, "rtype")))
            .filter(r -> !tab.equals("due") || !r.get("settled").getAsBoolean())
            .filter(r -> !tab.equals("settled") || r.get("settled").getAsBoolean())
            .skip((long) page * size).limit(size).forEach(results::add);
      JsonObject data = new JsonObject();
      data.add("reminders", results);
      return ok(data);
   }

   /** A payment link for an amount that one of the agent's customers owes; the reminder that is added with it names it. */
   private Reply paymentLink(String agentKey, JsonObject body) {
      int amount = body.has("amount") ? body.get("amount").getAsInt() : 0;
      if (amount <= 0) return fail(ENOTFOUND, "Enter the amount due");
      if (!customersOf(agentKey).containsKey(text(body, "phoneNumber"))) return fail(EINVALIDPHONENUMBER, "No such customer");
      String id = "plink_" + UUID.randomUUID().toString().replace("-", "");
      JsonObject link = new JsonObject();
      link.addProperty("paymentLink", url() + "/pay/" + id);
      link.addProperty("paymentLinkId", id);
      link.addProperty("agent", agentKey);
      link.addProperty("amount", amount);
      link.addProperty("phoneNumber", text(body, "phoneNumber"));
      paymentLinks.put(id, link);
      JsonObject data = new JsonObject();
      data.addProperty("paymentLink", text(link, "paymentLink"));
      data.addProperty("paymentLinkId", id);
      return ok(data);
   }

   /** Records a reminder to one of the agent's customers (a due one names a payment link made for that customer), not settled; answers it. */
   private Reply addReminder(String agentKey, JsonObject agent, JsonObject body) {
      String phoneNumber = text(body, "phoneNumber");
      JsonObject customer = customersOf(agentKey).get(phoneNumber);
      if (customer == null) return fail(EINVALIDPHONENUMBER, "No such customer");
      if (text(body, "mid").isEmpty()) return fail(ENOTFOUND, "No message to send");
      String linkId = text(body, "paymentLinkId");
      JsonObject link = linkId.isEmpty() ? null : paymentLinks.get(linkId);
      if (!linkId.isEmpty() && (link == null || !agentKey.equals(text(link, "agent")) || !phoneNumber.equals(text(link, "phoneNumber")))) {
         return fail(ENOTFOUND, "Unknown payment link");
      }
      // a due reminder asks for the amount through its payment link
      String type = body.has("rtype") ? text(body, "rtype") : "due";
      if (link == null && type.equals("due")) return fail(ENOTFOUND, "Enter the amount due");
      long now = System.currentTimeMillis() / 1000;
      JsonObject reminder = new JsonObject();
      reminder.addProperty("rid", (int) reminderIds.incrementAndGet());
      reminder.addProperty("mid", text(body, "mid"));
      reminder.addProperty("paymentLink", link == null ? "" : text(link, "paymentLink"));
      reminder.addProperty("paymentLinkId", linkId);
      reminder.addProperty("pid", agent.get("id").getAsInt());
      reminder.addProperty("pn", phoneNumber);
      reminder.addProperty("customerName", text(customer, "name"));
      reminder.addProperty("rmcat", now);
      reminder.addProperty("settled", false);
      reminder.addProperty("amount", link == null ? (body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsInt() : 0) : link.get("amount").getAsInt());
      reminder.addProperty("rtype", type);
      reminder.addProperty("lrmat", now);
      reminder.addProperty("settledOn", 0);
      if (!text(body, "invoiceUrl").isEmpty()) reminder.addProperty("invoiceUrl", text(body, "invoiceUrl"));
      if (!text(body, "mimeType").isEmpty()) reminder.addProperty("mimeType", text(body, "mimeType"));
      remindersOf(agentKey).put(reminder.get("rid").getAsInt(), reminder);
      JsonArray added = new JsonArray();
      added.add(reminder);
      JsonObject data = new JsonObject();
      data.add("reminders", added);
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

   private Map<Integer, JsonObject> inventoryOf(String agentKey) {
      return inventories.computeIfAbsent(agentKey, key -> new java.util.LinkedHashMap<>());
   }

   /** One page (zero-based) of the store's products, the newest first, whose name holds the search word. */
   private Reply listInventory(String agentKey, JsonObject body) {
      String word = text(body, "searchWord").toLowerCase();
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
      java.util.List<JsonObject> items;
      synchronized (inventoryOf(agentKey)) {
         items = new java.util.ArrayList<>(inventoryOf(agentKey).values());
      }
      java.util.Collections.reverse(items);
      JsonArray results = new JsonArray();
      items.stream().filter(item -> text(item, "n").toLowerCase().contains(word))
            .skip((long) page * size).limit(size).forEach(results::add);
      JsonObject data = new JsonObject();
      data.add("results", results);
      return ok(data);
   }

   /**
    * Adds a product (no spid, or one the store doesn't hold) or replaces the one with its spid; the
    * server prices it: the retain price is the MRP less the discount, a percentage when dp is set.
    */
   private Reply upsertInventoryItem(String agentKey, JsonObject agent, JsonObject body) {
      if (text(body, "n").isBlank()) return fail(ENOTFOUND, "Enter the product name");
      double mrp = body.has("mrp") ? body.get("mrp").getAsDouble() : 0.0;
      double discount = body.has("d") ? body.get("d").getAsDouble() : 0.0;
      boolean percent = body.has("dp") && body.get("dp").getAsBoolean();
      double off = percent ? mrp * discount / 100.0 : discount;
      if (mrp <= 0.0 || off < 0.0 || off >= mrp) return fail(ENOTFOUND, "Enter a valid MRP and discount");
      Map<Integer, JsonObject> inventory = inventoryOf(agentKey);
      synchronized (inventory) {
         int spid = body.has("spid") && !body.get("spid").isJsonNull() ? body.get("spid").getAsInt() : 0;
         if (!inventory.containsKey(spid)) spid = (int) inventoryIds.incrementAndGet();
         JsonObject item = body.deepCopy();
         item.addProperty("spid", spid);
         item.addProperty("rp", mrp - off);
         if (off > 0.0) {
            String amount = percent ? trimmed(discount) + "%" : "\u20b9" + trimmed(discount);
            item.addProperty("dl", amount + " off");
         } else {
            item.remove("dl");
         }
         if (!item.has("i") || item.get("i").isJsonNull()) {
            JsonObject images = new JsonObject();
            for (String key : new String[]{"p", "f", "b"}) images.addProperty(key, "");
            item.add("i", images);
         }
         item.addProperty("ts", System.currentTimeMillis() / 1000);
         inventory.put(spid, item);
         countInventory(agent, inventory.size());
      }
      return ok(new JsonObject());
   }

   /** The products in an agent's store, in the order added. */
   public java.util.List<JsonObject> productsOf(String phoneNumber) {
      synchronized (inventoryOf(phoneNumber)) {
         return new java.util.ArrayList<>(inventoryOf(phoneNumber).values());
      }
   }

   /** The back office lists a product in an agent's store, as it does from a processed stock file. */
   public void listProduct(String phoneNumber, String name, double mrp) {
      JsonObject item = new JsonObject();
      item.addProperty("n", name);
      item.addProperty("mrp", mrp);
      upsertInventoryItem(phoneNumber, agents.get(phoneNumber), item);
   }

   private Reply deleteInventoryItem(String agentKey, JsonObject agent, JsonObject body) {
      Map<Integer, JsonObject> inventory = inventoryOf(agentKey);
      synchronized (inventory) {
         if (!body.has("spid") || inventory.remove(body.get("spid").getAsInt()) == null) {
            return fail(ENOTFOUND, "No such product");
         }
         countInventory(agent, inventory.size());
      }
      return ok(new JsonObject());
   }

   /** The agent record's count of products, which the app reads from agent/get. */
   private static void countInventory(JsonObject agent, int count) {
      if (!agent.has("miscStats") || !agent.get("miscStats").isJsonObject()) agent.add("miscStats", new JsonObject());
      agent.getAsJsonObject("miscStats").addProperty("inventoryCount", count);
   }

   private static String trimmed(double amount) {
      return amount == Math.rint(amount) ? Long.toString((long) amount) : Double.toString(amount);
   }

   /** The agent's customer counts and what its due reminders leave pending and have settled; no sale is recorded here, so the business totals are 0. */
   private Reply customerStats(String agentKey) {
      int total = customersOf(agentKey).size();
      long loyal = customersOf(agentKey).values().stream().filter(c -> c.get("loyal").getAsBoolean()).count();
      JsonObject data = new JsonObject();
      data.addProperty("totalCustomers", total);
      data.addProperty("totalAddedCustomers", total);
      data.addProperty("totalLoyalCustomers", loyal);
      data.addProperty("totalBusiness", 0);
      data.addProperty("totalLoyalBusiness", 0);
      java.util.List<JsonObject> dues = dueReminders(agentKey, null);
      for (boolean settled : new boolean[] {false, true}) {
         data.addProperty(settled ? "settledDues" : "pendingDues", dues.stream()
               .filter(r -> r.get("settled").getAsBoolean() == settled).mapToDouble(r -> r.get("amount").getAsInt()).sum());
      }
      return ok(data);
   }

   /**
    * This month's insights of the agent, from what the server holds for it (insightsFigures): its
    * business is its customers' payments for orders (its sales) and its e-clinic services; no lab
    * test or website visit is recorded here. Only customer orders have a detailed view.
    */
   private Reply insightsDashboard(String key) {
      long[] figures = insightsFigures(key, "thisMonth");
      JsonObject data = new JsonObject();
      String[] totals = {"totalBusiness", "stockPurchases"};
      long[] values = {figures[0] + figures[2] + figures[4], figures[6]};
      for (int i = 0; i < totals.length; i++) {
         JsonObject value = new JsonObject();
         value.addProperty("value", rupees(values[i]));
         value.addProperty("tfhint", "thisMonth");
         data.add(totals[i], value);
      }
      JsonObject orders = new JsonObject();
      orders.addProperty("business", rupees(figures[0]));
      orders.addProperty("allowDetailedView", true);
      orders.addProperty("tfhint", "thisMonth");
      data.add("customerOrders", orders);
      JsonObject eclinic = new JsonObject();
      String[] services = {"rmc", "acs", "labTests"};
      for (int i = 0; i < services.length; i++) {
         eclinic.addProperty(services[i], rupees(i < 2 ? figures[2 + 2 * i] : 0));
         eclinic.addProperty(services[i] + "Count", i < 2 ? figures[3 + 2 * i] : 0);
      }
      eclinic.addProperty("allowDetailedView", false);
      eclinic.addProperty("tfhint", "thisMonth");
      data.add("eclinic", eclinic);
      JsonObject website = new JsonObject();
      website.addProperty("views", 0);
      website.addProperty("installs", 0);
      website.addProperty("allowDetailedView", false);
      website.addProperty("tfhint", "thisMonth");
      data.add("website", website);
      return ok(data);
   }

   /**
    * The details of one of the dashboard's insights over a period (this month, last month, all
    * time), from the same figures as the dashboard: the parts of a total as the rows of its table.
    */
   private Reply insightsDetails(String key, String statId, String timeFilter) {
      if (!timeFilter.matches("thisMonth|lastMonth|allTime")) return fail(ENOTFOUND, "Unknown period " + timeFilter);
      long[] figures = insightsFigures(key, timeFilter);
      JsonObject data = new JsonObject();
      JsonArray table = new JsonArray();
      data.add("tableData", table);
      switch (statId) {
         case "totalBusiness":
            insightsRow(table, "Customer orders", figures[0]);
            insightsRow(table, "Consultations", figures[2]);
            insightsRow(table, "Aayu cards", figures[4]);
            break;
         case "stockPurchase":
            insightsRow(table, "Orders billed by distributors", figures[6]);
            break;
         case "eclinic":
            insightsRow(table, "Consultations (" + figures[3] + ")", figures[2]);
            insightsRow(table, "Aayu cards (" + figures[5] + ")", figures[4]);
            break;
         case "customerOrders":
            JsonObject orders = new JsonObject();
            orders.addProperty("totalSales", rupees(figures[0]));
            orders.addProperty("totalOrders", figures[1]);
            data.add("customerOrdersData", orders);
            break;
         case "websiteAndApp":
            for (String website : new String[]{"websiteViewsData", "websiteInstallsData"}) {
               JsonObject counts = new JsonObject();
               counts.addProperty("total", 0);
               counts.addProperty("thisMonth", 0);
               counts.addProperty("lastMonth", 0);
               data.add(website, counts);
            }
            break;
         default:
            return fail(ENOTFOUND, "Unknown insight " + statId);
      }
      if (table.isEmpty() && !statId.equals("customerOrders") && !statId.equals("websiteAndApp")) data.addProperty("tableNote", "No entries in this period");
      return ok(data);
   }

   /** A row of an insight's table, where the amount (in paise) isn't 0, with the colours of its label and value. */
   private static void insightsRow(JsonArray table, String label, long paise) {
      if (paise == 0) return;
      JsonObject row = new JsonObject();
      row.addProperty("label", label);
      row.addProperty("labelColor", "#FF424242");
      row.addProperty("value", rupees(paise));
      row.addProperty("valueColor", "#FF000000");
      table.add(row);
   }

   /** An amount in paise as the insights show it in rupees: "₹250.5", "₹0". */
   private static String rupees(long paise) {
      return "\u20b9" + java.math.BigDecimal.valueOf(paise, 2).stripTrailingZeros().toPlainString();
   }

   /**
    * What the server holds for the agent over a period (thisMonth, lastMonth or allTime), amounts in
    * paise: [0] its customers' online payments for orders and [1] those orders, [2] its consultations
    * paid for and [3] their count, [4] the Aayu cards it sold and [5] their count, [6] the orders
    * that distributors billed it (kept without a date, so counted as this month's).
    */
   private long[] insightsFigures(String key, String timeFilter) {
      java.time.ZonedDateTime month = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault());
      long from = timeFilter.equals("thisMonth") ? month.toEpochSecond() : timeFilter.equals("lastMonth") ? month.minusMonths(1).toEpochSecond() : 0;
      long till = timeFilter.equals("lastMonth") ? month.toEpochSecond() : Long.MAX_VALUE;
      java.util.function.Predicate<JsonElement> within = ts -> ts.getAsLong() >= from && ts.getAsLong() < till;
      long[] figures = new long[7];
      for (JsonObject payment : settlements.getOrDefault(key, java.util.List.of())) {
         if (!within.test(payment.get("createdOn"))) continue;
         figures[0] += payment.get("totalAmount").getAsLong();
         figures[1] += payment.get("orderCount").getAsLong();
      }
      for (JsonObject consultation : consultationsOf(key)) {
         if (text(consultation, "status").matches("Payment pending|Refunded") || !within.test(consultation.get("createdOn"))) continue;
         figures[2] += 100L * consultation.getAsJsonObject("servicePricing").get("payableAmount").getAsLong();
         figures[3]++;
      }
      for (JsonObject sale : aayuSales.getOrDefault(key, java.util.List.of())) {
         if (!within.test(sale.get("addedOn"))) continue;
         figures[4] += 100L * sale.get("price").getAsLong();
         figures[5]++;
      }
      int[] billed = outstanding.get(key);
      if (billed != null && !timeFilter.equals("lastMonth")) figures[6] = 100L * billed[1];
      return figures;
   }

   private JsonObject newAgent(String phoneNumber, boolean guest) {
      JsonObject agent = new JsonObject();
      agent.addProperty("id", agentIds.incrementAndGet());
      agent.addProperty("phoneNumber", phoneNumber);
      agent.addProperty("guest", guest);
      agent.addProperty("verified", false);
      agent.addProperty("disabled", false);
      agent.add("enabledFeatures", PatientApi.enabledFeatures());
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

   /** The agent's own fields as analytics user properties, with the events pending for its app to log. */
   private static JsonObject userProperties(JsonObject agent, java.util.List<JsonObject> pending) {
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
      JsonArray events = new JsonArray();
      if (pending != null) pending.forEach(events::add);
      data.add("events", events);
      return data;
   }

   /** The agent's wallet: its cash balance; nothing is earned or recharged here, so the other points are 0. */
   private static JsonObject walletData(JsonObject agent, int balance) {
      JsonObject wallet = new JsonObject();
      wallet.addProperty("id", agent.get("id").getAsLong());
      for (String points : new String[]{"currentPoints", "cashPoints", "bonusPoints", "commissionPoints", "totalRechargePoints"}) {
         wallet.addProperty(points, points.equals("cashPoints") || points.equals("currentPoints") ? balance : 0.0);
      }
      JsonObject data = new JsonObject();
      data.addProperty("cookie", "");
      data.add("wallet", wallet);
      data.addProperty("currentEarnings", 0.0);
      data.addProperty("lifetimeEarnings", 0.0);
      return data;
   }

   /** The price of a service for the agent, paid from the wallet, and a token that buys it at that price. */
   private Reply serviceCharges(String key, JsonObject body) {
      String service = text(body, "serviceName");
      Integer price = "Prime Membership".equals(service) && body.has("primeParams")
            ? planPrices.get(text(body.getAsJsonObject("primeParams"), "plan"))
            : servicePrices.get(service);
      if (price == null) return fail(ENOTFOUND, "No such service");
      int balance = walletBalances.getOrDefault(key, 0);
      String token = UUID.randomUUID().toString();
      JsonObject grant = new JsonObject();
      grant.addProperty("agent", key);
      grant.addProperty("service", service);
      grant.addProperty("amount", price);
      if (body.has("primeParams")) grant.addProperty("plan", text(body.getAsJsonObject("primeParams"), "plan"));
      grant.addProperty("phoneNumber", text(body, "phoneNumber"));
      grant.addProperty("userId", body.has("userId") ? body.get("userId").getAsInt() : 0);
      if (body.has("acsParams") && body.get("acsParams").isJsonObject()) grant.addProperty("plan", text(body.getAsJsonObject("acsParams"), "plan"));
      // a coupon's activation is for one customer, with one plan's offer
      if (body.has("couponParams")) grant.addProperty("offerCode", text(body.getAsJsonObject("couponParams"), "offerCode"));
      serviceTokens.put(token, grant);
      JsonObject pricing = new JsonObject();
      pricing.addProperty("originalPrice", price);
      pricing.addProperty("serviceCost", price);
      pricing.addProperty("discount", 0);
      pricing.addProperty("payableAmount", price);
      pricing.addProperty("walletBalance", balance);
      pricing.addProperty("usableBalance", Math.min(balance, price));
      pricing.addProperty("totalCost", price);
      // what the agent earns on an Aayu card sold (the quote's profit)
      if ("Aayu Card Subscription".equals(service)) pricing.addProperty("operatorCommission", AAYU_CARD_COMMISSION);
      JsonObject data = new JsonObject();
      data.add("servicePricing", pricing);
      data.addProperty("whatsappEnabled", false);
      data.addProperty("serviceTokenV2", token);
      return ok(data);
   }

   /** Buys what the agent's service token was issued for, from the wallet; refused when the balance falls short. */
   private Reply purchaseService(String key, JsonObject agent, JsonObject body) {
      String token = text(body, "serviceTokenV2");
      JsonObject grant = serviceTokens.get(token);
      if (grant == null || !text(grant, "agent").equals(key)) return fail(EPERMDENIED, "Invalid service token");
      int amount = grant.get("amount").getAsInt();
      int balance = walletBalances.getOrDefault(key, 0);
      if (balance < amount) return fail(EINSUFFICIENT_WALLET_BALANCE, "Insufficient wallet balance");
      walletBalances.put(key, balance - amount);
      serviceTokens.remove(token);
      String service = text(grant, "service");
      addLedgerEntry(key, "debit", amount, service, service, "Prime Membership".equals(service) ? "prime"
            : "Coupon Activation".equals(service) ? "coupons" : "purchases");
      if ("Aayu Card Subscription".equals(service)) sellAayuCard(key, grant, amount);
      if ("Ad Posters".equals(text(grant, "service"))) agent.addProperty("briroNexState", 1);
      if ("Chemist Website".equals(text(grant, "service"))) agent.addProperty("websitePaid", true);
      if ("Coupon Activation".equals(text(grant, "service"))) activateCoupon(key, grant);
      if ("Prime Membership".equals(text(grant, "service"))) activatePlan(agent, text(grant, "plan"), amount);
      return ok(new JsonObject());
   }

   /** Starts the agent's free trial of the Super plan: once per agent, and not for an agent that has had a plan. */
   private Reply activateTrial(JsonObject agent, String plan) {
      if (!"free_super".equals(plan)) return fail(ENOTFOUND, "No such trial");
      if (agent.has("primeActivations")) return fail(EACTIVETRIAL, "The free trial is not available");
      activatePlan(agent, plan, 0);
      return ok(new JsonObject());
   }

   /** Adds the plan to the agent's activations, from the end of the last one (else today) for the plan's days: the membership is active. */
   private static void activatePlan(JsonObject agent, String plan, int price) {
      if (!agent.has("primeActivations")) agent.add("primeActivations", new JsonArray());
      JsonArray activations = agent.getAsJsonArray("primeActivations");
      java.time.LocalDate from = activations.isEmpty() ? java.time.LocalDate.now()
            : java.time.LocalDate.parse(text(activations.get(activations.size() - 1).getAsJsonObject(), "validTill"));
      int days = PLAN_DAYS.get(plan);
      JsonObject activation = new JsonObject();
      activation.addProperty("validFrom", from.toString());
      activation.addProperty("validTill", from.plusDays(days).toString());
      activation.addProperty("plan", plan);
      activation.addProperty("ts", Long.toString(System.currentTimeMillis() / 1000));
      activation.addProperty("price", price);
      activation.addProperty("duration", days);
      activations.add(activation);
      agent.addProperty("primeMembershipState", 1);
   }

   /**
    * Starts a wallet recharge through a payment gateway (paytm_v3 or razorpay): the order that the
    * gateway's checkout takes, signed by a token with which the app reports the outcome. The order's
    * number is digits (the legacy recharge screen's summary reads it as a number): a Paytm order's
    * id, and a Razorpay order's merchant_id.
    */
   private Reply startRecharge(String key, JsonObject agent, JsonObject body) {
      int amount = body.has("amount") ? body.get("amount").getAsInt() : 0;
      String gateway = text(body, "paymentGateway");
      if (amount <= 0) return fail(ENOTFOUND, "Enter the amount to recharge");
      if (!gateway.equals("paytm_v3") && !gateway.equals("razorpay")) return fail(ENOTFOUND, "Unsupported payment gateway");
      String token = UUID.randomUUID().toString();
      String hex = token.replace("-", "").substring(0, 14);
      String number = Long.toString(Long.parseLong(hex, 16));
      String orderId = gateway.equals("razorpay") ? "order_" + hex : number;
      JsonObject recharge = new JsonObject();
      recharge.addProperty("agent", key);
      recharge.addProperty("amount", amount);
      recharge.addProperty("gateway", gateway);
      recharge.addProperty("orderId", orderId);
      recharge.addProperty("state", "started");
      recharge.addProperty("ts", System.nanoTime());
      recharges.put(token, recharge);
      JsonObject data = new JsonObject();
      data.addProperty("signedPaymentToken", token);
      if (gateway.equals("paytm_v3")) {
         data.addProperty("amount", amount + ".00");
         data.addProperty("callbackUrl", url() + "/payment/paytm_callback?ORDER_ID=" + orderId);
         data.addProperty("mid", "STANDIN");
         data.addProperty("orderId", orderId);
         data.addProperty("txnToken", UUID.randomUUID().toString());
      } else {
         data.addProperty("paymentOrderId", orderId);
         data.addProperty("pgKeyId", "rzp_standin");
         data.addProperty("amount", String.valueOf(amount * 100));
         data.addProperty("merchant_id", number);
         data.addProperty("emailId", text(agent, "emailId"));
         data.addProperty("phoneNumber", text(agent, "phoneNumber"));
      }
      return ok(data);
   }

   /**
    * The outcome of a recharge as the app reports it. No payment gateway is here to confirm a
    * payment, so none is credited: an erred one is recorded as failed, with its message, and put in
    * the ledger as such; any other is refused as unconfirmed.
    */
   private Reply completeRecharge(String key, JsonObject body) {
      JsonObject recharge = recharges.get(text(body, "signedPaymentToken"));
      if (recharge == null || !text(recharge, "agent").equals(key)) return fail(EPERMDENIED, "Unknown recharge");
      if (!text(recharge, "state").equals("started")) return fail(EPAYMENTFAILED, "This recharge has ended");
      boolean erred = body.has("erred") && body.get("erred").getAsBoolean();
      recharge.addProperty("state", erred ? "failed" : "unconfirmed");
      recharge.addProperty("errMsg", erred ? text(body, "errMsg") : "The gateway did not confirm the payment");
      if (erred) addLedgerEntry(key, "failed", recharge.get("amount").getAsInt(), "Wallet recharge", "recharge", "wallet");
      return fail(EPAYMENTFAILED, text(recharge, "errMsg"));
   }

   /** Records a movement of the agent's wallet (cash in rupees), with the balance after it, under a tab of the ledger. */
   private void addLedgerEntry(String key, String adjustmentType, int cash, String title, String purpose, String tab) {
      JsonObject agent = agents.get(key);
      long id = ledgerIds.incrementAndGet();
      JsonObject entry = new JsonObject();
      entry.addProperty("id", id);
      entry.addProperty("adjustmentType", adjustmentType);
      JsonObject balance = new JsonObject();
      balance.addProperty("cash", (double) walletBalances.getOrDefault(key, 0));
      balance.addProperty("bonus", 0.0);
      entry.add("balance", balance);
      entry.addProperty("bonus", 0.0);
      entry.addProperty("cash", (double) cash);
      entry.add("invoices", new JsonArray());
      entry.addProperty("purpose", purpose);
      entry.addProperty("serviceId", 0);
      entry.addProperty("serviceName", title);
      entry.addProperty("title", title);
      entry.addProperty("ts", System.currentTimeMillis() / 1000);
      entry.addProperty("userName", text(agent, "name"));
      entry.addProperty("userPhoneNumber", text(agent, "phoneNumber"));
      entry.addProperty("dukey", "ledger-" + id);
      entry.addProperty("tab", tab);
      ledgers.computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(entry);
   }

   /** The wallet's cash (no bonus is given here) and, when orders are billed, what the wallet pays of them and what is left to pay. */
   private JsonObject ledgerState(String key) {
      int cash = walletBalances.getOrDefault(key, 0);
      JsonObject data = new JsonObject();
      data.addProperty("cash", (double) cash);
      data.addProperty("bonus", 0.0);
      int[] billed = outstanding.get(key);
      if (billed != null && billed[1] > 0) {
         JsonObject payment = new JsonObject();
         payment.addProperty("orders", billed[0]);
         payment.addProperty("usableCash", (double) Math.min(cash, billed[1]));
         payment.addProperty("usableBonus", 0.0);
         payment.addProperty("totalOutstanding", (double) billed[1]);
         payment.addProperty("cashRequired", (double) Math.max(0, billed[1] - cash));
         data.add("bdPaymentData", payment);
      }
      return data;
   }

   /** One page (zero-based, newest first) of the agent's ledger under a tab (all, wallet, cashbacks, purchases, prime, coupons). */
   private JsonObject ledgerPage(String key, JsonObject body) {
      String tab = text(body, "tabName");
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
      java.util.List<JsonObject> all = new java.util.ArrayList<>(ledgers.getOrDefault(key, java.util.List.of()));
      java.util.Collections.reverse(all);
      JsonArray list = new JsonArray();
      all.stream().filter(e -> tab.isEmpty() || tab.equals("all") || tab.equals(text(e, "tab")))
            .skip((long) page * size).limit(size).forEach(list::add);
      JsonObject data = new JsonObject();
      data.add("transactionsList", list);
      return data;
   }

   /**
    * The agent's ledger statement over a period (all time, today, this week, last week, or
    * "from|to" days): a spreadsheet of tab-separated rows, in Base64.
    */
   private Reply downloadLedger(String key, String timeFilter) {
      java.time.LocalDate today = java.time.LocalDate.now();
      java.time.LocalDate monday = today.with(java.time.DayOfWeek.MONDAY);
      java.time.LocalDate from, to;
      switch (timeFilter) {
         case "": from = java.time.LocalDate.MIN; to = today; break;
         case "today": from = today; to = today; break;
         case "thisweek": from = monday; to = today; break;
         case "lastweek": from = monday.minusWeeks(1); to = monday.minusDays(1); break;
         default:
            String[] range = timeFilter.split("\\|");
            try {
               from = java.time.LocalDate.parse(range[0]);
               to = java.time.LocalDate.parse(range[1]);
            } catch (RuntimeException e) {
               return fail(ENOTFOUND, "Unknown period " + timeFilter);
            }
      }
      StringBuilder sheet = new StringBuilder("Date\tTransaction\tType\tCash\tCash balance\n");
      for (JsonObject entry : ledgers.getOrDefault(key, java.util.List.of())) {
         java.time.LocalDate day = java.time.Instant.ofEpochSecond(entry.get("ts").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
         if (day.isBefore(from) || day.isAfter(to)) continue;
         sheet.append(day).append('\t').append(text(entry, "title")).append('\t').append(text(entry, "adjustmentType")).append('\t')
               .append(trimmed(entry.get("cash").getAsDouble())).append('\t')
               .append(trimmed(entry.getAsJsonObject("balance").get("cash").getAsDouble())).append('\n');
      }
      JsonObject data = new JsonObject();
      data.addProperty("content", Base64.getEncoder().encodeToString(sheet.toString().getBytes(StandardCharsets.UTF_8)));
      return ok(data);
   }

   /** A cashgram's link anew, redeemable until the given time (seconds). */
   private void renewCashgram(JsonObject cashgram, long expiresAt) {
      String gramId = "cg_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
      cashgram.addProperty("gramId", gramId);
      cashgram.addProperty("link", url() + "/cashgram/" + gramId);
      cashgram.addProperty("expiresAt", expiresAt);
   }

   /** The agent's payouts, newest first: a link not yet expired is redeemable (active), an expired one can be made anew. */
   private JsonObject cashgramList(String key) {
      long now = System.currentTimeMillis() / 1000;
      java.util.List<JsonObject> all = new java.util.ArrayList<>(cashgrams.getOrDefault(key, Map.of()).values());
      java.util.Collections.reverse(all);
      JsonArray list = new JsonArray();
      for (JsonObject cashgram : all) {
         boolean expired = cashgram.get("expiresAt").getAsLong() <= now;
         JsonObject shown = cashgram.deepCopy();
         shown.addProperty("state", expired ? 3 : 1);
         shown.addProperty("canRegenerateLink", expired);
         shown.addProperty("active", true);
         list.add(shown);
      }
      JsonObject data = new JsonObject();
      data.add("cashgrams", list);
      return data;
   }

   /** A new link, valid for a week, for one of the agent's payouts whose link expired; answers the payouts. */
   private Reply regenerateCashgram(String key, JsonObject body) {
      JsonObject cashgram = body.has("cashgramId") ? cashgrams.getOrDefault(key, Map.of()).get(body.get("cashgramId").getAsInt()) : null;
      if (cashgram == null) return fail(ENOTFOUND, "No such payout");
      long now = System.currentTimeMillis() / 1000;
      if (cashgram.get("expiresAt").getAsLong() > now) return fail(EPERMDENIED, "The payout's link has not expired");
      renewCashgram(cashgram, now + 7 * 24 * 3600);
      return ok(cashgramList(key));
   }

   /** The agent's bank details: no account is on record here, and the PAN picture goes to an upload URL of its own until it is uploaded. */
   private JsonObject bankAccountDetails(String key) {
      JsonObject bank = bankDetails.computeIfAbsent(key, k -> {
         JsonObject added = new JsonObject();
         added.addProperty("panUploadUrl", url() + "/files/" + UUID.randomUUID());
         added.addProperty("panUploaded", false);
         return added;
      });
      JsonObject data = new JsonObject();
      data.addProperty("panUploadUrl", text(bank, "panUploadUrl"));
      data.addProperty("panVerified", false);
      data.addProperty("allowBankAccountUpdate", true);
      if (bank.get("panUploaded").getAsBoolean()) data.addProperty("panImageUrl", text(bank, "panUploadUrl"));
      return data;
   }

   /** The agent's app reports the PAN picture uploaded: it is on record, awaiting verification, once its file is there; answers the agent. */
   private Reply panImageUploaded(String key, JsonObject agent) {
      JsonObject bank = bankDetails.get(key);
      if (bank == null) return fail(ENOTFOUND, "No PAN upload was asked for");
      String url = text(bank, "panUploadUrl");
      if (!files.containsKey(url.substring(url.lastIndexOf('/') + 1))) return fail(ENOTFOUND, "The PAN picture was not uploaded");
      bank.addProperty("panUploaded", true);
      return ok(agent);
   }

   /** The Aayu health card plan that the server offers, as the app configuration lists it in each language. */
   private JsonArray aayuCards() {
      JsonArray cards = new JsonArray();
      for (String locale : new String[]{"en", "hi"}) {
         JsonObject card = new JsonObject();
         card.addProperty("locale", locale);
         card.addProperty("plan", "gold");
         card.addProperty("price", servicePrices.get("Aayu Card Subscription"));
         card.addProperty("validity", 365);
         card.addProperty("consultations", 4);
         card.addProperty("commission", AAYU_CARD_COMMISSION);
         card.addProperty("colorSeconday", "FFE082");
         card.addProperty("colorPrimary", "F9A825");
         card.addProperty("welviVikImage", "");
         card.addProperty("planDisplayName", "Gold");
         cards.add(card);
      }
      return cards;
   }

   /** What an agent earns on each Aayu card sold, in rupees. */
   private static final int AAYU_CARD_COMMISSION = 50;

   /** Records the Aayu card that the agent sold to the customer whom its quote named. */
   private void sellAayuCard(String key, JsonObject grant, int price) {
      JsonObject customer = customersOf(key).get(text(grant, "phoneNumber"));
      long now = System.currentTimeMillis() / 1000;
      java.util.List<JsonObject> sales = aayuSales.computeIfAbsent(key, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
      JsonObject sale = new JsonObject();
      sale.addProperty("id", sales.size() + 1);
      sale.addProperty("userId", grant.get("userId").getAsInt());
      sale.addProperty("userName", customer == null ? "" : text(customer, "name"));
      sale.addProperty("phoneNumber", text(grant, "phoneNumber"));
      sale.addProperty("plan", text(grant, "plan"));
      sale.addProperty("planDisplayNameEn", "Gold");
      sale.addProperty("planDisplayNameHi", "Gold");
      sale.addProperty("price", price);
      sale.addProperty("originalPrice", price);
      sale.addProperty("commission", AAYU_CARD_COMMISSION);
      sale.addProperty("maxConsultations", 4);
      sale.addProperty("consultedCount", 0);
      sale.addProperty("addedOn", now);
      sale.addProperty("validTill", now + 365L * 24 * 3600);
      sales.add(sale);
   }

   /** The agent's Aayu card sales and earnings, and the leader board of every agent who sold cards, the most first. */
   private JsonObject aayuSalesData(String key, JsonObject agent) {
      java.util.List<String> ranked = new java.util.ArrayList<>(aayuSales.keySet());
      ranked.sort(java.util.Comparator.comparingInt((String k) -> aayuSales.get(k).size()).reversed());
      JsonArray board = new JsonArray();
      for (String seller : ranked) {
         JsonObject other = agents.get(seller);
         JsonObject row = new JsonObject();
         row.addProperty("id", other.get("id").getAsInt());
         row.addProperty("name", text(other, "name"));
         row.addProperty("rank", board.size() + 1);
         row.addProperty("cardsSold", aayuSales.get(seller).size());
         row.addProperty("commission", aayuSales.get(seller).size() * AAYU_CARD_COMMISSION);
         board.add(row);
      }
      int sold = aayuSales.getOrDefault(key, java.util.List.of()).size();
      JsonObject summary = new JsonObject();
      summary.addProperty("cardsSold", sold);
      summary.addProperty("rank", sold == 0 ? 0 : ranked.indexOf(key) + 1);
      summary.addProperty("commission", sold * AAYU_CARD_COMMISSION);
      JsonObject data = new JsonObject();
      data.add("leaderBoard", board);
      data.addProperty("cardsSold", sold);
      data.addProperty("commission", sold * AAYU_CARD_COMMISSION);
      data.addProperty("rank", summary.get("rank").getAsInt());
      data.addProperty("currentBalance", walletBalances.getOrDefault(key, 0));
      data.add("salesSummary", summary);
      return data;
   }

   /** The Aayu cards that the agent sold yesterday (UTC) and their commission; dts, the day's end (today's start) in seconds. */
   private JsonObject yesterdaysAayuEarning(String key) {
      long today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toEpochDay() * 86400;
      int sold = 0, commission = 0;
      for (JsonObject sale : aayuSales.getOrDefault(key, java.util.List.of())) {
         long addedOn = sale.get("addedOn").getAsLong();
         if (addedOn >= today - 86400 && addedOn < today) { sold++; commission += sale.get("commission").getAsInt(); }
      }
      JsonObject data = new JsonObject();
      data.addProperty("dts", today);
      data.addProperty("cardsSold", sold);
      data.addProperty("commission", commission);
      return data;
   }

   /**
    * The customers to whom the agent sold Aayu cards, newest first, from startLimit up to endLimit;
    * only the cards still valid or only those expired where serialNumber (the status filter) asks.
    */
   private JsonObject aayuCardCustomers(String key, JsonObject body) {
      long now = System.currentTimeMillis() / 1000;
      String status = text(body, "serialNumber");
      java.util.List<JsonObject> all = new java.util.ArrayList<>(aayuSales.getOrDefault(key, java.util.List.of()));
      all.removeIf(sale -> status.equals("active") ? sale.get("validTill").getAsLong() <= now
            : status.equals("expired") && sale.get("validTill").getAsLong() > now);
      java.util.Collections.reverse(all);
      int start = body.has("startLimit") ? body.get("startLimit").getAsInt() : 0;
      int end = body.has("endLimit") && body.get("endLimit").getAsInt() > 0 ? body.get("endLimit").getAsInt() : all.size();
      JsonArray list = new JsonArray();
      all.stream().skip(start).limit(Math.max(0, end - start)).forEach(list::add);
      JsonObject data = new JsonObject();
      data.add("subscriptions", list);
      data.addProperty("count", list.size());
      data.addProperty("totalCount", all.size());
      data.addProperty("haveMoreResults", start + list.size() < all.size());
      return data;
   }

   private Map<Integer, JsonObject> couponsOf(String agentKey) {
      return purchasedCoupons.computeIfAbsent(agentKey, key -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
   }

   /** The coupon that an activation bought: the plan's offer for the customer, with a code of its own, valid for 90 days. */
   private void activateCoupon(String agentKey, JsonObject grant) {
      JsonObject plan = couponPlans.getOrDefault(text(grant, "offerCode"), new JsonObject());
      JsonObject customer = customersOf(agentKey).getOrDefault(text(grant, "phoneNumber"), new JsonObject());
      int id = (int) couponIds.incrementAndGet();
      long now = System.currentTimeMillis() / 1000;
      JsonObject coupon = new JsonObject();
      coupon.addProperty("id", id);
      coupon.addProperty("code", text(grant, "offerCode") + "-" + id);
      coupon.addProperty("offerCode", text(grant, "offerCode"));
      coupon.addProperty("phoneNumber", text(grant, "phoneNumber"));
      coupon.addProperty("customerName", text(customer, "name"));
      for (String field : new String[] {"shareMessageTitle", "movNote", "offerNote"}) coupon.addProperty(field, text(plan, field));
      coupon.addProperty("expired", false);
      coupon.addProperty("ccat", now);
      coupon.addProperty("validTill", now + 90L * 24 * 60 * 60);
      couponsOf(agentKey).put(id, coupon);
   }

   /** One page (zero-based) of the coupons that the agent bought, the newest first. */
   private JsonObject listPurchasedCoupons(String agentKey, JsonObject body) {
      int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
      int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
      java.util.List<JsonObject> list;
      synchronized (couponsOf(agentKey)) {
         list = new java.util.ArrayList<>(couponsOf(agentKey).values());
      }
      java.util.Collections.reverse(list);
      JsonArray coupons = new JsonArray();
      list.stream().skip((long) page * size).limit(size).forEach(coupons::add);
      JsonObject data = new JsonObject();
      data.add("coupons", coupons);
      return data;
   }

   /** The agent's coupon with the id, or else the newest for the customer's number; none when there is no such coupon. */
   private JsonObject purchasedCoupon(String agentKey, JsonObject body) {
      JsonObject found = null;
      synchronized (couponsOf(agentKey)) {
         for (JsonObject coupon : couponsOf(agentKey).values()) {
            boolean byId = body.has("couponId") && !body.get("couponId").isJsonNull();
            if (byId ? coupon.get("id").getAsInt() == body.get("couponId").getAsInt() : text(coupon, "phoneNumber").equals(text(body, "phoneNumber"))) {
               found = coupon;
            }
         }
      }
      JsonObject data = new JsonObject();
      data.add("coupon", found);
      return data;
   }

   /** The published posters (gzipped JSON in Base64, as the app reads them) and their sections. */
   /** Keeps the agent's own photo or its posters picture (sent as base64) and puts its public URL on the agent's record; a new own photo raises prpicVersion. */
   private JsonObject uploadProfilePicture(JsonObject agent, JsonObject body) {
      // The agent's own photo comes as profilePicture, the posters' photo as briroNexProfilePicture.
      boolean own = !text(body, "profilePicture").isEmpty();
      String id = UUID.randomUUID().toString();
      files.put(id, Base64.getMimeDecoder().decode(text(body, own ? "profilePicture" : "briroNexProfilePicture")));
      String url = url() + "/files/" + id;
      agent.addProperty(own ? "profilePicture" : "briroNexProfilePictureURL", url);
      if (own) raiseVersion(agent, "prpicVersion");
      JsonObject data = new JsonObject();
      data.addProperty("url", url);
      return data;
   }

   /** A new picture of the agent's (prpicVersion, stpicVersion): the app downloads it again (agent/get_pictures). */
   private static void raiseVersion(JsonObject agent, String version) {
      agent.addProperty(version, (agent.has(version) ? agent.get(version).getAsLong() : 0) + 1);
   }

   /** The public URL of the cover among the agent's store pictures (storePicturesV2): the store's picture; "" if none. */
   private static String coverOf(JsonElement pictures) {
      if (pictures == null || !pictures.isJsonArray()) return "";
      for (JsonElement picture : pictures.getAsJsonArray()) {
         JsonObject stored = picture.getAsJsonObject();
         if (stored.has("coverImage") && stored.get("coverImage").getAsBoolean()) return text(stored, "publicUrl");
      }
      return "";
   }

   /** The store's picture (its cover) and the agent's own photo that the app asks for, in Base64; one not uploaded is left out. */
   private JsonObject pictures(JsonObject agent, JsonObject body) {
      JsonObject data = new JsonObject();
      String[][] pictures = {{"storePicture", coverOf(agent.get("storePicturesV2"))}, {"profilePicture", text(agent, "profilePicture")}};
      for (String[] picture : pictures) {
         byte[] file = uploadedFile(picture[1]);
         if (body.has(picture[0]) && body.get(picture[0]).getAsBoolean() && file != null) data.addProperty(picture[0], Base64.getEncoder().encodeToString(file));
      }
      return data;
   }

   /** Sets a poster's heading, description and whether the agent's website shows it. */
   private Reply updateAdPoster(JsonObject body) {
      JsonObject poster = adPosters.get(text(body, "cardId"));
      if (poster == null) return fail(ENOTFOUND, "No such poster");
      poster.addProperty("title", text(body, "title"));
      poster.addProperty("description", text(body, "description"));
      poster.addProperty("showOnWebsite", body.has("showOnWebsite") && body.get("showOnWebsite").getAsBoolean());
      return ok(new JsonObject());
   }

   /** Adds an agent's own poster, made of a picture it uploaded, to the "custom" section. */
   private JsonObject addCustomPoster(JsonObject body) {
      String cardId = "custom-" + UUID.randomUUID();
      publishAdPoster(cardId, text(body, "title"), "custom", posterSections.get("custom").get("en").getAsString());
      JsonObject poster = adPosters.get(cardId);
      poster.addProperty("imageUrl", text(body, "imageUrl"));
      poster.addProperty("thumbnail", text(body, "imageUrl"));
      poster.addProperty("showOnWebsite", body.has("showOnWebsite") && body.get("showOnWebsite").getAsBoolean());
      poster.addProperty("showFooter", body.has("showFooter") && body.get("showFooter").getAsBoolean());
      JsonObject added = new JsonObject();
      added.addProperty("cardId", cardId);
      return added;
   }

   /** Deletes one of the agent's own posters (those of the "custom" section); catalogue posters stay. */
   private Reply deleteCustomPoster(String cardId) {
      JsonObject poster = adPosters.get(cardId);
      if (poster == null) return fail(ENOTFOUND, "No such poster");
      if (!poster.getAsJsonArray("sectionTags").contains(new JsonPrimitive("custom"))) return fail(EPERMDENIED, "Not a custom poster");
      adPosters.remove(cardId);
      return ok(new JsonObject());
   }

   /**
    * The published posters (gzipped JSON in Base64, as the app reads them) and their sections; the
    * catalogue's posters are locked until the agent buys the posters pack (Ad Posters).
    */
   private JsonObject adPosterList(JsonObject agent) throws IOException {
      boolean pack = agent.has("briroNexState") && agent.get("briroNexState").getAsInt() > 0;
      JsonArray posters = new JsonArray();
      for (JsonObject poster : adPosters.values()) {
         JsonObject copy = poster.deepCopy();
         copy.addProperty("locked", !pack && !copy.getAsJsonArray("sectionTags").contains(new JsonPrimitive("custom")));
         posters.add(copy);
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
         zip.write(posters.toString().getBytes(StandardCharsets.UTF_8));
      }
      JsonArray sections = new JsonArray();
      posterSections.values().forEach(sections::add);
      JsonObject data = new JsonObject();
      data.add("sections", sections);
      data.addProperty("adPosters", Base64.getEncoder().encodeToString(bytes.toByteArray()));
      return data;
   }

   /** The offered coupon plans, gzipped JSON in Base64 as the app reads them. */
   private JsonObject couponPlanList() throws IOException {
      JsonArray plans = new JsonArray();
      couponPlans.values().forEach(plans::add);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
         zip.write(plans.toString().getBytes(StandardCharsets.UTF_8));
      }
      JsonObject data = new JsonObject();
      data.addProperty("encodedPlans", Base64.getEncoder().encodeToString(bytes.toByteArray()));
      return data;
   }

   /** The coupon dashboard's counters: the agent's customers and the coupons bought; no business or order is recorded here, so those are 0. */
   private JsonObject couponCounters(String agentKey) {
      JsonObject counters = new JsonObject();
      counters.addProperty("business", 0);
      counters.addProperty("customers", customersOf(agentKey).size());
      counters.addProperty("orders", 0);
      counters.addProperty("coupons", couponsOf(agentKey).size());
      JsonObject data = new JsonObject();
      data.add("counters", counters);
      return data;
   }

   /** The app configuration, gzipped and in Base64 as the app reads it: its version, the share messages and what the paid services and plans offer at their prices. */
   private JsonObject configuration() throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
         JsonObject configuration = new JsonObject();
         configuration.addProperty("version", 1);
         configuration.add("shareMessages", dueReminderMessages());
         configuration.add("briroNexPlans", posterPlans());
         configuration.add("websitePlans", websitePlans());
         configuration.add("subscriptionPlans", subscriptionPlans());
         configuration.add("welviVikConfiguration", aayuCards());
         configuration.add("dashboardConfiguration", dashboardConfiguration());
         configuration.add("galroTraConfiguration", JsonParser.parseString("[{\"ident\":\"online_orders\",\"titleEn\":\"Earn from online orders\","
               + "\"titleHi\":\"ऑनलाइन ऑर्डर से कमाएँ\",\"descEn\":\"Customers near you order from your store\",\"descHi\":\"आस-पास के ग्राहक आपके स्टोर से ऑर्डर करते हैं\","
               + "\"iconUrl\":\"" + url() + "/files/earning\",\"visibilityConfiguration\":{\"titleEn\":\"Why take online orders\",\"titleHi\":\"ऑनलाइन ऑर्डर क्यों लें\","
               + "\"videoId\":\"orders-video\",\"propositions\":[{\"descEn\":\"More customers every day\",\"descHi\":\"हर दिन ज़्यादा ग्राहक\",\"color\":\"#FF2E7D32\","
               + "\"iconUrl\":\"" + url() + "/files/customers\"},{\"descEn\":\"Payments straight to your UPI ID\",\"descHi\":\"भुगतान सीधे आपकी UPI ID में\",\"color\":\"#FF1565C0\","
               + "\"iconUrl\":\"" + url() + "/files/payments\"},{\"descEn\":\"Orders delivered from your store\",\"descHi\":\"आपके स्टोर से ऑर्डर की डिलीवरी\",\"color\":\"#FFEF6C00\","
               + "\"iconUrl\":\"" + url() + "/files/delivery\"}]}}]"));
         configuration.add("globalData", globalData());
         zip.write(configuration.toString().getBytes(StandardCharsets.UTF_8));
      }
      JsonObject data = new JsonObject();
      data.addProperty("compressedConfiguration", Base64.getEncoder().encodeToString(bytes.toByteArray()));
      return data;
   }

   /** The premium ad posters pack, in each language that the app offers: what it gives, at the price that a quote for it asks, for a year. */
   private JsonArray posterPlans() {
      JsonArray plans = new JsonArray();
      for (String locale : new String[]{"en", "hi"}) {
         JsonObject plan = new JsonObject();
         plan.addProperty("locale", locale);
         plan.addProperty("title", "Premium ad posters");
         plan.addProperty("description", "Share posters with your store's name and photo with your customers");
         plan.addProperty("background", url() + "/files/posters-background");
         plan.addProperty("thumbnail", url() + "/files/posters-thumbnail");
         plan.add("benefits", benefitList("What you get", new String[][]{
               {"festivals", "Festival posters", "A poster for every festival and health day"},
               {"custom", "Your own posters", "Make posters of your offers with your pictures"}}));
         plan.addProperty("cta", "Unlock posters");
         plan.addProperty("ctaDesc", "%s for %s year");
         plan.add("planConfiguration", priceConfiguration(servicePrices.get("Ad Posters"), 365));
         plans.add(plan);
      }
      return plans;
   }

   /** The store website, in each language that the app offers: what it gives, at the price that a quote for it asks, on the server's website domain. */
   private JsonArray websitePlans() {
      JsonArray plans = new JsonArray();
      for (String locale : new String[]{"en", "hi"}) {
         JsonObject plan = new JsonObject();
         plan.addProperty("locale", locale);
         plan.addProperty("title", "Your store's website");
         plan.addProperty("description", "Customers find your store, see your products and order online");
         plan.addProperty("background", url() + "/files/website-background");
         JsonObject video = new JsonObject();
         video.addProperty("id", "website-video");
         video.addProperty("playIcon", url() + "/files/play");
         video.addProperty("thumbnail", url() + "/files/website-video");
         plan.add("video", video);
         plan.add("benefits", benefitList("What you get", new String[][]{
               {"domain", "Your own web address", "Pick the name of your website"},
               {"orders", "Orders online", "Customers order from your website"}}));
         plan.addProperty("cta", "Activate website");
         plan.addProperty("validityNote", "Valid for 365 days");
         JsonObject configuration = priceConfiguration(servicePrices.get("Chemist Website"), 365);
         configuration.addProperty("subscriptionPlanId", "Chemist Website");
         plan.add("planConfiguration", configuration);
         plan.addProperty("domain", ".clinicpanel.example");
         plans.add(plan);
      }
      return plans;
   }

   private JsonObject benefitList(String title, String[][] items) {
      JsonArray list = new JsonArray();
      for (String[] item : items) {
         JsonObject benefit = new JsonObject();
         benefit.addProperty("icon", url() + "/files/" + item[0]);
         benefit.addProperty("title", item[1]);
         benefit.addProperty("description", item[2]);
         list.add(benefit);
      }
      JsonObject benefits = new JsonObject();
      benefits.addProperty("title", title);
      benefits.add("items", list);
      return benefits;
   }

   private static JsonObject priceConfiguration(int price, int days) {
      JsonObject configuration = new JsonObject();
      configuration.addProperty("originalPrice", price);
      configuration.addProperty("discountedPrice", price);
      configuration.addProperty("validityInDays", days);
      return configuration;
   }

   /**
    * The subscription plans in each language that the app offers: a nudge to the free trial, the
    * comparison's header, and each plan (the trial unlisted) with its price, days, benefits and questions.
    */
   private JsonArray subscriptionPlans() {
      JsonArray configurations = new JsonArray();
      for (String locale : new String[]{"en", "hi"}) {
         JsonObject nudge = new JsonObject();
         nudge.add("icon", image("free_super"));
         nudge.add("title", subscriptionText("Try Super free for " + PLAN_DAYS.get("free_super") + " days"));
         nudge.add("cta", subscriptionText("Start free trial"));
         nudge.add("background", container("#FF4A148C"));
         nudge.add("onBackground", container("#FFFFFFFF"));
         nudge.addProperty("deeplink", "https://links.example/freeTrial");
         JsonObject header = new JsonObject();
         header.add("title", subscriptionText("Compare the plans"));
         for (String plan : new String[]{"PRIME", "SUPER"}) {
            JsonObject column = new JsonObject();
            column.add("icon", image(plan));
            column.add("title", subscriptionText(planName(plan)));
            column.add("validity", subscriptionText(PLAN_DAYS.get(plan) + " days"));
            header.add(plan.toLowerCase(), column);
         }
         JsonArray plans = new JsonArray();
         for (String plan : new String[]{"PRIME", "SUPER", "free_super"}) plans.add(subscriptionPlan(plan));
         JsonObject configuration = new JsonObject();
         configuration.addProperty("locale", locale);
         configuration.add("nudge", nudge);
         configuration.add("comparisonHeader", header);
         configuration.add("plans", plans);
         configurations.add(configuration);
      }
      return configurations;
   }

   private static String planName(String plan) {
      return "free_super".equals(plan) ? "Super trial" : plan.charAt(0) + plan.substring(1).toLowerCase();
   }

   private JsonObject subscriptionPlan(String id) {
      boolean trial = "free_super".equals(id);
      int price = trial ? 0 : planPrices.get(id);
      String background = "PRIME".equals(id) ? "#FF1B5E20" : "#FF4A148C";
      JsonObject plan = new JsonObject();
      plan.add("icon", image(id));
      plan.add("title", subscriptionText(planName(id)));
      plan.add("description", subscriptionText("SUPER".equals(id) ? "Everything for your store" : "Posters and orders for your store"));
      plan.add("price", subscriptionText("\u20b9" + price));
      plan.add("validity", subscriptionText(PLAN_DAYS.get(id) + " days"));
      plan.add("ctaText", subscriptionText("Buy " + planName(id)));
      JsonArray items = new JsonArray();
      for (int i = 0; i < PLAN_BENEFITS.length; i++) {
         JsonObject condition = new JsonObject();
         condition.add("super", subscriptionText(PLAN_BENEFITS[i][2]));
         condition.add("prime", subscriptionText(PLAN_BENEFITS[i][3]));
         JsonObject item = new JsonObject();
         item.addProperty("id", PLAN_BENEFITS[i][0]);
         item.add("icon", image(PLAN_BENEFITS[i][0]));
         item.add("title", subscriptionText(PLAN_BENEFITS[i][1]));
         item.addProperty("premium", Boolean.parseBoolean(PLAN_BENEFITS[i][4]));
         item.addProperty("comparisonOrder", i);
         item.add("condition", condition);
         item.add("background", container(background));
         items.add(item);
      }
      JsonObject benefits = new JsonObject();
      benefits.add("premiumTitle", subscriptionText("Premium benefits"));
      benefits.add("othersTitle", subscriptionText("Also included"));
      benefits.add("items", items);
      JsonObject video = new JsonObject();
      video.addProperty("id", id + "-video");
      video.addProperty("thumbnail", url() + "/files/" + id + "-video");
      video.addProperty("playIcon", url() + "/files/play");
      JsonObject question = new JsonObject();
      question.add("question", subscriptionText("How do I pay for " + planName(id) + "?"));
      question.add("answer", subscriptionText(trial ? "The trial is free, once for each store" : "From your wallet; recharge it when it falls short"));
      JsonArray questions = new JsonArray();
      questions.add(question);
      JsonObject faqs = new JsonObject();
      faqs.add("title", subscriptionText("Questions"));
      faqs.add("items", questions);
      JsonObject postPurchase = new JsonObject();
      postPurchase.add("icon", image(id));
      postPurchase.add("title", subscriptionText("Welcome to " + planName(id)));
      postPurchase.add("description", subscriptionText("Your plan runs for " + PLAN_DAYS.get(id) + " days"));
      postPurchase.add("banner", image(id + "-banner"));
      JsonObject details = new JsonObject();
      details.addProperty("id", id);
      details.add("plan", plan);
      details.addProperty("useForListing", !trial);
      details.add("background", container(background));
      details.add("onBackground", container("#FFFFFFFF"));
      details.add("benefits", benefits);
      details.add("video", video);
      details.add("faqs", faqs);
      details.add("planConfiguration", priceConfiguration(price, PLAN_DAYS.get(id)));
      details.add("postPurchaseHeader", postPurchase);
      return details;
   }

   private JsonObject image(String id) {
      JsonObject image = new JsonObject();
      image.addProperty("url", url() + "/files/" + id);
      return image;
   }

   private static JsonObject container(String color) {
      JsonObject container = new JsonObject();
      container.addProperty("color", color);
      return container;
   }

   /**
    * The home's cards, in English and Hindi, in sections of the types that the home's list draws: each card opens by its link a
    * screen that no tab, the header or the account settings leads to.
    */
   private JsonObject dashboardConfiguration() {
      JsonArray items = new JsonArray();
      String store = "https://links.example/searchMedicines|https://app.example/quaraDor|https://links.example/deals"
            + "|https://links.example/notifications|https://links.app.example/agentHelp";
      String business = "https://links.app.example/adPosters|https://links.example/belleRo|https://links.example/websiteDashboard"
            + "|https://links.example/promoteStore|https://links.example/customer_coupons|https://links.app.example/dueReminders"
            + "|https://links.app.example/sellWelviVik|https://links.app.example/doctorsAppointment|https://deeplink.example/healthId";
      String money = "https://links.app.example/wallet|https://links.app.example/payouts|https://deeplinks.example/manageJalriLix"
            + "|https://links.app.example/updateBankDetails";
      String[][] sections = {
            {"en", "manage_your_store_v2", "Manage your store", "Search medicines|Store pictures|Your products|Notifications|Help", store},
            {"hi", "manage_your_store_v2", "अपना स्टोर संभालें", "दवाएँ खोजें|स्टोर की तस्वीरें|आपके प्रोडक्ट|सूचनाएँ|मदद", store},
            {"en", "increase_your_income_v2", "Grow your business", "Ad posters|Store website|Website visits|Promote your store"
                  + "|Customer coupons|Due reminders|Aayu card|Patients|Health ID", business},
            {"hi", "increase_your_income_v2", "अपना बिज़नेस बढ़ाएँ", "विज्ञापन पोस्टर|स्टोर की वेबसाइट|वेबसाइट विज़िट|स्टोर का प्रचार"
                  + "|ग्राहक कूपन|बकाया रिमाइंडर|आयु कार्ड|मरीज़|हेल्थ आईडी", business},
            {"en", "manage_your_store_v2", "Your money", "Wallet|Payouts|UPI ID|Bank details", money},
            {"hi", "manage_your_store_v2", "आपका पैसा", "वॉलेट|पेआउट|UPI आईडी|बैंक विवरण", money},
      };
      for (String[] section : sections) {
         String[] titles = section[3].split("\\|");
         String[] links = section[4].split("\\|");
         JsonArray actions = new JsonArray();
         for (int i = 0; i < titles.length; i++) {
            JsonObject action = new JsonObject();
            action.add("title", dashboardText(titles[i]));
            action.addProperty("deeplink", links[i]);
            // each card names its section's type, by which the section's list picks the card's layout
            action.addProperty("parentItemType", section[1]);
            actions.add(action);
         }
         JsonObject item = new JsonObject();
         item.addProperty("itemId", items.size() + 1);
         item.addProperty("locale", section[0]);
         item.addProperty("itemType", section[1]);
         item.add("title", dashboardText(section[2]));
         item.add("items", actions);
         if (section[1].equals("increase_your_income_v2")) {
            // the app shows on this card the agent's website and whether it is live
            JsonObject meta = new JsonObject();
            meta.addProperty("mergeActiveWebsiteView", true);
            item.add("meta", meta);
         }
         items.add(item);
      }
      JsonObject dashboard = new JsonObject();
      dashboard.add("items", items);
      return dashboard;
   }

   private static JsonObject dashboardText(String text) {
      JsonObject value = new JsonObject();
      value.addProperty("text", text);
      value.addProperty("color", "#FF212121");
      return value;
   }

   /** The delivery times an offer may promise (dlId), each its seconds from the offer (delta); the order server stand-in dates an offer by them. */
   static final String DELIVERY_OPTIONS = "[{\"en\":\"Within 2 hours\",\"hi\":\"2 घंटे में\",\"dlId\":\"2h\",\"delta\":7200},"
         + "{\"en\":\"Same day\",\"hi\":\"उसी दिन\",\"dlId\":\"1d\",\"delta\":43200}]";

   /** What every agent's app keeps as the misc data: the FAQ pages' address, the order delivery options, the commission on a consultation; no earnings are recorded here. */
   private JsonObject globalData() {
      JsonObject data = new JsonObject();
      data.addProperty("faqURL", url() + "/faq");
      data.addProperty("EVLIcon", url() + "/files/earning");
      data.addProperty("omsDeliveryOptions", DELIVERY_OPTIONS);
      for (String earning : new String[] {"totalEarning", "referralEarning", "econsultEarning"}) data.addProperty(earning, 0);
      data.addProperty("econsultCommissionINR", patients.consultationCommission());
      for (String card : new String[] {"marketingBusinessCardEn", "marketingBusinessCardHi", "marketingPromoCardEn", "marketingPromoCardHi",
            "marketingWSCardEn", "marketingWSCardHi"}) {
         data.addProperty(card, url() + "/files/" + card);
      }
      return data;
   }

   /** The offers published for the home's floating snackbar; the app asks again after an hour. */
   private JsonObject floatingSnackbars() {
      JsonArray list = new JsonArray();
      snackbarOffers.forEach(list::add);
      JsonObject data = new JsonObject();
      data.addProperty("timeout", System.currentTimeMillis() / 1000 + 3600);
      data.add("snackbars", list);
      return data;
   }

   /**
    * The messages that a due reminder sends (with a bill, when one is attached), a refill reminder and a coupon's share (with the store's website,
    * when it has one), in English and Hindi, the Aayu card's and the store's link (for Home and for a customer); the app fills in the customer, amount, payment link and bill, the coupon's offer and code,
    * or the store's name and website or link.
    */
   private static JsonArray dueReminderMessages() {
      String due = "reminderCustomerName reminderAmount reminderPaymentLink reminderInvoiceUrl";
      String refill = "reminderCustomerName pharmacyName siteDomain";
      String[][] messages = {
            {"due_reminder", "en", "Dear %s, Rs %s is due. Pay here: %s", due},
            {"due_reminder_with_document", "en", "Dear %s, Rs %s is due. Pay here: %s Bill: %s", due},
            {"due_reminder", "hi", "प्रिय %s, ₹%s बाकी है। यहाँ भुगतान करें: %s", due},
            {"due_reminder_with_document", "hi", "प्रिय %s, ₹%s बाकी है। यहाँ भुगतान करें: %s बिल: %s", due},
            {"without_website_refill_reminder", "en", "Dear %s, your medicines may be running out. Get your refill at %s.", refill},
            {"with_website_refill_reminder", "en", "Dear %s, your medicines may be running out. Order your refill from %s at https://%s", refill},
            {"without_website_refill_reminder", "hi", "प्रिय %s, आपकी दवाएँ खत्म होने वाली होंगी। %s से दोबारा लें।", refill},
            {"with_website_refill_reminder", "hi", "प्रिय %s, आपकी दवाएँ खत्म होने वाली होंगी। %s से https://%s पर दोबारा मँगाएँ।", refill},
      };
      JsonArray list = new JsonArray();
      for (String[] message : messages) {
         list.add(shareMessage(message[0] + "_" + message[1], message[1], message[2], message[0], message[3]));
      }
      // a coupon's share, which the app looks up by its id: the coupon's offer and code, the store's name and, when it shows one, its website
      String coupon = "shareMessageTitle code pharmacyName siteDomain";
      String[][] couponShares = {
            {"coupon_share_without_website", "en", "%s! Use coupon code %s at %s."},
            {"coupon_share_with_website", "en", "%s! Use coupon code %s at %s, or order online at https://%s"},
            {"coupon_share_without_website", "hi", "%s! कूपन कोड %s का उपयोग %s पर करें।"},
            {"coupon_share_with_website", "hi", "%s! कूपन कोड %s का उपयोग %s पर करें, या https://%s पर ऑनलाइन मँगाएँ।"},
      };
      for (String[] message : couponShares) {
         list.add(shareMessage(message[0], message[1], message[2], message[0], coupon));
      }
      // the Aayu card plan's promotion, which the app looks up by its id
      String[][] aayuCard = {
            {"en", "Get the Aayu health card at our store and save on consultations and medicines."},
            {"hi", "हमारे स्टोर से आयु हेल्थ कार्ड लें और परामर्श व दवाओं पर बचत करें।"},
      };
      for (String[] message : aayuCard) {
         list.add(shareMessage("sell_aayu_card_promote", message[0], message[1], "sell_aayu_card_promote", null));
      }
      // the store's link, which Home's "Share website" and the QR posters share: the store's name and its link;
      // and which a customer's "Share website" sends them, with the customer's name first
      String[][] storeLink = {
            {"en", "Order your medicines online from %s: %s", "Dear %s, order your medicines online from %s: %s"},
            {"hi", "%s से अपनी दवाएँ ऑनलाइन मँगाएँ: %s", "प्रिय %s, %s से अपनी दवाएँ ऑनलाइन मँगाएँ: %s"},
      };
      for (String[] message : storeLink) {
         list.add(shareMessage("dashboard_share_web_page_link", message[0], message[1], "dashboard_share_web_page_link", "pharmacyName storeWebsitePreviewLink"));
         list.add(shareMessage("customer_profile_share_web_page_link", message[0], message[2], "customer_profile_share_web_page_link", "reminderCustomerName pharmacyName storeWebsitePreviewLink"));
      }
      return list;
   }

   /** One share message: its id, locale, text and purpose, and the names of the values that the app fills into it (none when null). */
   private static JsonObject shareMessage(String id, String locale, String content, String purpose, String templateAttributes) {
      JsonObject item = new JsonObject();
      item.addProperty("id", id);
      item.addProperty("locale", locale);
      item.addProperty("imageUrl", "");
      item.addProperty("content", content);
      item.addProperty("purpose", purpose);
      if (templateAttributes != null) {
         JsonArray attributes = new JsonArray();
         for (String name : templateAttributes.split(" ")) {
            attributes.add(name);
         }
         item.add("templateAttributes", attributes);
      }
      item.addProperty("lo", 0);
      return item;
   }

   /**
    * A page of the agent's notifications, each with whether the agent's app reported it received and read:
    * ascending, those after lastNid, oldest first; else those before it (all when it is 0), newest first.
    */
   private JsonObject listNotifications(String key, JsonObject body) {
      long lastNid = body.has("lastNid") ? body.get("lastNid").getAsLong() : 0;
      boolean ascending = body.has("ascending") && body.get("ascending").getAsBoolean();
      int limit = body.has("limit") ? body.get("limit").getAsInt() : 50;
      java.util.List<Long> nids = new java.util.ArrayList<>(notifications.keySet());
      if (!ascending) java.util.Collections.reverse(nids);
      JsonArray list = new JsonArray();
      for (long nid : nids) {
         if (list.size() == limit || (ascending ? nid <= lastNid : lastNid != 0 && nid >= lastNid)) continue;
         JsonObject notification = notifications.get(nid).deepCopy();
         notification.addProperty("received", notificationsReceived.getOrDefault(key, java.util.Set.of()).contains(nid));
         notification.addProperty("read", notificationsRead.getOrDefault(key, java.util.Set.of()).contains(nid));
         list.add(notification);
      }
      JsonObject data = new JsonObject();
      data.add("notificationList", list);
      return data;
   }

   /** Records the nids that the agent's app reports (received or read). */
   private Reply markNotifications(Map<String, java.util.Set<Long>> marked, String key, JsonObject body) {
      java.util.Set<Long> nids = marked.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
      if (body.has("nids")) body.getAsJsonArray("nids").forEach(nid -> nids.add(nid.getAsLong()));
      return ok(new JsonObject());
   }

   /** A fresh upload URL for one file; the file is then served at its public URL. */
   private JsonObject uploadUrls(JsonObject body) {
      String url = url() + "/files/" + UUID.randomUUID();
      JsonObject urls = new JsonObject();
      urls.addProperty("uploadUrl", url);
      urls.addProperty("publicUrl", url);
      urls.addProperty("quality", 100); // the file goes as it is, not re-encoded as a picture
      JsonObject headers = new JsonObject();
      headers.addProperty("Content-Type", text(body, "mimeType"));
      urls.add("uploadHeaders", headers);
      return urls;
   }

   /**
    * Saves a document's data on the agent (its id names the document: "Store Photo", "GST Certificate",
    * "DL Form 20", ...). A document already on record keeps its state and gets the new data as its draft,
    * which waits for verification (status 1) as a first upload does.
    */
   private Reply updateDocument(JsonObject agent, JsonObject body) {
      String id = text(body, "id");
      if (id.isEmpty()) return fail(ENOTFOUND, "Unknown document");
      JsonObject document = new JsonObject();
      document.addProperty("did", id);
      document.addProperty("status", 1);
      for (String field : new String[] {"publicUrl", "name", "mimeType", "number", "expiry"}) {
         document.addProperty(field, text(body, field));
      }
      document.addProperty("size", body.has("size") ? body.get("size").getAsLong() : 0L);
      document.addProperty("ts", System.currentTimeMillis() / 1000);
      if (!agent.has("documents") || !agent.get("documents").isJsonArray()) agent.add("documents", new JsonArray());
      JsonArray documents = agent.getAsJsonArray("documents");
      for (JsonElement element : documents) {
         JsonObject stored = element.getAsJsonObject();
         if (id.equals(text(stored, "did"))) {
            stored.add("draft", document);
            return ok(new JsonObject());
         }
      }
      // a stock file waits as the bulk inventory document's draft until the back office lists its products
      if ("Bulk Inventory".equals(id)) {
         JsonObject bulk = new JsonObject();
         bulk.addProperty("did", id);
         bulk.add("draft", document);
         document = bulk;
      }
      documents.add(document);
      return ok(new JsonObject());
   }

   /** Takes what the agent may change on the record (profile, store location, settings), as sent; answers the record. */
   private Reply updateAgent(JsonObject agent, JsonObject body) {
      if (body.has("storePicturesV2") && !coverOf(body.get("storePicturesV2")).equals(coverOf(agent.get("storePicturesV2")))) raiseVersion(agent, "stpicVersion");
      for (String field : new String[] {"pharmacyName", "location", "livingPlaceId", "emailId", "streetAddress", "preferredServices",
            "aprLAPlayed", "notificationPreferences", "storePicturesV2", "websiteUnlocked", "stateBitmap"}) {
         if (body.has(field) && !body.get(field).isJsonNull()) agent.add(field, body.get(field));
      }
      locate(agent);
      JsonObject data = new JsonObject();
      data.add("agent", agent);
      return ok(data);
   }

   /** The town and state of the agent's store: those of the place nearest to its location that the maps service knows. */
   private static void locate(JsonObject agent) {
      String[] place = PatientApi.placeAt(text(agent, "location"));
      if (place == null) return;
      agent.addProperty("city", place[0]);
      agent.addProperty("state", place[1]);
   }

   /** Keeps the agent's suggestion for the app; an empty one is refused. */
   private Reply addSuggestion(String agentKey, String suggestion) {
      if (suggestion.isBlank()) return fail(ENOTFOUND, "The suggestion is empty");
      suggestions.computeIfAbsent(agentKey, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(suggestion);
      return ok(new JsonObject());
   }

   /**
    * The drug catalogue that the medicine search, the drug data and the order server's substitutes read:
    * id, name, maker, salt, strength, form, price of a strip of ten, prescription needed. Drugs of the
    * same salt and strength substitute for one another.
    */
   static final String[][] MEDICINES = {
         {"m-101", "Febrinil 500 Tablet", "Asha Pharma", "Paracetamol", "500mg", "tablet", "20.5", "false"},
         {"m-102", "Calpara 500 Tablet", "Ravi Labs", "Paracetamol", "500mg", "tablet", "18.0", "false"},
         {"m-103", "Pyremol 650 Tablet", "Sita Remedies", "Paracetamol", "650mg", "tablet", "30.0", "false"},
         {"m-201", "Moxicure 250 Capsule", "Ravi Labs", "Amoxicillin", "250mg", "capsule", "62.0", "true"},
         {"m-202", "Amoxil-X 250 Capsule", "Asha Pharma", "Amoxicillin", "250mg", "capsule", "70.0", "true"},
         {"m-301", "Cetrizen 10 Tablet", "Sita Remedies", "Cetirizine", "10mg", "tablet", "15.0", "false"},
   };

   /** What each salt of the catalogue is used for, as the drug data's overview tells it. */
   static final Map<String, String> USES = Map.of("Paracetamol", "Fever and mild to moderate pain", "Amoxicillin", "Bacterial infections",
         "Cetirizine", "Allergies: sneezing, runny nose and itching");

   /** A drug of the catalogue as the app reads a search result or a substitute. */
   static JsonObject medicine(String[] drug) {
      JsonObject medicine = new JsonObject();
      String packing = "strip of 10 " + drug[5] + "s";
      double price = Double.parseDouble(drug[6]);
      medicine.addProperty("mmid", drug[0]);
      medicine.addProperty("name", drug[1]);
      medicine.addProperty("companyName", drug[2]);
      medicine.addProperty("salt", drug[3] + " (" + drug[4] + ")");
      JsonObject salt = new JsonObject();
      salt.addProperty("salt", drug[3]);
      salt.addProperty("quantity", drug[4]);
      JsonArray saltVerbose = new JsonArray();
      saltVerbose.add(salt);
      medicine.add("saltVerbose", saltVerbose);
      JsonObject mrp = new JsonObject();
      mrp.addProperty("packing", packing);
      mrp.addProperty("price", price);
      mrp.addProperty("su", 10);
      medicine.add("mrp", mrp);
      medicine.addProperty("rxRequired", Boolean.parseBoolean(drug[7]));
      medicine.addProperty("schedule", Boolean.parseBoolean(drug[7]) ? "H" : "");
      for (String[] field : new String[][] {{"form", drug[5]}, {"type", drug[5]}, {"dfSingular", drug[5]}, {"dfPlural", drug[5] + "s"},
            {"category", "drug"}, {"drugCls", "allopathy"}, {"meta", ""}, {"packForm", "strip"}, {"packSizeLabel", packing}, {"packing", packing}}) {
         medicine.addProperty(field[0], field[1]);
      }
      medicine.addProperty("su", 10);
      medicine.addProperty("uip", 10);
      medicine.addProperty("uPrice", price / 10);
      medicine.addProperty("omg", true);
      medicine.addProperty("medicineDataVersion", 1);
      medicine.add("images", new JsonArray());
      return medicine;
   }

   /** The other drugs of the catalogue with the same salt and strength as the drug with this id or name. */
   static JsonArray substitutesOf(String mmidOrName) {
      JsonArray list = new JsonArray();
      for (String[] drug : MEDICINES) {
         if (!drug[0].equals(mmidOrName) && !drug[1].equalsIgnoreCase(mmidOrName)) continue;
         for (String[] other : MEDICINES) {
            if (other != drug && other[3].equals(drug[3]) && other[4].equals(drug[4])) list.add(medicine(other));
         }
      }
      return list;
   }

   /** The catalogue's drugs whose name or salt holds the search word. */
   private static JsonObject searchMedicines(String word) {
      JsonArray results = new JsonArray();
      for (String[] drug : MEDICINES) {
         if (!word.isBlank() && (drug[1] + " " + drug[3]).toLowerCase().contains(word.trim().toLowerCase())) results.add(medicine(drug));
      }
      JsonObject data = new JsonObject();
      data.add("results", results);
      data.addProperty("searchWord", word);
      return data;
   }

   /** A drug's data, with its substitutes. */
   private static Reply medicineDetails(String mmid) {
      for (String[] drug : MEDICINES) {
         if (!drug[0].equals(mmid)) continue;
         JsonObject medicine = medicine(drug);
         JsonObject data = new JsonObject();
         for (String field : new String[] {"mmid", "name", "companyName", "images", "meta", "rxRequired"}) data.add(field, medicine.get(field));
         data.addProperty("omgType", "drug");
         data.addProperty("packSize", text(medicine, "packSizeLabel"));
         data.add("substitutes", substitutesOf(mmid));
         data.add("drugMetaData", medicine);
         JsonObject overview = new JsonObject();
         overview.addProperty("uses", USES.get(drug[3]));
         data.add("medicineOverviewData", overview);
         data.addProperty("dataFound", true);
         return ok(data);
      }
      return fail(ENOTFOUND, "No such drug");
   }

   /** Settles (or unsettles) one of the agent's reminders, or, with no settled value, records that it was sent again; answers it. */
   private Reply updateReminder(String agentKey, JsonObject body) {
      JsonObject reminder = body.has("rid") ? remindersOf(agentKey).get(body.get("rid").getAsInt()) : null;
      if (reminder == null || !text(reminder, "pn").equals(text(body, "phoneNumber"))) return fail(ENOTFOUND, "Unknown reminder");
      long now = System.currentTimeMillis() / 1000;
      if (body.has("settled") && !body.get("settled").isJsonNull()) {
         reminder.addProperty("settled", body.get("settled").getAsBoolean());
         reminder.addProperty("settledOn", body.get("settled").getAsBoolean() ? now : 0);
      } else {
         reminder.addProperty("lrmat", now);
      }
      JsonArray updated = new JsonArray();
      updated.add(reminder);
      JsonObject data = new JsonObject();
      data.add("reminders", updated);
      return ok(data);
   }

   private void serveFile(HttpExchange exchange, String id) throws IOException {
      if ("GET".equals(exchange.getRequestMethod())) {
         sendBytes(exchange, files.get(id), null);
         return;
      }
      files.put(id, exchange.getRequestBody().readAllBytes());
      send(exchange, 200, "{}", null);
   }

   private String sessionOf(HttpExchange exchange) {
      String cookies = exchange.getRequestHeaders().getFirst("Cookie");
      if (cookies == null) return null;
      for (String cookie : cookies.split(";\\s*")) {
         if (cookie.startsWith("sid=") && sessions.containsKey(cookie.substring(4))) return cookie.substring(4);
      }
      return null;
   }

   /** The events (screens visited, actions taken) that each agent's app reports, in the order they came. */
   private final Map<String, java.util.List<JsonObject>> events = new ConcurrentHashMap<>();

   private Reply reportEvent(String agentKey, JsonObject event) {
      events.computeIfAbsent(agentKey, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(event);
      return ok(new JsonObject());
   }

   /** The analytics events that the back office left for each agent's app to log (queueAppEvent), until the app clears them. */
   private final Map<String, java.util.List<JsonObject>> pendingAppEvents = new ConcurrentHashMap<>();

   /** The app has logged the events that its user properties listed: none stays pending for the agent. */
   private Reply clearPendingAppEvents(String agentKey) {
      pendingAppEvents.remove(agentKey);
      return ok(new JsonObject());
   }

   /** Website domains for the agent's store, made from its name; a domain that another agent's website has is left out. */
   private JsonObject suggestWebsiteDomains(JsonObject agent) {
      String name = text(agent, "pharmacyName").isEmpty() ? text(agent, "name") : text(agent, "pharmacyName");
      String slug = name.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-+|-+$", "");
      if (slug.isEmpty()) slug = "store";
      java.util.Set<String> taken = new java.util.HashSet<>();
      for (JsonObject other : agents.values()) if (other != agent) taken.add(text(other, "siteDomain"));
      com.google.gson.JsonArray suggestions = new com.google.gson.JsonArray();
      for (String candidate : new String[]{slug, slug + "-pharmacy", slug + "-" + text(agent, "id")}) {
         String domain = candidate + ".clinicpanel.example";
         if (!taken.contains(domain)) suggestions.add(domain);
      }
      JsonObject data = new JsonObject();
      data.add("suggestions", suggestions);
      return data;
   }

   /** A plan's benefit in each language that the app offers; the same published text serves both. */
   private Reply planBenefit(String planId, String benefitId) {
      JsonObject detail = planBenefits.get(planId + "/" + benefitId);
      if (detail == null) return fail(ENOTFOUND, "No such benefit");
      JsonArray details = new JsonArray();
      for (String locale : new String[]{"en", "hi"}) {
         JsonObject localized = detail.deepCopy();
         localized.addProperty("locale", locale);
         details.add(localized);
      }
      JsonObject data = new JsonObject();
      data.add("benefitDetailedData", details);
      return ok(data);
   }

   /** A website domain is valid when it is a name of letters, digits and inner hyphens under a domain, and no other agent's website has it. */
   private JsonObject websiteDomain(JsonObject agent, String siteDomain) {
      boolean valid = siteDomain.matches("[a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9-]+)+");
      for (JsonObject other : agents.values()) if (other != agent && text(other, "siteDomain").equals(siteDomain)) valid = false;
      JsonObject data = new JsonObject();
      data.addProperty("siteDomain", siteDomain);
      data.addProperty("valid", valid);
      return data;
   }

   /** Puts the agent's website live on a valid domain, once the website has been bought. */
   private Reply activateWebsiteDomain(JsonObject agent, String siteDomain) {
      if (!agent.has("websitePaid")) return fail(EPERMDENIED, "Buy the website first");
      JsonObject domain = websiteDomain(agent, siteDomain);
      if (!domain.get("valid").getAsBoolean()) return fail(ENOTFOUND, "This website name is not available");
      agent.addProperty("siteDomain", siteDomain);
      agent.addProperty("websiteState", 1);
      return ok(domain);
   }

   private static Reply ok(JsonElement data) {
      return reply(0, "", -1, data);
   }

   /** A refusal: status -1, as the legacy screens' listeners read it (the Retrofit calls take any status but 0 as one). */
   private static Reply fail(int errCode, String msg) {
      return reply(-1, msg, errCode, null);
   }

   private static Reply reply(int status, String msg, int errCode, JsonElement data) {
      return new Reply(Replies.envelope(status, msg, errCode, data));
   }

   private static final class Reply {
      final JsonObject json;
      String cookie;

      Reply(JsonObject json) {
         this.json = json;
      }
   }
}
