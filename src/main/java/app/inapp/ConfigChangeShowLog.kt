/*
 * Builds a tagged log message naming the campaign currently stored in the handler's
 * configuration-change meta.
 */
package app.inapp

class ConfigChangeShowLog(private val moduleInfo: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showInAppOnConfigurationChange() : Will try to show in-app, ${moduleInfo.configChangeMeta.campaign}"
    }
}
