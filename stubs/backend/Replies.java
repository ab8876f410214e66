/*
 * Stand-in servers' shared replies (not the real servers' code): the apps' reply envelope
 * (status, msg, errCode, data), a request body's text field and the sending of a JSON reply or a file's bytes.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class Replies {

   private Replies() {
   }

   static JsonObject envelope(int status, String msg, int errCode, JsonElement data) {
      JsonObject json = new JsonObject();
      json.addProperty("status", status);
      json.addProperty("msg", msg);
      json.addProperty("errCode", errCode);
      json.add("data", data);
      return json;
   }

   /** The body's field as text; "" where it is missing or null. */
   static String text(JsonObject body, String field) {
      JsonElement value = body.get(field);
      return value == null || value.isJsonNull() ? "" : value.getAsString();
   }

   /** Sends a JSON reply, with its session cookie where one is given. */
   static void send(HttpExchange exchange, int code, String json, String cookie) throws IOException {
      byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      if (cookie != null) exchange.getResponseHeaders().add("Set-Cookie", cookie);
      exchange.sendResponseHeaders(code, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }

   /** Answers a file's bytes (of the content type, where one is given), or 404 where there is none. */
   static void sendBytes(HttpExchange exchange, byte[] bytes, String contentType) throws IOException {
      if (bytes == null) {
         send(exchange, 404, "{}", null);
         return;
      }
      if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
