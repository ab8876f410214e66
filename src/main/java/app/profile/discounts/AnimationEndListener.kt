/*
 * Animator listener that leaves the discounts screen with a result bundle holding the success flag
 * under STORE_DETAILS_UPDATE_SUCCESS.
 */
package app.profile.discounts

import android.animation.Animator
import androidx.core.os.bundleOf
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment

class AnimationEndListener(
    private val fragment: SetupStoreDiscountsFragment,
    private val success: Boolean
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Cancel navigates back as well, so the screen is left even when the animation does not run to
     * its end.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.navigateBackWithResult(bundleOf("STORE_DETAILS_UPDATE_SUCCESS" to success))
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.navigateBackWithResult(bundleOf("STORE_DETAILS_UPDATE_SUCCESS" to success))
    }

    /**
     * Start and repeat need no action.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }
}
