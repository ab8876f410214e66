/*
 * Supplies the fixed unRegisterActivity message reporting that the activity is being set to null.
 */
package app.inapp

object UnRegisterNullLog : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.0_InAppModuleManager unRegisterActivity() : setting null"
    }
}
