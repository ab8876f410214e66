/*
 * Wraps the login screen in a class whose invoke renders PhrAddressLoginScreen with the view
 * model, the compose view's NavController and a QR-scan action bound to the fragment.
 */
package app.phr.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.alveza.aayuabhm.abhm.ui.dhi.login.phr.PhrAddressLoginFragment

class ComposeQrScannerContent(
    private val state: PhrAddressLoginViewModel,
    private val composeView: ComposeView,
    private val fragment: PhrAddressLoginFragment
) {
    @Composable
    operator fun invoke() = PhrAddressLoginScreen(
        state, composeView.findNavController(), OpenQrScannerAction(fragment)
    )
}
