/*
 * Plays a verification animation in the user's language, records that it has been played, and
 * leads the user to the home screen from a button. createBinding inflates the data-bound layout
 * tied to the view's lifecycle, and initViews then marks the animation as played in two places:
 * through the view model in a background coroutine and through the agent preferences flag. It then
 * loads and starts the animation, attaches a listener that receives the binding, and wires the
 * button. Navigating home clears the dashboard graph from the back stack.
 */
package com.alveza.mhcpanel.feature_home.ui.verified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_home.R
import com.alveza.mhcpanel.navigation.R.id as NavIds
import app.databinding5.VerifiedAnimationBinding as FragmentVerifiedAnimationBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.verified.VerifiedAnimationListener
import app.verified.VerifiedAnimationViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class VerifiedAnimationFragment : SehatSathiFragment<FragmentVerifiedAnimationBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access and scoped to this fragment, so
     * viewModelFactory must be injected before initViews runs.
     */
    private val viewModel: VerifiedAnimationViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerifiedAnimationBinding {
        return DataBindingUtil.inflate<FragmentVerifiedAnimationBinding>(
            inflater, R.layout.fragment_verified_animation, container, false
        ).apply {
            // Binding to the view's lifecycle rather than the fragment's stops observed data
            // updating views that have already been destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initViews(binding: FragmentVerifiedAnimationBinding, savedInstanceState: Bundle?) {
        with(viewModel) {
            // GlobalScope runs this outside the fragment's lifecycle, so leaving the screen does
            // not cancel the write.
            GlobalScope.launch(dispatchers.computation) { markAnimationPlayed().await() }
            agentPreferences.setVerificationAnimationPlayed(true)
        }

        // Any locale other than English gets the Hindi animation.
        val lottieJson = if (LocaleHelper.isEnglish(requireContext())) {
            R.raw.verification_animation_english
        } else {
            R.raw.verification_animation_hindi
        }

        binding.animation.setAnimation(lottieJson)
        binding.animation.playAnimation()
        binding.animation.addAnimatorListener(VerifiedAnimationListener(binding))
        // The button hands its clicked view to navigateToHome, which does not use it.
        binding.button.setOnClickListener(::navigateToHome)
    }

    private fun navigateToHome(view: View) {
        // Popping the dashboard's graph inclusively removes this screen and those under it from the
        // back stack, so Back from home does not return to them.
        findNavController().navigate(
            NavIds.to_homeFragment, null, NavOptions.Builder()
                .setPopUpTo(
                    destinationId = NavIds.nav_graph_pharmacy_dashboard,
                    inclusive = true
                ).build()
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
