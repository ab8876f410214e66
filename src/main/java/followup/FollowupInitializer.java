package followup;

import android.content.Context;

import app.followup.AuthManager;
import app.patient.data.AppPreference;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.realm.Realm;

/**
 * Readies what the follow-up upload and the legacy patient screens read: the "mhc_prefs" preferences
 * (AppPreference), created once for the process from the application context, AuthManager, whose
 * queue sends their requests (the patient registration screen asks for its OTP as it opens), Realm,
 * where the patient records wait for upload, and Fresco, whose views show the patient screens' images.
 */
public final class FollowupInitializer {
    private FollowupInitializer() {
    }

    public static synchronized void setup(Context context) {
        if (AppPreference.instance == null) {
            AppPreference.instance = new AppPreference(context.getApplicationContext());
        }
        AuthManager.initialize(context.getApplicationContext());
        Realm.init(context);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }
}
