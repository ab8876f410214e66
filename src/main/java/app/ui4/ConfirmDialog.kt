/*
 * Shows a confirmation dialog with an optional bold title, an optional grey message and two
 * pill-shaped buttons. ConfirmDialog uses show to decide whether the dialog is composed at all,
 * and passes everything else to ConfirmDialogContent, which lays out the content. The yes and no
 * callbacks run on click. Closing the dialog is up to the caller, because it disappears only when
 * show becomes false.
 */
package app.ui4

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.AppButton
import app.compose.ButtonStyleVariant.SecondaryButtonStyle
import app.tasks.Logger2
import com.alveza.mhcpanel.common_compose.R

/**
 * Both values are read as dp. MinDialogHeight is each button's minimum width and IconSize its
 * minimum height, so every button is at least 116 by 46 dp.
 */
const val IconSize = 46f
const val MinDialogHeight = 116f

@Composable
fun ConfirmDialog(modifier: Modifier,
                  @StringRes titleRes: Int? = null,
                  @StringRes messageRes: Int? = null,
                  @StringRes textColor: Int,
                  yesAction: () -> Unit,
                  buttonColor: Color = MaterialTheme.colors.primary,
                  contentColor: Color = MaterialTheme.colors.onSurface,
                  noColor: Int,
                  noAction: () -> Unit,
                  dismissed: () -> Unit,
                  show : Boolean){

    // When show is false nothing is composed, so changing show is the only way the dialog appears
    // or goes away.
    if(show){
    Dialog(
        onDismissRequest = { dismissed() },) {
        // textColor and noColor are passed on as the two buttons' string resources, not as colors.
        ConfirmDialogContent(modifier , titleRes ,messageRes, textColor, yesAction, buttonColor, contentColor, noColor = noColor, noAction)
    }
    }
}

@Composable
fun ConfirmDialogContent(
    modifier: Modifier,
    titleRes: Int?,
    messageRes: Int?,
    textColor: Int,
    yesAction: () -> Unit,
    buttonColor: Color,
    contentColor: Color,
    noColor: Int,
    noAction: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = Logger2.dialogShape()
    ) {
        Column(modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)) {
            // A null titleRes skips both the title and its 16 dp gap.
            titleRes?.let {
                val message = stringResource(id = it)
                Text(text = message, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)
                Spacer(Modifier.height(16.dp))
            }
            // A null messageRes drops the message and its 24 dp gap, so the buttons follow the
            // title, or the top padding, directly.
            messageRes?.let {
                val message = stringResource(id = it)
                Text(
                    text = message,
                    color = colorResource(id = R.color.compose_grey_450),
                    style = MaterialTheme.typography.body2
                )
                Spacer(Modifier.height(24.dp))
            }

            // Both buttons sit end-aligned in one row
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first button takes textColor as its label and uses the secondary style.
                // buttonColor and contentColor do not affect it.
                AppButton(
                    modifier = Modifier.defaultMinSize(minWidth = MinDialogHeight.dp, minHeight = IconSize.dp),
                    buttonStyleVariant = SecondaryButtonStyle,
                    text = textColor,
                    textStyle = MaterialTheme.typography.subtitle2,
                    onClick = yesAction,
                    shape = CircleShape,
                    elevation = ButtonDefaults.elevation()
                )

                // The second button takes noColor as its label. It is the only button tinted with
                // buttonColor and contentColor, which default to the theme's primary and onSurface
                // colors.
                AppButton(modifier = Modifier.defaultMinSize(minWidth = MinDialogHeight.dp, minHeight = IconSize.dp), text = noColor , textStyle = MaterialTheme.typography.subtitle2, onClick = noAction, shape = CircleShape, elevation = ButtonDefaults.elevation(), colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor, contentColor = contentColor) )
            }
        }
    }
}
