/*
 * Stand-in for the ABHA (health ID) service that the health ID screens call (app/zalreto/network/NetworkService.kt),
 * which can't be had here. It runs on this machine (the system property abhaServerUrl points the app at it) and
 * keeps everything in memory: the Aadhaar holders it knows, the OTPs it sends, each client's session (its cookie:
 * the Aadhaar number and mobile number verified in it, the details registered, the health IDs signed in to) and the
 * health IDs (PHR addresses) created. Answers are ServerResponse {status, errCode, msg, data}; a call that needs a
 * signed-in session answers 401 without one. Run alone: java backend.AbhaServer [port].
 */
package backend;

import static backend.Replies.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AbhaServer {
   static final int EINVALID = 1001, EINVALIDOTP = 1002, ENOTFOUND = 1003, EEXISTS = 1004, ENOTVERIFIED = 1005;

   private static final class Session {
      String aadhaar, mobile;
      JsonObject registration;
      final Set<String> signedIn = new HashSet<>();
   }

   private final HttpServer http;
   private final SecureRandom random = new SecureRandom();
   /** Aadhaar holders by number: name, dateOfBirth, gender, mobile. */
   private final Map<String, JsonObject> residents = new ConcurrentHashMap<>();
   /** The OTP last sent for each "aadhaar:N", "mobile:N" or "phr:ADDRESS". */
   private final Map<String, String> otps = new ConcurrentHashMap<>();
   private final Map<String, Session> sessions = new ConcurrentHashMap<>();
   /** The health IDs created, by PHR address, in the order created. */
   private final Map<String, JsonObject> profiles = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public AbhaServer(int port) throws IOException {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext("/", this::handle);
      http.start();
   }

   public String url() {
      return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
   }

   /** Makes an Aadhaar holder known, with the mobile number that Aadhaar OTPs go to. */
   public void addResident(String aadhaar, String name, String dateOfBirth, String gender, String mobile) {
      JsonObject r = new JsonObject();
      r.addProperty("name", name);
      r.addProperty("dateOfBirth", dateOfBirth);
      r.addProperty("gender", gender);
      r.addProperty("mobile", mobile);
      residents.put(aadhaar, r);
   }

   /** A health ID that the Aadhaar holder made earlier, at the given PHR address (name@abdm). */
   public void addHealthId(String aadhaar, String phr) {
      JsonObject resident = residents.get(aadhaar);
      create(phr, resident, text(resident, "mobile"), aadhaar);
   }

   /** The health ID at a PHR address, as the service keeps it; null if none. */
   public JsonObject healthId(String phr) {
      return profiles.get(phr);
   }

   /** The OTP pending for "aadhaar:N", "mobile:N" or "phr:ADDRESS", as its SMS shows it; null if none. */
   public String otpFor(String key) {
      return otps.get(key);
   }

   public void stop() {
      http.stop(0);
   }

   public static void main(String[] args) throws IOException {
      AbhaServer server = new AbhaServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
      System.out.println("ABHA service on " + server.url() + " (OTPs are printed as they are sent)");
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
      String cookie = null;
      String id = null;
      for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
         for (String part : header.split(";\\s*")) if (part.startsWith("abha_session=")) id = part.substring(13);
      }
      Session session = id == null ? null : sessions.get(id);
      if (session == null) {
         id = UUID.randomUUID().toString();
         session = new Session();
         sessions.put(id, session);
         cookie = "abha_session=" + id + "; Path=/";
      }
      JsonObject reply;
      synchronized (session) {
         reply = answer(path.replaceFirst("^abha/", ""), body, session);
      }
      if (reply == null) {
         send(exchange, path.startsWith("abha/") ? 401 : 404, "{}", cookie);
         return;
      }
      send(exchange, 200, reply.toString(), cookie);
   }

   private JsonObject answer(String call, JsonObject body, Session session) {
      JsonObject data = new JsonObject();
      switch (call) {
         case "generate_aadhaar_otp":
         case "resend_aadhaar_otp": {
            String aadhaar = text(body, "aadhaar");
            JsonObject resident = aadhaar == null ? null : residents.get(aadhaar);
            if (resident == null) return fail(ENOTFOUND, "No Aadhaar holder with this number");
            if (call.startsWith("resend") && !otps.containsKey("aadhaar:" + aadhaar)) return fail(EINVALID, "No OTP to resend");
            sendOtp("aadhaar:" + aadhaar);
            return ok(data);
         }
         case "verify_aadhaar_otp": {
            String aadhaar = text(body, "aadhaar");
            if (!takeOtp("aadhaar:" + aadhaar, text(body, "otp"))) return fail(EINVALIDOTP, "Invalid OTP");
            session.aadhaar = aadhaar;
            data.addProperty("haveRegisteredProfiles", profiles.values().stream().anyMatch(p -> aadhaar.equals(text(p, "ident"))));
            return ok(data);
         }
         case "check_and_generate_mobile_otp": {
            String mobile = text(body, "mobile");
            if (mobile == null || !mobile.matches("[6-9]\\d{9}")) return fail(EINVALID, "Enter a valid mobile number");
            // the Aadhaar-linked number is verified with the Aadhaar; another one gets an OTP
            boolean linked = session.aadhaar != null && mobile.equals(text(residents.get(session.aadhaar), "mobile"));
            if (linked) session.mobile = mobile;
            else sendOtp("mobile:" + mobile);
            data.addProperty("mobileLinked", linked);
            return ok(data);
         }
         case "generate_otp":
         case "resend_otp": {
            String mobile = text(body, "mobile");
            if (mobile == null || !mobile.matches("[6-9]\\d{9}")) return fail(EINVALID, "Enter a valid mobile number");
            if (call.startsWith("resend") && !otps.containsKey("mobile:" + mobile)) return fail(EINVALID, "No OTP to resend");
            sendOtp("mobile:" + mobile);
            return ok(data);
         }
         case "verify_mobile_otp":
         case "validate_otp": {
            String mobile = text(body, "mobile");
            if (!takeOtp("mobile:" + mobile, text(body, "otp"))) return fail(EINVALIDOTP, "Invalid OTP");
            session.mobile = mobile;
            data.addProperty("haveRegisteredProfiles", !membersOf(mobile).isEmpty());
            return ok(data);
         }
         case "register_user": {
            String mobile = text(body, "mobile");
            if (mobile == null || !mobile.equals(session.mobile)) return fail(ENOTVERIFIED, "Verify the mobile number first");
            for (String field : new String[] {"name", "dateOfBirth", "gender", "pinCode"}) {
               if (text(body, field) == null || text(body, field).isBlank()) return fail(EINVALID, "Enter the " + field);
            }
            session.registration = body;
            return ok(data);
         }
         case "suggest_phr_addresses": {
            String name = text(body, "name");
            JsonObject holder = session.registration != null ? session.registration
                  : session.aadhaar != null ? residents.get(session.aadhaar) : null;
            if (name == null && holder != null) name = text(holder, "name");
            String dob = text(body, "dateOfBirth") != null ? text(body, "dateOfBirth") : holder == null ? null : text(holder, "dateOfBirth");
            if (name == null) return fail(EINVALID, "No name to suggest addresses for");
            String base = name.toLowerCase().replaceAll("[^a-z]", "");
            String year = dob == null ? "" : dob.replaceAll(".*(\\d{4}).*", "$1");
            JsonArray suggestions = new JsonArray();
            for (String candidate : new String[] {base, base + year, base + "." + year, base + "_" + year}) {
               if (!candidate.isEmpty() && !profiles.containsKey(candidate + "@abdm") && !suggestions.contains(new com.google.gson.JsonPrimitive(candidate))) {
                  suggestions.add(candidate);
               }
            }
            data.add("suggestions", suggestions);
            return ok(data);
         }
         case "search_by_health_id": {
            JsonObject profile = profiles.get(address(text(body, "phrAddress"), null));
            data.addProperty("exists", profile != null);
            if (profile != null) {
               data.addProperty("name", text(profile, "name"));
               data.addProperty("phrAddress", text(profile, "phr"));
            }
            return ok(data);
         }
         case "create_phr_address":
         case "dorve_lio_with_pre_verified": {
            // a new health ID: from the details registered against a verified mobile, or from the verified Aadhaar
            boolean fromAadhaar = call.startsWith("dorve") || session.registration == null;
            JsonObject holder = fromAadhaar ? (session.aadhaar == null ? null : residents.get(session.aadhaar)) : session.registration;
            if (holder == null) return fail(ENOTVERIFIED, "Verify the Aadhaar or mobile number first");
            String phr = address(text(body, "phrAddress"), text(body, "suffix"));
            if (phr == null || !phr.matches("[a-z0-9._]{4,32}@[a-z]+")) return fail(EINVALID, "Enter a valid PHR address");
            if (profiles.containsKey(phr)) return fail(EEXISTS, "This PHR address is taken");
            create(phr, holder, fromAadhaar ? (session.mobile != null ? session.mobile : text(holder, "mobile")) : session.mobile,
                  fromAadhaar ? session.aadhaar : null);
            session.signedIn.add(phr);
            if (call.startsWith("dorve")) data.addProperty("authorized", true);
            return ok(data);
         }
         case "init_auth": {
            String phr = address(text(body, "phrAddress"), null);
            if (!profiles.containsKey(phr)) return fail(ENOTFOUND, "No health ID with this PHR address");
            sendOtp("phr:" + phr);
            return ok(data);
         }
         case "confirm_with_otp": {
            String phr = address(text(body, "phrAddress"), null);
            if (!takeOtp("phr:" + phr, text(body, "otp"))) return fail(EINVALIDOTP, "Invalid OTP");
            session.signedIn.add(phr);
            return ok(data);
         }
         case "check_session_exists": {
            String mobile = text(body, "mobile");
            data.addProperty("exists", mobile != null && mobile.equals(session.mobile) || !session.signedIn.isEmpty());
            data.addProperty("mobileVerified", session.mobile != null);
            return ok(data);
         }
         case "list_members": {
            String mobile = text(body, "mobile");
            if (mobile == null || !mobile.equals(session.mobile)) return null;
            JsonArray members = new JsonArray();
            membersOf(mobile).forEach(members::add);
            data.add("members", members);
            return ok(data);
         }
         case "fetch_profile": {
            JsonObject profile = profiles.get(address(text(body, "phrAddress"), null));
            if (profile == null) return fail(ENOTFOUND, "No health ID with this PHR address");
            if (!session.signedIn.contains(text(profile, "phr")) && !text(profile, "mobile").equals(session.mobile)) return null;
            data.add("profile", profile);
            data.addProperty("retry", false);
            return ok(data);
         }
         case "get_stats": {
            data.addProperty("registrations", profiles.size());
            data.addProperty("shareContent", profiles.size() + " health IDs created here");
            return ok(data);
         }
         default:
            System.out.println("ABHA service: no endpoint " + call);
            return null;
      }
   }

   /** A health ID created at a PHR address for the holder's details, its OTPs going to the mobile number. */
   private void create(String phr, JsonObject holder, String mobile, String aadhaar) {
      JsonObject profile = new JsonObject();
      profile.addProperty("phr", phr);
      profile.addProperty("name", text(holder, "name"));
      profile.addProperty("dateOfBirth", text(holder, "dateOfBirth"));
      profile.addProperty("mobile", mobile);
      profile.addProperty("hidn", String.format("%02d-%04d-%04d-%04d", 10 + random.nextInt(90), random.nextInt(10_000), random.nextInt(10_000), random.nextInt(10_000)));
      if (aadhaar != null) profile.addProperty("ident", aadhaar);
      profile.addProperty("authorized", true);
      profile.addProperty("shareContent", "My ABHA address: " + phr);
      profiles.put(phr, profile);
   }

   private java.util.List<JsonObject> membersOf(String mobile) {
      synchronized (profiles) {
         return profiles.values().stream().filter(p -> mobile != null && mobile.equals(text(p, "mobile"))).toList();
      }
   }

   /** A PHR address as stored: lower case, with the suffix ("abdm" unless given). */
   private static String address(String name, String suffix) {
      if (name == null) return null;
      String phr = name.trim().toLowerCase();
      if (phr.contains("@")) return phr;
      return phr + "@" + (suffix == null || suffix.isBlank() ? "abdm" : suffix.replaceFirst("^@", "").toLowerCase());
   }

   private void sendOtp(String key) {
      String otp = String.format("%06d", random.nextInt(1_000_000));
      otps.put(key, otp);
      System.out.println("ABHA OTP for " + key + ": " + otp);
   }

   /** True if the OTP is the one pending for the key; a matched OTP is used up. */
   private boolean takeOtp(String key, String otp) {
      return otp != null && otps.remove(key, otp);
   }

   private static String text(JsonObject o, String key) {
      JsonElement e = o == null ? null : o.get(key);
      return e == null || e.isJsonNull() ? null : e.getAsString();
   }

   private static JsonObject ok(JsonElement data) {
      return Replies.envelope(0, "", 0, data);
   }

   private static JsonObject fail(int errCode, String msg) {
      return Replies.envelope(1, msg, errCode, null);
   }
}
