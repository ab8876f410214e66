/*
 * Builds the tagged saveLastInAppShownData message reporting that shown data is being reset.
 */
package app.inapp

class ResetShownDataLog(private val moduleInfo: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} saveLastInAppShownData() : resetting"
    }
}
