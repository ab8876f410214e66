/*
 * Callback that, on a true result, sets showAnimation, plays the binding's animation view and
 * attaches a listener that navigates back when the animation ends.
 */
package app.profile.discounts

import app.databinding4.SetupStoreDeliveryEditBinding
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment

class ShowSuccessAnimationHandler(
    private val fragment: SetupStoreDiscountsFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // False does nothing. If the binding is null, the flag is still set but nothing plays.
        if (isSuccess) {
            fragment.viewModel.showAnimation.value = true
            val animView =
                (fragment.binding as SetupStoreDeliveryEditBinding?)?.animationView
            animView?.playAnimation()
            animView?.apply {
                addAnimatorListener(AnimationEndListener(fragment, isSuccess))
            }
        }
    }
}
