/*
 * One observer class serves many screens: kind picks a branch, target is cast to the fragment or
 * view model that branch expects, and the observed value is cast to that branch's data type. A
 * target or value of the wrong type for its kind fails with ClassCastException. Branches either
 * redraw views on the target fragment's binding or recompute a flag or combined value on the
 * target view model. Any kind outside 0 to 14 reaches the pharmacy dashboard branch, where 0
 * removes the chat tab badge and any other count shows it at the top end in white.
 */
package app.earning.ui

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.google.android.material.badge.BadgeDrawable
import com.alveza.mhcpanel.common_ui.earningvisbility.propositions.EarningPropositionFragment
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.response.welvivik.aayucardprofit.AayuProfitResponse
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.ui.dashboard.distributor.DistributorDashboardFragment
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import androidx.core.net.toFile
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import app.databinding4.StorePictureBaseBinding
import app.databinding6.EarningPropositionFragmentBinding
import welvivik.LeaderBoardAdapter
import app.viewmodel.details.TransactionOrderAdapter
import app.viewmodel.details.TransactionOrderItem
import welvivik.binding.AgentFormBinding
import app.ui3.hideKeyboard
import app.ui3.loadImageWithCallbacks
import app.ui3.UiHelpers.setMenuBadgeCount
import app.livedata.postEvent
import app.livedata.setValueIfChanged
import app.snackbar.SnackBarMessage
import app.profile.ScheduleSettingsViewModel
import app.ui.handlers.QuaraDorViewModel
import ixnerio.IxneRioViewModel
import buildinfo2.FileUtils
import welvivik.customerdetail.ItemSelectionListener
import agentprofile.AgentViewProfileViewModel
import substitutes.MedicineSubstitutesViewModel

/**
 * Nothing checks that target and kind belong together; the caller must pair them.
 */
class FragmentObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The player view is registered with the fragment's view lifecycle before the video is
            // handed over, so the player follows the fragment's start and stop.
            0 -> { val fragment = target as EarningPropositionFragment; val state = value as EarningPropositionsViewState; val videoId = state.videoId; val player = (fragment.binding as EarningPropositionFragmentBinding).youTubePlayer; fragment.viewLifecycleOwner.lifecycle.addObserver(player); (player.tag as? VideoCueAction)?.let { player.removeYouTubePlayerListener(it) }; player.tag = VideoCueAction(videoId).also { player.addYouTubePlayerListener(it) } }
            // A null subscriptions list returns from onChanged without touching the adapter, so
            // the old list stays shown, and a null adapter ignores the update.
            1 -> { val response = value as AayuProfitResponse; (target as WelviVikAgentTransactionsFragment).transactionsAdapter?.submitList(response.subscriptions ?: return) }
            // cardItems is refilled in place, and names keeps the same order, so one index points
            // into both. The previous lastPhone is kept if it is still present, otherwise the
            // first item is picked. An empty list leaves the image and text untouched. A null
            // display name shows as empty text.
            2 -> { val fragment = target as EnterAayuCustomerDetailFragment; val items = value as List<WelviVikItem>; fragment.viewModel.welviVikItems.clear(); fragment.viewModel.welviVikItems.addAll(items); val binding = fragment.binding as AgentFormBinding?; val names = fragment.viewModel.welviVikItems.map { it.planDisplayName ?: "" }; fragment.pendingNames = names; val adapter = ArrayAdapter(fragment.requireContext(), R.layout.dropdown_menu_popup_item, names).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); setNotifyOnChange(true) }; binding?.dropdownInput?.setAdapter(adapter); fragment.viewModel.welviVikItems.takeIf { it.isNotEmpty() }?.let { list -> val index = list.indexOfFirst { it.plan == fragment.viewModel.lastPhone }.takeIf { it != -1 } ?: 0; fragment.loadWelviVikImage(index); fragment.viewModel.lastPhone = list[index].plan; binding?.dropdownInput?.setText(names[index], false) }; binding?.let { b -> b.dropdownInput?.setOnItemClickListener(ItemSelectionListener(fragment, b, names)) } }
            // The adapter's own list is cleared and refilled in place, and the change notification
            // is posted to the list view's queue. Without a LeaderBoardAdapter the response is
            // dropped, and a leaderBoard that is null or not an ArrayList throws at the cast.
            3 -> { val fragment = target as SellWelviVikFragment; val response = value as SalesDataResponse; val list = fragment.binding.transactionsList; (list.adapter as? LeaderBoardAdapter)?.let { adapter -> adapter.leaderBoardItems.clear(); adapter.leaderBoardItems.addAll(response.leaderBoard as ArrayList<LeaderBoardItem>); list.post { adapter.notifyDataSetChanged() } } }
            // The emitted string only passes a cast; submitEnabled is recomputed from the view
            // model's whole selection.
            4 -> { val viewModel = target as MedicineSubstitutesViewModel; value as String?; viewModel.submitEnabled.setValueIfChanged(viewModel.hasValidSelection()) }
            // The value is ignored; every emission assigns the form validity result directly to
            // the mediator.
            5 -> { val viewModel = target as IxneRioViewModel; value as String?; viewModel.saveEnabledMediator.value = viewModel.isFormValid() }
            // A null list is passed to submitList unchanged, while a missing or different adapter
            // drops the update.
            6 -> { val fragment = target as OnlinePaymentDetailsFragment; val items = value as List<TransactionOrderItem>?; (fragment.binding.paymentDetailsItemsRecyclerView.adapter as? TransactionOrderAdapter)?.submitList(items) }
            // The emitted string is not read; progress receives the form validity result.
            7 -> { val viewModel = target as ScheduleSettingsViewModel; value as String?; viewModel.progress.setValueIfChanged(viewModel.isFormValid()) }
            // Photo source order: the agent's profile photo, then the store picture. The same
            // placeholder is used for loading and for errors.
            8 -> { val fragment = target as QuaraDorFragment; val (profilePic, storePic) = value as Pair<String?, String?>; val photo = profilePic?.takeIf { it.isNotBlank() } ?: storePic; (fragment.binding as StorePictureBaseBinding?)?.profilePhoto?.let { view -> view.loadImageWithCallbacks(photo, placeholder = ContextCompat.getDrawable(fragment.requireContext(), com.alveza.mhcpanel.feature_profile.R.drawable.ic_agent_store_placeholder), error = ContextCompat.getDrawable(fragment.requireContext(), com.alveza.mhcpanel.feature_profile.R.drawable.ic_agent_store_placeholder)) } }
            // The emitted value is ignored; status is rebuilt from the current values of both
            // paths, whichever one changed.
            9 -> { val handler = target as QuaraDorViewModel; handler.status.value = Pair(handler.profilePicPath.value, handler.storePicPath.value) }
            // Null store or cover paths become empty strings, and picPairs must have been created
            // as a MediatorLiveData for the cast to succeed.
            10 -> { val viewModel = target as AgentViewProfileViewModel; value as String?; (viewModel.picPairs as MediatorLiveData<Pair<String, String>>).value = Pair(viewModel.storePic.value.orEmpty(), viewModel.storeCoverPic.value.orEmpty()) }
            // The emitted value is not read; each emission hides the keyboard and posts a resend
            // snack bar event.
            11 -> { val fragment = target as GalreRelFragment; fragment.hideKeyboard(); val viewModel = fragment.viewModel; viewModel.errorState.postEvent(SnackBarMessage(msgResId = com.alveza.mhcpanel.feature_user_session.R.string.resend_otp_snack_bar_text)) }
            // The error must be a non-null string, and the proceed button stays disabled once it
            // is shown.
            12 -> { val fragment = target as ConfirmPaymentFragment; val error = value as String; fragment.dismissLoading(); fragment.mBinding.proceedButton.isEnabled = false; fragment.showToast(error) }
            // Only a Success resource with non-null Long data scrolls; a null resource, another
            // state or null data does nothing.
            13 -> { val fragment = target as RMCQuestionFragment; val resource = value as Resource<*>?; if (resource != null && resource.status is ResourceState.Success) { (resource.data as Long?)?.let { fragment.scrollToQid(it) } } }
            // The count is read only when the binding and toolbar exist, and a null count then
            // throws at the non-null assertion.
            14 -> { val fragment = target as DistributorDashboardFragment; val unreadCount = value as Int?; fragment.binding?.toolbar?.let { toolbar -> setMenuBadgeCount(toolbar, com.alveza.mhcpanel.R.id.dashboard_notification, com.alveza.mhcpanel.R.id.ic_notification_count, unreadCount!!) } }
            else -> { val fragment = target as PharmacyDashboardFragment; val count = value as Int; fragment.binding?.bottomNavigation?.let { nav -> if (count != 0) { nav.getOrCreateBadge(com.alveza.mhcpanel.R.id.nav_graph_oms_chat).apply { number = count; nav.context?.let { badgeTextColor = ContextCompat.getColor(it, com.alveza.mhcpanel.R.color.white) }; badgeGravity = BadgeDrawable.TOP_END } } else { nav.removeBadge(com.alveza.mhcpanel.R.id.nav_graph_oms_chat) } } }
        }
    }
}
