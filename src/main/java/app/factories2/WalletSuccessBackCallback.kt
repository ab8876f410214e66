/*
 * Forwards any back press it is given to the fragment's handleBackPress and leaves the callback
 * itself unused.
 */
package app.factories2

import androidx.activity.OnBackPressedCallback
import com.alveza.mhcpanel.feature_payment.success.WalletSuccessFragment

class WalletSuccessBackCallback(
    private val fragment: WalletSuccessFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.handleBackPress()
    }
}
