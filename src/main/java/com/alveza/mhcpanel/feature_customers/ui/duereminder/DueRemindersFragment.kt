/*
 * Shows a customer's due reminders in Compose. onCreate copies the customer's phone number and
 * name from the navigation arguments into the view model, and the Compose content reads them from
 * there. The fragment is also a BundleResultListener: a settle-success result makes the view model
 * fetch reminders again.
 */
package com.alveza.mhcpanel.feature_customers.ui.duereminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.duereminder.DueRemindersFragmentArgs
import app.duereminder.DueRemindersViewModel
import app.duereminder.ui.DueRemindersThemedContent
import app.listeners2.BundleResultListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import viewmodel.ViewModelFactory

class DueRemindersFragment : SehatSathiComposeFragment(), BundleResultListener {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily, so viewModelFactory must already be injected when onCreate
     * first reads it. Because the owner is this fragment, the view model lives as long as the
     * fragment.
     */
    val viewModel: DueRemindersViewModel by viewModels(
        ownerProducer = { this }, factoryProducer = { viewModelFactory })
    private val args: DueRemindersFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the values are copied again after the fragment is recreated.
        // They come from the same arguments each time.
        viewModel.customerPhoneNumber.value = args.customerNumber
        viewModel.customerName.value = args.customerName
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed with the fragment's view lifecycle rather than the
        // fragment's, so the view model survives while the view is rebuilt.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DueRemindersThemedContent(
                this@DueRemindersFragment.viewModel,
                this@apply,
                this@DueRemindersFragment
            )
        }
    }

    override fun onResult(result: Bundle) {

        // A missing key or a blank value leaves the list as it is. Any non-blank text under this
        // key triggers the refresh.
        if (!result.getString("SETTLE_REMINDER_SUCCESS").isNullOrBlank()) {
            //refresh
            viewModel.startFetchingReminders("", "")
            // The second call repeats the fetch with the phone number and transaction type the
            // view model currently holds.
            viewModel.startFetchingReminders(
                viewModel.customerPhoneNumber.value,
                viewModel.transactionType.value
            )
        }
    }


}
