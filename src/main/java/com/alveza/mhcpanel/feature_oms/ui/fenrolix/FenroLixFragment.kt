/*
 * Runs the order chat screen: createBinding inflates the chat layout bound to FenroLixViewModel,
 * and initViews wires the message list, toolbar menu, send and attach buttons to it and observes
 * its LiveData and flows. Callbacks from MessageAdapter and the image bottom sheet come back
 * through the listener methods, which launch view-model work or navigate. The spotlightShown flag
 * links initViews, the back handler and onDestroyView: it is set once the call-icon spotlight is
 * registered, and it decides whether back presses are held. onDestroyView drops the adapter, the
 * dialogs and the flag, so the next view starts over.
 */
package com.alveza.mhcpanel.feature_oms.ui.fenrolix

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import oms.chat.ChangeMenuIconCoroutine
import oms.chat.FenroLixSpotlightRunnable
import oms.chat.FenroLixViewModel
import oms.chat.fetchImage
import oms.chat.ToReportCustomerFragment
import oms.chat.ReportEventCalledOnNumberCoroutine
import com.alveza.mhcpanel.data.models.request.orders.RequestReportEventCalledOnNumber
import app.ui3.FragmentActions.dialPhoneNumber
import oms.chat.UploadImageCoroutine
import app.click3.ActionClickListener
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.FenroLixBinding as FragmentFenroLixBinding
import kotlinx.coroutines.Dispatchers
import app.navigation.NavGraphDirections
import app.events.ValueHolder
import app.ui3.getGrandparentFragment
import app.click3.AddImageBottomSheetListener
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.injection5.LiveEventObserver
import messages.ui.MessageAdapter
import app.medicine.SwitchingObserver
import app.welvivik.sellcard.FragmentDataObserver
import app.snackbar.SnackBarMessage
import app.snackbar.observeSnackbarMessages as setUpSnackbar

/**
 * The fragment is its own attachment and message-list callback target, so MessageAdapter and the
 * click listeners are handed the fragment itself.
 */
class FenroLixFragment : SehatSathiFragment<ViewDataBinding>(), AddImageBottomSheetListener,
    MessageAdapter.ImageCallback, MessageAdapter.ActionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built by the injected factory, so viewModelFactory must be set before viewModel is first
     * read, which happens in createBinding.
     */
    internal val viewModel by viewModels<FenroLixViewModel> { viewModelFactory }

    /**
     * Both dialogs are dismissed and cleared in onDestroyView, so a dialog left open does not
     * outlive its view.
     */
    var dialog: Dialog? = null
    var secondaryDialog: Dialog? = null
    /**
     * Created in initViews and set to null in onDestroyView, so it exists only while a view does.
     */
    internal var chatAdapter: MessageAdapter? = null
    /**
     * The mime type is not used. The single path is wrapped in a list, and the upload runs on the
     * IO dispatcher in the view model's scope, so it is not tied to this fragment's view.
     */
    override fun onFileSelected(path: String, mimeType: String) {
        val files = listOf(path)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            UploadImageCoroutine(viewModel, files, null)
        }
    }

    override fun onCameraSelected() {
    }

    override fun onGallerySelected() {
    }

    /**
     * The image view is not used. The URL goes to the zoom screen as a one-item array opened at
     * index 0, through the grandparent fragment's navigation controller.
     */
    override fun loadImage(imageUrl: String, imageView: AppCompatImageView) {
        getGrandparentFragment().findNavController().navigateSafe(
            NavGraphDirections.ToZoomViewFragment(arrayOf(imageUrl), 0)
        )
    }

    /**
     * Runs fetchImage on the view model's main dispatcher, within its scope.
     */
    override fun onImageClicked(state: MsgTypeImageViewState) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.fetchImage(state)
        }
    }

    /**
     * Wraps the string resource in a snack bar message inside a holder and sets it on
     * mutableDownloadStatus.
     */
    override fun onPageSelected(pageRes: Int) {
        viewModel.mutableDownloadStatus.value = ValueHolder(SnackBarMessage(msgResId = pageRes))
    }

    /**
     * Has three states: false before the spotlight is registered, true once it is, and null after
     * onDestroyView. Every check compares with true, so null and false behave alike.
     */
    var spotlightShown: Boolean? = false
    /**
     * Returns without sharing when the order, or any of its id, username or phone number, is null.
     * Coordinates such as 12.9,77.6 are put into the daddr parameter of a directions link, which
     * becomes the fifth line of the message.
     */
    override fun onShareAddress(coordinates: String, address: String) {
        val orderId = viewModel.orders.value?.orderId ?: return
        val customer = viewModel.orders.value?.username ?: return
        val mobileNumber = viewModel.orders.value?.phoneNumber ?: return
        val googleMapsLocation = Uri.parse(
            "https://www.google.com/maps?daddr=$coordinates"
        )
        val message = StringBuilder("")
            .append("Order ID: $orderId")
            .append("\n")
            .append("Name: $customer")
            .append("\n")
            .append("Mobile number: $mobileNumber")
            .append("\n")
            .append("Address: $address")
            .append("\n")
            .append("Location: $googleMapsLocation")
        // The intent is limited to one app package. When resolveActivity finds no handler, the
        // text is never attached and a toast is shown instead.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.setPackage("com.whatsapp")
        sendIntent.type = "text/plain"
        AppHelpers.resolveActivity(requireContext(), sendIntent)?.also {
            sendIntent.putExtra(Intent.EXTRA_TEXT, message.toString())
            startActivity(sendIntent)
            // Returning here keeps the toast below from showing after a successful start.
            return
        }
        Toast.makeText(requireContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Setting spotlightShown to null lets a recreated view register the spotlight again, because
     * initViews only checks for true.
     */
    override fun onDestroyView() {
        chatAdapter = null
        dialog?.dismiss()
        dialog = null
        secondaryDialog?.dismiss()
        secondaryDialog = null
        spotlightShown = null
        super.onDestroyView()
    }

    /**
     * Using the view lifecycle owner makes bound LiveData stop updating when the view is
     * destroyed, even though the fragment itself may live on.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentFenroLixBinding>(
            inflater,
            R.layout.fragment_oms_chat, container, false
        ).apply {
            lifecycleOwner = this@FenroLixFragment.viewLifecycleOwner
            setViewModel(this@FenroLixFragment.viewModel)
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast relies on createBinding having inflated this binding type.
        val viewBinding = binding as FragmentFenroLixBinding
        setUpSnackbar(this, viewModel.downloadStatus, viewBinding.snackBar)
        viewBinding.apply {
            setViewModel(this@FenroLixFragment.viewModel)
            chatAdapter = MessageAdapter(this@FenroLixFragment.viewModel, this@FenroLixFragment, this@FenroLixFragment)
            chatAdapter.apply {
                recyclerView.setAdapter(this)
                // A lower bottom edge than before means the list shrank. 100 ms later the list
                // smooth-scrolls to adapter position 0, so the scroll runs after the layout pass
                // of the resize.
                recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                    if (bottom < oldBottom) {
                        recyclerView.postDelayed(
                            { recyclerView.smoothScrollToPosition(0) },
                            100
                        )
                    }
                }
            }
            toolbar.setNavigationOnClickListener {
                this@FenroLixFragment.findNavController().popBackStack()
            }
            // Pull to refresh reloads the whole conversation rather than only new messages.
            refreshLayout.setOnRefreshListener {
                this@FenroLixFragment.viewModel.fetchMessages(isIncremental = false)
            }
            // Both handled items return true even when no order is loaded, so the click is
            // consumed with no action.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.callIssue -> {
                        // Reporting uses the grandparent fragment's navigation controller and the
                        // current order's id.
                        this@FenroLixFragment.viewModel.orders.value?.let { order ->
                            this@FenroLixFragment.getGrandparentFragment().findNavController().navigateSafe(
                                ToReportCustomerFragment(order.orderId)
                            )
                        }
                        true
                    }
                    R.id.oms_chat_menu_helpline -> {
                        // The agent calls the customer; the call is reported to the order server.
                        this@FenroLixFragment.viewModel.orders.value?.let { order ->
                            dialPhoneNumber(order.phoneNumber)
                            // The number is dialled first. The report is then sent in the view
                            // model's scope with the agent's email, agent id, order id and app
                            // version code.
                            val model = this@FenroLixFragment.viewModel
                            model.viewModelScope.launch {
                                ReportEventCalledOnNumberCoroutine(model, RequestReportEventCalledOnNumber(
                                    model.agentPreferences.userEmail, pid = model.agent.id, orderId = order.orderId,
                                    appVersionCode = model.sehatSathiBuildConfig.versionCode))
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            msgSend.setOnClickListener(app.cropimage.ActionClickListener(this, this@FenroLixFragment, 4))
            msgAttachFiles.setOnClickListener(ActionClickListener(this@FenroLixFragment, 6))
        }
        // Send stays enabled unless a send is in progress; a null value counts as not sending.
        viewModel.sendInProgress.observe(viewLifecycleOwner) {
            viewBinding.msgSend.isEnabled = it != true
        }
        // The upload loader is shown only for a true value.
        viewModel.imageLoading.observe(viewLifecycleOwner) {
            viewBinding.lavImageUploadLoader.isVisible = it == true
        }
        // Each order update rebuilds the options menu and reruns the menu icon change on this
        // binding.
        viewModel.orders.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
            ChangeMenuIconCoroutine(viewBinding, this)()
        }
        // The order's title and input, and the conversation: the messages are observed once the order is known.
        viewModel.orders.observe(viewLifecycleOwner, SwitchingObserver(this, 2))
        viewModel.messages.observe(viewLifecycleOwner, FragmentDataObserver(this, 4))
        // Errors without a message are ignored.
        viewModel.chatError.observe(viewLifecycleOwner) { error ->
            error?.message?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        // File status events navigate with this fragment's own navigation controller, unlike the
        // grandparent one used for zoom and reports.
        viewModel.fileStatus.observe(
            viewLifecycleOwner,
            LiveEventObserver<NavDirections> {
                findNavController().navigateSafe(it)
            })
        // The call icon spotlight is shown once while it has been seen fewer times than configured
        val actionable = viewModel.isOrderActionable()
        // The seen count from preferences is compared with the remote config limit. For example, a
        // count of 2 against a limit of 3 lets the spotlight through, while 3 against 3 does not.
        val belowSpotlightLimit =
            viewModel.agentPreferences.getCallCustomerSpotlightCount() < viewModel.remoteConfig.getLong(
                "OMS_CALL_ICON_SPOT_LIGHT_COUNT"
            )
        if (actionable && belowSpotlightLimit) {
            // The flag is set inside the lock before registering, so the spotlight runnable is
            // added at most once per view. OneShotPreDrawListener runs it once, just before the
            // next draw, after the views have been laid out.
            synchronized(this) {
                if (spotlightShown != true) {
                    spotlightShown = true
                    val rootView = viewBinding.root
                    OneShotPreDrawListener.add(rootView, FenroLixSpotlightRunnable(rootView, this@FenroLixFragment, viewBinding))
                }
            }
        }
        // Collection is suspended while the view is below the resumed state. findItem may return
        // null, and then no visibility is set.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.callIconVisible.collect { visible ->
                viewBinding.toolbar.menu.findItem(R.id.callIssue)?.isVisible = visible
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, the callback consumes back presses while spotlightShown is
        // true. Otherwise it disables itself first, so the re-dispatched press goes to the next
        // handler instead of back into this callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = spotlightShown == true
            if (spotlightShown != true) {
                activity?.onBackPressed()
            }
        }
    }
}
