/*
 * Calls e2_2.a with onClick and the back icon. changed shr 15 and 14 moves the onBackClick slot at
 * 0x70000 down to 0xe. Otherwise it calls z.
 */
package app.phr.login

import androidx.compose.material.e2_2

class CloseIconButtonLambda(
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int
) : (m0.g_2, Int) -> Unit {

    override fun invoke(p0: m0.g_2, p1: Int) {
        if ((p1 and 11) != 2 || !p0.q()) {
            e2_2.a(
                onClick, null, false, null,
                PhrAddressLoginComposables.backIconComposable, p0,
                changed shr 15 and 14 or 24576, 14
            )
        } else {
            p0.z()
        }
    }
}
