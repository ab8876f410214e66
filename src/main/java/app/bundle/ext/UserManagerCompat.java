package app.bundle.ext;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.NonNull;

/**
 * Helper for accessing features in {@link android.os.UserManager} in a backwards compatible
 * fashion.
 */
public class UserManagerCompat {




    /**
     * Returns true if the current user is unlocked, or if device encryption isn't
     * supported.
     *
     * @param context the context used for getting the user manager service
     */
    public static boolean isUserUnlocked(@NonNull Context context) {
        // isUserUnlocked exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Impl.isUserUnlocked(context);
        } else {
            // Device encryption not supported before N, return true instead.
            return true;
        }
    }

    public static class Api24Impl {
        public static boolean isUserUnlocked(@NonNull Context context) {
            // getSystemService with a class argument is available from API 23, so this path always
            // has it.
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
