package document.instructions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import androidx.compose.foundation.lazy.items
import com.alveza.mhcpanel.fenranix.R
import androidx.navigation.NavController

@Composable
fun UploadInstructionsContent(
	padding: PaddingValues,
	instructions: List<StorePhotoDocumentInstruction>,
	documentId: String,
	onUploadClick: NavController
) {

	// The outer padding is applied around the column, so the whole screen sits inside it.
	Box(modifier = Modifier.padding(padding)) {
		Column(modifier = Modifier.fillMaxSize()) {
			// Weight 1f gives the list all the height the button leaves, so the button stays
			// visible however many instructions there are.
			LazyColumn(
				modifier = Modifier.weight(1f),
				contentPadding = PaddingValues(16.dp),
				verticalArrangement = Arrangement.spacedBy(24.dp),
				content = { items(instructions) { InstructionBannerCard(Modifier, it) } }
			)

			// The click runs AgentDocumentsUploadAction, which navigates through onUploadClick to
			// the add-image sheet with the "agent documents" label and the PARENT_FRAGMENT caller
			// type.
			AppButton(
				modifier = Modifier
					.padding(16.dp)
					.fillMaxWidth()
					.defaultMinSize(minHeight = 56.dp),
				buttonStyleVariant = ButtonStyleVariant.PrimaryButtonStyle,
				text = R.string.upload_document_instructions_cta,
				textStyle = MaterialTheme.typography.body1,
				fontWeight = FontWeight.SemiBold,
				icon = R.drawable.ic_upload,
				onClick = AgentDocumentsUploadAction(documentId, onUploadClick),
				shape = CircleShape
			)
		}
	}
}
