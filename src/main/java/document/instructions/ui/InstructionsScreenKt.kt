/*
 * Renders the store-photo upload instructions. InstructionsScreen remembers two
 * StorePhotoDocumentInstruction entries, a correct example with a green check and an incorrect one
 * with a red close. It passes them inside a Scaffold to UploadInstructionsContent.
 * InstructionBannerCard draws one entry as a banner image above an icon-and-text row, with tint
 * and text color both taken from the entry's colorRes.
 */
package document.instructions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alveza.mhcpanel.fenranix.R
import app.text.compose.AppTopBar

/**
 * The caller's modifier sets the card's size and padding. The banner and the caption row are
 * spaced 16dp apart.
 */
@Composable
fun InstructionBannerCard(
    modifier: Modifier,
    instruction: StorePhotoDocumentInstruction
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // FillWidth scales the drawable uniformly until its width matches the image's bounds.
        // fillMaxHeight lets it take all the height the Column gives it.
        Image(
            painter = painterResource(instruction.bannerRes),
            contentDescription = "instruction image",
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillWidth
        )

        // This row has no modifier of its own, so it wraps its content. Icon and text are 12dp
        // apart and centered vertically.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every icon gets the same fixed content description, whichever iconRes is drawn.
            Icon(
                painter = painterResource(id = instruction.iconRes),
                contentDescription = "ic_check_24",
                tint = colorResource(
                    id = instruction.colorRes
                )
            )
            Text(
                text = stringResource(instruction.textRes),
                color = colorResource(
                    id = instruction.colorRes
                ),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * label is forwarded as documentId, and the same NavController is passed as onUploadClick and used
 * by the back arrow's navigateUp.
 */
@Composable
fun InstructionsScreen(
    navigator: NavController,
    label: String
) {
    // remember builds this list once and reuses it across recompositions. Each entry keeps its
    // icon, banner, text and color together: the check with the correct banner and green, the
    // close with the incorrect banner and red.
    val list = remember {
        listOf(
            StorePhotoDocumentInstruction(
                iconRes = R.drawable.ic_check_24,
                bannerRes = R.drawable.ic_document_instructions_store_photo_correct,
                textRes = R.string.upload_document_instructions_store_photo_yes1,
                colorRes = R.color.green_700_v2
            ),
            StorePhotoDocumentInstruction(
                iconRes = R.drawable.ic_close_24dp,
                bannerRes = R.drawable.ic_document_instructions_store_photo_incorrect,
                textRes = R.string.upload_document_instructions_store_photo_no1,
                colorRes = R.color.red_ribbon
            )
        )
    }

    // This matches InstructionsContent, but it passes StorePhotoDocumentInstruction cards to
    // UploadInstructionsContent instead of string pairs.
    Scaffold(topBar = {
        AppTopBar(
            iconRes = R.drawable.ic_arrow_back_black_24dp,
            titleRes = R.string.upload_document_instructions_title,
            elevation = 0.dp,
            onBack = { navigator.navigateUp() }
        )
    },
        backgroundColor = MaterialTheme.colors.background,
        content = { innerPaddings ->
            UploadInstructionsContent(
                padding = innerPaddings,
                instructions = list,
                documentId = label,
                onUploadClick = navigator
            )
        })
}
