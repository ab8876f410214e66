/*
 * Draws a centered, padded two-line block: a caption-styled title looked up from a string
 * resource, above a larger h5 value line whose color comes from a color resource.
 */
package galvevex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class TextPairLambda(
    private val titleResId: Int,
    private val colorValue: Int,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // titleResId must be a string resource id; it is resolved during composition.
            Text(
                text = stringResource(id = titleResId),
                style = MaterialTheme.typography.caption,
            )

            // Unlike the title, this line shows the given text as is, and colorValue is a color
            // resource id rather than a color.
            Text(
                text = text,
                color = colorResource(id = colorValue),
                fontWeight = FontWeight.N,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}
