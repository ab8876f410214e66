package app.profile

import app.databinding4.AbstractSetupStoreDiscountsBinding
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment

/**
 * Observes when update profile request is successful. Adds a listener on lottie animation to
 * navigate back to the previous fragment after the animation is completed.
 */
class SuccessObserver(
    private val fragment: SetupStorePaymentsFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // A false result does nothing here. Errors are reported by the save flow itself.
        if (success) {
            with(fragment) {
                viewModel.showProgress.value = true
                (binding as AbstractSetupStoreDiscountsBinding?)?.animationView?.playAnimation()
                // This listener navigates back when the animation ends. If the binding is null, no
                // listener is added and no navigation happens.
                (binding as AbstractSetupStoreDiscountsBinding?)?.animationView?.addAnimatorListener(
                    SuccessAnimationListener(this, success)
                )
            }
        }
    }
}
