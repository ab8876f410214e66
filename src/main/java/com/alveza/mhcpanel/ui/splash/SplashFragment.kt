/*
 * Runs the splash screen: it checks device integrity, plays a one-time animation and then lets
 * SplashViewModel pick where to go next. started, set here, together with validateDestination
 * tells the view model that the splash has finished. The view model's outputs lead either to a
 * navigation action or to a language picker; when the picker returns, the app goes to
 * login/registration. In-app messages are suppressed from onCreate, and an integrity dialog is
 * dismissed on pause.
 */
package com.alveza.mhcpanel.ui.splash

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.LottieAnimationBinding
import app.navigation.navigateSafe
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity
import androidx.navigation.ActionOnlyNavDirections
import app.injection5.LiveEventObserver
import app.main.DeviceIntegrityUtils
import app.auth.model.NavigationHelper
import splash.SplashViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class SplashFragment : SehatSathiFragment<LottieAnimationBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val splashViewModel by viewModels<SplashViewModel> { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LottieAnimationBinding {
        val binding = DataBindingUtil.inflate<LottieAnimationBinding>(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding
    }

    /**
     * Nothing is wired here; setup happens in onActivityCreated and onResume.
     */
    override fun initViews(binding: LottieAnimationBinding, savedInstanceState: Bundle?) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts the login check whose outcome arrives later through navigationDirections or
        // unitEvents.
        splashViewModel.isAgentLoggedIn()

        splashViewModel.navigationDirections.observe(viewLifecycleOwner, Observer { directions ->
            // Proceed with navigation
            NavigationHelper.findNavController(this).navigateSafe(directions)
        })


        // A one-time event: it opens language selection with no back button, under request code
        // 1001, which onActivityResult matches.
        splashViewModel.unitEvents.observe(viewLifecycleOwner, LiveEventObserver { unit ->
            val intent = Intent(requireActivity(), SelectLanguageActivity::class.java).apply {
                putExtra("showBackButton", false)
            }
            startActivityForResult(intent, 1001)
        })

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for request 1001, including a cancel, leads to the login/registration
        // destination.
        if (requestCode == 1001) {
            NavigationHelper.findNavController(this).navigateSafe(
                ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_loginRegistration)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No in-app message shows over the splash.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed so it does not stay up while paused; onResume runs the integrity
        // check again.
        DeviceIntegrityUtils.alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // When the check fails, the method returns before started is set, so validateDestination
        // is not called from this resume.
        if (!DeviceIntegrityUtils.checkDeviceIntegrity(requireContext())) {
            return
        }
        if (splashViewModel.agentPreferences.shouldPlayAnimation()) {
            // The flag is cleared before the animation runs, so it plays at most once. A later
            // resume takes the else branch and validates right away.
            splashViewModel.agentPreferences.setPlayAnimation(false)
            binding?.animationView?.also {
                it.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    // End and cancel are handled the same way, so an interrupted animation still
                    // moves the app on.
                    override fun onAnimationEnd(animation: Animator) {
                        splashViewModel.started = true
                        splashViewModel.validateDestination()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        splashViewModel.started = true
                        splashViewModel.validateDestination()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Marks the splash as not finished while the animation plays.
                        splashViewModel.started = false
                    }
                })
            }
        } else {
            splashViewModel.started = true
            splashViewModel.validateDestination()
        }
    }


}
