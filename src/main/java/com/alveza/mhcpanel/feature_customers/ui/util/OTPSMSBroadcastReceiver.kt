/*
 * Listens for SMS Retriever broadcasts and pulls the first run of four digits out of a retrieved
 * message. It passes those digits to the given result receiver inside a bundle. Other actions and
 * non-success statuses are ignored, and nothing is sent when no four digits are found.
 */
package com.alveza.mhcpanel.feature_customers.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.alveza.mhcpanel.feature_customers.ui.coupons.otp.CustomerCouponOtpFragment
import androidx.core.os.bundleOf
import java.util.regex.Pattern

class OTPSMSBroadcastReceiver(
    private val resultReceiver: CustomerCouponOtpFragment.SmsResultReceiver
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        // The extras are asserted non-null, so a retrieved-action intent without extras throws
        // here.
        val extras = intent.extras!!
        val status = extras[SmsRetriever.EXTRA_STATUS] as Status

        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
            // OTP is the first group of four digits in the SMS
            val patternToExtract = "(\\d{4})"
            val pattern = Pattern.compile(patternToExtract)
            val matcher = pattern.matcher(message)

            // find() takes the earliest match, so "Code 482913" yields "4829", the first four
            // digits of a longer run.
            if (matcher.find()) {
                val bundle = bundleOf("com.alveza.mhcpanel.feature_customers.ui.coupons.otp.OTP" to (matcher.group(1) ?: ""))
                // Result code 0 is sent, with the digits stored under the OTP key string.
                resultReceiver.send(0, bundle)
            }

        }//if
    }//onReceive()
}//OTPSMSBroadcastReceiver
