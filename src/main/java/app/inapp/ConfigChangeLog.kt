/*
 * Builds the tagged log prefix for showInAppOnConfigurationChange, with no further detail.
 */
package app.inapp

class ConfigChangeLog(private val moduleInfo: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showInAppOnConfigurationChange() : "
    }
}
