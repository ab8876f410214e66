package subscription.ui2

import kotlin.jvm.internal.Lambda

/**
 * This check is evaluated only when invoked, so it sees the state's current planDetails.
 */
class BackgroundNotWhiteCheck(val state: SubscriptionPlansViewState) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean{
        // True when the plan background color is not plain white
        return state.planDetails.background.color != "#FFFFFFFF"
    }

}
