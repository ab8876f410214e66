/*
 * Holds two reusable composable lambdas: an information banner meant to be a lazy-list item, and
 * the grey close-circle icon that the field-clearing button displays.
 */
package daldavel.document

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.colorResource
import app.ui7.InfoText
import com.alveza.mhcpanel.fenranix.R
import ui.message.UiMessage
import ui.message.UiText

internal object DaldaVelComposables {
    /**
     * Declared as a LazyItemScope extension so it can be handed directly to a lazy list as item
     * content.
     */
    val noteComposable: @Composable LazyItemScope.() -> Unit = {
        InfoText(
            Modifier,
            R.drawable.ic_info_24dp,
            UiMessage(UiText.ResourceText(R.string.drug_license_document_note)),
            R.color.grey_450,
            R.color.amber_50
        )
    }
    /**
     * The content description is the drawable's name string, so accessibility services read that
     * text.
     */
    val closeIconComposable: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_circular_v2),
            "ic_close_circular_v2",
            tint = colorResource(R.color.grey_450)
        )
    }
}
