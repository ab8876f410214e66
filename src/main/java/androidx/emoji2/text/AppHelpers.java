package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.gson.Gson;

/** The app's own helpers that its code calls under this name. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The object as JSON text, read back with Gson by the callers. */
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    /** Shows the text in a toast, a long one with longDuration; mask 2 leaves longDuration at false. */
    public static void showToast(Context context, String text, boolean longDuration, int mask) {
        if ((mask & 2) != 0) {
            longDuration = false;
        }
        Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** The address of a raw resource of this app, as a notification channel plays it. */
    public static Uri rawResourceUri(Context context, int rawResId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResId);
    }

    /** Fails with the formatted message when the condition does not hold. */
    public static void checkState(boolean condition, String message, Object... values) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, values));
        }
    }

    /** The activity that would take the intent, or null when no installed app can. */
    public static ResolveInfo resolveActivity(Context context, Intent intent) {
        return resolveActivity(context, intent, false, false);
    }

    /**
     * As above; with useWhatsAppBusiness the intent is first pointed at WhatsApp Business, and
     * anyApp also counts handlers that are not default ones.
     */
    public static ResolveInfo resolveActivity(Context context, Intent intent, boolean anyApp, Boolean useWhatsAppBusiness) {
        if (Boolean.TRUE.equals(useWhatsAppBusiness)) {
            intent.setPackage("com.whatsapp.w4b");
        }
        return context.getPackageManager().resolveActivity(intent, anyApp ? 0 : PackageManager.MATCH_DEFAULT_ONLY);
    }

    /** The given density-independent pixels in pixels of the context's screen. */
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The given density-independent pixels, as a fraction, in pixels of the context's screen. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A short vibration that marks a finished purchase or activation on the success screens. */
    public static void vibrate(Context context) {
        vibrate(context, 0L, 0, 3);
    }

    /**
     * Vibrates for durationMs at amplitude; mask bit 1 takes the default duration (300 ms), bit 2
     * the device's default amplitude.
     */
    public static void vibrate(Context context, long durationMs, int amplitude, int mask) {
        long duration = (mask & 1) != 0 ? 300L : durationMs;
        int strength = (mask & 2) != 0 ? android.os.VibrationEffect.DEFAULT_AMPLITUDE : amplitude;
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(duration, strength));
        }
    }

    /**
     * The count in the plural's wording ("3 consultations"); zeroRes's text for none, and
     * emptyRes's for a negative count.
     */
    public static String quantityString(Context context, int pluralsRes, int zeroRes, int emptyRes, int quantity) {
        if (quantity == 0) {
            return context.getString(zeroRes);
        }
        if (quantity < 0) {
            return context.getString(emptyRes);
        }
        return context.getResources().getQuantityString(pluralsRes, quantity, quantity);
    }
}
