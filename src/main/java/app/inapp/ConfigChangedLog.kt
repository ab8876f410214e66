/*
 * Builds a tagged onConfigurationChanged log message that includes whether the orientation
 * changed.
 */
package app.inapp

class ConfigChangedLog(private val moduleInfo: ConfigurationChangeHandler, private val isOrientationChanged: Boolean) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} onConfigurationChanged() : $isOrientationChanged, "
    }
}
