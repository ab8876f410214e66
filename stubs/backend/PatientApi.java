/*
 * Stand-in for the patient part of the app's agent API server (BuildConfigData.serverUrl): the
 * customer sessions, patients and consultations that remote/ApiService.kt and the legacy patient
 * screens' requests (patient_old_flow, app/followup) call. AgentServer hands it the patient paths
 * of a signed-in agent. In memory: the OTP sent to each customer's number and the sessions that it
 * opened (a family management token per number), the patients registered under each number,
 * each agent's consultations (follow-ups among them) with their state, and the doctors who take
 * follow-ups and who saw each patient. Answers are ServerResponse {status, msg, errCode, data}.
 */
package backend;

import static backend.Replies.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class PatientApi {
   private final SecureRandom random = new SecureRandom();
   /** The OTP last sent to each number, shared with the agent API. */
   private final Map<String, String> otps;
   /** The customer sessions that an OTP opened: family management token to the customer's number. */
   private final Map<String, String> familySessions = new ConcurrentHashMap<>();
   /** The registered patients by id, in the order registered; a family is the patients under one number. */
   private final Map<Integer, JsonObject> patients = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
   private final AtomicInteger patientIds = new AtomicInteger(5000);
   /** Each agent's consultations (by the agent's key), by id, in the order created. */
   private final Map<String, Map<Integer, JsonObject>> consultations = new ConcurrentHashMap<>();
   /** Each agent's wallet balance in rupees, shared with the agent API. */
   private final Map<String, Integer> walletBalances;
   /** The remote consultation cases that doctors take (by name), with their code, and what each costs, in rupees. */
   private final Map<String, JsonObject> cases = new java.util.concurrent.ConcurrentSkipListMap<>();
   private final Map<String, Integer> casePrices = new ConcurrentHashMap<>();
   /** The price quotes that were issued (by their token): the agent, the patient, the case and its price. */
   private final Map<String, JsonObject> chargeTokens = new ConcurrentHashMap<>();
   /** The records server's data access tokens that were issued, to the patient of each; a refresh replaces a patient's token. */
   private final Map<String, Integer> dataTokens = new ConcurrentHashMap<>();
   /** What the app reported for each patient (by id), in the order reported: record tag mappings, logged activities, prescription reminders. */
   private final Map<String, java.util.List<JsonObject>> patientReports = new ConcurrentHashMap<>();
   private final AtomicInteger consultationIds = new AtomicInteger(9000);
   /** The consultations awaiting payment (by the details token that the payment names): the agent's key and the consultation's id. */
   private final Map<String, String[]> unpaidConsultations = new ConcurrentHashMap<>();

   /** The doctors who take follow-ups, by id, each with the city where the doctor practises. */
   private final Map<Integer, JsonObject> doctors = new java.util.concurrent.ConcurrentSkipListMap<>();
   /** The doctors who saw each patient (by id), in the order first seen: the patient's recent doctors. */
   private final Map<Integer, java.util.Set<Integer>> patientDoctors = new ConcurrentHashMap<>();

   /** The places that the maps service knows here, by the place id that the app's place picker gives: the town, its state, its pincode and where it lies (latitude, longitude). */
   private static final Map<String, String[]> PLACES = Map.of("place-pune", new String[]{"Pune", "Maharashtra", "411001", "18.52", "73.86"},
         "place-lucknow", new String[]{"Lucknow", "Uttar Pradesh", "226001", "26.85", "80.95"},
         "place-bengaluru", new String[]{"Bengaluru", "Karnataka", "560001", "12.97", "77.59"});

   /** The place that the maps service knows nearest to a location ("latitude,longitude"); null for no location. */
   static String[] placeAt(String location) {
      if (!location.matches("-?[\\d.]+,-?[\\d.]+")) return null;
      double latitude = Double.parseDouble(location.split(",")[0]), longitude = Double.parseDouble(location.split(",")[1]);
      return PLACES.values().stream().min(java.util.Comparator.comparingDouble(p -> Math.hypot(Double.parseDouble(p[3]) - latitude,
            Double.parseDouble(p[4]) - longitude))).orElse(null);
   }

   /** The body tags (symptoms and conditions) that records and complaints are tagged with, by id, each under its body section. */
   private final Map<Integer, JsonObject> bodyTags = new java.util.concurrent.ConcurrentSkipListMap<>();

   PatientApi(Map<String, String> otps, Map<String, Integer> walletBalances) {
      this.otps = otps;
      this.walletBalances = walletBalances;
      addCase("Acidity", "acidity_version01", "अम्लता", 100);
      String[][] tags = {{"Common", "Fever", "बुखार"}, {"Common", "Headache", "सिरदर्द"}, {"Skin", "Rash", "चकत्ते"},
            {"Blood", "Anaemia", "खून की कमी"}, {"Bone & Muscles", "Back pain", "कमर दर्द"}, {"Chest", "Cough", "खांसी"}};
      for (String[] tag : tags) addBodyTag(tag[0], tag[1], tag[2]);
      // a follow-up with the doctor who saw the patient costs less than a new consultation
      casePrices.put("Followup", 50);
      addDoctor(7001, "Asha Mehta", "General Physician", "Pune", "Maharashtra");
      addDoctor(7002, "Vikram Rao", "Dermatologist", "Pune", "Maharashtra");
      addDoctor(7003, "Neha Singh", "Paediatrician", "Lucknow", "Uttar Pradesh");
   }

   private void addDoctor(int id, String name, String specialization, String city, String state) {
      JsonObject doctor = new JsonObject();
      doctor.addProperty("id", id);
      doctor.addProperty("name", name);
      doctor.addProperty("specialization", specialization);
      doctor.addProperty("registrationNumber", "MMC-" + id);
      doctor.addProperty("city", city);
      doctor.addProperty("state", state);
      doctor.addProperty("status", "Active");
      doctors.put(id, doctor);
   }

   /** A doctor's photo as the back office keeps it: a picture of one colour, the doctor's own. */
   private static byte[] photo(int doctorId) {
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D graphics = image.createGraphics();
      graphics.setColor(new java.awt.Color(doctorId * 37 % 256, 140, 180));
      graphics.fillRect(0, 0, 96, 96);
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      try {
         javax.imageio.ImageIO.write(image, "png", png);
      } catch (java.io.IOException e) {
         throw new java.io.UncheckedIOException(e);
      }
      return png.toByteArray();
   }

   /** The photo of the doctor whose id a picture request's query names (doctorId=...); null if there is none. */
   byte[] doctorPhoto(String query) {
      String id = query == null ? "" : query.replaceFirst("^(?:.*&)?doctorId=(\\d+).*$", "$1");
      return id.matches("\\d+") && doctors.containsKey(Integer.parseInt(id)) ? photo(Integer.parseInt(id)) : null;
   }

   /** A body tag of a section, for patients of any age and gender. */
   private void addBodyTag(String section, String name, String hindiName) {
      JsonObject tag = new JsonObject();
      tag.addProperty("tid", bodyTags.size() + 1);
      tag.addProperty("name", name);
      tag.addProperty("friendly_name", name);
      tag.addProperty("section", section);
      tag.addProperty("sub_section", "");
      tag.addProperty("gender", "");
      tag.addProperty("minimum_age", 0);
      tag.addProperty("editable", true);
      JsonObject hindi = new JsonObject();
      hindi.addProperty("name", hindiName);
      tag.add("tr_hi", hindi);
      tag.add("recom_tags", new JsonArray());
      bodyTags.put(bodyTags.size() + 1, tag);
   }

   /** A case that doctors take remotely, for patients of any age and gender, at its price. */
   private void addCase(String name, String caseCode, String hindiName, int price) {
      JsonObject mapping = new JsonObject();
      mapping.addProperty("en", name);
      mapping.addProperty("hi", hindiName);
      JsonObject rmcCase = new JsonObject();
      rmcCase.addProperty("caseCode", caseCode);
      rmcCase.addProperty("friendlyName", name);
      rmcCase.addProperty("impl", "yes");
      rmcCase.add("cm", mapping);
      cases.put(name, rmcCase);
      casePrices.put(caseCode, price);
   }

   /** The patient features that the back office enables for an agent: all of them. */
   static JsonObject enabledFeatures() {
      JsonObject features = new JsonObject();
      for (String feature : new String[]{"Followup", "User Creation", "Remote Consultation", "Edit User Details", "Upload User Records"}) {
         features.addProperty(feature, true);
      }
      return features;
   }

   /** Whether the path is one of the patient API's. */
   static boolean serves(String path) {
      return path.startsWith("v2/user/") || path.startsWith("user/") || path.equals("v3/user/register")
            || path.equals("agent/list_customer_consultations") || path.startsWith("remote_consultation/")
            || path.equals("config/get_pharmacy_app_constants") || path.equals("v2/agent/get_wallet_balance") || path.equals("config/search_body_tags")
            || path.equals("tgs/refresh_data_service_access_token") || path.equals("applog/log_activity") || path.equals("followup/add_prescription_reminder")
            || path.equals("tgs/get_view_consultation_token")
            || path.equals("payment/complete_consultation_payment") || path.startsWith("doctor/") || path.startsWith("followup/");
   }

   /** The answer to a patient path that a signed-in agent (its key) called. */
   JsonObject answer(String path, String agentKey, JsonObject body) {
      switch (path) {
         case "v2/user/ss_send_otp": return sendOtp(text(body, "phoneNumber"));
         case "v2/user/ss_validate_otp": return validateOtp(text(body, "phoneNumber"), text(body, "otp"));
         case "user/mhc_search": return ok(search(text(body, "searchkey"), text(body, "value")));
         case "user/get": return patient(body);
         case "user/update": return updatePatient(body);
         case "v3/user/register": return register(body);
         case "tgs/refresh_data_service_access_token": return refreshDataToken(body);
         case "tgs/get_view_consultation_token": return viewConsultationToken(agentKey, body);
         case "user/update_record_tag_mappings":
         case "applog/log_activity":
         case "followup/add_prescription_reminder": return report(path, body);
         case "agent/list_customer_consultations": return listConsultations(agentKey, text(body, "cookie"));
         case "config/get_pharmacy_app_constants": return ok(appConstants());
         case "config/search_body_tags": return ok(searchBodyTags(body));
         case "v2/agent/get_wallet_balance": return ok(walletBalance(agentKey));
         case "remote_consultation/get_consultation_charges": return consultationCharges(agentKey, body);
         case "remote_consultation/create": return createConsultation(agentKey, body);
         case "payment/complete_consultation_payment": return payForConsultation(agentKey, text(body, "consultationDetails"));
         case "remote_consultation/medicine_purchased": return medicinePurchased(agentKey, body);
         case "remote_consultation/get": return consultationOf(agentKey, body) == null ? fail(AgentServer.ENOTFOUND, "No such consultation") : ok(consultationOf(agentKey, body));
         case "remote_consultation/prepare_for_cancellation": return prepareCancellation(agentKey, body);
         case "remote_consultation/cancel": return cancelConsultation(agentKey, body);
         case "doctor/list_by_city": return ok(doctorsIn(text(body, "city"), text(body, "state")));
         case "doctor/get_associated_doctors": return ok(associatedDoctors(text(body, "userId")));
         case "followup/get_chief_complaints": return ok(chiefComplaints(body));
         case "followup/get_consultation_fee": return followUpFee(agentKey, body);
         case "followup/create": return createFollowUp(agentKey, body);
         case "followup/get": return consultationsOf(agentKey).containsKey(body.has("id") ? body.get("id").getAsInt() : 0)
               ? ok(consultationsOf(agentKey).get(body.get("id").getAsInt())) : fail(AgentServer.ENOTFOUND, "No such follow-up");
         default:
            System.out.println("agent API: no patient endpoint " + path);
            return fail(AgentServer.ENOTFOUND, "No such endpoint");
      }
   }

   /** A four-digit OTP to the customer's number, which opens a session of the customer's family. */
   private JsonObject sendOtp(String phoneNumber) {
      if (!phoneNumber.matches("[6-9]\\d{9}")) return fail(AgentServer.EINVALIDPHONENUMBER, "Enter a valid mobile number");
      String otp = String.format("%04d", random.nextInt(10_000));
      otps.put(phoneNumber, otp);
      System.out.println("OTP for " + phoneNumber + ": " + otp);
      return ok(new JsonObject());
   }

   /** The customer's OTP opens a session: a family management token and the patients under the number. */
   private JsonObject validateOtp(String phoneNumber, String otp) {
      if (otp.isEmpty() || !otp.equals(otps.get(phoneNumber))) return fail(AgentServer.EINVALIDOTP, "The OTP is not correct");
      otps.remove(phoneNumber);
      String token = UUID.randomUUID().toString();
      familySessions.put(token, phoneNumber);
      JsonObject data = new JsonObject();
      data.addProperty("familyManagementToken", token);
      data.add("users", search("phoneNumber", phoneNumber));
      return ok(data);
   }

   /** The patients whose number (searchkey phoneNumber) or id (userId) is the value. */
   private JsonArray search(String key, String value) {
      JsonArray found = new JsonArray();
      synchronized (patients) {
         patients.values().stream().filter(p -> text(p, "userId".equals(key) ? "id" : "phoneNumber").equals(value)).forEach(p -> {
            JsonObject patient = p.deepCopy();
            patient.add("recentDoctors", doctorsOf(p.get("id").getAsInt()));
            found.add(patient);
         });
      }
      return found;
   }

   /** Registers a patient in the family of the session that the family management token opened. */
   private JsonObject register(JsonObject body) {
      String phoneNumber = familySessions.get(text(body, "familyManagementToken"));
      if (phoneNumber == null) return fail(AgentServer.EPERMDENIED, "The customer's session has ended");
      if (text(body, "name").isEmpty() || text(body, "gender").isEmpty() || text(body, "relation").isEmpty()) {
         return fail(AgentServer.EPERMDENIED, "Name, gender and relation are needed");
      }
      int id = patientIds.incrementAndGet();
      JsonObject patient = new JsonObject();
      patient.addProperty("id", id);
      patient.addProperty("phoneNumber", phoneNumber);
      for (String field : new String[]{"name", "gender", "relation", "city", "state", "livingPlaceId"}) {
         patient.addProperty(field, text(body, field));
      }
      // the town and state are those of the place that the patient lives in, as the maps service names it
      String[] place = PLACES.get(text(body, "livingPlaceId"));
      if (place != null) {
         patient.addProperty("city", place[0]);
         patient.addProperty("state", place[1]);
         patient.addProperty("pincode", place[2]);
      }
      // the date of birth in seconds; a patient registered by age was born that many years before today
      long dob = body.has("dob") && !body.get("dob").isJsonNull() ? body.get("dob").getAsLong() : 0;
      patient.addProperty("age", body.has("age") && !body.get("age").isJsonNull() ? body.get("age").getAsInt()
            : dob == 0 ? 0 : (int) ((System.currentTimeMillis() / 1000 - dob) / (365.25 * 24 * 3600)));
      patient.addProperty("dob", dob != 0 ? dob : java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusYears(patient.get("age").getAsInt())
            .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond());
      JsonObject tokens = new JsonObject();
      tokens.addProperty("dataServerAccessToken", newDataToken(id));
      tokens.addProperty("userModifyToken", UUID.randomUUID().toString());
      patient.add("tokens", tokens);
      patients.put(id, patient);
      JsonObject data = new JsonObject();
      data.add("user", patient);
      return ok(data);
   }

   /** A new data access token of the records server for the patient (with no '-': the app keeps it after a token id and a '-'). */
   private String newDataToken(int patientId) {
      String token = UUID.randomUUID().toString().replace("-", "");
      dataTokens.put(token, patientId);
      return token;
   }

   /** The patient whose records a data access token opens; null for a token that was not issued or was replaced. */
   Integer patientOfDataToken(String token) {
      return dataTokens.get(token);
   }

   /** A registered patient (userId), as the server keeps them; asked for, the patient's recent doctors and hospitals too (no hospitals are kept here). */
   private JsonObject patient(JsonObject body) {
      JsonObject patient = patients.get(body.has("userId") ? body.get("userId").getAsInt() : 0);
      if (patient == null) return fail(AgentServer.ENOTFOUND, "No such patient");
      JsonObject data = patient.deepCopy();
      if (body.has("includeRecentDoctors") && body.get("includeRecentDoctors").getAsBoolean()) data.add("recentDoctors", doctorsOf(patient.get("id").getAsInt()));
      if (body.has("includeRecentHospitals") && body.get("includeRecentHospitals").getAsBoolean()) data.add("recentHospitals", new JsonArray());
      return ok(data);
   }

   /** Changes a registered patient's name or relation (what the body holds), with the patient's user modify token. */
   private JsonObject updatePatient(JsonObject body) {
      JsonObject patient = patients.get(body.has("userId") ? body.get("userId").getAsInt() : 0);
      if (patient == null || !text(body, "userModifyToken").equals(text(patient.getAsJsonObject("tokens"), "userModifyToken"))) {
         return fail(AgentServer.EPERMDENIED, "This patient's details can't be changed");
      }
      for (String field : new String[]{"name", "relation"}) {
         if (!text(body, field).isEmpty()) patient.addProperty(field, text(body, field));
      }
      return ok(patient.deepCopy());
   }

   /** A data access token of the records server with which the app reads an agent's consultation (its prescription) for its patient. */
   private JsonObject viewConsultationToken(String agentKey, JsonObject body) {
      JsonObject consultation = consultationOf(agentKey, body);
      if (consultation == null || !text(consultation, "userId").equals(text(body, "userId"))) return fail(AgentServer.ENOTFOUND, "No such consultation");
      JsonObject data = new JsonObject();
      data.addProperty("token", newDataToken(consultation.get("userId").getAsInt()));
      return ok(data);
   }

   /**
    * A new data access token for a registered patient; the old one still opens the records, as the app's upload and
    * download threads each keep the token that they loaded and one may refresh while the other works.
    */
   private JsonObject refreshDataToken(JsonObject body) {
      JsonObject patient = patients.get(body.has("userId") ? body.get("userId").getAsInt() : 0);
      if (patient == null) return fail(AgentServer.ENOTFOUND, "No such patient");
      JsonObject tokens = patient.getAsJsonObject("tokens");
      tokens.addProperty("dataServerAccessToken", newDataToken(patient.get("id").getAsInt()));
      JsonObject data = new JsonObject();
      data.addProperty("token", text(tokens, "dataServerAccessToken"));
      return ok(data);
   }

   /** Keeps what the app reported for a patient (userId) under the path that it called. */
   private JsonObject report(String path, JsonObject body) {
      JsonObject report = body.deepCopy();
      report.addProperty("path", path);
      patientReports.computeIfAbsent(text(body, "userId"), id -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(report);
      return ok(new JsonObject());
   }

   /** What the app reported for the patient on the path, in the order reported. */
   java.util.List<JsonObject> reportsOf(int patientId, String path) {
      return patientReports.getOrDefault(String.valueOf(patientId), java.util.List.of()).stream().filter(r -> text(r, "path").equals(path)).collect(java.util.stream.Collectors.toList());
   }

   /** The patients registered under the number, as the server keeps them. */
   JsonArray patientsOf(String phoneNumber) {
      return search("phoneNumber", phoneNumber);
   }

   Map<Integer, JsonObject> consultationsOf(String agentKey) {
      return consultations.computeIfAbsent(agentKey, key -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
   }

   /** The agent's consultation that the body names (consultationId); null if none. */
   private JsonObject consultationOf(String agentKey, JsonObject body) {
      return consultationsOf(agentKey).get(body.has("consultationId") ? body.get("consultationId").getAsInt() : 0);
   }

   /** The consultation of any agent's with the id; null if none. */
   private JsonObject consultation(int id) {
      return consultations.values().stream().map(booked -> booked.get(id)).filter(java.util.Objects::nonNull).findFirst().orElse(null);
   }

   /** No doctor attended a consultation that waited for one: the agent may cancel it for a refund. */
   void unattended(int consultationId) {
      JsonObject consultation = consultation(consultationId);
      if (consultation != null && text(consultation, "status").equals("Unassigned")) consultation.addProperty("status", "Unattended");
   }

   /** A doctor took a consultation that waited for one and answered it (the records server keeps the prescription); answers its patient's id. */
   int consulted(int consultationId, String doctorName) {
      JsonObject consultation = consultation(consultationId);
      if (consultation == null || !text(consultation, "status").equals("Unassigned")) throw new IllegalStateException("No consultation " + consultationId + " waits for a doctor");
      consultation.addProperty("status", "Consulted");
      consultation.addProperty("doctorName", doctorName);
      consultation.addProperty("respondedOn", System.currentTimeMillis() / 1000);
      return consultation.get("userId").getAsInt();
   }

   /** The cancellation of a consultation that no doctor attended waits for the customer's consent: a four-digit OTP to the patient's number. */
   private JsonObject prepareCancellation(String agentKey, JsonObject body) {
      JsonObject consultation = consultationOf(agentKey, body);
      if (consultation == null) return fail(AgentServer.ENOTFOUND, "No such consultation");
      if (!text(consultation, "status").equals("Unattended")) return fail(AgentServer.EPERMDENIED, "Only a consultation that no doctor attended can be cancelled");
      return sendOtp(text(consultation, "userPhoneNumber"));
   }

   /** Cancels a consultation that no doctor attended, with the OTP sent to its patient's number; what was paid goes back to the agent's wallet. */
   private JsonObject cancelConsultation(String agentKey, JsonObject body) {
      JsonObject consultation = consultationOf(agentKey, body);
      if (consultation == null || !text(consultation, "status").equals("Unattended")) return fail(AgentServer.ENOTFOUND, "No such consultation can be cancelled");
      String phoneNumber = text(consultation, "userPhoneNumber");
      String otp = text(body, "otp");
      if (otp.isEmpty() || !otp.equals(otps.get(phoneNumber))) return fail(AgentServer.EINVALIDOTP, "The OTP is not correct");
      otps.remove(phoneNumber);
      consultation.addProperty("status", "Refunded");
      synchronized (walletBalances) {
         walletBalances.merge(agentKey, consultation.getAsJsonObject("servicePricing").get("payableAmount").getAsInt(), Integer::sum);
      }
      return ok(consultation);
   }

   /** A page of ten of the agent's consultations, newest first; the cookie is where the next page starts. */
   private JsonObject listConsultations(String agentKey, String cookie) {
      int from = cookie.isEmpty() ? 0 : Integer.parseInt(cookie);
      java.util.List<JsonObject> all = new java.util.ArrayList<>(consultationsOf(agentKey).values());
      java.util.Collections.reverse(all);
      JsonArray page = new JsonArray();
      all.stream().skip(from).limit(10).forEach(page::add);
      JsonObject data = new JsonObject();
      data.add("consultationList", page);
      data.addProperty("cookie", String.valueOf(from + page.size()));
      return ok(data);
   }

   /**
    * The body tag search, as a search engine answers it (its result as a JSON text, "matches"): with listSections, the
    * sections that have tags, with their counts; else, for each section of bodySectionList, its tags whose name holds
    * searchFor.
    */
   private JsonObject searchBodyTags(JsonObject body) {
      JsonObject matches = new JsonObject();
      if (body.has("listSections") && body.get("listSections").getAsBoolean()) {
         Map<String, Integer> counts = new java.util.TreeMap<>();
         bodyTags.values().forEach(tag -> counts.merge(text(tag, "section"), 1, Integer::sum));
         JsonArray buckets = new JsonArray();
         counts.forEach((section, count) -> {
            JsonObject bucket = new JsonObject();
            bucket.addProperty("key", section);
            bucket.addProperty("doc_count", count);
            buckets.add(bucket);
         });
         JsonObject sections = new JsonObject();
         sections.add("buckets", buckets);
         JsonObject aggregations = new JsonObject();
         aggregations.add("section", sections);
         matches.add("aggregations", aggregations);
      } else {
         String searchFor = text(body, "searchFor").toLowerCase(java.util.Locale.ROOT);
         for (JsonElement section : body.has("bodySectionList") ? body.getAsJsonArray("bodySectionList") : new JsonArray()) {
            JsonArray hits = new JsonArray();
            bodyTags.values().stream().filter(tag -> text(tag, "section").equals(section.getAsString())
                  && text(tag, "name").toLowerCase(java.util.Locale.ROOT).contains(searchFor)).forEach(tag -> {
               JsonObject hit = new JsonObject();
               hit.add("_source", tag);
               hits.add(hit);
            });
            JsonObject found = new JsonObject();
            found.add("hits", hits);
            JsonObject result = new JsonObject();
            result.add("hits", found);
            matches.addProperty(section.getAsString(), result.toString());
         }
      }
      JsonObject data = new JsonObject();
      data.addProperty("matches", matches.toString());
      return data;
   }

   /** A doctor saw the patient (a consultation, a prescription, a follow-up): the doctor is one of the patient's recent ones. */
   void seenBy(int patientId, int doctorId) {
      if (doctors.containsKey(doctorId)) patientDoctors.computeIfAbsent(patientId, id -> new java.util.concurrent.CopyOnWriteArraySet<>()).add(doctorId);
   }

   /** The doctors who saw the patient, in the order first seen. */
   private JsonArray doctorsOf(int patientId) {
      JsonArray seen = new JsonArray();
      patientDoctors.getOrDefault(patientId, java.util.Set.of()).forEach(id -> seen.add(doctors.get(id)));
      return seen;
   }

   /** The doctors who practise in the city of the state, and when the list was made. */
   private JsonObject doctorsIn(String city, String state) {
      JsonArray found = new JsonArray();
      doctors.values().stream().filter(d -> text(d, "city").equalsIgnoreCase(city) && text(d, "state").equalsIgnoreCase(state)).forEach(found::add);
      JsonObject data = new JsonObject();
      data.add("doctorList", found);
      data.addProperty("refreshedAt", System.currentTimeMillis() / 1000);
      return data;
   }

   /** The doctors and hospitals that hold the patient's records: the doctors who saw the patient. */
   private JsonObject associatedDoctors(String patientId) {
      JsonObject item = new JsonObject();
      item.add("doctorList", patientId.matches("\\d+") ? doctorsOf(Integer.parseInt(patientId)) : new JsonArray());
      item.add("hospitalList", new JsonArray());
      JsonArray dhList = new JsonArray();
      dhList.add(item);
      JsonObject data = new JsonObject();
      data.add("dhList", dhList);
      return data;
   }

   /**
    * What the patient (userId) complained of before: the chief complaint of the earlier consultation (consultationId) and
    * the body tags (symptoms) that the patient's records were tagged with.
    */
   private JsonObject chiefComplaints(JsonObject body) {
      String patientId = text(body, "userId");
      int consultationId = body.has("consultationId") ? body.get("consultationId").getAsInt() : 0;
      JsonArray complaints = new JsonArray();
      consultations.values().stream().map(c -> c.get(consultationId))
            .filter(c -> c != null && text(c, "userId").equals(patientId) && !text(c, "chiefComplaint").isEmpty())
            .forEach(c -> complaints.add(text(c, "chiefComplaint")));
      java.util.Set<Integer> tagIds = new java.util.TreeSet<>();
      if (patientId.matches("\\d+")) {
         for (JsonObject mapping : reportsOf(Integer.parseInt(patientId), "user/update_record_tag_mappings")) {
            if (mapping.has("symptoms") && mapping.get("symptoms").isJsonArray()) mapping.getAsJsonArray("symptoms").forEach(id -> tagIds.add(id.getAsInt()));
         }
      }
      JsonArray tags = new JsonArray();
      tagIds.stream().map(bodyTags::get).filter(java.util.Objects::nonNull).forEach(tag -> {
         JsonObject complaint = new JsonObject();
         complaint.addProperty("category", text(tag, "section"));
         complaint.add("tid", tag.get("tid"));
         complaint.add("name", tag.get("name"));
         complaint.add("tr_hi", tag.get("tr_hi"));
         tags.add(complaint);
      });
      JsonObject data = new JsonObject();
      data.add("chiefComplaints", complaints);
      data.add("bodyTags", tags);
      return data;
   }

   /** The price of a follow-up with one of the doctors, paid from the agent's wallet, as a quote like a consultation's. */
   private JsonObject followUpFee(String agentKey, JsonObject body) {
      if (!doctors.containsKey(body.has("doctorId") ? body.get("doctorId").getAsInt() : 0)) return fail(AgentServer.ENOTFOUND, "No such doctor");
      JsonObject request = new JsonObject();
      request.addProperty("category", "Followup");
      request.addProperty("userId", text(body, "userId"));
      return consultationCharges(agentKey, request);
   }

   /**
    * Books the quoted follow-up of a patient's earlier consultation (prevConsultationRecordId, its prescription) with the
    * doctor, paid from the agent's wallet at once; the quote's token is used up. It waits for the doctor, who has now
    * seen the patient. Answers its id and its details token.
    */
   private JsonObject createFollowUp(String agentKey, JsonObject body) {
      JsonObject quote = chargeTokens.get(text(body, "serviceChargeToken"));
      JsonObject patient = patients.get(body.has("userId") ? body.get("userId").getAsInt() : 0);
      int doctorId = body.has("doctorId") ? body.get("doctorId").getAsInt() : 0;
      if (quote == null || !text(quote, "agent").equals(agentKey) || !text(quote, "category").equals("Followup")) {
         return fail(AgentServer.EPERMDENIED, "The price of this follow-up has changed");
      }
      if (patient == null || !doctors.containsKey(doctorId)) return fail(AgentServer.ENOTFOUND, "No such patient or doctor");
      int amount = quote.get("amount").getAsInt();
      synchronized (walletBalances) {
         int balance = walletBalances.getOrDefault(agentKey, 0);
         if (balance < amount) return fail(AgentServer.EINSUFFICIENT_WALLET_BALANCE, "Insufficient wallet balance");
         walletBalances.put(agentKey, balance - amount);
      }
      chargeTokens.remove(text(body, "serviceChargeToken"));
      int id = consultationIds.incrementAndGet();
      JsonObject followUp = new JsonObject();
      followUp.addProperty("id", id);
      followUp.addProperty("serviceName", "Followup");
      followUp.addProperty("status", "Unassigned");
      followUp.addProperty("createdOn", System.currentTimeMillis() / 1000);
      followUp.addProperty("userId", patient.get("id").getAsInt());
      followUp.addProperty("userName", text(patient, "name"));
      followUp.addProperty("userPhoneNumber", text(patient, "phoneNumber"));
      followUp.addProperty("userGender", text(patient, "gender"));
      followUp.addProperty("userAge", patient.get("age").getAsInt());
      // a follow-up is of no case of its own: its category has no name, and the consultations list shows it as a follow-up
      JsonObject category = new JsonObject();
      category.addProperty("en", "");
      category.addProperty("hi", "");
      followUp.add("categoryRM", category);
      followUp.addProperty("doctorId", doctorId);
      followUp.addProperty("doctorName", text(doctors.get(doctorId), "name"));
      for (String field : new String[]{"altCallNumber", "prevConsultationRecordId", "prevConsultationType", "prevConsultationId"}) {
         followUp.addProperty(field, text(body, field));
      }
      JsonObject pricing = new JsonObject();
      pricing.addProperty("totalCost", amount);
      pricing.addProperty("payableAmount", amount);
      pricing.addProperty("operatorCommission", amount / 2);
      followUp.add("servicePricing", pricing);
      consultationsOf(agentKey).put(id, followUp);
      seenBy(patient.get("id").getAsInt(), doctorId);
      JsonObject data = new JsonObject();
      data.addProperty("id", id);
      data.addProperty("serviceName", "Followup");
      data.addProperty("consultationDetails", UUID.randomUUID().toString());
      return ok(data);
   }

   /** Records whether the agent sold the medicines of a consultation's prescription (medSold 1) or not (2). */
   private JsonObject medicinePurchased(String agentKey, JsonObject body) {
      JsonObject consultation = consultationOf(agentKey, body);
      if (consultation == null) return fail(AgentServer.ENOTFOUND, "No such consultation");
      int medSold = body.has("medSold") ? body.get("medSold").getAsInt() : 0;
      if (medSold != 1 && medSold != 2) return fail(AgentServer.EPERMDENIED, "Tell whether the medicines were sold");
      consultation.addProperty("medSold", medSold);
      return ok(new JsonObject());
   }

   /** The constants of the patient screens: the remote consultation cases. */
   private JsonObject appConstants() {
      JsonObject list = new JsonObject();
      cases.forEach(list::add);
      JsonObject data = new JsonObject();
      data.add("fullRMCCategoriesList", list);
      return data;
   }

   private JsonObject walletBalance(String agentKey) {
      JsonObject data = new JsonObject();
      data.addProperty("cashPoints", walletBalances.getOrDefault(agentKey, 0));
      return data;
   }

   /** What the agent earns at the least on a remote consultation: the commission on the cheapest case, as its price quote gives it. */
   int consultationCommission() {
      return cases.values().stream().mapToInt(c -> casePrices.get(text(c, "caseCode"))).min().orElse(0) / 2;
   }

   /** The price of a case for a patient, paid from the agent's wallet, and a token that books it at that price. */
   private JsonObject consultationCharges(String agentKey, JsonObject body) {
      Integer price = casePrices.get(text(body, "category"));
      if (price == null) return fail(AgentServer.ENOTFOUND, "No such case");
      String token = UUID.randomUUID().toString();
      JsonObject quote = new JsonObject();
      quote.addProperty("agent", agentKey);
      quote.addProperty("userId", text(body, "userId"));
      quote.addProperty("category", text(body, "category"));
      quote.addProperty("amount", price);
      chargeTokens.put(token, quote);
      JsonObject pricing = new JsonObject();
      pricing.addProperty("totalCost", price);
      pricing.addProperty("discount", 0);
      pricing.addProperty("serviceCost", price);
      pricing.addProperty("payableAmount", price);
      // the agent earns half of what the patient pays
      pricing.addProperty("operatorCommission", price / 2);
      pricing.addProperty("totalCommission", price / 2);
      pricing.addProperty("freeFollowup", false);
      pricing.addProperty("walletBalance", walletBalances.getOrDefault(agentKey, 0));
      JsonObject details = new JsonObject();
      details.add("servicePricing", pricing);
      JsonObject data = new JsonObject();
      data.addProperty("serviceChargeToken", token);
      data.add("serviceChargeDetails", details);
      return ok(data);
   }

   /**
    * Books the quoted case for its patient as one of the agent's consultations, awaiting payment; the quote's token
    * is used up. Answers its id and the details token that pays for it.
    */
   private JsonObject createConsultation(String agentKey, JsonObject body) {
      JsonObject quote = chargeTokens.get(text(body, "serviceChargeToken"));
      if (quote == null || !text(quote, "agent").equals(agentKey) || !text(quote, "userId").equals(text(body, "userId"))) {
         return fail(AgentServer.EPERMDENIED, "The price of this consultation has changed");
      }
      chargeTokens.remove(text(body, "serviceChargeToken"));
      JsonObject patient = patients.get(Integer.valueOf(text(body, "userId")));
      int id = consultationIds.incrementAndGet();
      JsonObject consultation = new JsonObject();
      consultation.addProperty("id", id);
      consultation.addProperty("gen", id);
      consultation.addProperty("category", text(quote, "category"));
      consultation.addProperty("serviceName", "Remote Consultation");
      cases.values().stream().filter(c -> text(c, "caseCode").equals(text(quote, "category")))
            .forEach(c -> consultation.add("categoryRM", c.get("cm")));
      consultation.addProperty("chiefComplaint", text(body, "chiefComplaint"));
      consultation.addProperty("status", "Payment pending");
      consultation.addProperty("createdOn", System.currentTimeMillis() / 1000);
      consultation.addProperty("userId", patient.get("id").getAsInt());
      for (String[] field : new String[][]{{"userName", "name"}, {"userGender", "gender"}, {"userPhoneNumber", "phoneNumber"}, {"userCity", "city"}, {"userState", "state"}}) {
         consultation.addProperty(field[0], text(patient, field[1]));
      }
      consultation.addProperty("userAge", patient.get("age").getAsInt());
      JsonObject pricing = new JsonObject();
      pricing.addProperty("payableAmount", quote.get("amount").getAsInt());
      pricing.addProperty("operatorCommission", quote.get("amount").getAsInt() / 2);
      consultation.add("servicePricing", pricing);
      consultationsOf(agentKey).put(id, consultation);
      String details = UUID.randomUUID().toString();
      unpaidConsultations.put(details, new String[]{agentKey, String.valueOf(id)});
      JsonObject data = new JsonObject();
      data.addProperty("id", id);
      data.addProperty("consultationDetails", details);
      return ok(data);
   }

   /** Pays for a consultation from the agent's wallet; it then waits for a doctor. */
   private JsonObject payForConsultation(String agentKey, String details) {
      String[] unpaid = unpaidConsultations.get(details);
      if (unpaid == null || !unpaid[0].equals(agentKey)) return fail(AgentServer.ENOTFOUND, "No such consultation awaits payment");
      JsonObject consultation = consultationsOf(agentKey).get(Integer.valueOf(unpaid[1]));
      int amount = consultation.getAsJsonObject("servicePricing").get("payableAmount").getAsInt();
      synchronized (walletBalances) {
         int balance = walletBalances.getOrDefault(agentKey, 0);
         if (balance < amount) return fail(AgentServer.EINSUFFICIENT_WALLET_BALANCE, "Insufficient wallet balance");
         walletBalances.put(agentKey, balance - amount);
      }
      unpaidConsultations.remove(details);
      consultation.addProperty("status", "Unassigned");
      return ok(consultation);
   }

   private static JsonObject ok(JsonElement data) {
      return Replies.envelope(0, "", -1, data);
   }

   /** A refusal: status -1, whose message the legacy screens' listeners show (the Retrofit calls take any status but 0 as one). */
   private static JsonObject fail(int errCode, String msg) {
      return Replies.envelope(-1, msg, errCode, null);
   }
}
