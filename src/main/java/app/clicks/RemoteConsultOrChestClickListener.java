/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 works on a fragment, a customer,
 * that customer's session details and the bottom sheet that lists them. It saves the customer's
 * tokens and identity to preferences and, if remote consultation is enabled, either asks about
 * uploading records first or goes straight to creating the consultation, depending on a
 * remote-config flag. Any other mode toggles chest in a body-part view holder's selection and
 * writes the list back to the question item. Object types are checked only by the casts in
 * onClick.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.AppHelpers;

import analytics.AnalyticsLogger;

import app.config2.ColorUtils;
import app.databinding6.CustomConfirmationDialogBinding;
import app.patient.data.AppPreference;
import app.questionnaire.ui.BodyPartViewHolder;
import app.ui.handlers.DialogActionClickListener;
import app.ui3.AppDialogs;
import app.ui3.NoOpNegativeActionKt;
import app.ui3.NoOpPositiveActionKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.data.models.response.customers.Customer;
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser;
import com.alveza.mhcpanel.feature_user_session.R;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.List;


import remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

// Mode 0: switch to a family member and start a remote consultation; otherwise: toggle the chest body part.
public final class RemoteConsultOrChestClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value runs the chest toggle.
     */
    public final int mode;
    public final Object target;
    public final Object subject;
    public final Object payload;
    public final Object extra;

    /**
     * Nothing is validated here; a wrong type for the chosen mode fails at the cast in onClick.
     */
    public RemoteConsultOrChestClickListener(Object target, Object subject, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.subject = subject;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            TordaLiaFragment tordaLiaFragment = (TordaLiaFragment) this.target;
            Customer customer = (Customer) this.subject;
            SessionUser sessionUser = (SessionUser) this.payload;
            BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
            Intrinsics.checkNotNullParameter(tordaLiaFragment, "this$0");
            Intrinsics.checkNotNullParameter(customer, "$customer");
            Intrinsics.checkNotNullParameter(sessionUser, "$customerDetails");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // When the customer has no token entry, both token strings fall back to empty strings
            // and the save still happens.
            SessionUser.Token tokenForCustomer = tordaLiaFragment.getViewModel().findTokensByUserId(customer.getId());
            String userModifyToken = "";
            String dataServerAccessToken = tokenForCustomer == null ? "" : tokenForCustomer.getDataServerAccessToken();
            if (dataServerAccessToken == null) {
                dataServerAccessToken = "";
            }
            if (tokenForCustomer != null) {
                String modifyToken = tokenForCustomer.getUserModifyToken();
                if (modifyToken != null) {
                    userModifyToken = modifyToken;
                }
            }
            // The switch is saved before the feature check, so it persists even when remote
            // consultation is disabled.
            tordaLiaFragment.saveAgentData(userModifyToken, dataServerAccessToken, customer.getId());
            AppPreference userIdPreference = AppPreference.getInstance();
            int userId = customer.getId();
            // Two separate editors are used: id and name first, then the JSON session details,
            // each applied on its own.
            SharedPreferences.Editor editor = userIdPreference.prefs.edit();
            editor.putInt("USER_ID", userId);
            editor.putString("USER_NAME", sessionUser.getName());
            editor.apply();
            AppPreference detailsPreference = AppPreference.getInstance();
            String userDetailsJson = AppHelpers.toJson(sessionUser);
            SharedPreferences.Editor detailsEditor = detailsPreference.prefs.edit();
            detailsEditor.putString("CURRENT_USER_DETAILS", userDetailsJson);
            detailsEditor.apply();
            // Feature gate: without it only the disabled-feature message is posted, with no dialog
            // and no consultation.
            if (tordaLiaFragment.getViewModel().getAgent().getEnabledFeatures().isRemoteConsultationEnabled()) {
                AnalyticsLogger.logEvent(tordaLiaFragment.requireContext(), "econsult_action", null);
                // This remote-config flag decides whether the user is first asked about uploading
                // records or goes straight to openCreateRmc.
                if (RemoteConfig.getInstance().isFeatureEnabled("ASK_RECORD_UPLOAD_SCREEN")) {
                    int layoutId = R.layout.dialog_custom_confirmation;
                    LayoutInflater layoutInflater = tordaLiaFragment.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                    // Inflated without a parent and not attached, because the binding is handed to
                    // the dialog built below rather than added to a view here.
                    ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, parent, attachToRoot)");
                    CustomConfirmationDialogBinding customConfirmationDialogBinding = (CustomConfirmationDialogBinding) binding;
                    Context requireContext = tordaLiaFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The dialog is given no-op actions; its message and both buttons are filled
                    // in and wired through the binding afterwards.
                    Dialog confirmationDialog = AppDialogs.INSTANCE.createAlertDialog(requireContext, R.string.empty_string, R.string.empty_string,
                            R.string.empty_string, R.string.empty_string, NoOpPositiveActionKt.getNoOpPositiveAction(),
                            NoOpNegativeActionKt.getNoOpNegativeAction(), null, null, true, customConfirmationDialogBinding);
                    View titleView = customConfirmationDialogBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(titleView, "dialogCustomConfirmationTitle");
                    // GONE, not INVISIBLE, so the title takes no space.
                    titleView.setVisibility(View.GONE);
                    // The message style is fixed here: black text at 16, which the one-argument
                    // setTextSize reads as scaled pixels.
                    customConfirmationDialogBinding.messageText.setTextColor(ColorUtils.getColor(tordaLiaFragment.requireContext(), R.color.black));
                    customConfirmationDialogBinding.messageText.setTextSize(16.0f);
                    customConfirmationDialogBinding.messageText.setText(tordaLiaFragment.requireContext().getResources().getString(R.string.upload_record_dialog_message));
                    customConfirmationDialogBinding.yesButton.setText(tordaLiaFragment.getString(R.string.general_key_yes));
                    // The lambda captures confirmationDialog so it can close that dialog once the
                    // sheet is opened.
                    customConfirmationDialogBinding.yesButton.setOnClickListener(v -> {
                        // Yes: the records are uploaded first, through the add-image sheet.
                        tordaLiaFragment.openAddImageSheet();
                        confirmationDialog.dismiss();
                    });
                    customConfirmationDialogBinding.cancelButton.setText(tordaLiaFragment.getString(R.string.general_key_no));
                    // No is handled by DialogActionClickListener in its mode 1, which is given the
                    // fragment, the customer and this dialog.
                    customConfirmationDialogBinding.cancelButton.setOnClickListener(new DialogActionClickListener(tordaLiaFragment, customer, confirmationDialog, 1));
                    // Shown before the bottom sheet is dismissed below; it is a separate dialog,
                    // so it stays open after the sheet closes.
                    confirmationDialog.show();
                } else {
                    tordaLiaFragment.openCreateRmc(customer);
                }
            } else {
                tordaLiaFragment.getViewModel().postSelectedUserId(R.string.disabled_feature_info);
            }
            // Runs for all three outcomes: dialog shown, consultation opened or feature disabled.
            dialog.dismiss();
        } else {
            // Chest toggle inputs, reached for every mode other than 0.
            ObjectRef selectedArea = (ObjectRef) this.target;
            BodyPartViewHolder bodyPartViewHolder = (BodyPartViewHolder) this.subject;
            View itemView = (View) this.payload;
            QuestionItem questionItem = (QuestionItem) this.extra;
            int viewType = BodyPartViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(selectedArea, "$selectedArea");
            Intrinsics.checkNotNullParameter(bodyPartViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "$this_apply");
            Intrinsics.checkNotNullParameter(questionItem, "$item");
            // Set to Chest on every click, before the membership check.
            selectedArea.element = "Chest";
            // If Chest is absent, fill the icon and append it; if present, empty the icon and
            // remove the first match. With [Legs], one tap yields [Legs, Chest] and another yields
            // [Legs].
            if (!bodyPartViewHolder.selectedBodyParts.contains("Chest")) {
                ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewChest)).setImageDrawable(itemView.getResources().getDrawable(com.alveza.mhcpanel.patient_old_flow.R.drawable.ic_chest_filled, null));
                ((List) bodyPartViewHolder.selectedBodyParts).add(selectedArea.element);
            } else {
                ((AppCompatImageView) itemView.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.imageViewChest)).setImageDrawable(itemView.getResources().getDrawable(com.alveza.mhcpanel.patient_old_flow.R.drawable.ic_chest_empty, null));
                bodyPartViewHolder.selectedBodyParts.remove(selectedArea.element);
            }
            // The question gets the holder's list after each toggle, and then the holder re-checks
            // whether the answer is complete.
            questionItem.getQuestion().setSelectedBodyPartList(bodyPartViewHolder.selectedBodyParts);
            bodyPartViewHolder.updateAnswerComplete(questionItem);
        }
    }
}
