/*
 * Calls n5.o_2.a with the captured title, the "Store Picture" description, and the loading and
 * error singletons, unless the composer can skip.
 */
package obbelix.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StorePictureLabel(private val title: String, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when flags and 0xb equals 2 while the composer is skipping.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 13 to 15 of the captured mask move to bits 1 to 3 and join 0x30c30, so 0x2000
            // yields 0x30c32.
            n5.o_2.a(
                title, "Store Picture", null, ObbeLixComposableSingletons.storePictureLoading, null,
                ObbeLixComposableSingletons.storePictureError, null, null, null, null,
                androidx.compose.ui.layout.d_2.a_2.b, 0.0f, null, 0, composer,
                ((changed shr 12) and 0xe) or 0x30c30, 6, 15316
            )
        }
    }
}
