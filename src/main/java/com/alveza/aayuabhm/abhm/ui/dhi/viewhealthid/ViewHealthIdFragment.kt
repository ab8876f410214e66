/*
 * Shows a health ID profile in Compose and decides where the back button leads. Dagger injects the
 * two use cases and the preference store, and the view model is built from those use cases when it
 * is first used. onCreate starts loading the profile for the address given in the navigation
 * arguments, and onCreateView passes the view model to HealthIdComposeSetup. The activity's back
 * presses go through handleBackPress, which branches on the stored starting entry point.
 */
package com.alveza.aayuabhm.abhm.ui.dhi.viewhealthid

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
import androidx.navigation.fragment.navArgs
import com.alveza.aayuabhm.abhm.R
import dagger.android.support.DaggerFragment
import app.healthid.ui.HealthIdComposeSetup
import app.healthid.ui.delayOnBack
import app.healthid.ui.ViewHealthIdFragmentArgs
import app.healthid.ui.ViewHealthIdViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import app.request.FetchProfileRequest
import app.networking.domain.CheckSessionExistsUseCase
import app.networking.domain.FetchProfileUseCase
import app.auth.model.NavigationHelper
import viewmodel.savedStateViewModels

class ViewHealthIdFragment : DaggerFragment() {

    @Inject
    lateinit var checkSessionExistsUseCase: CheckSessionExistsUseCase

    @Inject
    lateinit var fetchProfileUseCase: FetchProfileUseCase

    @Inject
    lateinit var abhmPreferences: PreferenceStore

    private val navArgs: ViewHealthIdFragmentArgs by navArgs()
    /**
     * Built on first access from the injected use cases, so it must not be read before injection,
     * which DaggerFragment performs in onAttach.
     */
    internal val viewModel: ViewHealthIdViewModel by savedStateViewModels {
        ViewHealthIdViewModel(
            checkSessionExistsUseCase,
            fetchProfileUseCase
        )
    }

    companion object {

        /**
         * When the entry point is "PHR" and the view model reports shouldReload, the user gets a
         * toast and delayOnBack runs in the fragment's lifecycle scope. Otherwise it pops back to
         * dhiDashboardFragment and keeps that dashboard on the stack, because inclusive is false.
         * Any other entry point simply navigates up.
         */
        fun handleBackPress(fragment: ViewHealthIdFragment) {
            val abhmPreferences = fragment.abhmPreferences
            val startingPoint = abhmPreferences.getStartingEntryPoint()
            if (startingPoint == "PHR") {
                if (fragment.viewModel.shouldReload) {
                    Toast.makeText(
                        fragment.context,
                        R.string.back_press_msg,
                        Toast.LENGTH_SHORT
                    ).show()

                    fragment.lifecycleScope.launch {
                        delayOnBack(fragment)
                    }

                } else {
                    val navController = NavigationHelper.navController(fragment)
                    navController.popBackStack(R.id.dhiDashboardFragment, false)
                }
            } else {
                val navController = NavigationHelper.navController(fragment)
                navController.navigateUp()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when the fragment is destroyed, so it does not outlive this
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@ViewHealthIdFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view leaves the window, which fits how fragments recreate their views.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        HealthIdComposeSetup(this, this@ViewHealthIdFragment, viewModel).setup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property here creates the view model in onCreate, after injection has
        // run.
        val viewModel = viewModel
        val request = FetchProfileRequest(navArgs.phrAddress)
        // The load runs in viewModelScope, so it keeps going across view recreation and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadProfile(request)
        }
    }

}
