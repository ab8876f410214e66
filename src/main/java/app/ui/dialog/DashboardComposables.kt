/*
 * Holds composable lambdas as object fields so callers can pass the same content slots by
 * reference instead of writing inline lambdas. They range from empty bodies to a share button row
 * with an icon and label, plus one lambda that places CreateIdSection.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.alveza.aayuabhm.abhm.R

internal object DashboardComposables {

    /**
     * Empty composable bodies draw nothing, so any slot given one of these stays blank.
     */
    val emptyContentA = @Composable { }

    val emptyContentB = @Composable { }

    val emptyContentC = @Composable { }

    val emptyContentD = @Composable { }

    val emptyContentE = @Composable { }

    /**
     * The RowScope receiver fits the content slot of Material buttons: the icon, a 4dp gap and the
     * share label are laid out in a row, with the label in button typography.
     */
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_whatsapp),
            contentDescription = "Whatsapp",
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = stringResource(id = R.string.dhi_dashboard_action_share),
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Calls CreateIdSection with a plain Modifier and adds nothing else.
     */
    val spacedContent: @Composable () -> Unit = {
        CreateIdSection(Modifier)
    }
}
