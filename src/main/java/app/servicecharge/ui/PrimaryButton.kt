package app.servicecharge.ui

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The sheet's call to action: the label on a filled button of the given colour. */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    @ColorRes color: Int,
    shape: Shape,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(color), contentColor = MaterialTheme.colors.onPrimary),
    ) {
        Text(text = text, modifier = Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold)
    }
}
