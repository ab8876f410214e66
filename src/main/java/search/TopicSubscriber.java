package search;

import ad.ApiConfig;

import com.google.firebase.messaging.FirebaseMessaging;

import api.ApiResponse;
import app.followup.AuthManager;
import app.followup.TokenRefresher;
import app.patient.data.AppPreference;
import network.ApiRequest;

import org.json.JSONObject;

import g.PriceFormatter;

public class TopicSubscriber {

    public static TopicSubscriber instance;

    /** The signed-in patient's records on the data server, as last downloaded; null until then. */
    public volatile JSONObject records;

    public void subscribeToTopics(String... topics) {
        for (String topic : topics) {
            // Debug and staging builds use separately prefixed topics
            if(ApiConfig.buildConfig.debug || ApiConfig.buildConfig.staging) {
                // Reassigning the loop variable changes only this iteration's topic, not the
                // caller's array.
                topic = PriceFormatter.concat("dev_", topic);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public void unsubscribeFromTopics(String... topics) {
        for (String topic : topics) {
            // Uses the same prefix rule as subscribeToTopics, so an unsubscribe targets the topic
            // that was subscribed.
            if(ApiConfig.buildConfig.debug || ApiConfig.buildConfig.staging) {
                topic = PriceFormatter.concat("dev_", topic);
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    /**
     * Downloads the records that the data server holds for the patient in session (USER_ID),
     * with that patient's data-access token, after the local upload queue changed. Blocks until
     * the server answers, so callers run it on a thread of its own.
     */
    public void downloadRecords() {
        int userId = AppPreference.getInstance().prefs.getInt("USER_ID", 0);
        if (userId == 0) {
            return;
        }
        TokenRefresher session = new TokenRefresher(AuthManager.getInstance().appContext);
        session.loadTokenForUser(userId);
        try {
            JSONObject filters = new JSONObject();
            filters.put("dateRange", "all");
            JSONObject body = new JSONObject();
            body.put("filters", filters);
            ApiResponse response = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v1/record/list", body, session).execute();
            if (response.data != null && response.data.optInt("status", -1) == 0) {
                records = response.data.optJSONObject("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
