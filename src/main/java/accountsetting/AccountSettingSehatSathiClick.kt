/*
 * When invoked, turns a fixed web link string into a Uri and opens it through the fragment's
 * sehatSathiNavigator deeplink navigator.
 */
package accountsetting

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import app.deeplink.navigateUri

class AccountSettingSehatSathiClick(
    private val accountSettingFragment: AccountSettingFragment
) : () -> Unit {
    override fun invoke() {
        accountSettingFragment.sehatSathiNavigator.navigateUri(
            "https://links.example/becomeSehatSathi".toUri()
        )
    }
}
