/*
 * On subscription, sends one question's selected answers to the server over the service's socket
 * on the "/rmcqs/next" event, with a no-op acknowledgement. The payload combines the case code,
 * language, question id and answer list captured at construction with the service's current
 * dataVersion. dataVersion is read at subscribe time, not at construction.
 */
package app.rmc;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionEmitter implements FlowableOnSubscribe<String> {

    public final String caseCode;

    public final RmcSocketEventService service;

    public final String language;

    public final String qid;

    public final ArrayList answerList;

    public NextQuestionEmitter(String caseCode, RmcSocketEventService rmcSocketEventService, String language, String qid, ArrayList arrayList) {
        this.caseCode = caseCode;
        this.service = rmcSocketEventService;
        this.language = language;
        this.qid = qid;
        this.answerList = arrayList;
    }

    @Override
    public final void subscribe(FlowableEmitter<String> emitter) {
        // Each captured value is checked for null before any JSON is built, so a null argument
        // fails the subscription.
        String caseCode = this.caseCode;
        RmcSocketEventService rmcSocketEventService = this.service;
        String language = this.language;
        String qid = this.qid;
        ArrayList arrayList = this.answerList;
        Intrinsics.checkNotNullParameter(caseCode, "$caseCode");
        Intrinsics.checkNotNullParameter(rmcSocketEventService, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        Intrinsics.checkNotNullParameter(qid, "$qid");
        Intrinsics.checkNotNullParameter(arrayList, "$answerList");
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so a null dataVersion is left out of the payload rather than
        // sent as null.
        try {
            jsonObject.putOpt("uiVersion", 2);
            jsonObject.putOpt("caseCode", caseCode);
            jsonObject.putOpt("dataVersion", rmcSocketEventService.dataVersion);
            jsonObject.putOpt("ln", language);
            jsonObject.putOpt("qid", qid);
            // Example: caseCode "A1", ln "en", qid "q3" and answers ["o1","o2"] give
            // {"uiVersion":2,"caseCode":"A1","dataVersion":…,"ln":"en","qid":"q3","selectedOptions":["o1","o2"]}.
            // An empty list sends [].
            jsonObject.putOpt("selectedOptions", new JSONArray(arrayList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Socket socket = rmcSocketEventService.socket;
        // With no socket, nothing is sent.
        if (socket != null) {
            socket.emit("/rmcqs/next", jsonObject, EmptyAckCallback.INSTANCE);
        }
    }
}
