package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog that tells of one thing: an icon, a title, a description, an action and, when
 * [secondaryActionRes] is given, a second action. Nothing shows unless [visible].
 */
@Composable
fun InfoDialog(
    modifier: Modifier,
    showClose: Boolean,
    @DrawableRes iconRes: Int,
    showIcon: Boolean,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    onAction: () -> Unit,
    @StringRes secondaryActionRes: Int?,
    onSecondaryAction: () -> Unit,
    dismissOnBackPress: Boolean,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean,
    visible: Boolean,
) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside)) {
        Surface(modifier = modifier, shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (showClose) {
                    TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("✕") }
                }
                if (showIcon) {
                    Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(64.dp))
                }
                Text(stringResource(titleRes), style = MaterialTheme.typography.h6)
                Text(stringResource(descriptionRes), style = MaterialTheme.typography.body2)
                TextButton(onClick = onAction) { Text(stringResource(actionRes)) }
                if (secondaryActionRes != null) {
                    TextButton(onClick = onSecondaryAction) { Text(stringResource(secondaryActionRes)) }
                }
            }
        }
    }
}
