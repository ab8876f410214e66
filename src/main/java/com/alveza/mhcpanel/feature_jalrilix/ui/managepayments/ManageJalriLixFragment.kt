/*
 * Builds a screen from a data-binding layout that is bound to a view model, and routes what that
 * model emits back into the UI. createBinding inflates the layout and gives it the view model.
 * initViews then wires the toolbar's back action, sends each view model event to a
 * ManageViewStateHandler, and starts nudge collection inside the view's lifecycle scope. As a
 * BundleResultListener, the fragment opens the subscription plans web address when a returned
 * bundle asks to continue to plan picking.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.managepayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_jalrilix.R
import app.databinding.ManageJalriLixBinding
import app.managepayments.SetupObserversCoroutine
import app.deeplink.navigate
import app.injection5.LiveEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.link.WebUrls
import app.listeners2.BundleResultListener
import app.managepayments.ManageJalriLixViewModel
import app.managepayments.ManageViewStateHandler
import viewmodel.ViewModelFactory

class ManageJalriLixFragment  : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {
    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Created lazily on first access, so viewModelFactory must be injected before createBinding
     * reads viewModel.
     */
    val viewModel: ManageJalriLixViewModel by viewModels {
        viewModelFactory
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The flag is read with a default of false, so a bundle without the key does nothing; only
     * true makes the navigator open the subscription plans URL.
     */
    override fun onResult(result: Bundle) {
        val pickPlanSelected = result.getBoolean("CONTINUE_TO_PICK_PLAN", false)
        if (pickPlanSelected){
            sehatSathiNavigator.navigate(
                WebUrls.subscriptionPlansUrl()
            )
        }
    }

    /**
     * The layout is inflated with attachToRoot false so the host can attach it. Using the view's
     * lifecycle owner stops bound LiveData updates once the view is destroyed, even if the
     * fragment itself is still held on the back stack.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: ManageJalriLixBinding =  DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_manage_online_payments,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // This cast throws if createBinding returns any other binding type.
        binding as ManageJalriLixBinding
        binding.toolbar.setNavigationOnClickListener{
            findNavController().popBackStack()
        }
        // The observer is tied to the view lifecycle, and a fresh handler holding this fragment is
        // created on each initViews call.
        viewModel.event.observe(
            viewLifecycleOwner,
            LiveEventObserver(
                ManageViewStateHandler(this)::invoke
            )
        )
        // Collects the nudges only while the view is at least started
        val nudges = viewModel.nudges
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Because the coroutine is launched in the view's lifecycle scope, it is cancelled when
        // the view is destroyed; the owner and target state go to SetupObserversCoroutine along
        // with the nudges and binding.
        owner.lifecycleScope.launch {
            // A non-empty nudge list shows the nudge strip.
            SetupObserversCoroutine(owner, state, nudges, this@ManageJalriLixFragment, binding)
        }


    }
}
