/*
 * Fetches body tags from the server in two rounds and then records the tag versions. A call with
 * an empty section list sends listSections as true. BodyTagsResponseListener then starts
 * SearchResultParser on a new thread, which adds the returned section names to that same list and
 * calls requestBodyTags again. The call with named sections leads to the tags being saved, after
 * which saveVersionsAndNotify runs.
 */
package search;

import android.content.SharedPreferences;


import ad.ApiConfig;
import callback.ResultCallback;
import app.patient.data.AppPreference;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import patient.consultation.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BodyTagRequester {

    /**
     * Writes the two version numbers through two separate editors, each applied asynchronously.
     * The listener gets onSuccess with a null result only if it is set and the activity is neither
     * finishing nor destroyed; the versions are saved either way.
     */
    public static void saveVersionsAndNotify(final AlvezaBaseActivity activity, final ResultCallback listener, final int version, final int parserVersion) {
        SharedPreferences.Editor editor = AppPreference.getInstance().prefs.edit();
        editor.putInt("BODY_TAGS_VERSION", version);
        editor.apply();
        editor = AppPreference.getInstance().prefs.edit();
        editor.putInt("ACTIVE_MED_TAG_PARSER_VERSION", parserVersion);
        editor.apply();
        if (!activity.isFinishing() && !activity.isDestroyed() && listener != null) {
            listener.onSuccess(null, false);
        }
    }

    /**
     * Posts the JSON body to search_body_tags, using Volley method 1, which is POST. The sections
     * list is handed to the response listener by reference, so the caller's list also holds any
     * names the parser adds. version and parserVersion are not sent and only ride along until
     * saveVersionsAndNotify.
     */
    public static void requestBodyTags(final AlvezaBaseActivity activity, final ArrayList<String> sections, final int version, final int parserVersion, final ResultCallback listener) {
        JSONObject jsonObject = new JSONObject();

        try {
            // listSections is true exactly when no sections are given, and in that case neither a
            // section list nor attributes are sent.
            jsonObject.putOpt("listSections", sections.isEmpty());
            jsonObject.putOpt("medTagParserVersion", 2);
            if(!sections.isEmpty()) {
                JSONArray bodySectionList = new JSONArray();
                if (!sections.isEmpty()) {
                    for (int i = 0; i < sections.size(); ++i) {
                        bodySectionList.put(sections.get(i));
                    }
                }

                jsonObject.putOpt("bodySectionList", bodySectionList);
                JSONArray attributes = new JSONArray();
                attributes.put("tid");
                attributes.put("name");
                attributes.put("friendly_name");
                attributes.put("section");
                attributes.put("sub_section");
                attributes.put("gender");
                attributes.put("tr_hi");
                attributes.put("recom_tags");
                attributes.put("minimum_age");
                jsonObject.putOpt("attributes", attributes);
                jsonObject.putOpt("searchFor", "");
            }
        } catch (JSONException e) {

        }
        CookieJsonRequest request = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/config/search_body_tags", jsonObject,
                new BodyTagsResponseListener(activity, sections, version, parserVersion, listener), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request gives feedback only while the activity is alive; otherwise the
                // error is dropped without a toast or a callback.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_connection_to_server_lost), 0);
                    if (listener != null) {
                        listener.onError(error);
                    }

                }
            }
        }) {
        };
        AuthManager.getInstance().sendWithRetry(request);
    }

    /**
     * Handles the body tag search response on a background thread, keeping the
     * request's parameters for follow-up requests and callbacks.
     */
    static class BodyTagsResponseListener implements Response.Listener {
        final AlvezaBaseActivity activity;
        final ArrayList<String> sections;
        final int version;
        final int parserVersion;
        final ResultCallback listener;

        BodyTagsResponseListener(AlvezaBaseActivity activity, ArrayList<String> sections, int version, int parserVersion, ResultCallback listener) {
            this.activity = activity;
            this.sections = sections;
            this.version = version;
            this.parserVersion = parserVersion;
            this.listener = listener;
        }

        @Override
        public void onResponse(Object response) {
            JSONObject responseObject = (JSONObject)response;
            // Parsing runs on its own thread, so the listener's callbacks from SearchResultParser
            // arrive off the main thread. Nothing happens if the activity is already gone.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Thread thread = new Thread(new SearchResultParser(this, responseObject));
                thread.start();
            }

        }
    }
}
