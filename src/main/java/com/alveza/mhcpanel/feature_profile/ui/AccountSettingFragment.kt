/*
 * Builds the account settings screen by inflating its layout bound to AccountSettingViewModel,
 * attaching a click listener to each entry and reacting to results handed back from other screens.
 * onResult and the payments entry post events into the view model's LiveData. shopProfileState
 * feeds the snackbar set up in initViews. profilePic is observed from onActivityCreated, so
 * navigation directions posted there reach AccountSettingImageObserver.
 */
package com.alveza.mhcpanel.feature_profile.ui

import accountsetting.AccountSettingClickListener
import accountsetting.AccountSettingImageObserver
import accountsetting.AccountSettingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.click3.ActionClickListener
import com.alveza.image_marker.ActionClickListener as ActionDispatchListener
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.image_marker.ClickDispatcher3 as DelegatingClickListener
import com.alveza.image_marker.ForwardingClickListener
import com.alveza.image_marker.ClickDispatcher2 as ProxyClickListener
import com.alveza.image_marker.ClickDispatcher as RoutingClickListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.cropimage.ViewClickListener
import app.databinding4.MainLayoutBinding
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.ui3.hideKeyboard
import app.deeplink.navigateUri
import app.link.WebUrls
import app.listeners2.BundleResultListener
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.snackbar.SnackbarHelper
import app.ui.click.ClickDispatcher
import app.util4.AppUtils
import viewmodel.ViewModelFactory

class AccountSettingFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    /**
     * Created lazily on first access through viewModelFactory, so it must not be read before
     * injection has filled that field.
     */
    val viewModel: AccountSettingViewModel by viewModels(factoryProducer = { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: SettingsStore

    override fun onResult(result: Bundle) {

        // getBoolean yields false when the key is missing, so a result without the flag shows no
        // snackbar.
        if (result.getBoolean("STORE_DETAILS_UPDATE_SUCCESS")) {

            // The message goes through shopProfileState, the same LiveData that initViews hands to
            // SnackbarHelper, so it shows in this screen's snackbar.
            AppUtils.postEvent(
                liveData = viewModel.shopProfileState,
                value = SnackBarMessage(
                    msgResId = com.alveza.mhcpanel.feature_profile.R.string.setup_shop_saved_success_toast_msg
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        return DataBindingUtil.inflate<MainLayoutBinding>(
            inflater,
            com.alveza.mhcpanel.feature_profile.R.layout.fragment_account_setting,
            container,
            false
        )
            .apply {
                // Tying bindings to the view's lifecycle stops LiveData-bound views from updating
                // once the view is destroyed, even while the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
                viewState = viewModel
            }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // Smart-casts the binding for the rest of the method. The cast holds because createBinding
        // always inflates a MainLayoutBinding.
        binding as MainLayoutBinding
        SnackbarHelper.observeSnackbarMessages(
            fragment = this,
            snackbarMessage = viewModel.shopProfileState,
            snackbar = binding.snackBar
        )

        binding.toolbar
            .setNavigationOnClickListener(AccountSettingClickListener(this, 0))

        binding.cardView.setOnClickListener(ClickDispatcher(this, 10))

        binding.aboutNavItem.setOnClickListener(ClickDispatchListener(this, 11))

        binding.secondaryNavItem.setOnClickListener(RoutingClickListener(this, 12))

        binding.infoButton.setOnClickListener(DelegatingClickListener(this, 12))

        binding.headerLayout.setOnClickListener(ActionDispatchListener(this, 8))

        binding.shareButton.setOnClickListener(ProxyClickListener(this, 8))

        binding.feedbackNavItem.setOnClickListener(ForwardingClickListener(this, 12))

        binding.settingsNavItem.setOnClickListener(ViewClickListener(this, 9))

        binding.bottomNavItem.setOnClickListener(AccountSettingClickListener(this, 1))

        binding.nameText.setOnClickListener(ActionClickListener(this, 9))

        // The store's accepted payment modes, whose screen hands its result back to onResult as
        // the timings and discounts do.
        binding.root.findViewById<View>(com.alveza.mhcpanel.feature_profile.R.id.account_setting_fragment_store_payments)
            .setOnClickListener { AppUtils.postEvent(viewModel.profilePic, ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_shopPaymentsFragment)) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered after the view exists because viewLifecycleOwner is only available once the
        // view has been created. The observer is then dropped with the view.
        viewModel
            .profilePic
            .observe(
                viewLifecycleOwner,
                LiveEventObserver( AccountSettingImageObserver( this) )
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is closed each time the screen comes back into
        // view.
        this.hideKeyboard()
    }

    // Guests are sent to the login screen instead of running the action.
    fun requireLoggedIn(action: () -> Unit) {

        // For a guest the action is dropped. This method never runs it later, even after a login.
        if (viewModel.isGuest()) {

            // The source tag goes into guestAgentLoginUrl, and the resulting string is parsed into
            // a Uri for the navigator.
            val guestLoginUri = WebUrls.guestAgentLoginUrl("GUEST_FROM_PROFILE").toUri()

            sehatSathiNavigator.navigateUri(guestLoginUri)
        } else action()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
