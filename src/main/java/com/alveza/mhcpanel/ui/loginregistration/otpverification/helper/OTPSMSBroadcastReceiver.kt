/*
 * Listens for the SMS Retriever broadcast and turns it into a result for the verification screen's
 * SmsResultReceiver. On success it pulls the first run of four digits out of the message text. On
 * a timeout, or when no digits match, it sends a localized error string instead. Both outcomes
 * travel under the same OTP bundle key, so the receiver tells them apart only by RESULT_SUCCESS or
 * RESULT_ERROR.
 */
package com.alveza.mhcpanel.ui.loginregistration.otpverification.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.BundleUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPSMSBroadcastReceiver(
    private val smsResultReceiver: LordeNixVerificationFragment.SmsResultReceiver,
) : BroadcastReceiver() {

    companion object {
        const val OTP = "com.alveza.mhcpanel.ui.loginregistration.otpverification.helper.OTP"
        const val RESULT_SUCCESS = 0
        const val RESULT_ERROR = 1
    }

    override fun onReceive(context: Context, intent: Intent) {

        // Only the SMS Retriever action is handled, and any other intent returns without sending a
        // result.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {

            val extras = intent.extras
            if (extras != null) {
                val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                // Statuses other than SUCCESS and TIMEOUT fall into the empty branch, so the
                // caller gets nothing back for them.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // Matches four consecutive digits anywhere in the text. For example, "code
                        // 4821, valid 10 min" yields 4821, and a longer run such as 123456 yields
                        // its first four digits, 1234.
                        val pattern = Pattern.compile("(\\d{4})") //regex to separate the otp
                        val matcher: Matcher = pattern.matcher(message)
                        if (matcher.find()) run{
                            val otp: String = matcher.group(1) ?: return@run
                            sendResult(RESULT_SUCCESS, otp)
                        } else {
                            val errorMessage = context.getString(R.string.invalid_otp)
                            sendResult(RESULT_ERROR, errorMessage)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        val errorMessage = context.getString(R.string.error_otp_watcher_timeout)
                        sendResult(RESULT_ERROR, errorMessage)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Wraps the text, whether a code or an error message, into a one-entry bundle and hands it to
     * the fragment's receiver along with the result code.
     */
    private fun sendResult(resultCode: Int, otp: String) {
        val b = BundleUtil.createBundle(OTP, otp)
        smsResultReceiver.send(resultCode, b)
    }

}
