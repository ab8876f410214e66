/*
 * Routes click events from many screens through one View.OnClickListener. The constructor stores a
 * target object and a case number, and onClick switches on that number, casts the target to the
 * type that case expects and runs that screen's action. Most cases go back, dismiss or finish,
 * open a help or plans page through a deeplink navigator, or toggle local UI. A few check
 * view-model or fragment state first. The pair must match: if the target has the wrong type for
 * its case, the cast throws ClassCastException when the click arrives.
 */
package com.alveza.image_marker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bodytag.BodyTagDialog;
import app.bodytag.BodyTagSearchDialog;
import app.deeplink.DeeplinkDefaultsKt;
import app.deeplink.DeeplinkNavigator;
import app.cropimage.ViewClickListener;
import app.link.WebUrls;
import app.auth.model.NavigationHelper;
import app.oms.binding.OrderActionButtonsBinding;
import app.questionnaire.callbacks.SectionsListener;
import app.feature.report.ActionClickListener;
import app.ui3.AppDialogs;
import app.ui3.CustomTabLauncher;
import app.ui3.FragmentActions;
import app.ui3.FragmentExtensionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft;
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment;
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment;
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.onlinepaymentstutorial.JalriLixTutorialFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment;
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment;
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment;
import com.alveza.mhcpanel.feature_profile.ui.about.AboutFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.additionalimages.RenraBexFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment;
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment;
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment;
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.StartFollowupDialogFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment;
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pancard.ui.PanCardDetailsViewModel;
import uploads.UploadPanDetailsTaskUseCase;

/* Shared click listener; caseIndex selects which screen's click handling runs on target. */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick; it is fixed at construction, so one instance always
     * performs the same action on every click.
     */
    public final int caseIndex;

    /**
     * Receiver of the action; its runtime type must be the one the chosen case casts to, and most
     * cases also require it to be non-null.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing of target and case only shows
     * up on the first click.
     */
    public ClickDispatcher2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals once; every branch returns or throws, so exactly one
        // action runs per click.
        int index = this.caseIndex;
        Object obj = this.target;
        switch (index) {
            case 0:
                DrawView drawView = (DrawView) obj;
                // Fails fast with an exception if the target is null, before any work is done; the
                // same guard opens most cases below, though cases 19 and 20 skip it.
                Intrinsics.checkNotNullParameter(drawView, "this$0");
                drawView.onNext();
                return;
            case 1:
                // The variable is typed as AppCompatDialog because only dismiss is needed, but the
                // cast still requires a BottomSheetDialog target.
                AppCompatDialog dialog = (BottomSheetDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                DeclineOrderFragment declineOrderFragment = (DeclineOrderFragment) obj;
                Intrinsics.checkNotNullParameter(declineOrderFragment, "this$0");
                // navigateUp follows the navigation graph's parent destination, whereas cases 5, 9
                // and 14 use popBackStack, which returns to the previous back-stack entry.
                NavigationHelper.findNavController(declineOrderFragment).navigateUp();
                return;
            case 3:
                FenroLixFragment fenroLixFragment = (FenroLixFragment) obj;
                Intrinsics.checkNotNullParameter(fenroLixFragment, "this$0");
                // getActivity returns null once the fragment is detached; in that case the click
                // does nothing.
                ComponentActivity activity = fenroLixFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 4:
                ReportCustomerFragment reportCustomerFragment = (ReportCustomerFragment) obj;
                Intrinsics.checkNotNullParameter(reportCustomerFragment, "this$0");
                // Case 4 builds a confirmation dialog from a data-bound custom layout, shows it,
                // and only then wires its two buttons.
                int layoutId = com.alveza.mhcpanel.feature_oms.R.layout.dialog_report_customer_confirmation;
                LayoutInflater layoutInflater = reportCustomerFragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
                // Inflated with no parent and attachToRoot false, so the view is placed only by
                // the dialog that receives the binding.
                ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, parent, attachToRoot)");
                OrderActionButtonsBinding inflate = (OrderActionButtonsBinding) binding;
                Context requireContext = reportCustomerFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Both callbacks are no-ops; the real button handling is attached directly to the
                // binding's own buttons after the dialog is shown.
                Dialog confirmationDialog = AppDialogs.INSTANCE.createAlertDialog(requireContext, com.alveza.mhcpanel.base_android.R.string.empty_string, com.alveza.mhcpanel.base_android.R.string.empty_string, com.alveza.mhcpanel.base_android.R.string.empty_string, com.alveza.mhcpanel.base_android.R.string.empty_string, () -> Unit.INSTANCE, () -> Unit.INSTANCE, null, null, false, inflate);
                confirmationDialog.show();
                // The positive button's listener holds both the fragment and the dialog, with
                // selector 1; the negative button's listener holds only the dialog, with selector
                // 8.
                inflate.positiveButton.setOnClickListener(new ActionClickListener(reportCustomerFragment, confirmationDialog, 1));
                inflate.negativeButton.setOnClickListener(new ViewClickListener(confirmationDialog, 8));
                return;
            case 5:
                JalriLixTutorialFragment tutorialFragment = (JalriLixTutorialFragment) obj;
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                NavigationHelper.findNavController(tutorialFragment).popBackStack();
                return;
            case 6:
                OnlinePaymentDetailsFragment paymentDetailsFragment = (OnlinePaymentDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(paymentDetailsFragment, "this$0");
                DeeplinkNavigator sehatSathiNavigator = paymentDetailsFragment.getSehatSathiNavigator();
                // Case 12 builds the same kind of help URL but passes a message argument first.
                Uri parse = Uri.parse(WebUrls.INSTANCE.agentHelpUrl("", ""));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                // The options lambda changes nothing and returns Unit, so navigation uses the
                // navigator's default options.
                sehatSathiNavigator.navigateUri(parse, options -> Unit.INSTANCE);
                return;
            case 7:
                WalletRechargeFragment walletRechargeFragment = (WalletRechargeFragment) obj;
                int rechargeDefault = WalletRechargeFragment.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(walletRechargeFragment, "this$0");
                // Closes the soft keyboard first, then switches the recharge view model out of
                // editing mode.
                FragmentExtensionsKt.hideKeyboard(walletRechargeFragment);
                walletRechargeFragment.getRechargeViewModel().setEditing(false);
                return;
            case 8:
                AccountSettingFragment accountSettingFragment = (AccountSettingFragment) obj;
                Intrinsics.checkNotNullParameter(accountSettingFragment, "this$0");
                Context accountContext = accountSettingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(accountContext, "requireContext()");
                // Opens a fixed external web page through the custom-tab launcher; requireContext
                // throws if the fragment is not attached when the click arrives.
                CustomTabLauncher.INSTANCE.openWithBestBrowser(accountContext, "https://www.youtube.com/c/ExampleChannel");
                return;
            case 9:
                AboutFragment aboutFragment = (AboutFragment) obj;
                int aboutDefault = AboutFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                NavigationHelper.findNavController(aboutFragment).popBackStack();
                return;
            case 10:
                RenraBexFragment renraBexFragment = (RenraBexFragment) obj;
                int renraBexDefault = RenraBexFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(renraBexFragment, "this$0");
                NavigationHelper.findNavController(renraBexFragment).navigateUp();
                return;
            case 11:
                SetupStoreDiscountsFragment storeDiscountsFragment = (SetupStoreDiscountsFragment) obj;
                int storeDiscountsDefault = SetupStoreDiscountsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(storeDiscountsFragment, "this$0");
                NavigationHelper.findNavController(storeDiscountsFragment).navigateUp();
                return;
            case 12:
                AgentViewProfileFragment agentViewProfileFragment = (AgentViewProfileFragment) obj;
                Intrinsics.checkNotNullParameter(agentViewProfileFragment, "this$0");
                // The help URL carries the store-message argument; it is parsed and passed to the
                // fragment's deeplink navigator with default options.
                String helpUrl = WebUrls.INSTANCE.agentHelpUrl("MESSAGE_ABOUT_STORE", "");
                DeeplinkNavigator profileNavigator = agentViewProfileFragment.getSehatSathiNavigator();
                Uri helpUri = Uri.parse(helpUrl);
                Intrinsics.checkNotNullExpressionValue(helpUri, "parse(this)");
                profileNavigator.navigateUri(helpUri, options -> Unit.INSTANCE);
                return;
            case 13:
                TordaLiaFragment tordaLiaFragment = (TordaLiaFragment) obj;
                Intrinsics.checkNotNullParameter(tordaLiaFragment, "this$0");
                // Delegates entirely to the fragment's end-session dialog; no navigation happens
                // in this branch.
                tordaLiaFragment.showEndSessionDialog();
                return;
            case 14:
                PanCardDetailsFragment panCardDetailsFragment = (PanCardDetailsFragment) obj;
                int panCardDefault = PanCardDetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(panCardDetailsFragment, "this$0");
                PanCardDetailsViewModel viewModel = panCardDetailsFragment.getViewModel();
                // areEqual against Boolean.TRUE treats a null LiveData value like false, so an
                // unset verification state skips the upload.
                if (Intrinsics.areEqual(viewModel.isPanVerified.getValue(), Boolean.TRUE)) {
                    UploadPanDetailsTaskUseCase uploadPanDetailsTaskUseCase = viewModel.getUploadPanDetailsTaskUseCase();
                    PaymentDetailsDraft paymentDetailsDraft = viewModel.getPaymentDraft();
                    // Writes the current PAN inputs into the draft before the draft goes to the
                    // upload use case, so the upload receives the edited values.
                    viewModel.withCurrentPanInputs(paymentDetailsDraft);
                    uploadPanDetailsTaskUseCase.invoke(paymentDetailsDraft);
                }
                // Runs whether or not the upload branch was taken, so the screen closes in both
                // cases.
                NavigationHelper.findNavController(panCardDetailsFragment).popBackStack();
                return;
            case 15:
                RecordsPreviewActivity recordsPreviewActivity = (RecordsPreviewActivity) obj;
                Intrinsics.checkNotNullParameter(recordsPreviewActivity, "this$0");
                // Finishes the preview activity, returning to whatever started it.
                recordsPreviewActivity.finish();
                return;
            case 16:
                SearchComplaintsActivity searchComplaintsActivity = (SearchComplaintsActivity) obj;
                int searchComplaintsDefault = SearchComplaintsActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(searchComplaintsActivity, "this$0");
                // Only clears the search field's text; nothing else is reset in this branch.
                searchComplaintsActivity.getMBinding().edtSearchDr.setText("");
                return;
            case 17:
                StartFollowupDialogFragment startFollowupDialogFragment = (StartFollowupDialogFragment) obj;
                Intrinsics.checkNotNullParameter(startFollowupDialogFragment, "this$0");
                startFollowupDialogFragment.dismiss();
                Intrinsics.throwUninitializedPropertyAccessException("followupCallbacks");
                throw null;
            case 18:
                RMCQuestionFragment rmcQuestionFragment = (RMCQuestionFragment) obj;
                Intrinsics.checkNotNullParameter(rmcQuestionFragment, "this$0");
                String imagePath = rmcQuestionFragment.captureImagePath;
                // Forwards only when an image path has been captured; without one the click is
                // ignored.
                if (imagePath != null) {
                    // Passes the captured image path together with the fragment's expanded ids,
                    // its question list and the adapter's current items to the review listener in
                    // one call.
                    rmcQuestionFragment.getReviewListener().onSectionsUpdated(imagePath, rmcQuestionFragment.expandedIds, rmcQuestionFragment.questionItemList, rmcQuestionFragment.getQuestionAdapter().items);
                    return;
                }
                return;
            case 19:
                BodyTagDialog bodyTagDialog = (BodyTagDialog) obj;
                // No null check here: the dialog's fields are read directly to build a search
                // dialog for the same activity, patient record, age and gender.
                BodyTagSearchDialog bodyTagSearchDialog = new BodyTagSearchDialog(bodyTagDialog.activity, bodyTagDialog.patientRecord, bodyTagDialog.age, bodyTagDialog.gender);
                // The body tag dialog becomes the search dialog's dismiss listener, so it is
                // called back when the search dialog closes.
                bodyTagSearchDialog.setOnDismissListener(bodyTagDialog);
                // Shown through the activity's showSafeDialog method instead of calling show on
                // the dialog directly.
                bodyTagDialog.activity.showSafeDialog(bodyTagSearchDialog);
                return;
            case 20:
                BodyTagSearchDialog searchDialog = (BodyTagSearchDialog) obj;
                int searchDialogDefault = BodyTagSearchDialog.DEFAULT_INT;
                LinearLayout llContainer = (LinearLayout) searchDialog.findViewById(com.alveza.mhcpanel.patient_old_flow.R.id.llBodySectionToolBarContainer);
                // 0 is View.VISIBLE. For example, a visible container becomes GONE and the clicked
                // view turns to -90 degrees; INVISIBLE or GONE becomes VISIBLE at 90 degrees.
                if (llContainer.getVisibility() == 0) {
                    llContainer.setVisibility(View.GONE);
                    // The clicked view is rotated, not the container, so the view's angle always
                    // matches the collapsed or expanded state.
                    view.setRotation(-90.0f);
                    return;
                }
                llContainer.setVisibility(View.VISIBLE);
                view.setRotation(90.0f);
                return;
            case 21:
                PharmacyDashboardFragment pharmacyDashboardFragment = (PharmacyDashboardFragment) obj;
                Intrinsics.checkNotNullParameter(pharmacyDashboardFragment, "this$0");
                // The upgrade click is recorded before navigation starts.
                pharmacyDashboardFragment.getSehatSathiAnalytics().trackUpgradeButtonClicked();
                String plansUrl = WebUrls.INSTANCE.subscriptionPlansUrl("");
                // The mapper picks the animation map from the same plans URL, and true is passed
                // as the navigator's second argument.
                pharmacyDashboardFragment.getSehatSathiNavigator().navigate(plansUrl, true, DeeplinkNavigator.AnimationMaps.getPathToAnimationMapper().invoke(plansUrl));
                return;
            default:
                ((Activity) obj).onBackPressed();
                return;
        }
    }
}
