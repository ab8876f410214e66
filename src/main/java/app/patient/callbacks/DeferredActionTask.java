/*
 * Runnable that performs one of three deferred actions chosen by kind, reading owner, target and
 * data as different types in each branch. Kind 0 puts text into a registration form field, updates
 * the form and paints the text black. Kind 1 queues a test in-app task for a campaign, and any
 * other kind makes a guarded call for a nudge view. Callers must pair each kind with matching
 * argument types, because every branch casts without checking.
 */
package app.patient.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.ui.platform.j2_2;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.moengage.widgets.NudgeView;

import java.util.Objects;

import app.inapp.k0_2;

public final class DeferredActionTask implements Runnable {
    /**
     * Chooses the branch in run(); any value other than 0 or 1 goes to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;

    public DeferredActionTask(Object owner, Object target, Object data, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PatientRegisterActivity activity = (PatientRegisterActivity) this.owner;
                TextView textView = (CustomTextView) this.target;
                String text = (String) this.data;
                int i = PatientRegisterActivity.ZERO;
                Objects.requireNonNull(activity);
                textView.setText(text);
                activity.registerForm.update();
                // -16777216 is 0xFF000000 in ARGB, which is opaque black.
                textView.setTextColor(-16777216);
                return;
            case 1:
                Context context = (Context) this.owner;
                k0_2 inAppHelper = (k0_2) this.target;
                String campaignId = (String) this.data;
                // Each check throws when its argument is null, so a null argument stops the run
                // before any task is queued.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(inAppHelper, "this$0");
                Intrinsics.checkNotNullParameter(campaignId, "$campaignId");
                n30.p_2 sdkInstance = inAppHelper.a;
                Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
                // Wraps the context, the SDK instance and the campaign id in a task named
                // INAPP_SHOW_TEST_INAPP_TASK and hands it to sdkInstance.e.
                sdkInstance.e.b(new f30.b_2("INAPP_SHOW_TEST_INAPP_TASK", true, new gi.d_2(context, sdkInstance, campaignId, 1)));
                return;
            default:
                n30.p_2 nudgeSdkInstance = (n30.p_2) this.owner;
                NudgeView nudgeView = (NudgeView) this.target;
                j2_2 nudge = (j2_2) this.data;
                int i2 = NudgeView.d;
                Intrinsics.checkNotNullParameter(nudgeSdkInstance, "$sdkInstance");
                Intrinsics.checkNotNullParameter(nudgeView, "this$0");
                Intrinsics.checkNotNullParameter(nudge, "$nudge");
                try {
                    m30.f_2.c(nudgeSdkInstance.d, 0, null, new h60.a_2(nudgeView), 3);
                    return;
                } catch (Exception e) {
                    nudgeSdkInstance.d.a(1, e, new h60.b_2(nudgeView));
                    return;
                }
        }
    }
}
