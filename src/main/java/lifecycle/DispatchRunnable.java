/*
 * Packs a target, an argument and an integer kind into one Runnable, so a single class can carry
 * many unrelated deferred actions. run() casts target and argument to the types that its kind
 * expects, then performs that action. Kinds 1 to 9 each have a case, and any other value, 0
 * included, goes to the default branch, which works on an activity and an SDK instance. The caller
 * must pair each kind with matching target and argument types, because a mismatch shows up only as
 * a ClassCastException when run() executes.
 */
package lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bodytag.ConfirmDialog;
import app.core.DispatchTask;
import app.cropimage.ActionClickListener;
import app.followup.UserDetailsFetcher;
import app.patient.data.AppPreference;
import app.upload.ByteUploadRequest;

import com.google.firebase.perf.util.Timer;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;
import com.alveza.mhcpanel.patient_old_flow.data.model.Lab;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;
import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagsSubsectionView;

import io.grpc.h0_2;

import java.io.File;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.inapp.d0_2;
import app.inapp.e0_2;
import app.inapp.e1_2;
import app.inapp.n0_2;
import app.inapp.x0_2;

// Runs one of several small tasks, chosen by kind, on the given target and argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 1 to 9 takes the default branch.
     */
    public final int kind;

    /**
     * Its runtime type must match the kind: for example an Activity for the default branch, a File
     * for kind 5 and a BodyTagsSubsectionView for kind 7.
     */
    public final Object target;

    /**
     * Cast together with target. It may be null only where the branch allows it, as kind 7 does
     * for its Drawable.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, kind, unlike the field order, so callers pass
     * the kind last.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // The default label is written first but matches only when no case does. Every branch ends
        // with return, so no case falls through into the next.
        switch (kind) {
            default:
                Activity activity = (Activity) target;
                n30.p_2 sdkInstance = (n30.p_2) this.argument;
                // Both values are checked before use, so a null activity or SDK instance throws
                // here instead of later inside the handler logic.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
                // The shared handler in the static field c is created lazily. The second read
                // inside the lock stops two threads that both saw null from each creating one.
                w40.o_2 handler = w40.o_2.c;
                if (handler == null) {
                    synchronized (w40.o_2.class) {
                        handler = w40.o_2.c;
                        if (handler == null) {
                            handler = new w40.o_2(null);
                        }
                        w40.o_2.c = handler;
                    }
                }
                m30.f_2.c(sdkInstance.d, 0, null, new w40.j_2(handler), 3);
                try {
                    // Nothing happens when handler.b.a is null. All of the lookup sits inside the
                    // try, so any exception goes to sdkInstance.d.a together with the handler
                    // instead of escaping run().
                    z40.d_2 uiInfo = handler.b.a;
                    if (uiInfo != null) {
                        d0_2 moEInstance = d0_2.a;
                        x0_2 helper = d0_2.b(sdkInstance).d;
                        String campaignId = uiInfo.b();
                        Objects.requireNonNull(helper);
                        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                        m30.f_2.c(helper.a.d, 0, null, new e1_2(helper, campaignId), 3);
                        // A runnable still held in helper.c is taken off g30.b_2.c before the
                        // decision below, so it cannot fire afterwards.
                        Runnable dismissRunnable = helper.c;
                        if (dismissRunnable != null) {
                            g30.b_2 mainHandler = g30.b_2.a_5;
                            g30.b_2.c.removeCallbacks(dismissRunnable);
                        }
                        // When n0_2.c rejects handler.b.c against uiInfo.f(), no view is built.
                        // This path and the fallback below both end with e0_2.a.g(false) followed
                        // by handler.a().
                        if (!n0_2.c(handler.b.c, uiInfo.f())) {
                            m30.f_2.c(sdkInstance.d, 0, null, new w40.k_2(handler, uiInfo), 3);
                            e0_2.a.g(false);
                            handler.a();
                        } else {
                            x0_2 helper2 = d0_2.b(sdkInstance).d;
                            Context applicationContext = activity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                            View campaignPayloadView = helper2.c(uiInfo, n0_2.f(applicationContext));
                            // The view is added only if it was built and this activity's class
                            // name equals e0_2.a.d(). A null view or a different activity takes
                            // the same reset path as the rejected case.
                            if (campaignPayloadView != null && Intrinsics.areEqual(activity.getClass().getName(), e0_2.a.d())) {
                                d0_2.b(sdkInstance).d.a(activity, campaignPayloadView, uiInfo, true);
                            } else {
                                e0_2.a.g(false);
                                handler.a();
                            }
                        }
                    }
                } catch (Exception e) {
                    sdkInstance.d.a(1, e, new w40.l_2(handler));
                }
                return;
            case 1:
                ShowConsultationSubcomponent component = (ShowConsultationSubcomponent) target;
                h0_2 update = (h0_2) this.argument;
                // The update is not applied here. A new DispatchTask carrying the component, the
                // update and the value 2 goes onto component.executor, which decides when it runs.
                component.executor.enqueue(new DispatchTask(component, update, 2));
                return;
            case 2:
                final ByteUploadRequest request = (ByteUploadRequest) target;
                Runnable runnable = (Runnable) this.argument;
                Objects.requireNonNull(request);
                // The permit is released only after runnable.run() returns, so a thread waiting on
                // request.semaphore resumes once the work has finished. An exception from run()
                // skips the release.
                runnable.run();
                request.semaphore.release();
                return;
            case 3:
                fi.f_2 collector = (fi.f_2) target;
                Timer timer = (Timer) this.argument;
                ai.a_2 perfConfig = fi.f_2.f;
                // collector.b(timer) is the method and collector.b below is a separate field. A
                // null reading adds nothing to that field.
                com.google.firebase.perf.v1.b_2 reading = collector.b(timer);
                if (reading != null) {
                    collector.b.add(reading);
                }
                return;
            case 4:
                final UserDetailsFetcher fetcher = (UserDetailsFetcher) target;
                final JSONObject jSONObject = (JSONObject) this.argument;
                fetcher.callback.onResult(jSONObject, false);
                return;
            case 5:
                final File file = (File) target;
                final UploadRecordActivity mActivity = (UploadRecordActivity) this.argument;
                int i = UploadRecordActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(file, "$mFile");
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                // Turns the saved file into a file URI, which is passed to addImageFromUri on
                // every path below.
                Uri imageUri = Uri.fromFile(file);
                Intrinsics.checkNotNullExpressionValue(imageUri, "imageUri");
                PatientRecord patientRecord = mActivity.patientRecord;
                // With an existing record, the image is added straight away. Otherwise a fresh
                // record is built and stored first.
                if (patientRecord != null) {
                    mActivity.addImageFromUri(imageUri);
                } else if (patientRecord == null) {
                    PatientRecord patientRecord2 = new PatientRecord();
                    // patientID stays -1 only if reading the preference throws. A missing USER_ID
                    // key yields 0, the default passed to getInt.
                    int patientID = -1;
                    try {
                        patientID = AppPreference.getInstance().prefs.getInt("USER_ID", 0);
                    } catch (Exception unused) {
                    }
                    // The timestamp is the current time in milliseconds since the epoch.
                    PatientRecord add = patientRecord2.setPatientId(patientID).setUpdateDoctorMap(1).setTimeStamp(new Date().getTime());
                    Lab lab = AppPreference.getInstance().getDefaultLab();
                    // Lab id and record date are set only when a default lab exists, and hospital
                    // id only when a default hospital exists, so either may stay unset.
                    if (lab != null) {
                        add.setLabId(lab.getId());
                        add.setDate(new Date());
                    }
                    Hospital hospital = AppPreference.getInstance().getDefaultHospital();
                    if (hospital != null) {
                        add.setHospitalID(hospital.getId());
                    }
                    // The record is stored on the activity before the image is added, so later
                    // runs of this kind take the first branch.
                    mActivity.patientRecord = add;
                    mActivity.addImageFromUri(imageUri);
                } else {
                    mActivity.addImageFromUri(imageUri);
                }
                // Cleared only after addImageFromUri returns; an exception there leaves the flag
                // set.
                mActivity.uploadInProgress = false;
                return;
            case 6:
                Fragment fragment = (RMCChooseCaseFragment) target;
                ServicePricing totalPriceAndConsultationCharges = (ServicePricing) this.argument;
                int i2 = RMCChooseCaseFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // requireActivity() throws if the fragment is no longer attached. The continue
                // button runs an ActionClickListener built from the fragment, the pricing and the
                // value 9.
                ConfirmDialog confirmDialog = new ConfirmDialog(fragment.requireActivity());
                confirmDialog.titleText = "";
                confirmDialog.descriptionText = fragment.getString(R.string.service_charges_bottom_sheet_zero_amount);
                confirmDialog.positiveLabel = fragment.getString(R.string.continue_label);
                confirmDialog.positiveListener = new ActionClickListener(fragment, totalPriceAndConsultationCharges, 9);
                confirmDialog.show();
                return;
            case 7:
                BodyTagsSubsectionView subsectionView = (BodyTagsSubsectionView) target;
                Drawable drawable = (Drawable) this.argument;
                if (drawable == null) {
                    // A later non-null drawable sets the image but
                    // leaves the visibility unchanged.
                    subsectionView.headerImage.setVisibility(View.GONE);
                }
                subsectionView.headerImage.setImageDrawable(drawable);
                return;
            case 8:
                a30.a_2 source = (a30.a_2) target;
                Context context = (Context) this.argument;
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                m30.f_2.c(source.a.d, 3, null, new a30.e_2(source), 2);
                // source.e(context) runs after the call to m30.f_2.c, and both receive values
                // already checked to be non-null.
                source.e(context);
                return;
            case 9:
                f30.b_2 job = (f30.b_2) this.target;
                final Function1 function1 = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(job, "$job");
                Intrinsics.checkNotNullParameter(function1, "$onComplete");
                // job.c runs first, and onComplete receives the job only after it returns. An
                // exception from job.c skips the callback.
                job.c.run();
                function1.invoke(job);
                return;
        }
    }
}
