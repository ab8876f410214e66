/*
 * Holds replaceable composable slots for the share screen: the title, the back icon, the
 * share-button label and a sample body. Each slot is a var, so a caller can swap any of them
 * before it is composed. The defaults take their colour from LocalContentColor and their text
 * styles from MaterialTheme.
 */
package app.share

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.aayuabhm.abhm.R

object ShareScreenComposables {

    /**
     * The title text is written inline, while the share-button label is read from string
     * resources.
     */
    var titleContent: @Composable () -> Unit = {
        Text(
            text = "Poster of Health ID",
            style = MaterialTheme.typography.h6,
            color = LocalContentColor.current,
        )
    }

    var navigationIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = LocalContentColor.current,
        )
    }

    /**
     * The RowScope receiver lets this label sit directly inside a button's row content.
     */
    var shareButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dhi_share_poster_action_share),
            style = MaterialTheme.typography.button,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The body renders ShareActions with a no-op onShare, so pressing share in this slot does
     * nothing.
     */
    var bodyContent: @Composable () -> Unit = {
        // Default state with a fixed counter and store name; the share message stays the default one
        val previewDhiShareUiState = DhiShareUiState.DEFAULT.copy(50, "Medical Store name")

        ShareActions(
            modifier = Modifier.fillMaxWidth(),
            uiState = previewDhiShareUiState,
            onShare = { _, _ -> },
        )
    }
}
