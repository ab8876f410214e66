/*
 * Routes a view click to one of nine handlers chosen by kind. Each handler casts target and item
 * to the types it expects and then acts through a fragment, adapter, view holder or view model.
 * The handlers navigate (plan selection, order details, order chat, OTP verification), notify
 * listeners, save store timings, or start a Truecaller profile request. The UPI handler for kind 3
 * is the longest. It either forwards an already validated VPA, or it checks the typed VPA and
 * holder name in a fixed order before asking the view model to validate them.
 */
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
import app.patient.review.ReportTypeListAdapter;
import app.patient.review.ReviewQuestionAdapter;
import app.questionnaire.ui.CaptureImageViewHolder;
import app.snackbar.SnackBarMessage;
import app.ui3.FragmentExtensionsKt;
import app.util4.AppUtils;


import app.databinding.AddUpiBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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

import androidx.navigation.NavDirections;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import bravilin.BraviLinOrderViewModel;

import orderlisting.OrderListingAdapter;

import kotlin.text.StringsKt;

import ixnerio.IxneRioViewModel;
import ixnerio.AgentProfileResource;
import ixnerio.ToGeneralOtpVerificationAction;

// Shared click listener: kind selects the handler, target and item are the values it captured.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Its type depends on kind. It is usually the fragment, adapter or view holder that owns the
     * click, but for kinds 1 and 6 it is the data item instead.
     */
    public final Object target;
    /**
     * The value captured alongside target; for kinds 1 and 6 this is the owning adapter, otherwise
     * the bound item, binding or dialog.
     */
    public final Object item;
    /**
     * Values 0 to 7 select specific handlers; any other value runs the login-selection handler in
     * the default branch.
     */
    public final int kind;
    public ClickDispatcher(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        // Starts true and is reused. In kind 3 it carries whether the agent has payout information
        // or, on the checking path, marks a matched UPI handle; in the default branch it records
        // whether the Truecaller SDK is usable.
        boolean flag = true;
        boolean holderNameBlank = false;
        boolean vpaBlank = false;
        // Holds the VPA piece used by kind 3: the second element of the stored pair on the
        // validated path, or the text after "@" on the checking path.
        String vpaPart = null;
        switch (kind) {
            case 0:
                WelviVikAdapter welviVikAdapter = (WelviVikAdapter) this.target;
                WelviVikItem welviVikItem = (WelviVikItem) this.item;
                Intrinsics.checkNotNullParameter(welviVikAdapter, "this$0");
                Intrinsics.checkNotNullParameter(welviVikItem, "$welviVikItem");
                SellWelviVikFragment sellWelviVikFragment = welviVikAdapter.fragment;
                String plan = welviVikItem.getPlan();
                // Throws NullPointerException if the adapter has no fragment, before any
                // navigation happens.
                Objects.requireNonNull(sellWelviVikFragment);
                Intrinsics.checkNotNullParameter(plan, "plan");
                // The plan is wrapped in a SelectPlanAction and handed to navigateIfLoggedIn
                // together with the guest marker string given here.
                sellWelviVikFragment.navigateIfLoggedIn("GUEST_FROM_PROMOTE_AAYU_CARD", new SelectPlanAction(sellWelviVikFragment, plan));
                return;
            case 1:
                ClosedOrderViewState closedOrderViewState = (ClosedOrderViewState) this.target;
                OrderListingAdapter orderListingAdapter = (OrderListingAdapter) this.item;
                Intrinsics.checkNotNullParameter(closedOrderViewState, "$item");
                Intrinsics.checkNotNullParameter(orderListingAdapter, "this$0");
                // Cancelled or declined orders ignore the click; only other closed orders open
                // their details screen, by order id.
                if (!closedOrderViewState.cancelledOrDeclined()) {
                    ClosedOrdersViewModel closedOrdersViewModel = orderListingAdapter.viewModel;
                    int orderId = closedOrderViewState.getOrderId();
                    Objects.requireNonNull(closedOrdersViewModel);
                    closedOrdersViewModel.navigateToOrderDetailsFragment(orderId);
                    return;
                }
                return;
            case 2:
                OrderViewHolder.ActiveOrderViewHolder activeOrderViewHolder = (OrderViewHolder.ActiveOrderViewHolder) this.target;
                ActiveOrdersViewState activeOrdersViewState = (ActiveOrdersViewState) this.item;
                int activeViewType = OrderViewHolder.ActiveOrderViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(activeOrderViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(activeOrdersViewState, "$item");
                BraviLinOrderViewModel braviLinOrderViewModel = activeOrderViewHolder.getViewModel();
                int orderId2 = activeOrdersViewState.getOrderId();
                Objects.requireNonNull(braviLinOrderViewModel);
                // Opens the chat for this active order, identified by its order id.
                braviLinOrderViewModel.navigateToChat(orderId2);
                return;
            case 3:
                IxneRioFragment ixneRioFragment = (IxneRioFragment) this.target;
                AddUpiBinding addUpiBinding = (AddUpiBinding) this.item;
                int upiDefault = IxneRioFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ixneRioFragment, "this$0");
                Intrinsics.checkNotNullParameter(addUpiBinding, "$binding");
                // areEqual against TRUE sends both null and false to the checking path below, so
                // only an explicit true forwards the stored VPA.
                if (Intrinsics.areEqual(ixneRioFragment.getViewModel().getMutableIsVpaValid().getValue(), Boolean.TRUE)) {
                    Pair<String, String> pair = ixneRioFragment.getViewModel().getVpaHolderPair().getValue();
                    IxneRioViewModel viewModel = ixneRioFragment.getViewModel();
                    String holderName = pair == null ? null : pair.getFirst();
                    if (pair != null) {
                        vpaPart = pair.getSecond();
                    }
                    Objects.requireNonNull(viewModel);
                    // Both parts of the stored pair must be non-blank; a null pair leaves both
                    // parts null and falls through to the server error snackbar.
                    if (holderName != null && !StringsKt.isBlank(holderName) && vpaPart != null && !StringsKt.isBlank(vpaPart)) {
                        String agentJson = viewModel.getAgentPreferences().getAuthSecret();
                        // The agent profile is parsed with Gson from the JSON string kept in the
                        // agent preferences, using the type supplied by AgentProfileResource.
                        Agent agent = (Agent) new Gson().fromJson(agentJson, new AgentProfileResource().getType());
                        MutableLiveData<ValueHolder<NavDirections>> mutableLiveData = viewModel.getMutableNavigationEvents();
                        // flag stays true only when the agent already has payout information, and
                        // it goes into the OTP verification action as the third argument.
                        if (agent.getPayoutInformation() == null) {
                            flag = false;
                        }
                        Intrinsics.checkNotNullParameter(holderName, "holderName");
                        Intrinsics.checkNotNullParameter(vpaPart, "holderVpa");
                        AppUtils.postEvent(mutableLiveData, new ToGeneralOtpVerificationAction(holderName, vpaPart, flag));
                        return;
                    }
                    AppUtils.postEvent(viewModel.getMutableSnackbarMessage(), new SnackBarMessage(null, R.string.general_server_error_occur, null, null, app.snackbar.NoOpAction.INSTANCE, false, null));
                    return;
                }
                // Before any check runs, the keyboard is hidden and focus is removed from the VPA
                // and name inputs if either holds it.
                FragmentExtensionsKt.hideKeyboard(ixneRioFragment);
                View editText = addUpiBinding.vpaInput;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.fragmentIxneRioInput");
                if (editText.hasFocus()) {
                    editText.clearFocus();
                }
                View editText2 = addUpiBinding.nameInput;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.fragmentIxneRioHolderNameInput");
                if (editText2.hasFocus()) {
                    editText2.clearFocus();
                }
                IxneRioViewModel viewModel2 = ixneRioFragment.getViewModel();
                CharSequence vpaText = viewModel2.getMutableVpa().getValue();
                // The checks run in a fixed order and stop at the first failure: VPA, then holder
                // name, then UPI handle; each failure posts its own snackbar message.
                if (vpaText == null || StringsKt.isBlank(vpaText)) {
                    vpaBlank = true;
                }
                if (vpaBlank) {
                    AppUtils.postEvent(viewModel2.getMutableSnackbarMessage(), new SnackBarMessage(null, R.string.add_update_upi_vpa_not_there, null, null, app.snackbar.NoOpAction.INSTANCE, false, null));
                    return;
                }
                CharSequence holderNameText = viewModel2.getMutableHolderName().getValue();
                if (holderNameText == null || StringsKt.isBlank(holderNameText)) {
                    holderNameBlank = true;
                }
                if (holderNameBlank) {
                    AppUtils.postEvent(viewModel2.getMutableSnackbarMessage(), new SnackBarMessage(null, R.string.add_update_upi_name_not_there, null, null, app.snackbar.NoOpAction.INSTANCE, false, null));
                    return;
                }
                List<String> upiHandles = viewModel2.getMutableUpiHandles().getValue();
                if (upiHandles == null) {
                    // When the view model has no handle list yet, the fixed list from UpiHandles
                    // is used instead.
                    upiHandles = UpiHandles.INSTANCE.getUpiHandles();
                }
                Intrinsics.checkNotNullExpressionValue(upiHandles, "_validUpiHandles.value ?: upiHandleList");
                String vpa = viewModel2.getMutableVpa().getValue();
                if (vpa != null) {
                    // Without "@" the whole VPA is treated as the handle: "name@bank" gives
                    // "bank", while "name" gives "name".
                    vpaPart = StringsKt.substringAfter(vpa, "@", vpa);
                }
                boolean handleValid = false;
                // The part of the VPA after "@" must match one of the known UPI handles, ignoring case.
                searchBlock:
                {
                    // An empty list, or reaching the end of the list without a match, leaves
                    // handleValid false; a match sets it from flag, which is still true on this
                    // path.
                    if (!upiHandles.isEmpty()) {
                        Iterator<String> it = upiHandles.iterator();
                        do {
                            if (!it.hasNext()) {
                                break searchBlock;
                            }
                        } while (!StringsKt.equals(it.next(), vpaPart, true));
                        handleValid = flag;
                    }
                }
                if (!handleValid) {
                    AppUtils.postEvent(viewModel2.getMutableSnackbarMessage(), new SnackBarMessage(null, R.string.add_update_upi_invalid_upi_handle_message, null, null, app.snackbar.NoOpAction.INSTANCE, false, null));
                    return;
                }
                // The VPA and name are read again from the view model after passing the blank
                // checks above, and validation is requested only when both are non-null.
                String vpaValue = viewModel2.getMutableVpa().getValue();
                if (vpaValue != null) {
                    String holderNameValue = viewModel2.getMutableHolderName().getValue();
                    if (holderNameValue != null) {
                        viewModel2.validateAgentVpaAddress(vpaValue, holderNameValue);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SetupStoreTimingsFragment setupStoreTimingsFragment = (SetupStoreTimingsFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.item;
                Intrinsics.checkNotNullParameter(setupStoreTimingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The confirmation is recorded before the timings are saved; the dialog closes
                // afterwards.
                setupStoreTimingsFragment.getViewModel().setEdited(true);
                setupStoreTimingsFragment.getViewModel().saveTimings();
                dialog.dismiss();
                return;
            case 5:
                ReportTypeListAdapter reportTypeListAdapter = (ReportTypeListAdapter) this.target;
                RecyclerView.ViewHolder holder = (ReportTypeListAdapter.ReportTypeViewHolder) this.item;
                // Unlike the other branches, this one makes no null checks. The holder's adapter
                // position is read at click time and picks both the report name and the id from
                // the same entry, and then the dialog is closed.
                reportTypeListAdapter.listener.setPageLabel(reportTypeListAdapter.reportTypes.get(holder.getAdapterPosition()).reportName, reportTypeListAdapter.reportTypes.get(holder.getAdapterPosition()).reportId);
                reportTypeListAdapter.dialog.dismiss();
                return;
            case 6:
                QuestionItem questionItem = (QuestionItem) this.target;
                ReviewQuestionAdapter holder2 = (ReviewQuestionAdapter) this.item;
                int reviewViewType = ReviewQuestionAdapter.ReviewQuestionViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(questionItem, "$questionItem");
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Question question = questionItem.getQuestion();
                if (question != null) {
                    // The question id is cast to int before it reaches the listener; an item
                    // without a question does nothing.
                    holder2.getQuestionListener().onProgressChanged((int) question.getQid());
                    return;
                }
                return;
            case 7:
                CaptureImageViewHolder holder3 = (CaptureImageViewHolder) this.target;
                QuestionItem questionItem2 = (QuestionItem) this.item;
                int captureViewType = CaptureImageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                Intrinsics.checkNotNullParameter(questionItem2, "$item");
                // Reports the holder's current adapter position together with its item to the
                // navigation listener.
                holder3.getNavigationListener().onQuestionChanged(holder3.getAdapterPosition(), questionItem2);
                return;
            default:
                LoginSelectionBindingBase loginSelectionBindingBase = (LoginSelectionBindingBase) this.target;
                LoginSelectionFragment loginSelectionFragment = (LoginSelectionFragment) this.item;
                Intrinsics.checkNotNullParameter(loginSelectionBindingBase, "$binding");
                Intrinsics.checkNotNullParameter(loginSelectionFragment, "this$0");
                // Choosing manual entry focuses the mobile number field and marks Truecaller as
                // not selected before the SDK is checked.
                loginSelectionBindingBase.mobileNumberInput.requestFocus();
                loginSelectionFragment.getLoginViewModel().truecallerSelected.setValue(Boolean.FALSE);
                TruecallerSDK truecallerSDK = loginSelectionFragment.getTrueCallerInitializer().getTruecallerSdk();
                // A missing or unusable SDK ends the handler with no profile request; otherwise
                // the fragment is passed as the callback for the profile request.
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
