/*
 * Navigates the fragment back with a result bundle once the success animation stops, under the key
 * STORE_DETAILS_UPDATE_SUCCESS, holding the flag given at construction.
 */
package app.profile

import android.animation.Animator
import androidx.core.os.bundleOf
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment

/**
 * Navigates back to previous fragment once the animation ends or is cancelled.
 */
class SuccessAnimationListener(
    private val fragment: SetupStorePaymentsFragment,
    private val success: Boolean
) : Animator.AnimatorListener {

    /**
     * Start and repeat callbacks need no action.
     */
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Ending and cancelling lead to the same navigation, so the caller receives the result in
     * either case.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.navigateBackWithResult(
            bundleOf(
                Pair("STORE_DETAILS_UPDATE_SUCCESS", success)
            )
        )
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.navigateBackWithResult(
            bundleOf(
                Pair("STORE_DETAILS_UPDATE_SUCCESS", success)
            )
        )
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
