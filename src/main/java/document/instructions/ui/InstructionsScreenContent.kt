/*
 * Lays out the document instruction screen. Inside the given padding, a scrolling list takes all
 * the height left over above a full-width upload button. The list starts with a fixed image item,
 * then shows one StatusRow per instruction pair. Pressing the button builds a navigation direction
 * to the add-image bottom sheet, carrying the category name and the accepted MIME types, and hands
 * it to navigateSafe.
 */
package document.instructions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.fenranix.R
import app.navigation.NavGraphDirections

@Composable
fun InstructionsScreenContent(
	padding: PaddingValues,
	instructions: List<Pair<Int, Int>>,
	documentCategoryName: String,
	navController: NavController
) {
	Box(
		Modifier
			.padding(padding)
	) {
		Column(Modifier.fillMaxSize()) {
			// weight(1f) gives the list all the height the button does not use, so the button
			// stays pinned at the bottom while the list scrolls.
			LazyColumn(
				modifier = Modifier.weight(1f),
				contentPadding = PaddingValues(vertical = 16.dp),
				verticalArrangement = Arrangement.spacedBy(32.dp)
			) {
				item(key = "instruction image", content = DocumentComposables.instructionsItemLambda)
				// Each pair is keyed by its second value, and Compose rejects duplicate keys, so
				// two instructions that share that value would fail at runtime.
				items(instructions, key = { it.second }) { instruction ->
					StatusRow(Modifier.padding(horizontal = 12.dp), instruction)
				}
			}
			AppButton(
				onClick = {
					val directions = NavGraphDirections.toAddImageBottomSheet(
						"agent documents",
						documentCategoryName,
						CallerFragmentType.PARENT_FRAGMENT,
						arrayOf("application/pdf", "image/*")
					)
					navController.navigateSafe(directions)
				}, modifier = Modifier
					.padding(16.dp)
					.fillMaxWidth()
					.heightIn(max = 56.dp),
				buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
				text = R.string.upload_document_instructions_cta,
				textStyle = MaterialTheme.typography.body1,
				fontWeight = FontWeight.SemiBold,
				icon = R.drawable.ic_upload,
				shape = CircleShape,
			)
		}
	}
}
