/*
 * Matches StorePictureLabel except that the variant loading and error singletons are passed, so
 * the two differ only in those two arguments.
 */
package obbelix.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class StorePictureLabelVariant(private val title: String, private val changed: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Flags 2 with a skipping composer skip the call; flags 3 run it.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The mask ((changed shr 12) and 0xe) keeps bits 13 to 15 of the captured mask, so
            // 0x4000 adds 4 to 0x30c30.
            n5.o_2.a(
                title, "Store Picture", null, ObbeLixComposableSingletons.storePictureLoadingVariant, null,
                ObbeLixComposableSingletons.storePictureErrorVariant, null, null, null, null,
                androidx.compose.ui.layout.d_2.a_2.b, 0.0f, null, 0, composer,
                ((changed shr 12) and 0xe) or 0x30c30, 6, 15316
            )
        }
    }
}
