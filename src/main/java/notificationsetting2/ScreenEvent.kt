/*
 * Lists the events the notification settings screen can send, one subtype per action.
 */
package notificationsetting2

sealed interface ScreenEvent {
    object OnLoad : ScreenEvent
    object OnDismiss : ScreenEvent
    data class CheckChanged(val setting: ListItem.Setting, val isChecked: Boolean): ScreenEvent
    data class Exit(val isSuccess: Boolean): ScreenEvent
}
