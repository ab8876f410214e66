package com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.feature_jalrilix.R

/** The actions that leave the online payment details screen. */
class OnlinePaymentDetailsFragmentDirections private constructor() {

    private data class ToOnlinePaymentStatusFragment(
        val success: Boolean,
        val timings: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_onlinePaymentDetailsFragment_to_onlinePaymentStatusFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("success", success)
                putString("timings", timings)
            }
    }

    companion object {
        fun actionOnlinePaymentDetailsFragmentToOnlinePaymentStatusFragment(
            success: Boolean,
            timings: String
        ): NavDirections = ToOnlinePaymentStatusFragment(success, timings)
    }
}
