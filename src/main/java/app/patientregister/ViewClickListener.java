/*
 * Packs three unrelated click handlers into one View.OnClickListener, chosen by kind. Kind 0
 * treats target as the patient register fragment and payload as its binding, kind 1 treats them as
 * a photo complaint view holder and its item handler, and any other kind as a question item and
 * its view holder. The roles of target and payload swap in the last case, so the correct
 * constructor argument order depends on kind.
 */
package app.patientregister;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.binding2.PatientRegisterBaseBinding;
import app.followup.ui.PhotoComplaintViewHolder;
import app.questionnaire.ui.QuestionViewHolder2;
import app.snackbar.SnackBarMessage;
import app.util4.AppUtils;
import base.ListItemHandler;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.alveza.mhcpanel.feature_user_session.R;
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ViewClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        PatientRegisterFragment fragment;
        int i;
        // The casts below throw ClassCastException if target and payload do not match the kind
        // given at construction.
        switch (kind) {
            case 0:
                fragment = (PatientRegisterFragment) this.target;
                PatientRegisterBaseBinding binding2 = (PatientRegisterBaseBinding) this.payload;
                i = PatientRegisterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                ChipGroup chipGroup = binding2.genderChipGroup;
                // With no gender chip checked (-1) the relation warning is posted. Any other value
                // ignores the click.
                if (chipGroup.getCheckedChipId() == -1) {
                    PatientRegisterViewModel viewModel = fragment.getViewModel();
                    // The message carries only the warning string resource and a no-op action, and
                    // is posted to the view model's dialogEvents through AppUtils.postEvent.
                    SnackBarMessage snackBarMessage = new SnackBarMessage(null, R.string.relation_warning_toast_msg, null, null, app.snackbar.NoOpAction.INSTANCE, false, null);
                    AppUtils.postEvent(viewModel.dialogEvents, snackBarMessage);
                    return;
                }
                return;
            case 1:
                PhotoComplaintViewHolder holder = (PhotoComplaintViewHolder) this.target;
                ListItemHandler item = (ListItemHandler) this.payload;
                i = PhotoComplaintViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$this_run");
                // Only the item at adapter position 0 reacts; any other position, including
                // RecyclerView's no-position value, ignores the tap.
                if (holder.getAdapterPosition() == 0) {
                    item.onPhotoItemClick(holder.getAdapterPosition());
                    return;
                }
                return;
            default:
                QuestionItem item2 = (QuestionItem) this.target;
                QuestionViewHolder2 viewHolder = (QuestionViewHolder2) this.payload;
                i = QuestionViewHolder2.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Unit unit;
                // A question with a pointed image moves navigation to this holder's position; unit
                // records that this branch ran.
                if (item2.getQuestion().getPointedImage() == null) {
                    unit = null;
                } else {
                    viewHolder.getQuestionNavigationListener().onQuestionChanged(viewHolder.getAdapterPosition(), item2);
                    unit = Unit.INSTANCE;
                }
                // Without a pointed image, the tap shows a long snackbar with the question dialog
                // text over the activity's content view.
                if (unit == null) {
                    Activity activity;
                    Context context = v.getContext();
                    // The snackbar is anchored to the Activity's content view; a context that is
                    // not an Activity, such as a wrapped one, skips the message silently.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        String string = activity.getString(com.alveza.mhcpanel.patient_old_flow.R.string.rmc_acidity_version01_qns_dialog_04_03);
                        Snackbar.make(activity.findViewById(android.R.id.content), string, Snackbar.LENGTH_LONG).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
