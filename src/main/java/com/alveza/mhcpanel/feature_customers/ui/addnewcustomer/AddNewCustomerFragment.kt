/*
 * Hosts the add-customer Compose screen and routes its outcome by the purpose given in the
 * navigation arguments. On creation the purpose is written into the view model's state, and an
 * agent who is not verified is sent to an onboarding deeplink. While the view is started, each
 * customer the view model publishes is handled in one of two ways. For the coupons purpose it goes
 * back to the caller as a name-and-number bundle; otherwise the stack is cleared back to Home and
 * the customers link is opened. Results that arrive through the bundle listener are passed back
 * only when they carry an added customer's name.
 */
package com.alveza.mhcpanel.feature_customers.ui.addnewcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import addcustomer.ComposeViewHost
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.R
import app.customers.addnewcustomer.AddNewCustomerFragmentArgs
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.deeplink.openDeeplink
import app.ui3.navigateBackWithResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.launchUri
import app.listeners2.BundleResultListener
import javax.inject.Inject
import viewmodel.ViewModelFactory

class AddNewCustomerFragment : SehatSathiComposeFragment(), BundleResultListener {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Created lazily through the injected factory, so injection has to be done before the view model
   * is first read in onCreate or createView.
   */
  private val viewModel: AddNewCustomerViewModel by viewModels<AddNewCustomerViewModel> { viewModelFactory }

  private val args by navArgs<AddNewCustomerFragmentArgs>()


  override fun createView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        ComposeViewHost(this, viewModel, this@AddNewCustomerFragment)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The lambda ignores the current value and replaces it with the argument, before setupView
    // starts collecting events.
    viewModel.purpose.update { args.purpose }
    // Runs on every creation of the fragment, so an unverified agent is redirected each time the
    // screen is created.
    if (!viewModel.agentPreferences.isVerified) {
      navigator.openDeeplink("https://links.example/customers_on_boarding")
    }
  }

  override fun onResult(bundle: Bundle) {
    // Bundles without the name key are ignored, and the screen stays open.
    if (bundle.containsKey("CUSTOMER_ADDED_NAME")) {
      navigateBackWithResult(bundle)
    }
  }

  override fun setupView(view: View, savedInstanceState: Bundle?) {
    val sharedEvents = viewModel.publishEvents

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection is cancelled when the view drops below STARTED and begins again on return;
        // each event splits into name and number.
        sharedEvents.collect { (name, number) ->
          if (args.purpose == "COUPONS") {
            val bundle = bundleOf(
              "CUSTOMER_ADDED_NAME" to name, "CUSTOMER_ADDED_NUMBER" to number
            )
            navigateBackWithResult(bundle)
          } else {
            // False keeps the dashboard's Home on the stack, so the customers link opens on top of it.
            findNavController().popBackStack(R.id.homeFragment, false)
            // Launched only after the pop, so the link opens above Home.
            launchUri("https://links.example/myCustomers".toUri(), navigator)
          }
        }
      }
    }
  }

}
