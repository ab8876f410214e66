/*
 * Typed navigation arguments for the VPA OTP verify screen, rebuilt from a Bundle by fromBundle.
 * holderName and holderVpa are required non-null strings, while isUpdate is optional and falls
 * back to false.
 */
package app.viewmodel.otp

import android.os.Bundle
import app.dorvelio.ui.BundleUtils
import androidx.navigation.NavArgs

data class VerifyVpaOtpFragmentArgs(
    val holderName: String,
    val holderVpa: String,
    val isUpdate: Boolean,

    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyVpaOtpFragmentArgs {
            // Default used when the Bundle carries no isUpdate entry.
            var isUpdateTemp = false
            // isUpdate is read only when BundleUtils.hasKey reports the key; otherwise the false
            // default stays.
            if (BundleUtils.hasKey(
                    bundle,
                    "bundle",
                    VerifyVpaOtpFragmentArgs::class.java,
                    "isUpdate"
                )
            ) {
                isUpdateTemp = bundle.getBoolean("isUpdate")
            }
            // A missing key and a key holding null both throw IllegalArgumentException, so a
            // Bundle without a usable holderName never produces args.
            val holderName: String = if (bundle.containsKey("holderName")) {
                bundle.getString("holderName")
                    ?: throw IllegalArgumentException("Argument \"holderName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"holderName\" is missing and does not have an android:defaultValue")
            }
            // Same rule as holderName: absent or null holderVpa throws instead of defaulting.
            val holderVpa: String = if (bundle.containsKey("holderVpa")) {
                bundle.getString("holderVpa")
                    ?: throw IllegalArgumentException("Argument \"holderVpa\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"holderVpa\" is missing and does not have an android:defaultValue")
            }
            return VerifyVpaOtpFragmentArgs(
                holderName,
                holderVpa,
                isUpdateTemp,
            )
        }
    }
}
