/*
 * Adds one InstructionCard per photo instruction to a lazy list scope, keyed by text resource, so
 * two instructions that share a textRes would clash as keys.
 */
package document.instructions.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

class PhotoInstructionListBuilder(
	private val instructions: List<StorePhotoDocumentInstruction>,
) {
	fun build(scope: LazyListScope) {
		scope.items(
			items = instructions,
			key = { instruction -> instruction.textRes },
		) { instruction ->
			InstructionCard(modifier = Modifier, item = instruction)
		}
	}
}
