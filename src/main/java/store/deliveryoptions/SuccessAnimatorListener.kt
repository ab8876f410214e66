/*
 * Navigates the fragment back once the success animation stops. The stored success flag is
 * returned under the key STORE_DETAILS_UPDATE_SUCCESS.
 */
package store.deliveryoptions

import android.animation.Animator
import androidx.core.os.bundleOf
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment

class SuccessAnimatorListener (private val fragment: SetupStoreDeliveryOptionsFragment, private val success  : Boolean): Animator.AnimatorListener   {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * The previous screen receives the flag passed to the constructor, under this key.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.navigateBackWithResult(bundleOf(
            "STORE_DETAILS_UPDATE_SUCCESS" to  success
        ))
    }

    /**
     * A cancelled animation still leaves the screen with the same result as a finished one.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.navigateBackWithResult(bundleOf(
            "STORE_DETAILS_UPDATE_SUCCESS" to  success
        ))
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
