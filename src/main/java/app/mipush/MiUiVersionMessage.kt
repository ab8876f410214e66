/*
 * Log text for a missing MiUI version, prefixed with the helper's tag.
 */
package app.mipush

class MiUiVersionMessage(private val helper: MiPushHelper) : () -> String {
    override fun invoke(): String = helper.tag + " getMiUiVersion() : MiUI version not found"
}
