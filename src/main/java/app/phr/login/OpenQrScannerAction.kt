/*
 * Starts the ZXing scanner from the fragment with a custom prompt; being a plain () -> Unit, it
 * can be passed as a click callback.
 */
package app.phr.login

import com.google.zxing.integration.android.IntentIntegrator
import com.alveza.aayuabhm.abhm.ui.dhi.login.phr.PhrAddressLoginFragment

class OpenQrScannerAction(private val fragment: PhrAddressLoginFragment) : () -> Unit {
    override fun invoke() {
        IntentIntegrator.forSupportFragment(fragment).apply {
            setPrompt("Place a QRCode inside a view to scan it.")
        }.initiateScan()
    }
}
