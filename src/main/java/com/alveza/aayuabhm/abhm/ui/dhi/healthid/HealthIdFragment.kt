/*
 * Hosts the health ID flow as a Compose screen and chooses where that flow starts. onCreate copies
 * the mobile number, aadhaar number and PHR address from the navigation arguments into the view
 * model's flows. It then maps the requested start destination to a navigation action and passes
 * that action to updateStartDestination. Back presses from the activity dispatcher and from the
 * Compose content both go to onBack. On the initial load, onBack shows a toast and navigates up
 * only after a delay, and backPressJob makes it ignore repeat presses during that wait.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.healthid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.aayuabhm.abhm.R
import dagger.android.support.DaggerFragment
import app.networking.domain.CheckSessionExistsUseCase
import app.networking.domain.ListMembersUseCase
import app.healthid.ComposeContentLambda
import app.healthid.HealthIdFragmentArgs
import app.healthid.HealthIdViewModel
import app.healthid.ToDorveLioAction
import app.healthid.ToCreateHealthPhrAddressAction
import app.healthid.ToMobileNumberLoginAction
import app.healthid.ToViewHealthIdAction
import app.healthid.updateStartDestination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.PreferenceStore
import app.viewmodel.fragment.FragmentProducer
import app.viewmodel.fragment.ParentFragmentProducer
import app.viewmodel.fragment.viewModelLazy

class HealthIdFragment : DaggerFragment() {
    // The view model is built from the injected dependencies
    private val viewModel by viewModelLazy(
        HealthIdViewModel::class,
        FragmentProducer(this),
        ParentFragmentProducer(this),
        { HealthIdViewModel(abhmPreferences, listMembersUseCase, checkSessionExistsUseCase) },
    )

    private val navArgs by navArgs<HealthIdFragmentArgs>()

    /**
     * Holds the delayed navigate-up started by onBack; while this job is active, further back
     * presses return early.
     */
    private var backPressJob: Job? = null

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    @Inject
    lateinit var listMembersUseCase: ListMembersUseCase

    @Inject
    lateinit var checkSessionExistsUseCase: CheckSessionExistsUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed; while active, it
        // replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
    }

    private fun onBack() {
        // On the initial load the first press does not leave at once: a press at 0 s shows the
        // toast, a press at 1 s is ignored because the job is still active, and at 2.5 s the flag
        // is cleared and the screen navigates up.
        if (viewModel.initialLoad) {
            if (backPressJob?.isActive == true) return
            Toast.makeText(
                context,
                R.string.back_press_msg,
                Toast.LENGTH_SHORT
            ).show()

            // Because this runs in lifecycleScope, destroying the fragment before the delay ends
            // cancels the job and no navigation happens.
            backPressJob = lifecycleScope.launch {
                delay(2500)
                viewModel.initialLoad = false
                withContext(Dispatchers.Main) {
                    val navController = findNavController()
                    navController.navigateUp()
                }
            }
        } else {
            val navController = findNavController()
            navController.navigateUp()
        }
    }

    /**
     * Compose UI (START)
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run on every onCreate, including after recreation, so values already held in the
        // view model are replaced with the argument values.
        viewModel.mobileNumber.update { navArgs.mobile }
        viewModel.aadhaarNumber.update { navArgs.aadhaar }
        viewModel.message.update { navArgs.phrAddress }

        // Each destination maps to exactly one action built from the values just copied; NONE
        // gives null, and that null is still passed on.
        val action = when (navArgs.startWithDestination) {
            HealthIdUiState.StartWithDestination.AADHAAR_MOBILE_AUTH -> ToMobileNumberLoginAction(
                aadhaar = viewModel.aadhaarNumber.value
            )
            HealthIdUiState.StartWithDestination.CREATE_PHR -> ToCreateHealthPhrAddressAction(
                viewModel.aadhaarNumber.value
            )
            HealthIdUiState.StartWithDestination.CREATE_PROFILE -> ToDorveLioAction(mobileNumber = viewModel.mobileNumber.value)
            HealthIdUiState.StartWithDestination.VIEW_PROFILE -> ToViewHealthIdAction(phrAddress = viewModel.message.value)
            HealthIdUiState.StartWithDestination.NONE -> null
        }

        // This runs in the view model's scope, so its lifetime follows the view model rather than
        // the fragment.
        viewModel.viewModelScope.launch {
            viewModel.updateStartDestination(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val healthIdViewModel = viewModel
        // The Compose content gets the same onBack, so its back controls follow the same
        // delayed-exit rule.
        val onBackCallback = ::onBack
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeContentLambda(
                    viewModel = healthIdViewModel,
                    composeView = this,
                    onBack = onBackCallback
                )
            }
        }
    }

    /**
     * Compose UI (END)
     */

    companion object {
        const val INITIAL_VALUE = 0
    }
}
