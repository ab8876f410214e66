/*
 * Supplies the fixed unRegisterActivity log prefix, without activity detail.
 */
package app.inapp

object UnRegisterLog : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.0_InAppModuleManager unRegisterActivity() : "
    }
}
