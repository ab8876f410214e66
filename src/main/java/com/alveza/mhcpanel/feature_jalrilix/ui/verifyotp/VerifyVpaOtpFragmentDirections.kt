package com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.feature_jalrilix.R

/** The actions that leave the UPI OTP screen. */
class VerifyVpaOtpFragmentDirections private constructor() {
    companion object {
        fun actionVerifyVpaOtpFragmentToPaymentDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyVpaOtpFragment_to_paymentDetailsFragment)
    }
}
