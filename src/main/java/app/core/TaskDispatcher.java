/*
 * One class serving many callback interfaces. extract returns targetSdkVersion. c registers a
 * SettingsCallback when enabled. d keeps notifications that have a title. then(Task) passes
 * results through and turns failures into FirebaseFirestoreException. apply branches on kind: 1
 * loads transport contexts, 3 hands a crash report to the sender, 4 reads a long from a cursor,
 * and all other kinds filter campaign content.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.async.ResultCallback;
import app.async.SuccessContinuation;
import app.async.Task;
import app.async.TaskUtils;
import app.crash.RowMappers;
import app.crash.SettingsCallback;
import app.crash.SettingsRegistration;
import app.fensatix.FensaTix;
import app.firestore.StorageException;
import app.firestore.ValueCallback2;
import app.reactive.Mapper;
import app.reactive.ops.EmptyMaybe;
import app.reactive.ops.JustMaybe;
import app.storage.EventStore;
import app.tasks.Logger2;
import app.text.StringUtils;
import app.transport.Encoding;
import app.transport.Transform;
import app.version.VersionComponent;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.alveza.mhcpanel.data.models.entities.AgentNotifications;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.util.List;

public final class TaskDispatcher implements FeatureManager.a_2, EventStore.Operation, VersionComponent.Extractor, Transform, ValueCallback2, ResultCallback, Mapper, SuccessContinuation, io.objectbox.query.c_2 {
    
    /**
     * Read only by apply; every other method ignores it.
     */
    public final int kind;
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }
    
    @Override
    public String extract(Object o) {
        var applicationInfo = ((Context) o).getApplicationInfo();
        // A null ApplicationInfo gives "" instead of a version string.
        if (applicationInfo == null) {
            return "";
        }
        return String.valueOf(applicationInfo.targetSdkVersion);
    }
    
    @Override
    public void c(boolean enabled) {
        ShowConsultationSubcomponent instance = ShowConsultationSubcomponent.INSTANCE;
        // Runs only when enabled is true and FensaTix has not flagged SettingsRegistration. A
        // failure during registration is reported, not thrown.
        if (enabled && !FensaTix.isReported(SettingsRegistration.class)) {
            try {
                FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.a;
                SettingsCallback callback = new SettingsCallback();
                FetchedAppSettingsManager.e.add(callback);
                FetchedAppSettingsManager.c();
            } catch (Throwable error) {
                FensaTix.reportCrash(error, SettingsRegistration.class);
            }
        }
    }
    
    @Override
    public boolean d(Object o) {
        String notificationTitle = ((AgentNotifications) o).getNotificationTitle();
        // Null or blank titles fail the filter; any other title passes.
        return !(notificationTitle == null || StringUtils.isBlank(notificationTitle));
    }
    
    @Override
    public Object then(Task task) {
        try {
            int code = StorageException.CODE;
            if (task.isSuccessful()) {
                // A successful task passes its result through, typed as Void.
                return (Void) task.getResult();
            }
            Exception exception = task.getException();
            // gRPC status exceptions, checked or runtime, are turned into storage exceptions
            // through their status field a.
            if (exception instanceof StatusException) {
                exception = StorageException.fromStatus(((StatusException) exception).a);
            } else if (exception instanceof StatusRuntimeException) {
                exception = StorageException.fromStatus(((StatusRuntimeException) exception).a);
            }
            // Exceptions that are already Firestore exceptions, including ones just converted, are
            // rethrown as they are. Anything else is wrapped with code UNKNOWN and keeps the
            // original as its cause.
            if (exception instanceof FirebaseFirestoreException) {
                throw ((FirebaseFirestoreException) exception);
            }
            throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
        } catch (Throwable thrown) {
            // Lets the checked FirebaseFirestoreException leave then without a throws clause. The
            // throw keyword satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Task then(Object o) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 configInfo = (com.google.firebase.remoteconfig.internal.a_2.a_3) o;
        return TaskUtils.completed(null);
    }
    
    @Override
    public Object apply(Object o) {
        // Java matches case labels whatever their order, so the default branch at the top serves
        // kinds 0, 2, 5, 6, 7 and 8. Example: CAMPAIGN_MAPPER (7) treats its input as
        // ThickContent.
        switch (kind) {
            default:
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) o;
                // Only CARD, BANNER, IMAGE_ONLY and MODAL content is emitted. Any other type is
                // logged and becomes an empty Maybe.
                switch (content.J().N()) {
                    case CARD:
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                        return new JustMaybe<>(content);
                    default:
                        Logger2.log("Filtering non-displayable message");
                        return EmptyMaybe.INSTANCE;
                }
            case 4:
                Cursor cursor = (Cursor) o;
                // Reads column 0 of the row the cursor is currently on, boxed as Long.
                return Long.valueOf(cursor.getLong(0));
            case 3:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) o;
                // Delegates to the sender's static a for the report.
                return DataTransportCrashlyticsReportSender.a(crashlyticsReport);
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) o;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Joins events to transport_contexts on context_id, so only contexts with at least
                // one event come back. DISTINCT collapses the duplicates the join produces, and
                // CONTEXT_ROWS maps each row.
                return (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), RowMappers.CONTEXT_ROWS);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable is thrown unchanged without a ClassCastException.
        throw (T) thrown;
    }
    
    /**
     * Instances exist for kinds 0, 1, 2, 3, 5, 6, 7 and 8.
     */
    public static final TaskDispatcher THICK_CONTENT_MAPPER = new TaskDispatcher(0);
    public static final TaskDispatcher TRANSPORT_CONTEXT_LOADER = new TaskDispatcher(1);
    public static final TaskDispatcher NOTIFICATION_FILTER = new TaskDispatcher(2);
    public static final TaskDispatcher FIRESTORE_ERROR_MAPPER = new TaskDispatcher(3);
    public static final TaskDispatcher CONTEXT_FILTER = new TaskDispatcher(5);
    public static final TaskDispatcher SDK_TARGET_PROVIDER = new TaskDispatcher(6);
    public static final TaskDispatcher CAMPAIGN_MAPPER = new TaskDispatcher(7);
    public static final TaskDispatcher ERROR_MAPPER = new TaskDispatcher(8);
}
