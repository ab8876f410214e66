/*
 * Reacts to a failed Play services task on behalf of a fragment. It reports false to the result
 * callback, then, depending on the ApiException status code, either starts the exception's
 * resolution from the fragment or logs and shows a toast about location settings.
 */
package app.timer2;

import android.content.IntentSender;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class GpsSettingsFailureListener implements OnFailureListener {
    public final LocationSettingsHelper.ResultCallback gpsListener;
    public final Fragment fragment;
    public final LocationSettingsHelper host;


    @Override
    public final void onFailure(Exception exception) {
        LocationSettingsHelper.ResultCallback gpsListener = this.gpsListener;
        Fragment fragment = this.fragment;
        LocationSettingsHelper host = this.host;
        // Fails fast if any captured value or the exception is null, before the callback is
        // reached.
        Intrinsics.checkNotNullParameter(gpsListener, "$onGpsListener");
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(exception, "e");
        // The callback hears false on every failure, before any resolution is tried, so a
        // resolution that later succeeds is not reported through this call.
        gpsListener.onResult(false);
        // The exception must be an ApiException, and any other type throws ClassCastException
        // here. Status 6 additionally needs a ResolvableApiException for the cast below.
        int statusCode = ((ApiException) exception).getStatus().getStatusCode();
        if (statusCode == 6) {
            try {
                IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "rae.resolution.intentSender");
                // The outcome comes back to the fragment's onActivityResult with request code
                // 1001, so that handler must check the same code.
                fragment.startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0,  null);
            } catch (IntentSender.SendIntentException unused) {
                Timber.tag("ContentValues");
                Timber.i("PendingIntent unable to execute request.");
            }
        } else if (statusCode == 8502) {
            Timber.e("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
            Toast.makeText(host.getContext(), "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", 1).show();
        }
    }

    public GpsSettingsFailureListener(LocationSettingsHelper.ResultCallback resultCallback, Fragment fragment, LocationSettingsHelper locationSettingsHelper) {
        this.gpsListener = resultCallback;
        this.fragment = fragment;
        this.host = locationSettingsHelper;
    }
}
