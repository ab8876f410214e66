/*
 * No-argument callback that does nothing; the fixed screen passes it as onNext.
 */
package cysano

internal object NoOpAction : () -> Unit {
    override fun invoke() {}

}
