package app.share

import androidx.compose.material.e2_2
import patient.util.g_2

/**
 * Composable content for the share screen's navigation icon button, which passes onClick through
 * unchanged.
 */
class ShareIconButtonContent(
	private val onClick: () -> Unit,
	val changed: Int,
) : Function2<g_2, Int, Unit> {
	override fun invoke(composer: g_2, flags: Int) {
		// Nothing changed and the composer may skip: jump to the end of the group
		if ((flags and 0xb) == 2 && composer.q()) {
			composer.z()
		} else {
			// Passes onClick and the shared navigation icon content on, with flag bits derived
			// from changed.
			e2_2.a(
				onClick, null, false, null,
				ShareScreenComposables.navigationIconContent,
				composer, ((changed shr 3) and 0xe) or 0x6000, 14
			)
		}
	}
}
