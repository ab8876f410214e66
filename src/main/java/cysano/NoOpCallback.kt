/*
 * Empty no-argument callback; the fixed screen passes it as onBack.
 */
package cysano

internal object NoOpCallback : () -> Unit {
    override fun invoke() {

    }

}
