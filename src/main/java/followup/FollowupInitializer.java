package followup;

import android.content.Context;

import app.patient.data.AppPreference;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.realm.Realm;

/**
 * Readies what the follow-up upload reads besides AuthManager: the "mhc_prefs" preferences
 * (AppPreference), created once for the process from the application context, and Realm, where
 * the patient records wait for upload, and Fresco, whose views show the patient screens' images.
 */
public final class FollowupInitializer {
    private FollowupInitializer() {
    }

    public static synchronized void setup(Context context) {
        if (AppPreference.instance == null) {
            AppPreference.instance = new AppPreference(context.getApplicationContext());
        }
        Realm.init(context);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }
}
