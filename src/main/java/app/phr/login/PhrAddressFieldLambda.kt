/*
 * Calls PhrAddressTextField again with the captured arguments and the new composer, setting bit 0
 * of changed.
 */
package app.phr.login

class PhrAddressFieldLambda(
    @JvmField val modifier: x0.h_2,
    @JvmField val phrAddress: String,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val onDone: () -> Unit,
    @JvmField val changed: Int
) : (m0.g_2, Int) -> Unit {

    override fun invoke(p0: m0.g_2, p1: Int) {
        PhrAddressTextField(modifier, phrAddress, enabled, onValueChange, onDone, p0, changed or 1)
    }
}
