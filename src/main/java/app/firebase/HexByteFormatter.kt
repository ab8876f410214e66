/*
 * Formats a number's low byte as two uppercase hex digits; for example, 255 and -1 both give FF.
 */
package app.firebase

object HexByteFormatter : Function1<Number?, String?> {
    override fun invoke(b: Number?): String? {
        val value = b!!.toByte().toInt() and 0xff
        return "%02X".format(value)
    }
}
