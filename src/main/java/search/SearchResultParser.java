/*
 * Runs on a background thread to handle one search_body_tags response for the
 * BodyTagsResponseListener that holds the request's state. A response with section aggregations
 * adds the new section names to the shared list and starts the follow-up request. Any other
 * response has each requested section's hits turned into PatientBodyTag objects and saved, and
 * then the versions are stored and the listener is told.
 */
package search;

import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.data.model.KeyDocCount;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;

import app.patient.data.PatientDataStore;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultParser implements Runnable{
    public final BodyTagRequester.BodyTagsResponseListener owner;
    public final JSONObject response;

    public SearchResultParser(BodyTagRequester.BodyTagsResponseListener owner, JSONObject response){
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            int status = response.optInt("status");
            // Any non-zero status ends the round and passes the server's msg to onError.
            if (status != 0) {
                if (owner.listener != null) {
                    owner.listener.onError(new RuntimeException(response.optString("msg")));
                }
                return;
            }
            JSONObject data = response.optJSONObject("data");

            // matches holds a JSON text string, not an object, so it is parsed a second time.
            JSONObject matchesJson = new JSONObject(data.getString("matches"));

            if (matchesJson.has("aggregations")) {
                JSONObject aggregations = matchesJson.optJSONObject("aggregations");
                JSONObject section = aggregations.optJSONObject("section");
                JSONArray buckets = section.optJSONArray("buckets");
                ArrayList<KeyDocCount> keys = new Gson().fromJson(buckets.toString(), new TypeToken<List<KeyDocCount>>() {
                }.getType());

                int i;
                for (i = 0; i < keys.size(); ++i) {
                    if (keys.get(i).getKey() == null || keys.get(i).getKey().trim().isEmpty()) {
                        keys.remove(i);
                    }
                }

                // Only non-blank keys not yet in the list are appended, so repeated names are not
                // added again.
                for (i = 0; i < keys.size(); ++i) {
                    if (keys.get(i).getKey() != null && !keys.get(i).getKey().trim().isEmpty() && !owner.sections.contains(keys.get(i).getKey())) {
                        owner.sections.add(keys.get(i).getKey());
                    }
                }
                // Starts the second round, which now has the collected sections, with the same
                // versions and listener.
                BodyTagRequester.requestBodyTags(owner.activity, owner.sections, owner.version, owner.parserVersion, owner.listener);

            } else {
                // Sections are walked in list order. Those missing, null or blank in matches, or
                // whose hits entry is absent, save nothing.
                for (int i = 0; i < owner.sections.size(); ++i) {
                    String sectionName = owner.sections.get(i);
                    if (matchesJson.has(sectionName) && !matchesJson.isNull(sectionName)) {
                        String sectionJsonStr = matchesJson.getString(sectionName);
                        if (sectionJsonStr != null && !sectionJsonStr.trim().isEmpty()) {
                            JSONObject sectionJson = new JSONObject(sectionJsonStr);
                            if (sectionJson.length() != 0) {
                                if (sectionJson.has("hits") && !sectionJson.isNull("hits")) {
                                    JSONObject hits = sectionJson.optJSONObject("hits");
                                    JSONArray hitsArray = hits.optJSONArray("hits");
                                    for (int j = 0; j < hitsArray.length(); ++j) {
                                        JSONObject hit = hitsArray.optJSONObject(j);
                                        JSONObject source = hit.optJSONObject("_source");
                                        PatientBodyTag bodyTag = new Gson().fromJson(source.toString(), new TypeToken<PatientBodyTag>() {
                                        }.getType());
                                        // The section is set from the list name rather than taken
                                        // from the hit's source.
                                        bodyTag.setSection(sectionName);
                                        PatientDataStore.getInstance().saveBodyTag(bodyTag);
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached even when no tags were saved.
                BodyTagRequester.saveVersionsAndNotify(owner.activity, owner.listener, owner.version, owner.parserVersion);
            }
        } catch (JSONException e) {
            if(owner.listener != null)
                owner.listener.onError(e);
        }
    }
}
