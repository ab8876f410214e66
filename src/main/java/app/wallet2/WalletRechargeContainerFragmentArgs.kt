/*
 * Holds the wallet recharge screen's arguments, all optional, and rebuilds them from a Bundle.
 * fromBundle handles each key on its own. An absent key takes the constructor default: 0 for both
 * amounts and an empty string for both strings. A string key that is present but holds null throws
 * IllegalArgumentException.
 */
package app.wallet2

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletRechargeContainerFragmentArgs(
    val fixedRechargeAmount: Int = 0,
    val suggestRechargeAmount: Int = 0,
    val serviceToken: String = "",
    val paymentPurpose: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletRechargeContainerFragmentArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            bundle.classLoader = WalletRechargeContainerFragmentArgs::class.java.classLoader
            val __fixedRechargeAmount: Int
            if (bundle.containsKey("fixedRechargeAmount")) {
                __fixedRechargeAmount = bundle.getInt("fixedRechargeAmount")
            } else {
                __fixedRechargeAmount = 0
            }
            val __suggestRechargeAmount: Int
            if (bundle.containsKey("suggestRechargeAmount")) {
                __suggestRechargeAmount = bundle.getInt("suggestRechargeAmount")
            } else {
                __suggestRechargeAmount = 0
            }
            var __serviceToken : String?
            if (bundle.containsKey("serviceToken")) {
                __serviceToken = bundle.getString("serviceToken")
                // A key stored with a null value is rejected rather than replaced by the default,
                // so absent and explicit null are handled differently.
                if (__serviceToken == null) {
                    throw IllegalArgumentException("Argument \"serviceToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                __serviceToken = ""
            }
            val __paymentPurpose : String?
            if (bundle.containsKey("paymentPurpose")) {
                __paymentPurpose = bundle.getString("paymentPurpose")
                if (__paymentPurpose == null) {
                    throw IllegalArgumentException("Argument \"paymentPurpose\" is marked as non-null but was passed a null value.")
                }
            } else {
                __paymentPurpose = ""
            }
            // Example: a Bundle holding only paymentPurpose=WALLET_PAYMENT_PURPOSE_LEDGER yields
            // amounts 0 and 0, an empty serviceToken, and that purpose.
            return WalletRechargeContainerFragmentArgs(__fixedRechargeAmount, __suggestRechargeAmount, __serviceToken, __paymentPurpose)
        }
    }
}
