/*
 * Shows a Compose reminder screen backed by AddNewDueReminderViewModel and sends the view model's
 * share messages to the customer's WhatsApp number. Once a share is handed off, the fragment sets
 * canExit, and the next onResume navigates back with the customer number as the result. canExit is
 * written to and read back from saved instance state so it survives recreation. Back presses are
 * ignored while the view state is loading.
 */
package com.alveza.mhcpanel.feature_customers.ui.addnewduereminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import duereminder.ReminderScaffold
import app.ui3.navigateBackWithResult
import app.ui3.shareMessageToWhatsApp
import app.click3.AddImageBottomSheetListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.duereminder.upload.AddNewDueReminderFragmentArgs
import app.duereminder.upload.AddNewDueReminderViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class AddNewDueReminderFragment : SehatSathiComposeFragment(), AddImageBottomSheetListener {

  @Inject
  lateinit var sehatSathiConfig: BuildConfigData

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  val viewModel: AddNewDueReminderViewModel by viewModels { viewModelFactory }
  val navArgs: AddNewDueReminderFragmentArgs by navArgs()

  override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
    val shareMessageFlow = viewModel.shareMessageFlow.asSharedFlow()
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is tied to the view lifecycle and runs only while the view is at least STARTED.
      // It is cancelled below that state and restarted when the view returns.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        shareMessageFlow.collect { shareMessageViewState ->
          val customerPhoneNumber = viewModel.viewState.value.customerNumber
          // A message is shared only when it is non-null and the customer number read from the
          // current view state is non-blank. Otherwise it is dropped and canExit stays unchanged.
          if (shareMessageViewState != null &&
            !customerPhoneNumber.isBlank()
          ) {
            this@AddNewDueReminderFragment.shareMessageToWhatsApp(
              shareMessageViewState = shareMessageViewState,
              authority = "${sehatSathiConfig.applicationId}.provider",
              whatsAppNumber = customerPhoneNumber,
            ) {
              // Whatever the share helper passes to this callback is shown through
              // viewModel.showMessage.
              viewModel.showMessage(it)
            }
            viewModel.canExit = true
          }
        }
      }
    }
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // Composition is disposed with the fragment's view tree lifecycle, not with the fragment
      // itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ReminderScaffold(viewModel, this, this@AddNewDueReminderFragment)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered with the fragment as lifecycle owner, so the callback is active only while the
    // fragment is at least started. While loading, the press is consumed and nothing happens.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      if (!viewModel.viewState.value.isLoading) {
        findNavController().popBackStack()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.reminderTitle.value = navArgs.customerName
    viewModel.reminderDate.value = navArgs.customerNumber
  }

  override fun onCameraSelected() {
  }

  override fun onGallerySelected() {
  }

  override fun onPageSelected(index: Int) {
    viewModel.showMessage(index)
  }

  override fun onResume() {
    super.onResume()
    // For example, after a share sets canExit to true, resuming pops back with
    // REMIND_CUSTOMER_SUCCESS mapped to navArgs.customerNumber.
    if (viewModel.canExit) {
      navigateBackWithResult(
        result = bundleOf("REMIND_CUSTOMER_SUCCESS" to navArgs.customerNumber),
      )
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(
      "CAN_EXIT_REMINDER",
      viewModel.canExit,
    )
    super.onSaveInstanceState(outState)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // When a bundle is present, the stored flag wins and the current value is only the fallback.
    // When there is no bundle, canExit is reset to false.
    viewModel.canExit = savedInstanceState?.getBoolean(
      "CAN_EXIT_REMINDER",
      viewModel.canExit,
    ) ?: false
  }

  override fun onFileSelected(path: String, mimeType: String) {
    // This runs in the fragment's lifecycleScope, so the second call is cancelled if the fragment
    // is destroyed during the 200 ms pause.
    lifecycleScope.launch {
      // Clear the selection first, then set the new file after a short pause
      viewModel.setSelectedFile("", "")
      delay(200)
      viewModel.setSelectedFile(path, mimeType)
    }
  }
}
