/*
 * Draws the attachment area of the poster editor from the CustomPosterViewState captured at
 * construction. When state.attachment has a non-blank first string, that string is loaded as an
 * image, and tapping the image passes the whole attachment pair to onPairSelected. An ActionButton
 * sits over the image's top-right corner. Otherwise a dashed add button is shown, and tapping it
 * or the box around it calls onSelect with an empty string. An offer caption and a footer can be
 * layered on top, and every clickable element is disabled while state.isLoading is true.
 */
package poster.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.AppButton
import app.compose.ButtonStyleVariant
import app.compose.StyleVariant
import app.compose.dashedBorder
import coil.compose.AsyncImage
import com.alveza.mhcpanel.feature_poster.R

class AttachmentPickerContent(
    private val state: CustomPosterViewState,
    private val onPairSelected: (Pair<String, String>) -> Unit,
    private val flags: Int,
    private val onTextChanged: (String, String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val alpha: androidx.compose.runtime.State<Float>
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // isBlank also counts a whitespace-only string as empty, so such a value falls through
            // to the add-button branch.
            if (!state.attachment.first.isBlank()) {
                AsyncImage(
                    model = state.attachment.first,
                    contentDescription = "contentDescription",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !state.isLoading, onClick = { onPairSelected(state.attachment) }),
                    contentScale = ContentScale.FillBounds
                )
                // It is placed after the image in the same Box, so it stacks above it, and its
                // enabled flag follows isLoading just like the image's click.
                ActionButton(
                    Modifier.align(Alignment.TopEnd).size(30.dp),
                    !state.isLoading,
                    onTextChanged
                )
            } else {
                // Both this box and the button inside it call onSelect(""), so a tap anywhere
                // across the full width starts selection, not only a tap on the button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !state.isLoading, onClick = { onSelect("") }),
                    contentAlignment = Alignment.Center
                ) {
                    // Modifiers apply in order: the grey fill and the dashed outline use the 16dp
                    // rounded shape before padding is added, so the 16dp padding sits inside the
                    // outline.
                    AppButton(
                        modifier = Modifier
                            .background(colorResource(R.color.grey_500_v2), RoundedCornerShape(16.dp))
                            .dashedBorder(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(16.dp), 4.dp, 4.dp)
                            .padding(16.dp)
                            .clip(RoundedCornerShape(16.dp)),
                        style = ButtonStyleVariant.TertiaryButtonStyle,
                        textRes = R.string.custom_posters_attachment_cta,
                        iconRes = R.drawable.ic_add_24,
                        iconTint = MaterialTheme.colors.primary,
                        variant = StyleVariant.Default,
                        onClick = { onSelect("") },
                        enabled = !state.isLoading
                    )
                }
            }
            // The caption's opacity is read from the alpha State on each composition, so changing
            // that State fades the text without touching showOffer.
            if (state.showOffer) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = state.offerText,
                        modifier = Modifier.alpha(alpha.value)
                    )
                }
            }
            // It is pinned to the bottom of the outer Box at a fixed 80dp height and gets
            // onSelect, the same callback the empty-state add button uses.
            if (state.showFooter) {
                PosterFooter(
                    Modifier.height(80.dp).align(Alignment.BottomCenter),
                    !state.isLoading,
                    state.footerText,
                    state.footerSubText,
                    onSelect
                )
            }
        }
    }
}
