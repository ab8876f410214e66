package app.profile.discounts

import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment

class ShowSuccessAnimationHandler(
    private val fragment: SetupStoreDiscountsFragment
) : (Boolean) -> Unit {
    /**
     * Does nothing on failure. On success it flags the save and attaches a listener that navigates
     * back after the animation.
     */
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.viewModel.isSaveSuccessful.value = true
            val animView =
                fragment.binding?.animationView
            animView?.e()
            // With no binding, no listener is attached and no navigation happens.
            fragment.binding?.animationView?.apply {
                addAnimatorListener(AnimationEndListener(fragment, isSuccess))
            }
        }
    }
}
