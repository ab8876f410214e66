/*
 * Reacts to a save result: for true, it re-enables saving and plays the fragment's success
 * animation. A SuccessAnimatorListener is attached, which navigates back when the animation ends.
 * A false result does nothing.
 */
package store.deliveryoptions

import app.databinding4.SetupStoreDeliveryOptionsBinding
import com.airbnb.lottie.LottieAnimationView
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment

// Plays the success animation and returns to the previous screen once it finishes
class SuccessAnimationAction(private val fragment: SetupStoreDeliveryOptionsFragment) : (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess){
            // Set directly with value, so this must run on the main thread.
            fragment.viewModel.mutableSaveEnabled.value = true
            (fragment.binding as? SetupStoreDeliveryOptionsBinding)?.animationView?.playAnimation()
            (fragment.binding as? SetupStoreDeliveryOptionsBinding)?.animationView?.addAnimatorListener(SuccessAnimatorListener(fragment, isSuccess))

        }

    }
}
