/*
 * Rebuilds the OTP screen's navigation arguments from a Bundle. Origin is required and must be
 * non-null. The three strings default to empty when absent, but throw when present with a null
 * value. The class loader is set first so the origin object can be read back from the bundle.
 */
package app.healthid.otp

import android.os.Bundle
import android.os.Parcelable
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import androidx.navigation.NavArgs
import java.io.Serializable

data class HealthIdOtpFragmentArgs(
    val origin: HealthIdOtpUiState.OtpOrigin,
    val aadhaar: String,
    val number: String,
    val phrAddress: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthIdOtpFragmentArgs {
            // Without this loader, a Parcelable origin of an app class could fail to unparcel when
            // the bundle is read below.
            bundle.setClassLoader(HealthIdOtpFragmentArgs::class.java.classLoader)
            val origin: HealthIdOtpUiState.OtpOrigin
            if (bundle.containsKey("origin")) {
                // The check is on the declared class, not the stored value. It throws only if
                // OtpOrigin implements neither interface, and enums pass because they are
                // Serializable.
                if (!Parcelable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)
                    && !Serializable::class.java.isAssignableFrom(HealthIdOtpUiState.OtpOrigin::class.java)
                ) {
                    throw UnsupportedOperationException(
                        HealthIdOtpUiState.OtpOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The nullable cast lets a stored null reach the elvis and throw, rather than
                // failing inside the cast.
                origin = bundle["origin"] as HealthIdOtpUiState.OtpOrigin?
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            // A bundle without "aadhaar" yields "", while a bundle mapping "aadhaar" to null
            // throws. The same rule holds for number and phrAddress.
            val aadhaar = if (bundle.containsKey("aadhaar")) {
                bundle.getString("aadhaar")
                    ?: throw IllegalArgumentException("Argument \"aadhaar\" is marked as non-null but was passed a null value.")
            } else ""
            val number = if (bundle.containsKey("number")) {
                bundle.getString("number")
                    ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else ""
            val phrAddress = if (bundle.containsKey("phrAddress")) {
                bundle.getString("phrAddress")
                    ?: throw IllegalArgumentException("Argument \"phrAddress\" is marked as non-null but was passed a null value.")
            } else ""

            return HealthIdOtpFragmentArgs(origin, aadhaar, number, phrAddress)
        }
    }
}
