/*
 * Models notification settings rows as headers or toggleable settings. Every row exposes one
 * string resource through labelResId.
 */
package notificationsetting2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType

sealed class ListItem(val labelResId: Int) {
    /**
     * A header built with no argument uses the empty_string resource as its label.
     */
    data class Header(val header: Int = R.string.empty_string) : ListItem(header)
    /**
     * The title resource of a setting doubles as its labelResId.
     */
    data class Setting(
        val type: NotificationSettingType,
        @DrawableRes val icon: Int?,
        @StringRes val title: Int,
        @StringRes val info: Int?,
        @StringRes val desc: Int?,
        val isEnabled: Boolean,
        val isChecked: Boolean,
        val previousCheck: Boolean
    ) : ListItem(title)
}
