/*
 * Loads the current user's details off the main thread and reports them to a ResultCallback on the
 * main thread. run() sends a POST to the user/get endpoint when forceRefresh is set, or when no
 * CURRENT_USER_DETAILS entry is cached and the network is up. With a cache and no force, it sets
 * fetchState to 3 at once. A second thread then polls the volatile fetchState until it is 3,
 * parses the cached preference string and posts onSuccess. On timeout or a parse failure it posts
 * a DeferredAction with 7 instead.
 */
package app.followup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callback.ResultCallback;
import ad.ApiConfig;
import app.dispatch.DeferredAction;
import app.helpers.AppHelpersKt;
import org.json.JSONException;
import org.json.JSONObject;
import app.patient.data.AppPreference;
import timber.log.Timber;
import patient.consultation.AppUtils;

public class UserDetailsFetcher extends Thread {
    /**
     * Static, so setting it makes every later fetcher go to the network, not just one instance.
     */
    public static boolean forceRefresh;
    public final Context context;
    public final ResultCallback listener;
    /**
     * Volatile so that the polling thread sees writes made on other threads; the poller waits for
     * the value 3.
     */
    public volatile int fetchState;

    public UserDetailsFetcher(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        super.run();
        AppHelpersKt.logDebug("MappingDataFetcher: getUserDetails()");

        boolean isUserDetailsCacheAvailable = AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null) != null;
        if (forceRefresh || !isUserDetailsCacheAvailable) {
            // Without a network no request is sent and fetchState is left unchanged in this
            // method.
            if (AppUtils.isNetworkAvailable(context)) {
                AppHelpersKt.logDebug("MappingDataFetcher: geting user details");
                JSONObject params = new JSONObject();
                try {
                    params.putOpt("userId", AppPreference.getInstance().prefs.getInt("USER_ID", 0));
                    params.putOpt("includePrivateData", true);
                    params.putOpt("userModifyToken", AppPreference.getInstance().prefs.getString("UMT", ""));
                    params.putOpt("includeRecentDoctors", true);
                    params.putOpt("includeRecentHospitals", true);
                    params.putOpt("APIVersion", 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UserDetailsRequest jsonRequest = new UserDetailsRequest(this, 1, ApiConfig.buildConfig.serverUrl + "/user/get", params, new SwitchResponseListener(this, 0), MappingErrorLogger.INSTANCE);
                AuthManager.getInstance().sendWithRetry(jsonRequest);

            }
        } else {
            fetchState = 3;
        }
        // Waits until the fetch state reaches 3, then reports to the listener on the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                long timeWaited = 0L;
                while (fetchState != 3) {
                    try {
                        Thread.sleep(200L);
                        // Only completed sleeps count, because an interrupted sleep throws before
                        // this line. The timeout is therefore first exceeded at 25200 ms, after
                        // 126 sleeps.
                        timeWaited += 200L;

                        if (timeWaited > 25000) { // no resolution for 25 seconds
                            if (listener != null) {
                                new Handler(Looper.getMainLooper()).post(new DeferredAction(UserDetailsFetcher.this, 7));
                            }
                            return;
                        }
                    } catch (InterruptedException e) {
                        Timber.d("MappingDataFetcher Thread sleep interrupted");
                    }
                }

                // Get data from preferences and convert to json object
                if (listener != null) {
                    final String userDetailOutPut = AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null);

                    try {
                         JSONObject userDetailObj = new JSONObject(userDetailOutPut);
                        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(userDetailObj, false));

                    } catch (JSONException exception) {
                        new Handler(Looper.getMainLooper()).post(new DeferredAction(UserDetailsFetcher.this, 7));
                    }
                }
            }
        }).start();
    }
}
