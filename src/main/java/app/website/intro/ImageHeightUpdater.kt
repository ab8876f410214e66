/*
 * Writes 0.875 times a reported width into shared state: width 400 gives 350f, and height is
 * ignored.
 */
package app.website.intro

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class ImageHeightUpdater(private val imageHeight: MutableState<Float>) :
    (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        imageHeight.value = size.width * 0.875f
    }

}
