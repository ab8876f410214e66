/*
 * Navigates the fragment back once the save animation stops. It hands back a bundle whose
 * STORE_DETAILS_UPDATE_SUCCESS flag is the success value given at construction.
 */
package app.profile.timing

import android.animation.Animator
import androidx.core.os.bundleOf
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment

class SaveAnimationListener(
    private val fragment : SetupStoreTimingsFragment,
    private val success: Boolean
) : Animator.AnimatorListener{
    /**
     * Guards against navigating twice: Android calls onAnimationEnd after onAnimationCancel, so
     * without this flag a cancelled animation would pop back two times.
     */
    private var navigated = false

    /**
     * <p>Notifies the start of the animation.</p>
     *
     * @param animation The started animation.
     */
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
            if (navigated) return
            navigated = true
            fragment.navigateBackWithResult(
                bundleOf(
                    "STORE_DETAILS_UPDATE_SUCCESS" to success
                )
            )
    }

    /**
     * Cancelling navigates too, so an interrupted animation still returns the result.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (navigated) return
        navigated = true
        fragment.navigateBackWithResult(
            bundleOf(
                "STORE_DETAILS_UPDATE_SUCCESS" to success
            )
        )
    }

}
