/*
 * One class fills several callback roles and picks its behaviour from the kind fixed at
 * construction, with the static instances as the shared ones. As a mapper it either reads a long
 * from a cursor or wraps a throwable in a lock-timeout error. As a toggle listener it starts a
 * tracker, sets a shared flag, or gathers stored crash report files and sends them. It also logs a
 * successful impression write and checks the result of a document task.
 */
package app.core;

import android.database.Cursor;

import androidx.compose.ui.platform.c0_2;

import a90.Action;
import app.tasks.Logger2;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.h_2;

import d8.ActivityMonitor;
import da.InternalUtility;
import fa.CrashFileFilter;
import fe.ResultCallback;
import fe.Task;
import g8.Tracker;
import app.fensatix.FensaTix;
import ja.CrashReport;
import ja.ReportCallback;
import ja.ReportComparator;
import kotlin.collections.x_2;
import lb.Logger;
import sa0.Intrinsics;
import ub.EventStore;
import y7.ToggleState;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public final class MultiCallback implements FensaTixConfig.Callback, FeatureManager.a_2, EventStore.Listener, ResultCallback, Action {
    /**
     * Only apply and c switch on kind; run and then behave the same for every instance.
     */
    public static final MultiCallback CURSOR_LONG = new MultiCallback(0);
    public static final MultiCallback ANALYTICS_TOGGLE = new MultiCallback(1);
    public static final MultiCallback DATA_TOGGLE = new MultiCallback(2);
    public static final MultiCallback STORE_REPORTS = new MultiCallback(3);
    public static final MultiCallback DOCUMENT_RESULT = new MultiCallback(5);
    public static final MultiCallback RESULT_CHECK = new MultiCallback(6);
    public static final MultiCallback LOG_FLUSH = new MultiCallback(7);
    // Selects which behaviour this shared instance implements
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // Every kind except 4 takes this cursor branch.
        switch(this.kind) {
           default: {
                Cursor cursor = (Cursor) value;
                Logger logger = EventStore.logger;
                // Advances the cursor one row and returns column 0 of that row as a Long, or null
                // when no row is left; the cursor is not closed here.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
           }

            case 4: {
                final Throwable cause = (Throwable) value;
                Logger logger = EventStore.logger;
                // The throwable passed in becomes the cause, so the original failure stays in the
                // stack trace.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
            }
        }
    }

    @Override
    public void c(boolean enabled) {
        int kind = this.kind;
        int index = 0;
        Tracker tracker = null;
        ToggleState toggleState = null;
        switch(kind) {
            // Kinds 0 and 3, and every kind other than 1 and 2, land here; nothing happens when
            // disabled.
            default:
                if (enabled) {
                    FensaTixConfig config = FensaTixConfig.instance;
                    // Reports are gathered only when FensaTixConfig reports enabled and
                    // InternalUtility does not report disabled.
                    if (FensaTixConfig.isEnabled() && !InternalUtility.isDisabled()) {
                        File reportDir = c0_2.b();
                        File[] errorFiles;
                        // A missing report directory yields an empty array, so the loop below runs
                        // zero times and an empty array is still sent.
                        if (reportDir == null) {
                            errorFiles = new File[0];
                        } else {
                            errorFiles = reportDir.listFiles(CrashFileFilter.filter);
                            Intrinsics.f(errorFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }

                        ArrayList reports = new ArrayList();
                        int errorFileLength = errorFiles.length;

                        for(int errorFileIndex = 0; errorFileIndex < errorFileLength; ++errorFileIndex) {
                            File errorFile = errorFiles[errorFileIndex];
                            CrashReport report = new CrashReport(errorFile);
                            boolean valid;
                            // A file whose parsed name or content is null is dropped.
                            if (report.name != null && report.content != null) {
                                valid = true;
                            } else {
                                valid = false;
                            }

                            if (valid) {
                                reports.add(report);
                            }
                        }

                        // The valid reports are sorted with ReportComparator before the cap, so
                        // the order it defines decides which 1000 go into the array.
                        x_2.n(reports, ReportComparator.instance);
                        // Send at most 1000 reports
                        JSONArray reportArray = new JSONArray();
                        for(; index < reports.size() && index < 1000; ++index) {
                            reportArray.put(reports.get(index));
                        }

                        // The callback gets the whole sorted list, including any entries past the
                        // first 1000 that were not put in the array.
                        c0_2.e("error_reports", reportArray, new ReportCallback(reports));
                    }
                }
                break;

            case 2:
                ActivityMonitor monitor = ActivityMonitor.instance;

                // Both branches write the enabled value into ToggleState.flag unless FensaTix has
                // already recorded a crash for ToggleState; a throw is reported instead of
                // propagated.
                if (enabled) {
                    toggleState = ToggleState.instance;
                    if (!FensaTix.isReported(ToggleState.class)) {
                        try {
                            ToggleState.flag.set(true);
                        } catch (Throwable error) {
                            FensaTix.reportCrash(error, ToggleState.class);
                        }
                    }
                } else {
                    toggleState = ToggleState.instance;
                    if (!FensaTix.isReported(ToggleState.class)) {
                        try {
                            ToggleState.flag.set(false);
                        } catch (Throwable error) {
                            FensaTix.reportCrash(error, ToggleState.class);
                        }
                    }
                }
                break;

            // Only enabling acts, and started is set before start() so it stays true even when
            // start() throws.
            case 1:
                if (enabled) {
                    tracker = Tracker.instance;
                    if (!FensaTix.isReported(Tracker.class)) {
                        try {
                            Tracker.started = true;
                            tracker.start();
                        } catch (Throwable error) {
                            FensaTix.reportCrash(error, Tracker.class);
                        }
                    }
                }
        }

    }

    @Override
    public void run() {
        Logger2.j("Impression store write success");
    }

    /**
     * Returns the task's document when c() is true, null when c() is false and h() is true, and
     * otherwise throws with code UNAVAILABLE.
     */
    @Override
    public Object then(Task task) throws FirebaseFirestoreException {
        h_2 document = (h_2) task.n();

        if (!document.c()) {
            if (document.h()) {
                document = null;
                return document;
            } else {
                FirebaseFirestoreException.Code code = FirebaseFirestoreException.Code.UNAVAILABLE;
                throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", code);
            }
        } else {
            return document;
        }
    }
}
