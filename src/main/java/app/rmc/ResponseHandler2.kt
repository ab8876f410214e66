/*
 * Turns a "response" socket payload into Question objects. It normalizes each question's JSON in
 * place, deserializes the whole array with the service's Gson and emits OnResponse. It then
 * records dataVersion on the service. When bodyTags is also present, it emits
 * OnDataVersionAndBodyTagListReceived with the parsed integer tag list.
 */
package app.rmc

import com.alveza.mhcpanel.patient_old_flow.data.model.Question
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDataVersionAndBodyTagListReceived
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnResponse
import io.socket.emitter.Emitter
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

internal class ResponseHandler2(private val socketService: RmcSocketEventService) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        if (args[0] != null) {
            val data = (args[0] as JSONObject).opt("data")
            if (data != null) {
                val dataObj = data as JSONObject
                // The questions array is required once data exists; a missing key throws
                // JSONException.
                val questions = dataObj["questions"] as JSONArray
                for (i in 0 until questions.length()) {
                    val q = questions[i] as JSONObject
                    // A JSON null subq prints as "null", so it is replaced with an empty object;
                    // any other value marks the question as having a sub-question.
                    if (q["subq"].toString() == "null") {
                        q.put("subq", JSONObject())
                    } else {
                        q.put("hasSubQuestion", true)
                    }
                    // Every question starts with an empty answer and parentId -1 before
                    // deserialization.
                    q.put("answer", "")
                    q.put("parentId", -1)
                }
                val type: Type = QuestionListTypeToken().type
                // Gson builds an ArrayList for List types, which lets the cast to MutableList
                // succeed.
                val questionList = socketService.gson.fromJson<List<Question>>(questions.toString(), type)
                socketService.eventListener?.onNext(OnResponse(questionList as MutableList<Question>))
                // The version is stored even when bodyTags is absent; the event below needs both
                // keys.
                val v = dataObj.opt("dataVersion")
                if (v != null) {
                    socketService.dataVersion = v.toString()
                }
                if (dataObj.has("dataVersion") && dataObj.has("bodyTags")) {
                    val intListType: Type = BodyTagListTypeToken().type
                    val intList = socketService.gson.fromJson<List<Int>>(dataObj["bodyTags"].toString(), intListType)
                    socketService.eventListener?.onNext(
                        OnDataVersionAndBodyTagListReceived(dataObj["dataVersion"].toString(), intList as MutableList<Int>)
                    )
                }
            }
        }
    }

}
