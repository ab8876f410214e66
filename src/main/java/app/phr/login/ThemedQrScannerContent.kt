/*
 * Renders the same content as ComposeQrScannerContent, but inside ContentWrapper. invoke builds a
 * new ComposeQrScannerContent and calls it as the wrapper's content.
 */
package app.phr.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.aadhaar.ContentWrapper
import com.alveza.aayuabhm.abhm.ui.dhi.login.phr.PhrAddressLoginFragment

class ThemedQrScannerContent(
    private val state: PhrAddressLoginViewModel,
    private val composeView: ComposeView,
    private val fragment: PhrAddressLoginFragment
) {
    @Composable
    operator fun invoke() = ContentWrapper {
        ComposeQrScannerContent(state, composeView, fragment)()
    }
}
