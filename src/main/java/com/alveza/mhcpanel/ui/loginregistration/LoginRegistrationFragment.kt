/*
 * Shows the agent login and registration screen. It inflates a data-bound layout tied to the
 * view's lifecycle and builds the agent login view model lazily through the injected factory.
 * Navigation events from that view model go to a login result observer for this fragment.
 */
package com.alveza.mhcpanel.ui.loginregistration

import app.login.agent.AgentLoginViewModel
import app.login.agent.AgentLoginViewModel.AgentLoginViewModelFactory
import app.login.agent.LoginResultObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.binding.FragmentContainerBindingBase as FragmentLoginRegistrationBinding
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.ui3.DefaultLookupProvider
import app.ui3.SavedStateViewModelFactoryProvider
import app.ui3.ViewModelStoreProvider

class LoginRegistrationFragment : SehatSathiFragment<ViewDataBinding>() {

    /**
     * Must be injected before viewModel is first read, because the lazy factory reads this
     * lateinit field and throws if it is still unset.
     */
    @Inject
    lateinit var viewModelFactory: AgentLoginViewModelFactory

    // The view model is built by the injected factory from the fragment's saved state handle.
    val viewModel by ViewModelLazy(
        AgentLoginViewModel::class,
        ViewModelStoreProvider { this },
        SavedStateViewModelFactoryProvider({ this }, { viewModelFactory.create(it) }),
        DefaultLookupProvider
    )

    override val isOmsOrdersScreen: Boolean
        get() = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentLoginRegistrationBinding>(
            inflater,
            R.layout.fragment_login_registration,
            container,
            false
        ).apply {
            // Tying the binding to the view's lifecycle stops LiveData-driven updates once the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Fails fast with a ClassCastException if createBinding ever returns a different binding
        // type.
        binding as FragmentLoginRegistrationBinding

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.navigation.observe(viewLifecycleOwner, LiveEventObserver(LoginResultObserver(this)))
    }


}
