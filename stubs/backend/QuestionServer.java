/*
 * Stand-in for the remote consultation questionnaire's Socket.IO server (BuildConfigData.socketServerUrl,
 * app/rmc/RmcSocketEventService.kt), which can't be had here. It runs on this machine (the system property
 * socketServerUrl points the app at it) on netty-socketio. It accepts a patient's socket (the user modify token
 * in its query) with connectAck, and answers each "/rmcqs/next" with "response": with no question answered, the
 * case's questions, with its data version and body tags; with a question's answers, the sub-questions that those
 * answers open. In memory: each case's questions, and the answers that each token gave in each case.
 * Run alone: java backend.QuestionServer [port].
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.node.NullNode;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QuestionServer {
   private final SocketIOServer server;
   private final int port;
   /** Each case's questions (by case code), by qid; a sub-question is asked only when its parent's answer opens it. */
   private final Map<String, Map<Long, Map<String, Object>>> cases = new ConcurrentHashMap<>();
   /** The case's questions that are asked at first, by case code. */
   private final Map<String, List<Long>> firstQuestions = new ConcurrentHashMap<>();
   /** The answers given on each token's socket, by "token/caseCode", by qid. */
   private final Map<String, Map<String, List<?>>> answers = new ConcurrentHashMap<>();

   /** Serves on this machine's loopback address; port 0 takes a free one. */
   public QuestionServer(int port) throws IOException {
      if (port == 0) {
         try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
         }
      }
      this.port = port;
      Configuration config = new Configuration();
      config.setHostname("127.0.0.1");
      config.setPort(port);
      server = new SocketIOServer(config);
      server.addConnectListener(client -> client.sendEvent("connectAck", "connected", Map.of("status", tokenOf(client).isEmpty() ? 1 : 0)));
      server.addEventListener("/rmcqs/next", Map.class, (client, request, ack) -> client.sendEvent("response", next(tokenOf(client), request)));
      addCase("acidity_version01",
            question(1, "Since when has the patient had acidity?", "since", null, "Less than a week", "1 to 4 weeks", "More than a month"),
            question(2, "Does the patient feel a burning in the chest?", "burning", Map.of("Yes", List.of(3L)), "Yes", "No"));
      addSubQuestion("acidity_version01", question(3, "Is the burning worse after meals?", "afterMeals", null, "Yes", "No"));
      server.start();
   }

   public String url() {
      return "http://127.0.0.1:" + port;
   }

   public void stop() {
      server.stop();
   }

   public static void main(String[] args) throws IOException {
      QuestionServer server = new QuestionServer(args.length > 0 ? Integer.parseInt(args[0]) : 7071);
      System.out.println("questionnaire on " + server.url());
   }

   /** The answers that the token's socket gave in the case, by qid. */
   public Map<String, List<?>> answersOf(String token, String caseCode) {
      return answers.getOrDefault(token + "/" + caseCode, Map.of());
   }

   private static String tokenOf(SocketIOClient client) {
      String token = client.getHandshakeData().getSingleUrlParam("token");
      return token == null ? "" : token;
   }

   /** A single-choice question with its options (each its own value), and the sub-questions that options open. */
   private static Map<String, Object> question(long qid, String text, String key, Map<String, List<Long>> opens, String... options) {
      List<Map<String, Object>> choices = new ArrayList<>();
      for (String option : options) {
         choices.add(Map.of("dispStr", option, "value", option, "image", ""));
      }
      Map<String, Object> question = new HashMap<>();
      question.put("qid", qid);
      question.put("qtype", "SCTXT");
      question.put("qstr", text);
      question.put("rskey", key);
      question.put("mandatory", true);
      question.put("options", choices);
      // a question that opens none has a null subq (the server's JSON leaves out null fields otherwise)
      question.put("subq", opens == null ? NullNode.getInstance() : opens);
      return question;
   }

   private void addCase(String caseCode, Map<String, Object>... questions) {
      List<Long> first = new ArrayList<>();
      for (Map<String, Object> question : questions) {
         addSubQuestion(caseCode, question);
         first.add((Long) question.get("qid"));
      }
      firstQuestions.put(caseCode, first);
   }

   private void addSubQuestion(String caseCode, Map<String, Object> question) {
      cases.computeIfAbsent(caseCode, code -> new LinkedHashMap<>()).put((Long) question.get("qid"), question);
   }

   /**
    * The questions that come next in the request's case: its first ones when no question is named, else the
    * sub-questions that the named question's answers open, the answers kept.
    */
   private Map<String, Object> next(String token, Map<?, ?> request) {
      String caseCode = String.valueOf(request.get("caseCode"));
      Map<Long, Map<String, Object>> questions = cases.getOrDefault(caseCode, Map.of());
      String qid = String.valueOf(request.get("qid"));
      List<Long> asked = new ArrayList<>();
      if (qid.isEmpty()) {
         asked.addAll(firstQuestions.getOrDefault(caseCode, List.of()));
      } else {
         List<?> selected = request.get("selectedOptions") instanceof List ? (List<?>) request.get("selectedOptions") : List.of();
         answers.computeIfAbsent(token + "/" + caseCode, key -> new ConcurrentHashMap<>()).put(qid, selected);
         Map<String, Object> question = questions.get(Long.valueOf(qid));
         @SuppressWarnings("unchecked")
         Map<String, List<Long>> opens = question != null && question.get("subq") instanceof Map ? (Map<String, List<Long>>) question.get("subq") : null;
         for (Object option : selected) {
            if (opens != null && opens.containsKey(String.valueOf(option))) asked.addAll(opens.get(String.valueOf(option)));
         }
      }
      List<Map<String, Object>> reply = new ArrayList<>();
      for (Long id : asked) {
         if (questions.containsKey(id)) reply.add(questions.get(id));
      }
      Map<String, Object> data = new HashMap<>();
      data.put("questions", reply);
      data.put("dataVersion", caseCode + ".1");
      data.put("bodyTags", List.of(12));
      return Map.of("data", data);
   }
}
