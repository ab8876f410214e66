/*
 * Logs the user in directly with a token from the navigation arguments. The view model is handed
 * to the data-bound layout, and its snackbar messages are shown in the layout's snackbar. Its
 * navigation events are routed to a direct login navigation observer. A shared weak map ensures
 * the token login is launched at most once per view model instance.
 */
package com.alveza.mhcpanel.ui.loginregistration.directlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.binding.SnackBarScreenBinding as FragmentDirectLoginBinding
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import directlogin.DirectLoginFragmentArgs
import directlogin.DirectLoginNavigationObserver
import directlogin.DirectLoginViewModel
import app.injection5.LiveEventObserver
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.observeSnackbarMessages
import viewmodel.ViewModelFactory

class DirectLoginFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access, so injection has to happen before then.
     */
    val viewModel by viewModels<DirectLoginViewModel> { viewModelFactory }

    val args by navArgs<DirectLoginFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentDirectLoginBinding>(
            inflater,
            R.layout.fragment_direct_login,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The label is needed because inside apply an unqualified viewModel would refer to the
            // binding's own property.
            viewModel = this@DirectLoginFragment.viewModel
        }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentDirectLoginBinding

        observeSnackbarMessages(this, viewModel.snackbarMessages, binding.snackBar)

        val token = args.token


        // The put call returns null only the first time a view model is added. When the view is
        // rebuilt for the same view model, the second put returns Unit, so the login is skipped.
        if (startedLogins.put(viewModel, Unit) == null) {
            // Launching in viewModelScope lets the login outlive the fragment's view, and it is
            // cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.loginWithToken(token)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.navigationEvents.observe(viewLifecycleOwner, LiveEventObserver(DirectLoginNavigationObserver(this)))

    }

    /**
     * The map lives in the companion, so every instance of this fragment shares it. Because its
     * keys are weak, they do not keep cleared view models alive.
     */
    private companion object {
        // View models whose login has already been started; entries go away with the view model.
        val startedLogins = WeakHashMap<DirectLoginViewModel, Unit>()
    }

}
