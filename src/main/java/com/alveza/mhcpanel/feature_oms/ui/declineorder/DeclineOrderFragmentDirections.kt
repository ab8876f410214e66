package com.alveza.mhcpanel.feature_oms.ui.declineorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.feature_oms.R

/** The actions that leave the decline-order screen. */
class DeclineOrderFragmentDirections private constructor() {

    private data class DeclinedToSubstituteAction(val orderId: Int) : NavDirections {
        override val actionId: Int = R.id.declinedToSubstituteAction
        override val arguments: Bundle
            get() = Bundle().apply { putInt("orderId", orderId) }
    }

    companion object {
        fun declinedToSubstituteAction(orderId: Int): NavDirections =
            DeclinedToSubstituteAction(orderId)
    }
}
