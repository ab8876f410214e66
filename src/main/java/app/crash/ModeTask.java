/*
 * Bundles several small callbacks into one class, where the mode number given at construction
 * decides what c does: mode 0 schedules a cache cleanup, and every other mode installs the crash
 * handler and uploads stored crash reports. The shared constants give callers a ready-made
 * instance for each role. isDisabled, then and apply ignore the mode: they negate a Boolean flag,
 * return a fixed value, and read the first column of a cursor row.
 */
package app.crash;

import android.database.Cursor;
import android.util.Log;

import androidx.compose.ui.platform.c0_2;
import androidx.compose.ui.platform.s_2;

import app.core.BatchRequest;
import app.core.FensaTixConfig;
import app.core.InstrumentRequestCallback;
import app.fensatix.FensaTix;

import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentData;

import callbacks.ValueCallback2;
import crashreport.ErrorHandler;
import defaults.DefaultTask;
import features.FeatureGuard;
import instrument.CrashFileFilter;
import mapping.ResultMapper;
import tasks.ResultCallback;
import tasks.Task;
import utility.InternalUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModeTask implements FeatureManager.a_2, ValueCallback2, ResultMapper, ResultCallback {
    public static final ModeTask INIT = new ModeTask(0);
    public static final ModeTask ENABLE = new ModeTask(1);
    public static final ModeTask CHECK = new ModeTask(3);
    public static final ModeTask DISPATCH = new ModeTask(4);
    public static final ModeTask INIT_DISPATCH = new ModeTask(5);
    /**
     * Set once by the constructor; c treats only 0 apart, so 1, 3, 4 and 5 all take the same
     * crash-reporting path.
     */
    public final int mode;

    public ModeTask(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isDisabled(Object obj) {
        // Both branches negate the flag, so true means not disabled in every mode; a null or
        // non-Boolean argument throws instead of returning.
        switch (mode) {
            case 3:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override
    public void c(boolean z) {
        // Index into the crash-file array, used only by the upload loop further down.
        int i = 0;
        switch (mode) {
            case 0:
                if (z) {
                    FeatureGuard featureGuard = FeatureGuard.INSTANCE;
                    // When FensaTix already counts FeatureGuard as reported, nothing is scheduled.
                    if (!FensaTix.isReported(FeatureGuard.class)) {
                        try {
                            try {
                                FensaTixConfig fensaTixConfig = FensaTixConfig.INSTANCE;
                                // Runs the cleanup on the configured executor; an Exception while
                                // submitting is only logged, while any other Throwable is reported
                                // against FeatureGuard.
                                FensaTixConfig.getExecutor().execute(CacheCleanupTask.INSTANCE);
                            } catch (Exception e) {
                                InternalUtility.logException("x7.a", e);
                            }
                            return;
                        } catch (Throwable th) {
                            FensaTix.reportCrash(th, FeatureGuard.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (z) {
                    // Holding the companion lock makes the check-then-install of
                    // ErrorHandler.instance atomic, so two concurrent calls cannot both wrap the
                    // default handler.
                    synchronized (ErrorHandler.Companion) {
                        FensaTixConfig fensaTixConfig = FensaTixConfig.INSTANCE;
                        if (FensaTixConfig.isInitialized()) {
                            // Pending reports are flushed on every enabling call once
                            // configuration is initialized, even when the handler is already
                            // installed.
                            ErrorHandler.Companion.sendPendingReports();
                        }
                        if (ErrorHandler.instance != null) {
                            Log.w(ErrorHandler.TAG, "Already enabled!");
                        } else {
                            // The previous default handler is passed into the new ErrorHandler
                            // before that handler replaces it.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            ErrorHandler.instance = new ErrorHandler(defaultUncaughtExceptionHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(ErrorHandler.instance);
                        }
                    }
                    FeatureManager featureManager = FeatureManager.a;
                    if (FeatureManager.c(FeatureManager.Feature.FensaTix)) {
                        s_2.a = true;
                        FensaTixConfig fensaTixConfig = FensaTixConfig.INSTANCE;
                        if (FensaTixConfig.isInitialized() && !InternalUtility.isSendingRestricted()) {
                            // A null report directory and a null result from listFiles both become
                            // an empty array, so the loop then runs zero times.
                            File reportDir = c0_2.b();
                            File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(CrashFileFilter.INSTANCE);
                            if (listFiles == null) {
                                listFiles = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            int length = listFiles.length;
                            while (i < length) {
                                InstrumentData data = InstrumentData.a_2.a(listFiles[i]);
                                i++;
                                // Only files whose parsed data passes b() are sent; with three
                                // crash files of which two pass, two requests go into one batch.
                                if (data.b()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", data.toString());
                                        GraphRequest.c_2 companion = GraphRequest.j;
                                        Object[] args = new Object[]{FensaTixConfig.getApplicationId()};
                                        // Builds the path as the application id followed by
                                        // /instruments; with id 123 this gives 123/instruments.
                                        String path = String.format("%s/instruments", Arrays.copyOf(args, 1));
                                        // Each request gets its own InstrumentRequestCallback
                                        // holding the data it was built from.
                                        arrayList.add(companion.i(null, path, object, new InstrumentRequestCallback(data, 1)));
                                    } catch (JSONException e) {
                                        // the report is skipped
                                    }
                                }
                            }
                            // Nothing is sent, and no batch is built, when no file qualified.
                            if (!arrayList.isEmpty()) {
                                BatchRequest batchRequest = new BatchRequest(arrayList);
                                GraphRequest.j.d(batchRequest);
                            }
                        }
                        FensaTix fensaTix = FensaTix.instance;
                        // Set whenever the FensaTix feature is on, even if initialization or
                        // sending restrictions prevented any upload.
                        FensaTix.enabled = true;
                    }
                    FeatureManager manager = FeatureManager.a;
                    FeatureManager.c(FeatureManager.Feature.ThreadCheck);
                }
                return;
        }
    }

    @Override
    public Object then(Task task) {
        Object defaultValue = DefaultTask.INSTANCE;
        // Returns 403 whatever the finished task holds.
        return 403;
    }

    @Override
    public Object apply(Object obj) {
        // Reads column 0 of the current cursor row as a long, so the cursor must already be
        // positioned on a row.
        return Long.valueOf(((Cursor) obj).getLong(0));
    }
}
