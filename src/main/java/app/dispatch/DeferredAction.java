package app.dispatch;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ad.ApiConfig;
import app.followup.ApiRequest;
import app.followup.DataResponseListener;
import app.followup.ActivityRef;
import app.followup.AuthManager;
import app.followup.ResetFlagErrorListener;
import app.followup.UserDetailsFetcher;
import app.oms.binding.OrderChatFragmentBinding;
import app.patient.data.AppPreference;

import com.appsflyer.internal.AFc1tSDK;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment;
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment;
import com.alveza.mhcpanel.patient_old_flow.data.receiver.AppConnectivityReceiver;

import java.util.Date;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on {@code target}.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(). Values 1, 2 and 5 to 8 each expect a specific target type, and
     * any other value treats the target as a Dialog.
     */
    public final int kind;
    /**
     * Must be of the type that the chosen kind casts to. Otherwise run() throws
     * ClassCastException.
     */
    public final Object target;

    public DeferredAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind and target pairing is only checked here, at run time, through the casts in each
        // case.
        switch (this.kind) {
            // Kinds 0, 3 and 4 ran library internals that the shrinker merged into this class
            // (Compose's ripple host view, Firestore's local store, Firebase Messaging's bind
            // request). Only those libraries' own copies create them, and they are not built: the
            // libraries run their own code.
            case 1: {
                Function0 function = (Function0) this.target;
                function.invoke();
                return;
            }
            case 2:
                ((AFc1tSDK) this.target).run();
                return;
            case 5: {
                SehatSathiFragment fragment = (BraviLinOrderFragment) this.target;
                OrderChatFragmentBinding binding = (OrderChatFragmentBinding) fragment.getBinding();
                // The binding or its list can be null once the fragment's view is gone. Either way
                // the scroll is skipped.
                if (binding != null) {
                    RecyclerView view = binding.messageList;
                    if (view != null) {
                        view.smoothScrollToPosition(0);
                    }
                }
                return;
            }
            case 6: {
                Context context = (Context) this.target;
                long lastRefreshedAt = AppPreference.getInstance().prefs.getLong("LAST_DOCTOR_REFRESHED_AT", 0);
                // Converts milliseconds to seconds to match the stored timestamp. With nothing
                // stored, lastRefreshedAt is 0, so the difference far exceeds 86400 and a fetch
                // goes ahead.
                long now = new Date().getTime() / 1000L;
                boolean booleanValue = Boolean.valueOf(AppPreference.getInstance().prefs.getBoolean("FORCE_DOCTOR_FETCH", false));
                // Refresh the doctor list at most once a day unless a fetch is forced.
                if (now - lastRefreshedAt < 86400L && !booleanValue) {
                    // Each skip path clears the flag so that a later run can try again.
                    ActivityRef.uploadActive = false;
                } else if (AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_CITY", null) == null) {
                    ActivityRef.uploadActive = false;
                } else {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.putOpt("name", "");
                        jSONObject.putOpt("city", AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_CITY", ""));
                        jSONObject.putOpt("state", AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_STATE", ""));
                        jSONObject.putOpt("APIVersion", 2);
                        jSONObject.putOpt("includePresetDoctors", Boolean.TRUE);
                        jSONObject.putOpt("lastRefreshAt", lastRefreshedAt);
                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ApiRequest apiRequest = new ApiRequest(1, ApiConfig.buildConfig.serverUrl + "/doctor/list_by_city", jSONObject,
                            new DataResponseListener(context, 0), ResetFlagErrorListener.reference);
                    AuthManager.getInstance().getRequestQueue().add(apiRequest);
                }
                return;
            }
            case 7:
                ((UserDetailsFetcher) this.target).listener.onSuccess(null, false);
                return;
            case 8: {
                AppConnectivityReceiver receiver = (AppConnectivityReceiver) this.target;
                AppConnectivityReceiver instance = AppConnectivityReceiver.instance;
                receiver.onConnectivityChanged(true);
                return;
            }
            // Catches every other kind, including negative values.
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
