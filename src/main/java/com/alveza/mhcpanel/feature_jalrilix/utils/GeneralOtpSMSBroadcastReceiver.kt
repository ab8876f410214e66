/*
 * Listens for SMS Retriever broadcasts and takes the first four digits in a row from the message
 * as the OTP. It passes the result to the fragment's result receiver with code 0, or passes an
 * error string with code 1 if no digits match or the retrieval timed out. Any other status sends
 * nothing, so the receiver hears nothing at all.
 */
package com.alveza.mhcpanel.feature_jalrilix.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.BundleUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import java.util.regex.Pattern

class GeneralOtpSMSBroadcastReceiver(private val smsResultReceiver: VerifyVpaOtpFragment.SmsResultReceiver) :
    BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {

        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status: Status = extras[SmsRetriever.EXTRA_STATUS] as Status

        when (status.statusCode) {

            CommonStatusCodes.SUCCESS -> {
                val smsMessage = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String

                val PATTERN = Pattern.compile("(\\d{4})")
                // A null message becomes an empty string, so find fails and the error path runs.
                val matchedOtp = PATTERN.matcher(smsMessage ?: "")

                // find takes the first four-digit run: "code 123456 sent" gives "1234".
                if (matchedOtp.find()){
                    sendResult(0,matchedOtp.group(1) ?: return)

                }else{
                    // error in finding otp
                    sendResult(1,context.getString(R.string.general_server_error_occur))

                }

            }

            CommonStatusCodes.TIMEOUT ->{
                sendResult(
                    1,context.getString(R.string.general_server_error_occur) )
            }

        }
    }


    /**
     * Callers use 0 for a found OTP and 1 for an error, and both go under the same bundle key.
     */
    fun sendResult(resultCode: Int, value: String){
        val bundle= BundleUtil.createBundle("com.alveza.mhcpanel.ui.loginregistration.otpverification.helper.OTP",value)
        smsResultReceiver.send(resultCode,bundle)
    }

}
