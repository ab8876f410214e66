/*
 * Groups static Android helpers for a patient consultation screen. They convert dp to pixels,
 * build image file paths in an app external-files directory, check connectivity and validate
 * names. They show dialogs and toasts from any thread by posting to the main looper, and start the
 * record upload service. The path and dialog helpers are independent; showMessage is the shared
 * step behind both posting helpers.
 */
package patient.consultation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.libraries.places.api.model.Place;
import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordUploadServiceTriggerActivity;

import app.bodytag.ConfirmDialog;
import app.ids.IdSequence;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AppUtils {

    public static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline: 2 dp at 480 dpi gives 2 × 3 = 6 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static File createImageFile(Context context) {
        File imageDir = context.getExternalFilesDir("AlveZa");
        // Missing directories are created. Null is returned when creation fails, and a null
        // directory from getExternalFilesDir throws at requireNonNull instead.
        if (imageDir != null && !imageDir.exists()) {
            if (!imageDir.mkdirs()) {
                return null;
            }
        }
        Objects.requireNonNull(imageDir);
        // The name is IMG_ plus the current time in milliseconds, so two calls within the same
        // millisecond give the same path.
        return new File(imageDir.getPath() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    public static File createUniqueImageFile(Context context) {
        AppPreference appPreference = AppPreference.getInstance();
        File imageDir = context.getExternalFilesDir("AlveZa");
        if (imageDir != null && !imageDir.exists()) {
            if (!imageDir.mkdirs()) {
                return null;
            }
        }
        Objects.requireNonNull(imageDir);
        // Falls back to 0 when no user id is stored.
        int userId = appPreference.prefs.getInt("USER_ID", 0);
        // Process-wide unique id: time of first use plus a running counter
        String requestId;
        // Locking on the class keeps the first-use time and counter consistent across threads.
        // With a base time of 1000, the third call builds "1000-3".
        synchronized (IdSequence.class) {
            if (IdSequence.baseTime == 0L) {
                IdSequence.baseTime = System.currentTimeMillis();
            }
            IdSequence.sequence++;
            requestId = IdSequence.baseTime + "-" + IdSequence.sequence;
        }
        return new File(imageDir.getPath() + File.separator + "IMG_" + userId + "_" + requestId + "_" + System.currentTimeMillis() + ".jpg");
    }

    public static List<Place.Field> getPlaceFields() {
        return Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS);
    }

    /**
     * Without a connectivity service, or with no active network, it reports no connection;
     * otherwise it reports whether the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        @SuppressWarnings("deprecation") NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    public static boolean isValidName(String patientName) {
        // Accepts one or more letters in any script, spaces, dots, apostrophes and hyphens; an
        // empty string fails, and a null name throws.
        return (patientName.matches("^[\\p{L} .'-]+$"));
    }

    public static void postOnMainThread(AlvezaBaseActivity activity, String errorMessage) {
        // Posting to the main looper lets background threads such as network callbacks show the
        // dialog.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showMessage(activity, errorMessage));
    }

    /**
     * The message alone in a dialog with an OK button.
     */
    public static void showMessage(AlvezaBaseActivity activity, String message) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        // The title is left empty and only the OK button is labelled, so the dialog carries just
        // the message.
        confirmDialog.titleText = "";
        confirmDialog.descriptionText = message;
        confirmDialog.positiveLabel = "OK";
        activity.showSafeDialog(confirmDialog);
    }

    public static void postOnMainThreadDelayed(AlvezaBaseActivity activity, String message, long delayMills) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is in milliseconds and is counted on the main looper before the dialog is
        // shown.
        handler.postDelayed(() -> showMessage(activity, message), delayMills);
    }

    public static void showToastOnMainThread(Context context, String message, int duration) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ToastRunnable(context, message, duration));
    }

    public static void startRecordUpload(Context context) {
        // Nothing starts while an upload is running or no record images are stored.
        if (!RecordUploadService.uploading && PatientDataStore.getInstance().countPatientRecordImages() != 0L) {
            // The direct service start is tried only when IntHolder.value is positive; an
            // exception from it falls through to the trigger activity.
            if (IntHolder.value > 0) {
                try {
                    context.startService(new Intent(context, RecordUploadService.class));
                    return;
                } catch (Exception ex) {
                    // falls back to starting the service through the trigger activity
                }
            }
            Intent recordUploadBgServiceTriggerIntent = new Intent(context, RecordUploadServiceTriggerActivity.class);
            // A new task is needed because the context may not be an activity; the other two flags
            // keep the trigger out of recents and the back stack.
            recordUploadBgServiceTriggerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            recordUploadBgServiceTriggerIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            recordUploadBgServiceTriggerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(recordUploadBgServiceTriggerIntent);
        }
    }
}
