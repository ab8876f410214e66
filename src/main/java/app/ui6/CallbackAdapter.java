/*
 * Routes many callback interfaces through one class. Each instance holds a target object, and
 * every callback method casts target to the type it serves and forwards the work to it. An
 * instance therefore only works for the callbacks matching its target's type; a mismatched target
 * throws ClassCastException at the cast. Only onActivityResult reads kind, choosing between a URI
 * pick result and a permission result, while the other methods ignore it. The adapter itself holds
 * no state beyond the two final fields set in the constructor.
 */
package app.ui6;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.alveza.mhcpanel.common_ui.maps.MapFragment;
import com.alveza.mhcpanel.feature_inventory.R;
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment;
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRelation;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.inappmessaging.MessageStreamManager;

import app.bodytag.RecordTypeDialog;
import app.bodytag.SimpleListDialog;
import app.checks.Intrinsics;
import app.deferred.Deferred;
import app.deferred.Provider;
import app.logging2.Logger2;
import app.notifications.TokenErrorMessage;
import app.notifications.TokenRegistrar;
import app.notifications.TokenTaskFailedMessage;
import app.reactive.ResultMapper;
import app.reflect.KProperty;
import app.tasks.OnCompleteListener;
import app.tasks.ResultCallback;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.time.Clock;
import app.ui3.AppDialogs;
import app.ui3.FragmentExtensionsKt;
import app.ui3.NoOpAction;
import app.ui3.OpenAppSettingsAction;
import patient.consultation.RecordTypeRegistry;

/**
 * Shared callback implementation; {@code kind} selects which target and behaviour an instance serves.
 */
public final class CallbackAdapter implements
        RecordTypeDialog.OnRecordTypeSelectedListener,
        SimpleListDialog.OnItemSelectedListener,
        Deferred.DeferredHandler,
        ResultMapper,
        OnCompleteListener,
        SwipeRefreshLayout.OnRefreshListener,
        ResultCallback,
        ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 handles a picked URI, and any other value handles
     * a permission map.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                AddSideEffectSubcomponent this$0 = (AddSideEffectSubcomponent) target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only when field a equals -1 is the result treated as a pick; for any other
                // value, onCancelled runs.
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    // A missing intent, or one without data, falls back to fallbackUri, so
                    // onUriSelected gets that value whenever the intent carries no URI.
                    Uri data = intent == null ? null : intent.getData();
                    if (data == null) {
                        data = this$0.fallbackUri;
                    }
                    this$0.callback.onUriSelected(data);
                    return;
                }
                this$0.callback.onCancelled();
                return;
            default:
                StoreInventoryBulkUploadFragment fragment = (StoreInventoryBulkUploadFragment) target;
                Map permissionMap = (Map) result;
                StoreInventoryBulkUploadFragment companion = StoreInventoryBulkUploadFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(permissionMap, "permissionMap");
                // Walks the permission results in the map's iteration order. Every granted entry
                // launches the file picker, while the first denied entry shows a dialog and
                // returns, so entries after it are not examined. For example, A true, B false, C
                // true launches once, then shows the dialog and never reaches C.
                for (Map.Entry entry : (Set<Map.Entry>) permissionMap.entrySet()) {
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        fragment.mimeTypePickerLauncher.launch(StoreInventoryBulkUploadFragment.mimeTypes, null);
                    } else {
                        int deniedMessage = R.string.add_image_bottom_sheet_camera_permission_denied;
                        KProperty<Object>[] delegates = FragmentExtensionsKt.delegates;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Shows the denial dialog at once; one of its actions opens the app
                        // settings for this fragment and the other does nothing.
                        AppDialogs.createAlertDialog(requireContext, deniedMessage, 0,
                                com.alveza.mhcpanel.common_ui.R.string.app_permission_no,
                                com.alveza.mhcpanel.common_ui.R.string.app_permission_yes,
                                new OpenAppSettingsAction(fragment), NoOpAction.INSTANCE,
                                null, null, false, null, 962).show();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        PayoutsFragment this$0 = (PayoutsFragment) target;
        int flag = PayoutsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Every swipe-to-refresh reloads payouts with the flag set to true.
        this$0.getViewModel().loadPayouts(true);
    }

    @Override
    public boolean isCampaignActive(Object obj) {
        MessageStreamManager this$0 = (MessageStreamManager) target;
        CampaignProto$ThickContent proto = (CampaignProto$ThickContent) obj;
        // Test devices treat every campaign as active, whatever its payload or time window.
        boolean isTestDevice = this$0.testDeviceHelper.isTestDevice;
        if (!isTestDevice) {
            Clock clock = this$0.clock;
            long start;
            long end;
            // Only vanilla and experimental payloads supply the window read here; any other
            // payload case counts as inactive.
            if (proto.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
                start = proto.getVanillaPayload().M();
                end = proto.getVanillaPayload().J();
            } else if (proto.getPayloadCase().equals(CampaignProto$ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                start = proto.getExperimentalPayload().M();
                end = proto.getExperimentalPayload().J();
            } else {
                return false;
            }
            long now = clock.now();
            // Both bounds are exclusive. With start 10 and end 20, a clock reading of 10 or 20
            // makes the campaign inactive, while 15 keeps it active.
            if (!(now > start && now < end)) {
                return false;
            }
        }
        return true;
    }

    public void updateLocation(Location location) {
        MapFragment this$0 = (MapFragment) target;
        int flag = MapFragment.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MapFragment.InteractionType interactionType = this$0.interactionType;
        // The camera follows the device location only for current-location interaction and uses
        // the stored selectedLatLng for place autocomplete. For any other type it does not move,
        // and location is ignored outside the first case.
        if (interactionType == MapFragment.InteractionType.IS_FROM_CURRENT_LOCATION) {
            this$0.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
        } else if (interactionType == MapFragment.InteractionType.IS_FROM_PLACES_AUTO_COMPLETE) {
            this$0.moveCamera(this$0.selectedLatLng);
        }
    }

    public void applyRecordType(PatientRecordType patientRecordType) {
        Integer model;
        UploadRecordActivity this$0 = (UploadRecordActivity) target;
        int flag = UploadRecordActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(patientRecordType, "patientRecordType");
        Context context = this$0;
        // Compares whether the new and the current record types have sub types, to decide whether
        // the doctor, hospital, date and body tags entered so far still apply.
        boolean hasSubType = RecordTypeRegistry.hasSubType(patientRecordType.getId(), context);
        PatientRecord patientRecord = this$0.patientRecord;
        if (patientRecord == null) {
            model = null;
        } else {
            model = patientRecord.getRecordType();
        }
        Intrinsics.checkNotNull(model);
        boolean previousHasSubType = RecordTypeRegistry.hasSubType(model, context);
        PatientRecord patientRecord2 = this$0.patientRecord;
        // Details are kept when moving from type 100 to a type with sub types, from a type with
        // sub types to 100, or between two types with sub types. For example, current 100 with a
        // new type that has sub types keeps them, while two types without sub types clear them.
        boolean booleanValue = (patientRecord2 != null && patientRecord2.getRecordType() == 100) && hasSubType;
        if (!booleanValue) {
            if (previousHasSubType && patientRecordType.getId() == 100) {
                booleanValue = true;
            }
            //in case changing between sub records types
            if (previousHasSubType && hasSubType) {
                booleanValue = true;
            }
        }
        // When the details no longer apply, doctor and hospital are reset to 0, and date and body
        // tags to null, before the new type is stored.
        if (!booleanValue) {
            PatientRecord patientRecord3 = this$0.patientRecord;
            if (patientRecord3 != null) {
                patientRecord3.setDoctorID(0);
            }
            PatientRecord patientRecord4 = this$0.patientRecord;
            if (patientRecord4 != null) {
                patientRecord4.setHospitalID(0);
            }
            PatientRecord patientRecord5 = this$0.patientRecord;
            if (patientRecord5 != null) {
                patientRecord5.setDate(null);
            }
            PatientRecord patientRecord6 = this$0.patientRecord;
            if (patientRecord6 != null) {
                patientRecord6.setBodyTagsJSONArray(null);
            }
        }
        PatientRecord patientRecord7 = this$0.patientRecord;
        if (patientRecord7 != null) {
            patientRecord7.setRecordType(patientRecordType.getId());
        }
        // Type 102 always drops doctor and hospital, even when the sub-type rules above kept them.
        if (patientRecordType.getId() == 102) {
            PatientRecord patientRecord8 = this$0.patientRecord;
            if (patientRecord8 != null) {
                patientRecord8.setDoctorID(0);
            }
            PatientRecord patientRecord9 = this$0.patientRecord;
            if (patientRecord9 != null) {
                patientRecord9.setHospitalID(0);
            }
        }
        // The follow-up date is cleared on every call, and refreshRecordViews runs last so the
        // views show all the updates.
        PatientRecord patientRecord10 = this$0.patientRecord;
        if (patientRecord10 != null) {
            patientRecord10.setFollowUpDate(null);
        }
        this$0.refreshRecordViews();
    }

    @Override
    public void onItemSelected(String item) {
        EditPatientPersonalDetailsActivity this$0 = (EditPatientPersonalDetailsActivity) target;
        int flag = EditPatientPersonalDetailsActivity.DEFAULT_FLAG;
        Objects.requireNonNull(this$0);
        // Maps the chosen display label back to a relation. The text view shows its label for this
        // context, while selectedRelation stores its English label.
        PatientRelation relation = PatientRelation.getRelationByLabel(item, this$0);

        this$0.selectedRelationText.setText(relation.getLabel(this$0));
        this$0.selectedRelation = relation.getEnglishLabel();
    }

    @Override
    public void onComplete(Task task) {
        Context context = (Context) target;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(task, "task");
        // Three outcomes reach onTokenMissing: a failed task, which is logged with its exception;
        // a null or blank token; or any Throwable thrown while reading or registering, which is
        // logged too. Only a non-blank token is passed to register.
        try {
            if (!task.isSuccessful()) {
                Logger2.Companion.log(1, task.getException(), TokenTaskFailedMessage.INSTANCE);
                TokenRegistrar.onTokenMissing(context);
                return;
            }
            String str = (String) task.getResult();
            if (str == null || StringUtils.isBlank(str)) {
                TokenRegistrar.onTokenMissing(context);
                return;
            }
            Intrinsics.checkNotNullExpressionValue(str, "token");
            TokenRegistrar.register(context, str);
        } catch (Throwable throwable) {
            Logger2.Companion.log(1, throwable, TokenErrorMessage.INSTANCE);
            TokenRegistrar.onTokenMissing(context);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Forwards the target and the provider unchanged.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }

    @Override
    public Object then(Task tokenTask) {
        // Forwards the target and the task unchanged and returns whatever that call returns.
        return Utils.b((TaskCompletionSource) target, (Task) tokenTask);
    }
}
