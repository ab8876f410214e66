package app.ui7

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.message.UiMessage
import shapes.defaultShape
import theme.res

/**
 * Shows [infoText] next to an optional icon inside a surface.
 * @param modifier
 * @param icon drawable resource drawn before the text, if not null
 * @param infoText text to show
 * @param textColorRes color resource for the text and the icon
 * @param buttonColorRes color resource for the surface
 * @param elevation surface elevation in dp
 * @param textAlign defaults to null
 * @param outlined if true, the surface is clickable and runs [onClick]
 * @param onClick action to take on click, used only if [outlined]
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoText(
  modifier: Modifier,
  @DrawableRes icon: Int?,
  infoText: UiMessage,
  @ColorRes textColorRes: Int,
  @ColorRes buttonColorRes: Int,
  elevation: Float = 2f,
  textAlign: TextAlign? = null,
  outlined: Boolean = false,
  onClick: () -> Unit = {}
) {
  // The content is shared by both Surface branches, so the clickable and plain versions lay out
  // the same.
  val infoTextContent = @Composable {
    // Resolving needs a Context, so it happens inside composition.
    val transcript = infoText.message.asString(LocalContext.current)
    Row(
      modifier = Modifier.padding(16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp / 2),
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (icon != null) {
        Icon(
          ImageVector.vectorResource(icon), contentDescription = "ic_info_24dp", tint = textColorRes.res()
        )
      }
      // weight(1f) lets the text fill the width left after the icon and wrap instead of pushing
      // the icon out. The gap between them is 16.dp / 2 = 8dp.
      Text(
        text = transcript,
        modifier = Modifier.weight(1f),
        color = textColorRes.res(),
        textAlign = textAlign,
        style = MaterialTheme.typography.body1
      )
    }
  }
  // The Surface overload taking onClick needs the opt-in above. When outlined is false, onClick is
  // never used.
  if (outlined) Surface(
    onClick = onClick,
    modifier = modifier,
    shape = defaultShape(),
    color = buttonColorRes.res(),
    elevation = elevation.dp,
    content = infoTextContent
  )
  else Surface(
    modifier = modifier,
    shape = defaultShape(),
    color = buttonColorRes.res(),
    elevation = elevation.dp,
    content = infoTextContent
  )
}
