/*
 * Stand-in for the app's records (data) server (BuildConfigData.dataServerUrl: serverapi/DataServerApis.kt and the
 * legacy uploaders' and viewers' requests, app/followup/RecordUploader.java, ERXRecordDetailsActivity), which can't be
 * had here. It runs on this machine (the system property dataServerUrl points the app at it) and keeps in memory the
 * patients' health records: the record ids that it hands out, the files stored for each record by their checksum, the
 * records added with their details, the e-prescriptions that doctors write (`prescribe`), and what was asked in each
 * consultation (the answers that the app sends with its record, data/v1/consultation/set_request) and the doctor's
 * answer (`answerConsultation`). A patient's calls carry
 * the data access token that the agent API issued for the patient (the AuthToken header, or query parameter for the
 * streamed files); without a valid one it answers 401, and the app gets a new token from the agent API.
 * Answers are {status, msg, errCode, data}. Run alone: java backend.DataServer [port] (with its own agent API).
 */
package backend;

import static backend.Replies.send;
import static backend.Replies.sendBytes;
import static backend.Replies.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DataServer {
   private final HttpServer http;
   /** The agent API that issues the patients' data access tokens. */
   private final AgentServer agents;
   private final AtomicLong recordIds = new AtomicLong(70000);
   /** The record ids handed out, to the patient each was made for. */
   private final Map<String, Integer> recordOwners = new ConcurrentHashMap<>();
   /** Each patient's records (by patient id), by record id, in the order added. */
   private final Map<Integer, Map<String, JsonObject>> records = new ConcurrentHashMap<>();
   /** The files stored for records, by "recordId/checksum". */
   private final Map<String, byte[]> files = new ConcurrentHashMap<>();
   /** The e-prescriptions that doctors wrote, by the record id that holds each. */
   private final Map<String, JsonObject> prescriptions = new ConcurrentHashMap<>();
   /** What was asked in each consultation (by "consultationType/consultationId"): the patient, its record and the request's answers. */
   private final Map<String, JsonObject> consultations = new ConcurrentHashMap<>();

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public DataServer(int port, AgentServer agents) throws IOException {
      this.agents = agents;
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      http.createContext("/", this::handle);
      http.start();
   }

   public String url() {
      return "http://127.0.0.1:" + http.getAddress().getPort();
   }

   public void stop() {
      http.stop(0);
   }

   /** The patient's records as the server keeps them, in the order added. */
   public java.util.List<JsonObject> recordsOf(int patientId) {
      return new java.util.ArrayList<>(recordsFor(patientId).values());
   }

   /** What was asked in the consultation (its answers, as the app sent them); null if nothing was. */
   public JsonObject consultationRequestOf(String consultationType, int consultationId) {
      JsonObject consultation = consultations.get(consultationType + "/" + consultationId);
      return consultation == null ? null : consultation.getAsJsonObject("request");
   }

   /** The file stored for a record under its checksum; null if none. */
   public byte[] fileOf(String recordId, String checksum) {
      return files.get(recordId + "/" + checksum);
   }

   /**
    * A doctor's e-prescription for the patient (its doctorDetails, medication, diagnosis, ... as the prescription
    * screen reads them), kept as a prescription record of the patient's; answers the record's id.
    */
   public String prescribe(int patientId, JsonObject prescription) {
      String recordId = newRecordId(patientId);
      JsonObject record = new JsonObject();
      record.addProperty("recordId", recordId);
      record.addProperty("recordType", 100);
      record.addProperty("name", "e-Prescription");
      record.addProperty("recordDate", java.time.LocalDate.now().toString());
      record.addProperty("hasERx", true);
      record.add("checksumList", new JsonArray());
      // the doctor of the prescription (doctorDetails.id) is tagged on its record and has seen the patient
      JsonElement doctor = prescription.has("doctorDetails") ? prescription.getAsJsonObject("doctorDetails").get("id") : null;
      record.addProperty("prescribedBy", doctor == null ? "0" : doctor.getAsString());
      JsonArray doctorList = new JsonArray();
      if (doctor != null) doctorList.add(doctor.getAsString());
      record.add("doctorList", doctorList);
      record.add("hospitalList", new JsonArray());
      // the symptoms that the doctor noted (body tag ids)
      record.add("bodyTags", prescription.has("bodyTags") ? prescription.get("bodyTags").deepCopy() : new JsonArray());
      if (doctor != null) agents.seenBy(patientId, doctor.getAsInt());
      prescriptions.put(recordId, prescription.deepCopy());
      recordsFor(patientId).put(recordId, record);
      return recordId;
   }

   /**
    * A doctor's answer to a consultation that the agent API booked: the doctor takes it (the agent API's consultation
    * is then consulted) and writes the e-prescription (its doctorDetails, medication, ... as the prescription screen
    * reads them), kept as the consultation's response and as a prescription record of its patient.
    */
   public void answerConsultation(String consultationType, int consultationId, JsonObject prescription) {
      int patient = agents.consulted(consultationId, text(prescription.getAsJsonObject("doctorDetails"), "name"));
      prescribe(patient, prescription);
      JsonObject response = new JsonObject();
      response.add("data", prescription.deepCopy());
      JsonArray responses = new JsonArray();
      responses.add(response);
      JsonObject consultation = consultations.computeIfAbsent(consultationType + "/" + consultationId, key -> new JsonObject());
      consultation.addProperty("patient", patient);
      consultation.add("responses", responses);
   }

   public static void main(String[] args) throws IOException {
      AgentServer agents = new AgentServer(0);
      DataServer server = new DataServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081, agents);
      System.out.println("records server on " + server.url() + ", its agent API on " + agents.url());
   }

   private Map<String, JsonObject> recordsFor(int patientId) {
      return records.computeIfAbsent(patientId, id -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
   }

   private String newRecordId(int patientId) {
      String recordId = "R" + recordIds.incrementAndGet();
      recordOwners.put(recordId, patientId);
      return recordId;
   }

   private void handle(HttpExchange exchange) throws IOException {
      // the app joins its base address and the paths with one slash or two (a URI that reads "//data/..." as its authority)
      String path = exchange.getRequestURI().toString().replaceFirst("\\?.*", "").replaceFirst("^/+", "").replaceFirst("/+$", "");
      String token = exchange.getRequestHeaders().getFirst("AuthToken");
      String query = exchange.getRequestURI().getRawQuery();
      if (query != null) {
         for (String parameter : query.split("&")) {
            if (parameter.startsWith("AuthToken=")) token = URLDecoder.decode(parameter.substring(10), StandardCharsets.UTF_8);
         }
      }
      Integer patient = token == null ? null : agents.patientOfDataToken(token);
      if (patient == null) {
         send(exchange, 401, "{}", null);
         return;
      }
      String[] parts = path.split("/");
      if (path.startsWith("data/record/streamdata/") || path.startsWith("data/record/streamthumbnail/")) {
         streamFile(exchange, patient, parts[3], parts[4], parts[2].equals("streamthumbnail"));
         return;
      }
      byte[] content = exchange.getRequestBody().readAllBytes();
      JsonObject reply;
      if (path.startsWith("data/record/lookup/")) {
         reply = lookup(patient, parts[3], parts[4]);
      } else if (path.startsWith("data/v2/record/storedata/")) {
         reply = storeData(patient, parts[4], parts[5], exchange.getRequestHeaders().getFirst("Content-Type"), content);
      } else {
         JsonObject body;
         try {
            JsonElement parsed = JsonParser.parseString(new String(content, StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
         } catch (RuntimeException e) {
            body = new JsonObject();
         }
         switch (path) {
            case "data/record/generateid":
            case "data/v2/record/generateid": reply = generateId(patient); break;
            case "data/v3/record/add":
            case "data/v4/record/add": reply = addRecord(patient, body); break;
            case "data/v1/record/list": reply = listRecords(patient); break;
            case "data/v2/eprescription/get": reply = prescription(patient, body); break;
            case "data/v1/consultation/set_request": reply = setConsultationRequest(patient, body); break;
            case "data/v1/consultation/get_data": reply = consultationData(patient, body); break;
            default:
               System.out.println("records server: no endpoint " + path);
               send(exchange, 404, "{}", null);
               return;
         }
      }
      send(exchange, 200, reply.toString(), null);
   }

   /** A new record id for the patient, under which the record's files are stored and the record is added. */
   private JsonObject generateId(int patient) {
      JsonObject data = new JsonObject();
      data.addProperty("recordID", newRecordId(patient));
      return ok(data);
   }

   private boolean owns(int patient, String recordId) {
      return Integer.valueOf(patient).equals(recordOwners.get(recordId));
   }

   /** Whether the record already has the file of the checksum. */
   private JsonObject lookup(int patient, String recordId, String checksum) {
      if (!owns(patient, recordId)) return fail("No such record");
      JsonObject data = new JsonObject();
      data.addProperty("found", files.containsKey(recordId + "/" + checksum));
      return ok(data);
   }

   /** Keeps the file sent (the first part of the multipart body) for the record under its checksum. */
   private JsonObject storeData(int patient, String recordId, String checksum, String contentType, byte[] content) {
      if (!owns(patient, recordId)) return fail("No such record");
      byte[] file = firstPart(contentType, content);
      if (file == null || file.length == 0) return fail("No file was sent");
      files.put(recordId + "/" + checksum, file);
      JsonObject data = new JsonObject();
      data.addProperty("stored", true);
      return ok(data);
   }

   /** The content of the first part of a multipart/form-data body; null if there is none. */
   private static byte[] firstPart(String contentType, byte[] body) {
      if (contentType == null || !contentType.contains("boundary=")) return null;
      byte[] boundary = ("\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
      byte[] headersEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
      int start = indexOf(body, headersEnd, 0);
      if (start < 0) return null;
      start += headersEnd.length;
      int end = indexOf(body, boundary, start);
      return end < 0 ? null : java.util.Arrays.copyOfRange(body, start, end);
   }

   private static int indexOf(byte[] data, byte[] pattern, int from) {
      outer:
      for (int i = from; i <= data.length - pattern.length; i++) {
         for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
         return i;
      }
      return -1;
   }

   /** Adds the record under its generated id, once each of its files is stored. */
   private JsonObject addRecord(int patient, JsonObject body) {
      String recordId = text(body, "recordId");
      if (!owns(patient, recordId)) return fail("No such record");
      JsonArray checksums = body.has("checksumList") ? body.getAsJsonArray("checksumList") : new JsonArray();
      for (JsonElement checksum : checksums) {
         if (!files.containsKey(recordId + "/" + checksum.getAsString())) return fail("A file of the record is not stored");
      }
      JsonObject record = new JsonObject();
      record.addProperty("recordId", recordId);
      for (String field : new String[]{"name", "recordType", "bodyTags", "doctorList", "hospitalList", "medicalCaseList", "labId", "recordDate", "followupDate", "prescribedBy", "originDescription"}) {
         if (body.has(field) && !body.get(field).isJsonNull()) record.add(field, body.get(field));
      }
      record.add("checksumList", checksums);
      JsonArray mimeTypes = new JsonArray();
      for (JsonElement checksum : checksums) mimeTypes.add(mimeType(files.get(recordId + "/" + checksum.getAsString())));
      record.add("omcMimeTypes", mimeTypes);
      record.addProperty("hasERx", false);
      recordsFor(patient).put(recordId, record);
      JsonObject data = new JsonObject();
      data.addProperty("stored", true);
      return ok(data);
   }

   private static String mimeType(byte[] file) {
      return file.length > 4 && file[0] == '%' && file[1] == 'P' && file[2] == 'D' && file[3] == 'F' ? "application/pdf" : "image/jpeg";
   }

   /** Keeps what was asked in the patient's consultation (the request's answers), with the record that it was added as. */
   private JsonObject setConsultationRequest(int patient, JsonObject body) {
      if (!owns(patient, text(body, "recordId")) || !body.has("data") || !body.get("data").isJsonObject()) return fail("No such record");
      JsonObject consultation = new JsonObject();
      consultation.addProperty("patient", patient);
      consultation.addProperty("recordId", text(body, "recordId"));
      consultation.add("request", body.getAsJsonObject("data"));
      consultations.put(text(body, "consultationType") + "/" + text(body, "consultationId"), consultation);
      return ok(new JsonObject());
   }

   /** What was asked in the patient's consultation (returnRequest) and what the doctor answered (returnResponse). */
   private JsonObject consultationData(int patient, JsonObject body) {
      JsonObject consultation = consultations.get(text(body, "consultationType") + "/" + text(body, "consultationId"));
      if (consultation == null || consultation.get("patient").getAsInt() != patient) return fail("No such consultation");
      JsonObject data = new JsonObject();
      if (body.has("returnRequest") && body.get("returnRequest").getAsBoolean()) data.add("request", consultation.get("request"));
      if (body.has("returnResponse") && body.get("returnResponse").getAsBoolean()) data.add("responses", consultation.get("responses"));
      return ok(data);
   }

   /** The patient's records, newest first. */
   private JsonObject listRecords(int patient) {
      JsonArray list = new JsonArray();
      java.util.List<JsonObject> all = recordsOf(patient);
      java.util.Collections.reverse(all);
      all.forEach(list::add);
      JsonObject data = new JsonObject();
      data.addProperty("count", list.size());
      data.add("records", list);
      return ok(data);
   }

   /** The doctor's e-prescription of a prescription record, as its first response. */
   private JsonObject prescription(int patient, JsonObject body) {
      String recordId = text(body, "recordId");
      JsonObject prescription = prescriptions.get(recordId);
      if (!owns(patient, recordId) || prescription == null) return fail("No e-prescription for this record");
      JsonObject response = new JsonObject();
      response.add("data", prescription);
      JsonArray responses = new JsonArray();
      responses.add(response);
      JsonObject data = new JsonObject();
      data.addProperty("recordId", recordId);
      if (!body.has("returnResponse") || body.get("returnResponse").getAsBoolean()) data.add("responses", responses);
      return ok(data);
   }

   /** A record's file, or its thumbnail (the picture scaled down to 200 pixels wide), to a patient who owns it. */
   private void streamFile(HttpExchange exchange, int patient, String recordId, String checksum, boolean thumbnail) throws IOException {
      byte[] file = files.get(recordId + "/" + checksum);
      if (!owns(patient, recordId) || file == null) {
         send(exchange, 404, "{}", null);
         return;
      }
      if (thumbnail) file = thumbnail(file);
      sendBytes(exchange, file, mimeType(file));
   }

   private static byte[] thumbnail(byte[] file) throws IOException {
      java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
      if (image == null || image.getWidth() <= 200) return file;
      int height = Math.max(1, image.getHeight() * 200 / image.getWidth());
      java.awt.image.BufferedImage small = new java.awt.image.BufferedImage(200, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
      small.createGraphics().drawImage(image.getScaledInstance(200, height, java.awt.Image.SCALE_SMOOTH), 0, 0, null);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.imageio.ImageIO.write(small, "jpeg", out);
      return out.toByteArray();
   }

   private static JsonObject ok(JsonElement data) {
      return Replies.envelope(0, "", -1, data);
   }

   /** A refusal: status -1, as the app's legacy record calls read it. */
   private static JsonObject fail(String msg) {
      return Replies.envelope(-1, msg, AgentServer.ENOTFOUND, null);
   }
}
