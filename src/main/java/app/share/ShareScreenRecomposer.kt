/*
 * Calls ShareScreen.ShareActions again with the captured arguments, setting the lowest bit of
 * changedFlags and ignoring the flags the composer passes in.
 */
package app.share

import android.graphics.Bitmap
import patient.util.g_2
import androidx.compose.ui.Modifier

class ShareScreenRecomposer(
	private val modifier: Modifier,
	private val counterState: DhiShareUiState,
	private val onResult: (bitmap: Bitmap, extraTxt: String) -> Unit,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : Function2<g_2, Int, Unit> {
	override fun invoke(composer: g_2, flags: Int) {
		ShareScreen.ShareActions(modifier, counterState, onResult, composer, changedFlags or 1, defaultFlags)
	}
}
