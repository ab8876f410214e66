/*
 * When invoked, posts directions for the store-pictures action as an event on the view model's
 * profilePic, leaving the actual navigation to whoever observes that LiveData.
 */
package accountsetting

import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.ActionOnlyNavDirections
import app.util4.AppUtils

class AccountSettingStorePicsClick(
    private val fragment: AccountSettingFragment
) : () -> Unit {
    override fun invoke() {
        AppUtils.postEvent(
            fragment.viewModel.profilePic,
            ActionOnlyNavDirections(R.id.to_storePicsFragment)
        )
    }
}
