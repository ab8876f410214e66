package welvivik;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.model.BindingAdapters;
import app.binding.LoginSelectionBindingBase;
import app.click2.OrderViewHolder;
import app.component.SelectPlanAction;
import app.events.ValueHolder;
import app.link.UpiHandles;
import app.orderhistory.viewmodel.ClosedOrdersViewModel;
import app.orderhistory.viewmodel.NavigateToOrderDetailsCoroutine;
import app.patient.review.ReportTypeListAdapter;
import app.patient.review.ReviewQuestionAdapter;
import app.questionnaire.ui.CaptureImageViewHolder;
import app.snackbar.SnackBarMessage;
import app.ui3.FragmentExtensionsKt;
import app.util4.AppUtils;

import animation.engine.ViewModelScopes;

import app.databinding.AddUpiBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.Launcher;
import com.google.gson.Gson;
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState;
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment;
import com.alveza.mhcpanel.feature_jalrilix.R;
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.Question;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment;
import com.truecaller.android.sdk.TruecallerSDK;

import documents.DocumentUploadRequest;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import lang.Checks;

import bravilin.NavigateToChatCoroutine;
import bravilin.BraviLinOrderViewModel;

import orderlisting.OrderListingAdapter;

import text.StringSearchUtils;
import text.StringUtils;

import ixnerio.IxneRioViewModel;
import ixnerio.AgentProfileResource;
import ixnerio.ToGeneralOtpVerificationAction;
import ixnerio.ValidateAgentVpaAddressContinuation;

// Shared click listener: kind selects the handler, target and item are the values it captured.
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;
    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * kind fixes how target and item are cast, so a dispatcher built with a mismatched pair throws
     * ClassCastException on click.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        // flag starts true and is reused. It becomes the "has payout information" value, the true
        // stored into handleValid, or whether the Truecaller SDK can be used.
        boolean flag = true;
        boolean holderNameBlank = false;
        boolean vpaBlank = false;
        // vpaPart is the VPA taken from the validated pair, or the text after "@" typed by the
        // user.
        String vpaPart = null;
        switch (kind) {
            case 0:
                WelviVikAdapter welviVikAdapter = (WelviVikAdapter) this.target;
                WelviVikItem welviVikItem = (WelviVikItem) this.item;
                Checks.checkNotNullParameter(welviVikAdapter, "this$0");
                Checks.checkNotNullParameter(welviVikItem, "$welviVikItem");
                SellWelviVikFragment sellWelviVikFragment = welviVikAdapter.fragment;
                String plan = welviVikItem.getPlan();
                Objects.requireNonNull(sellWelviVikFragment);
                Checks.checkNotNullParameter(plan, "plan");
                sellWelviVikFragment.runWithGuestCheck("GUEST_FROM_PROMOTE_AAYU_CARD", new SelectPlanAction(sellWelviVikFragment, plan));
                return;
            case 1:
                ClosedOrderViewState closedOrderViewState = (ClosedOrderViewState) this.target;
                OrderListingAdapter orderListingAdapter = (OrderListingAdapter) this.item;
                Checks.checkNotNullParameter(closedOrderViewState, "$item");
                Checks.checkNotNullParameter(orderListingAdapter, "this$0");
                // Cancelled or declined orders do nothing on click; only other closed orders open
                // their details.
                if (!closedOrderViewState.cancelledOrDeclined()) {
                    ClosedOrdersViewModel closedOrdersViewModel = orderListingAdapter.viewModel;
                    int orderId = closedOrderViewState.getOrderId();
                    Objects.requireNonNull(closedOrdersViewModel);
                    Launcher.launch(ViewModelScopes.scopeOf(closedOrdersViewModel), null, null, new NavigateToOrderDetailsCoroutine(closedOrdersViewModel, orderId, null), 3, null);
                    return;
                }
                return;
            case 2:
                OrderViewHolder.ActiveOrderViewHolder activeOrderViewHolder = (OrderViewHolder.ActiveOrderViewHolder) this.target;
                ActiveOrdersViewState activeOrdersViewState = (ActiveOrdersViewState) this.item;
                int activeViewType = OrderViewHolder.ActiveOrderViewHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(activeOrderViewHolder, "this$0");
                Checks.checkNotNullParameter(activeOrdersViewState, "$item");
                BraviLinOrderViewModel braviLinOrderViewModel = activeOrderViewHolder.viewModel;
                int orderId2 = activeOrdersViewState.getOrderId();
                Objects.requireNonNull(braviLinOrderViewModel);
                Launcher.launch(ViewModelScopes.scopeOf(braviLinOrderViewModel), null, null, new NavigateToChatCoroutine(braviLinOrderViewModel, orderId2, null), 3, null);
                return;
            case 3:
                IxneRioFragment ixneRioFragment = (IxneRioFragment) this.target;
                AddUpiBinding addUpiBinding = (AddUpiBinding) this.item;
                int upiDefault = IxneRioFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(ixneRioFragment, "this$0");
                Checks.checkNotNullParameter(addUpiBinding, "$binding");
                // Once the VPA is marked valid, the click moves on to OTP verification. Until then
                // it checks the input and starts validation.
                if (Checks.areEqual(ixneRioFragment.getViewModel().mutableIsVpaValid.getValue(), Boolean.TRUE)) {
                    Pair<String, String> pair = ixneRioFragment.getViewModel().vpaHolderPair.getValue();
                    IxneRioViewModel viewModel = ixneRioFragment.getViewModel();
                    String holderName = pair == null ? null : pair.first;
                    if (pair != null) {
                        vpaPart = pair.second;
                    }
                    Objects.requireNonNull(viewModel);
                    // Both holder name and VPA must be non-blank to continue; otherwise a general
                    // error snackbar is shown instead.
                    if (holderName != null && !StringUtils.isBlank(holderName) && vpaPart != null && !StringUtils.isBlank(vpaPart)) {
                        String agentJson = viewModel.agentPreferences.getAgentJson();
                        Agent agent = (Agent) new Gson().fromJson(agentJson, new AgentProfileResource().getType());
                        MutableLiveData<ValueHolder<DocumentUploadRequest>> mutableLiveData = viewModel.mutableNavigationEvents;
                        // The OTP step is told false when the stored agent has no payout
                        // information yet.
                        if (agent.getPayoutInformation() == null) {
                            flag = false;
                        }
                        Checks.checkNotNullParameter(holderName, "holderName");
                        Checks.checkNotNullParameter(vpaPart, "holderVpa");
                        AppUtils.setEvent(mutableLiveData, new ToGeneralOtpVerificationAction(holderName, vpaPart, flag));
                        return;
                    }
                    AppUtils.setEvent(viewModel.mutableSnackbarMessage, new SnackBarMessage(null, R.string.general_server_error_occur, null, null, null, false, null, 125));
                    return;
                }
                // The keyboard is hidden and both inputs lose focus before any snackbar from the
                // checks below appears.
                FragmentExtensionsKt.hideKeyboard(ixneRioFragment);
                View editText = addUpiBinding.vpaInput;
                Checks.checkNotNullExpressionValue(editText, "binding.fragmentIxneRioInput");
                if (editText.hasFocus()) {
                    editText.clearFocus();
                }
                View editText2 = addUpiBinding.nameInput;
                Checks.checkNotNullExpressionValue(editText2, "binding.fragmentIxneRioHolderNameInput");
                if (editText2.hasFocus()) {
                    editText2.clearFocus();
                }
                IxneRioViewModel viewModel2 = ixneRioFragment.getViewModel();
                CharSequence vpaText = viewModel2.mutableVpa.getValue();
                // Checks run in order (VPA, holder name, handle), and only the first failure is
                // reported.
                if (vpaText == null || StringUtils.isBlank(vpaText)) {
                    vpaBlank = true;
                }
                if (vpaBlank) {
                    AppUtils.setEvent(viewModel2.mutableSnackbarMessage, new SnackBarMessage(null, R.string.add_update_upi_vpa_not_there, null, null, null, false, null, 125));
                    return;
                }
                CharSequence holderNameText = viewModel2.mutableHolderName.getValue();
                if (holderNameText == null || StringUtils.isBlank(holderNameText)) {
                    holderNameBlank = true;
                }
                if (holderNameBlank) {
                    AppUtils.setEvent(viewModel2.mutableSnackbarMessage, new SnackBarMessage(null, R.string.add_update_upi_name_not_there, null, null, null, false, null, 125));
                    return;
                }
                List<String> upiHandles = viewModel2.mutableUpiHandles.getValue();
                if (upiHandles == null) {
                    // With no handle list in the view model yet, the fixed list is used.
                    upiHandles = UpiHandles.upiHandles;
                }
                Checks.checkNotNullExpressionValue(upiHandles, "_validUpiHandles.value ?: upiHandleList");
                String vpa = viewModel2.mutableVpa.getValue();
                if (vpa != null) {
                    // For "name@bank" this leaves "bank" to compare against the handle list.
                    vpaPart = StringSearchUtils.substringAfter(vpa, "@", null, 2);
                }
                boolean handleValid = false;
                // The part of the VPA after "@" must match one of the known UPI handles, ignoring case.
                searchBlock:
                {
                    // An empty handle list leaves handleValid false, so every VPA is rejected. The
                    // match ignores case, so "name@Bank" matches "bank".
                    if (!upiHandles.isEmpty()) {
                        Iterator<String> it = upiHandles.iterator();
                        do {
                            if (!it.hasNext()) {
                                break searchBlock;
                            }
                        } while (!StringUtils.equals((String) it.next(), vpaPart, true));
                        // flag is still true on this path.
                        handleValid = flag;
                    }
                }
                if (!handleValid) {
                    AppUtils.setEvent(viewModel2.mutableSnackbarMessage, new SnackBarMessage(null, R.string.add_update_upi_invalid_upi_handle_message, null, null, null, false, null, 125));
                    return;
                }
                String vpaValue = viewModel2.mutableVpa.getValue();
                // Validation starts only when both VPA and holder name are non-null; otherwise the
                // click ends silently.
                if (vpaValue != null) {
                    String holderNameValue = viewModel2.mutableHolderName.getValue();
                    if (holderNameValue != null) {
                        // Any earlier validation job is cancelled first so only one runs. The new
                        // one runs on the IO dispatcher.
                        BindingAdapters.cancelIfActive(viewModel2.observeValidUpiHandlesJob);
                        viewModel2.observeValidUpiHandlesJob = Launcher.launch(ViewModelScopes.scopeOf(viewModel2), viewModel2.dispatchers.io, null, new ValidateAgentVpaAddressContinuation(viewModel2, vpaValue, holderNameValue, null), 2, null);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SetupStoreTimingsFragment setupStoreTimingsFragment = (SetupStoreTimingsFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.item;
                int timingsDefault = SetupStoreTimingsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(setupStoreTimingsFragment, "this$0");
                Checks.checkNotNullParameter(dialog, "$dialog");
                // confirmed is set before submit() so the submit sees the confirmation; the dialog
                // closes afterwards.
                setupStoreTimingsFragment.getViewModel().confirmed = true;
                setupStoreTimingsFragment.getViewModel().submit();
                dialog.dismiss();
                return;
            case 5:
                ReportTypeListAdapter reportTypeListAdapter = (ReportTypeListAdapter) this.target;
                RecyclerView.ViewHolder holder = (ReportTypeListAdapter.ReportTypeViewHolder) this.item;
                // The position is read at click time so the chosen report type matches the row's
                // current place in the list.
                reportTypeListAdapter.listener.onReportTypeSelected(reportTypeListAdapter.reportTypes.get(holder.getAdapterPosition()).reportName, reportTypeListAdapter.reportTypes.get(holder.getAdapterPosition()).reportId);
                reportTypeListAdapter.dialog.dismiss();
                return;
            case 6:
                QuestionItem questionItem = (QuestionItem) this.target;
                ReviewQuestionAdapter holder2 = (ReviewQuestionAdapter) this.item;
                int reviewViewType = ReviewQuestionAdapter.ReviewQuestionViewHolder.DEFAULT_VIEW_TYPE;
                Checks.checkNotNullParameter(questionItem, "$questionItem");
                Checks.checkNotNullParameter(holder2, "this$0");
                Question question = questionItem.getQuestion();
                if (question != null) {
                    // qid is narrowed to int; an item without a question produces no callback.
                    holder2.listener.onQuestionClicked((int) question.getQid());
                    return;
                }
                return;
            case 7:
                CaptureImageViewHolder holder3 = (CaptureImageViewHolder) this.target;
                QuestionItem questionItem2 = (QuestionItem) this.item;
                int captureViewType = CaptureImageViewHolder.VIEW_TYPE;
                Checks.checkNotNullParameter(holder3, "this$0");
                Checks.checkNotNullParameter(questionItem2, "$item");
                // Passes the row's position at click time along with the captured item.
                holder3.listener.onItemClicked(holder3.getAdapterPosition(), questionItem2);
                return;
            default:
                LoginSelectionBindingBase loginSelectionBindingBase = (LoginSelectionBindingBase) this.target;
                LoginSelectionFragment loginSelectionFragment = (LoginSelectionFragment) this.item;
                int loginDefault = LoginSelectionFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(loginSelectionBindingBase, "$binding");
                Checks.checkNotNullParameter(loginSelectionFragment, "this$0");
                // Choosing manual entry focuses the mobile number field and clears the Truecaller
                // choice. A profile request goes out only when the SDK exists and is usable.
                loginSelectionBindingBase.mobileNumberInput.requestFocus();
                loginSelectionFragment.getLoginViewModel().truecallerSelected.setValue(Boolean.FALSE);
                TruecallerSDK truecallerSDK = loginSelectionFragment.getTrueCallerInitializer().sdk;
                if (truecallerSDK == null || !truecallerSDK.isUsable()) {
                    flag = false;
                }
                if (flag) {
                    truecallerSDK.getUserProfile(loginSelectionFragment);
                    return;
                }
                return;
        }
    }
}
