/*
 * Long callback that ignores its argument and does nothing.
 */
package cysano

internal object IgnoreLongCallback : (Long) -> Unit {
    override fun invoke(it: Long) {

    }

}
