/*
 * Reacts to the saving flag: when it turns true, it marks saveSuccess true, starts the binding's
 * animation and attaches a SaveAnimationListener that navigates back when the animation stops.
 */
package app.profile.timing

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import app.databinding4.StoreTimingsBinding as FragmentSetupStoreTimingsBinding

class SaveLoadingObserver(
    private val fragment : SetupStoreTimingsFragment
): (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // A false value does nothing, and a null binding skips both animation calls.
        if (loading) {
            fragment.viewModel.saveSuccess.value = true
            (fragment.binding as FragmentSetupStoreTimingsBinding?)?.animationView?.playAnimation()
            (fragment.binding as FragmentSetupStoreTimingsBinding?)?.animationView?.addAnimatorListener(SaveAnimationListener(fragment,loading))

        }
    }

}
