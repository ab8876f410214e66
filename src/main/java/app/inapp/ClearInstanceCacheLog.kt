/*
 * Builds a log message that prints the current contents of InAppModuleManager's show-in-app
 * instance cache when invoked.
 */
package app.inapp

object ClearInstanceCacheLog : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.0_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : clearing.. ${
            InAppModuleManager.showInAppInstanceCache
        }"
    }
}
