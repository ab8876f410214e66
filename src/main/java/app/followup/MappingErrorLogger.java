/*
 * Stateless error listener shared through INSTANCE that reports a failed user-details request: it
 * writes the Volley error message to the debug log and records it in Crashlytics as a
 * RuntimeException.
 */
package app.followup;

import app.helpers.AppHelpersKt;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MappingErrorLogger implements Response.ErrorListener {
    public static final MappingErrorLogger INSTANCE = new MappingErrorLogger();

    @Override
    public void onErrorResponse(VolleyError error) {
        boolean forceRefresh = UserDetailsFetcher.forceRefresh;
        AppHelpersKt.logDebug("MappingDataFetcher: failed to get user details. " + error.getMessage());
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("MappingDataFetcher: failed to get user details. " + error.getMessage()));
    }
}
