// Stand-in for the Truecaller SDK's entry point, which the registry does not serve (a sign-in
// service): no Truecaller app is reachable here, so the SDK is never usable and the login screen
// falls back to the typed mobile number.
package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class TruecallerSDK {
    private static TruecallerSDK instance;

    private TruecallerSDK() {
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            instance = new TruecallerSDK();
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    /** Whether a Truecaller app can share the user's profile; never here. */
    public boolean isUsable() {
        return false;
    }

    /** Asks the Truecaller app for the user's profile; not reached, since the SDK is never usable. */
    public void getUserProfile(Fragment fragment) {
    }

    /** Takes the result of the Truecaller consent screen; none is ever started, so none is taken. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
