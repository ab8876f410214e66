/*
 * Supplies the fixed log text used when the Push Amp module cannot be loaded.
 */
package app.pelrotro

object PelroTroNotFoundMessage : Function0<String> {

    override fun invoke() = "Core_PelroTroManager loadHandler() : Push Amp Module not found."
}
