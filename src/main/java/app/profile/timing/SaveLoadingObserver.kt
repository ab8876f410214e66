package app.profile.timing

import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment

class SaveLoadingObserver(
    private val fragment : SetupStoreTimingsFragment
): (Boolean) -> Unit {
    /**
     * Only true reacts: it marks success, plays the animation, and leaves once the animation
     * stops.
     */
    override fun invoke(loading: Boolean) {
        if (loading) {
            fragment.viewModel.saveSuccess.value = true
            fragment.binding?.animationView?.playAnimation()
            fragment.binding?.animationView?.addAnimatorListener(SaveAnimationListener(fragment,loading))

        }
    }

}
