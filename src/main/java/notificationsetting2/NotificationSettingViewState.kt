/*
 * Immutable snapshot of the notification settings screen, with flags, the row list and a
 * checked-state lookup by setting type.
 */
package notificationsetting2

import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType

data class NotificationSettingViewState(
    val isLoading: Boolean = false,
    val isPharmaType: Boolean = false,
    val settingItems: List<ListItem> = listOf(),
    val validateCta: Boolean = false
){
    /**
     * Only Setting rows are searched, and the first one of the given type decides. A type that is
     * not present yields false.
     */
    fun isSettingChecked(type: NotificationSettingType): Boolean{
        return settingItems
            .filterIsInstance<ListItem.Setting>()
            .firstOrNull { it.type == type }
            ?.isChecked ?: false
    }

    companion object{
        /**
         * EMPTY is a null state, while DEFAULT has every field at its default value.
         */
        val EMPTY: NotificationSettingViewState? = null
        val DEFAULT = NotificationSettingViewState()
    }
}
