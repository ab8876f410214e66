/*
 * Draws one photo instruction as an outlined card tinted with its color resource. The icon, the
 * bold banner and the body text are stacked with 8dp gaps between them and after them.
 */
package document.instructions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.fenranix.R

@Composable
fun InstructionCard(modifier: Modifier, item: StorePhotoDocumentInstruction) {
	OutlinedCard(modifier = modifier, colors = CardDefaults.cardColors(
		containerColor = colorResource(item.colorRes),
	)) {
		// Every card uses the same content description, whatever its icon.
		Image(
			painter = painterResource(
				item.iconRes,
			),
			contentDescription = stringResource(id = R.string.upload_document_instructions_icon_content_description),
			modifier = Modifier.padding(3.dp),
		)
		Spacer(modifier = Modifier.height(8.dp))
		Text(text = stringResource(id = item.bannerRes), fontWeight = FontWeight.Bold)
		Spacer(modifier = Modifier.height(8.dp))
		// Body text is cut off after three lines, so longer strings are truncated instead of
		// making the card taller.
		Text(text = stringResource(id = item.textRes), maxLines = 3)
		Spacer(modifier = Modifier.height(8.dp))
	}
}
