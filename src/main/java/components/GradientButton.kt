package components

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A full-width call-to-action: the label on a horizontal gradient of the given colours, laid over
 * backgroundColor (which shows where the gradient has transparent stops).
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    @StringRes text: Int,
    @ColorRes textColor: Int,
    gradientColors: List<Int>,
    @ColorRes backgroundColor: Int? = null,
    @ColorRes borderColor: Int? = null,
    enabled: Boolean = true,
) {
    val shape = RoundedCornerShape(8.dp)
    val colors = gradientColors.map { colorResource(it) }
    var box = modifier.fillMaxWidth().clip(shape)
    if (backgroundColor != null) box = box.background(colorResource(backgroundColor), shape)
    if (borderColor != null) box = box.border(1.dp, colorResource(borderColor), shape)
    Box(
        modifier = box
            .background(Brush.horizontalGradient(if (colors.size > 1) colors else colors + colors), shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(text),
            color = colorResource(textColor),
            style = MaterialTheme.typography.button,
            fontWeight = FontWeight.Bold
        )
    }
}
