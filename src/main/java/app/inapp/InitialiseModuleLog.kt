/*
 * Supplies the fixed log message announcing that the in-app module is initialising.
 */
package app.inapp

object InitialiseModuleLog : () -> String {
    override fun invoke(): String {
        return "InApp_6.7.0_InAppModuleManager initialiseModule() : Initialising InApp module"
    }
}
