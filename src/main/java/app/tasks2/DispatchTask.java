/*
 * The task holds three untyped slots whose meaning depends on type, and run casts them to the
 * types its branch expects. There are eight branches: cases 0 to 6 plus a default. They register a
 * listen target, forward to GaugeManager, pass text to a Receiver, show a duplicate-member dialog,
 * sync a changed device attribute, run a background sync job, process a push payload's campaign,
 * or process a push intent's extras. Branches 4 to 7 catch failures and log them, so their errors
 * do not escape run.
 */
package app.tasks2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.platform.j2_2;

import com.google.firebase.firestore.local.QueryPurpose;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;
import com.moengage.core.internal.model.AttributeType;
import com.moengage.pushbase.push.PushMessageListener;

import app.bodytag.ConfirmDialog;
import app.cropimage.ViewClickListener;
import app.logging2.Logger2;
import app.logging3.AnalyticsTracker;
import app.logging3.SdkUtils;
import initializers.SessionInitializer;

import app.attributes.AttributeChangedLog;
import app.attributes.AttributeErrorLog;
import app.attributes.AttributeHandler;
import app.attributes.AttributeLog;
import app.attributes.AttributeUnchangedLog;

import app.text.StringUtils;

import app.sync.StartLog;
import app.sync.SyncFailLog;
import app.sync.SyncHelper;
import app.sync.SyncStateLog;

import app.campaigns.PayloadHandler;
import app.pushmodel.Payload;
import app.pushparser.PayloadParser;

import app.pairs.KeyValue;

import app.callbacks.Callback;
import app.callbacks.Constants;

import app.model.ActionEvent;
import app.model.Attribute;
import app.model.SdkInstance;
import app.model.SyncResult;

import app.push.ErrorLog;
import app.push.OfflineLog;
import app.push.PushHandler;
import app.push.PushSettings;
import app.push.ReportLog;

import kotlin.jvm.internal.Intrinsics;

import app.storage.StorageHelper;

import app.receivers.Receiver;

import app.repository.Storage;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, chosen by {@code type}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 6 have their own case; any other value runs the default push-intent branch.
     */
    public final int type;
    /**
     * If target, value and extra do not match the types the chosen branch casts to, run fails with
     * a ClassCastException.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * The arguments come in a different order from the fields: type is passed last.
     */
    public DispatchTask(Object target, Object value, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PlayerHolder player = (PlayerHolder) this.target;
                PlayerHolder.Slot slot = (PlayerHolder.Slot) this.value;
                com.google.firebase.firestore.core.q_2 query = (com.google.firebase.firestore.core.q_2) this.extra;
                // The chained assignment stores the new id on the slot and in a local, so the
                // subcomponent built next carries the same id the slot records.
                int targetId = slot.targetId = player.targetIdGenerator.next();
                CurrentConditionSubcomponent subcomponent = slot.subcomponent = new CurrentConditionSubcomponent(query, targetId, player.store.references().sequenceNumber(), QueryPurpose.LISTEN);
                // Listening starts only after both slot fields are set, so the slot is filled in
                // when listen is called.
                player.targetListener.listen(subcomponent);
                break;
            case 1:
                GaugeManager.a((GaugeManager) this.target, (String) this.value, (ApplicationProcessState) this.extra);
                break;
            case 2:
                Receiver receiver = (Receiver) this.target;
                String text = (String) this.value;
                Callback callback = (Callback) this.extra;
                Pattern pattern = Constants.PATTERN;
                receiver.handle(text, callback);
                break;
            case 3:
                PatientRegisterActivity activity = (PatientRegisterActivity) this.target;
                String name = (String) this.value;
                String relation = (String) this.extra;
                int zero = PatientRegisterActivity.ZERO;
                // A null activity fails here, before any dialog is built.
                Objects.requireNonNull(activity);
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.titleText = "";
                // The name and the relation fill the string resource's format placeholders in that
                // order.
                dialog.descriptionText = String.format(activity.getString(R.string.string_duplicate_nem), name, relation);
                dialog.positiveLabel = activity.getString(R.string.continue_label);
                dialog.positiveListener = new com.alveza.image_marker.DialogClickListener(activity, 17);
                dialog.negativeLabel = activity.getString(R.string.go_to_family_listing);
                dialog.negativeListener = new ViewClickListener(activity, 16);
                // The dialog is built in full, with title, description, both labels and both
                // listeners, before it is handed over to be shown.
                activity.showSafeDialog(dialog);
                break;
            case 4:
                AnalyticsTracker tracker = (AnalyticsTracker) this.target;
                Context context = (Context) this.value;
                Attribute attribute = (Attribute) this.extra;
                // These Kotlin checks throw a NullPointerException naming the parameter if any of
                // the three is null.
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(attribute, "$attribute");
                AttributeHandler handler = tracker.attributeHandler;
                Objects.requireNonNull(handler);
                try {
                    Logger2.log(handler.sdkInstance.logger, 0, null, new AttributeLog(handler, attribute), 3);
                    // Nothing past the first log runs unless scheduleSyncIfNeeded returns true,
                    // and only DEVICE attributes are considered after that.
                    if (SdkUtils.scheduleSyncIfNeeded(context, handler.sdkInstance)) {
                        if (attribute.attributeType == AttributeType.DEVICE) {
                            Object obj = attribute.value;
                            // Only a String or a boxed primitive is stored; a null value fails
                            // every instanceof test and is skipped without a log. For example,
                            // Integer 5 goes on as the string "5".
                            boolean supported = (obj instanceof String) || (obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Double) || (obj instanceof Float) || (obj instanceof Boolean);
                            if(supported) {
                                KeyValue keyValue = new KeyValue(attribute.name, obj.toString());
                                StorageHelper helper = StorageHelper.INSTANCE;
                                Storage storage = StorageHelper.getStorage(context, handler.sdkInstance);
                                KeyValue KeyValue = storage.getAttribute((String) keyValue.key);
                                // The value counts as changed when nothing is stored under the
                                // name, or the stored key or string value differs. Stored "5" with
                                // a new Integer 5 gives "5" again, which is unchanged; a new value
                                // of 6 is changed.
                                boolean changed = KeyValue == null || !Intrinsics.areEqual((String) keyValue.key, (String) KeyValue.key) || !Intrinsics.areEqual((String) keyValue.value, (String) KeyValue.value);
                                if (!changed) {
                                    Logger2.log(handler.sdkInstance.logger, 0, null, new AttributeUnchangedLog(handler), 3);
                                } else {
                                    Logger2.log(handler.sdkInstance.logger, 0, null, new AttributeChangedLog(handler), 3);
                                    JSONObject properties = new JSONObject();
                                    // The event carries the original typed value, while storage
                                    // keeps only its string form.
                                    properties.put(attribute.name, attribute.value);
                                    // The sync event is sent before the new value is saved, so if
                                    // sending throws, the old stored value stays and the next call
                                    // sees the attribute as changed again.
                                    SdkUtils.sendSyncRequest(context, new ActionEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", properties), handler.sdkInstance);
                                    storage.database.saveAttribute(keyValue);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable from the checks, the storage lookup, the JSON building or the
                    // save is logged at level 1 and not rethrown.
                    handler.sdkInstance.logger.print(1, e, new AttributeErrorLog(handler));
                }
                break;
            case 5:
                Context context2 = (Context) this.target;
                j2_2 composeState = (j2_2) this.value;
                String syncType = (String) this.extra;
                SyncHelper syncHelper = SyncHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(composeState, "$jobParameters");
                Intrinsics.checkNotNullParameter(syncType, "$syncType");
                try {
                    Logger2.Companion logger = Logger2.companion;
                    logger.print(5, null, StartLog.INSTANCE);
                    SyncHelper helper = SyncHelper.INSTANCE;
                    boolean isEnabled = SyncHelper.isSyncEnabled(context2);
                    logger.print(5, null, new SyncStateLog(isEnabled));
                    if (!isEnabled) {
                        // Execution stops after this call, so the periodic reschedule and the
                        // completion below do not run when sync is disabled.
                        SyncHelper.handleSyncDisabled(composeState, context2);
                        return;
                    }
                    // Only the two periodic sync types schedule their next run; any other sync
                    // type runs just once.
                    if (Intrinsics.areEqual(syncType, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC") || Intrinsics.areEqual(syncType, "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC")) {
                        SyncHelper.PeriodicSync.schedule(context2, syncType);
                    }
                    ((SessionInitializer) composeState.b).initialize(new SyncResult((JobParameters) composeState.a, false));
                } catch (Throwable e) {
                    // If an earlier step throws, the completion call above is skipped and only
                    // this log runs.
                    Logger2.companion.print(1, e, SyncFailLog.INSTANCE);
                }
                break;
            case 6:
                Context context3 = (Context) this.target;
                SdkInstance sdkInstance = (SdkInstance) this.value;
                Bundle payload = (Bundle) this.extra;
                Intrinsics.checkNotNullParameter(context3, "$context");
                Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
                Intrinsics.checkNotNullParameter(payload, "$payload");
                try {
                    // The Bundle is parsed with the given SDK instance before any campaign check.
                    Payload parsed = new PayloadParser(sdkInstance).parse(payload);
                    // A campaign is handled only when its id is not blank and the payload's
                    // options are not disabled.
                    if (!StringUtils.isBlank(parsed.campaignId) && !parsed.options.disabled) {
                        PayloadHandler handler2 = new PayloadHandler(context3, sdkInstance);
                        // The same handler decides whether to act on the campaign id and then does
                        // so, so a refused id causes no action.
                        if (handler2.shouldHandle(parsed.campaignId)) {
                            handler2.handle(parsed.campaignId);
                        }
                    }
                } catch (Throwable e) {
                    sdkInstance.logger.print(1, e, ReportLog.INSTANCE);
                }
                break;
            default:
                PushMessageListener listener = (PushMessageListener) this.target;
                Context context4 = (Context) this.value;
                Intent intent = (Intent) this.extra;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                Intrinsics.checkNotNullParameter(context4, "$context");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                // requireNonNull on the next line fails before the try block, so a null handler is
                // not caught by it.
                PushHandler pushHandler = listener.i;
                Objects.requireNonNull(pushHandler);
                try {
                    PushSettings settings = PushSettings.INSTANCE;
                    // With push settings disabled, only a log is written and the intent is left
                    // unchanged.
                    if (!PushSettings.get(context4, pushHandler.sdkInstance).isEnabled()) {
                        Logger2.log(pushHandler.sdkInstance.logger, 0, null, new OfflineLog(pushHandler), 3);
                    } else {
                        Bundle extras = intent.getExtras();
                        // An intent without extras is passed over with no processing and no log.
                        if (extras != null) {
                            pushHandler.processExtras(context4, extras);
                            // After processing, these five keys are removed from the same Intent
                            // object, so later readers of it no longer see them.
                            intent.removeExtra("moe_template_meta");
                            intent.removeExtra("shownOffline");
                            intent.removeExtra("moe_push_source");
                            intent.removeExtra("from_appOpen");
                            intent.removeExtra("moe_cid_attr");
                        }
                    }
                } catch (Exception e) {
                    // Only Exception is caught here, unlike the Throwable catches in the other
                    // branches, so an Error propagates out of run.
                    pushHandler.sdkInstance.logger.print(1, e, new ErrorLog(pushHandler));
                }
                break;
        }
    }
}
