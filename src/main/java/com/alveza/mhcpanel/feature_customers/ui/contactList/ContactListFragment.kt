/*
 * Shows a Compose contact list and ends the screen when the view model emits a picked contact.
 * onCreate copies the navigation argument purpose into the view model. Once the view exists, the
 * READ_CONTACTS check either loads all contacts or asks for the permission. A grant loops back
 * through that check, and a denial shows a dialog that asks again or opens app settings. Each
 * emission of contactPagingSource while the view is started leaves the screen: a "COUPONS" purpose
 * returns the first contact as a result, and any other purpose returns to Home and opens the
 * customers link.
 */
package com.alveza.mhcpanel.feature_customers.ui.contactList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.contactlist.ContactListFragmentArgs
import app.contactlist.ContactListViewModel
import app.ui3.AppDialogs
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.feature_customers.R
import contactlist.ContactListContent
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class ContactListFragment : SehatSathiComposeFragment() {

    companion object {
        /**
         * One-element array, so the checks below are a single permission check, and the result
         * handler only accepts a one-entry permissions array holding this permission.
         */
        internal val CONTACTS_PERMISSIONS = arrayOf(Manifest.permission.READ_CONTACTS)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The owner lambda returns this fragment, so the view model is scoped to this fragment;
     * viewModelFactory must be injected before the first access, which happens in onCreate.
     */
    private val viewModel: ContactListViewModel by viewModels({ this }) { viewModelFactory }

    /**
     * The purpose argument decides both what the view model is told in onCreate and which exit
     * path the collector takes.
     */
    private val purposeArgs by navArgs<ContactListFragmentArgs>()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle ties the composition to the fragment's
            // view, not the fragment, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContactListContent(viewModel = viewModel, contactListFragment = this@ContactListFragment)
            }
        }
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {

        checkContactsPermission()
        // Read-only view of the view model's flow; emissions here trigger navigation away from
        // this screen.
        val uiModels = viewModel.contactPagingSource.asSharedFlow()
        val lifecycleOwner = this@ContactListFragment.viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and is cancelled
            // below it, so navigation is never attempted from a stopped view.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiModels.collect {
                    val purpose = purposeArgs.purpose
                    // Exact string match; any other value, including one differing in case, takes
                    // the deep-link branch.
                    if (purpose == "COUPONS") {
                        // Expects a non-empty emission, since first() throws
                        // NoSuchElementException on an empty collection.
                        val customerAdded = it.first()
                        val bundle = bundleOf(
                            "CUSTOMER_ADDED_NAME" to customerAdded.name,
                            "CUSTOMER_ADDED_NUMBER" to customerAdded.phoneNumber
                        )
                        // The bundle keys are what the previous destination must read to get the
                        // contact.
                        navigateBackWithResult(bundle)
                    } else {
                        // With inclusive = false, the dashboard's Home stays on the back stack
                        // and only the screens above it are removed. The customers deep link
                        // then opens on top of Home.
                        findNavController().popBackStack(R.id.homeFragment, false)
                        navigator.navigateUri("https://deeplink.example/myCustomers".toUri())
                    }
                }
            }
        }
    }

    private fun checkContactsPermission() {
        if (!CONTACTS_PERMISSIONS.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            // 312 is the request code for the contacts permission
            requestPermissions(CONTACTS_PERMISSIONS, 312)
        } else {
            // If permission is already granted send the event to fetch the data.
            viewModel.hasContactsPermission = true
            viewModel.onSearchQueryChanged("") // Getting List of All Contact Initially
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val purpose = purposeArgs.purpose
        // Runs in onCreate, before createView, so the content sees the purpose from its first
        // composition.
        viewModel.purpose.update { purpose }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored. Requiring exactly one permission also protects
        // grantResults[0], because a cancelled request delivers empty arrays.
        if (requestCode == 312 && permissions.size == 1 &&
            permissions[0] == Manifest.permission.READ_CONTACTS
        ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // We can now read contacts
                checkContactsPermission()
            } else {
                // Display alert message
                val shouldShowRationale = this.shouldShowRequestPermissionRationale(permissions[0])
                val dialog = AppDialogs.createAlertDialog(
                    requireContext(),
                    widgetTitle = R.string.contact_list_permission_denied,
                    negativeTextId = R.string.general_key_cancel,
                    positiveTextId = R.string.general_key_okay,
                    glucoseMonitorType2 = null,
                    onPositiveClick = {
                        // Ask permission again. NOTE: If user checked "Never ask again", it wont show dialog, so opening
                        // permission settings then
                        if (!shouldShowRationale) {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().packageName, null)
                                )
                            )
                        } else requestPermissions(
                            CONTACTS_PERMISSIONS,
                            312
                        )
                    }
                )
                dialog.show()
            }
        }
    }
}
