/*
 * Shared composable lambdas for the inventory add/update form: icons, Coil image-loading
 * placeholders, and grey labels and hints. Each label or hint turns a string resource into an
 * annotated string with HtmlTextHelper, so the resource text may carry markup. Callers such as
 * ItemFormContent pass these vals straight into slot parameters like an OutlinedTextField label.
 * The object keeps no state, and each lambda reads its resources again whenever it is composed.
 */
package inventory.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.compose.animation.shimmer
import app.text.compose.HtmlTextHelper
import app.dorvelio.ui.ComposeUtils
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.feature_inventory.R

object InventoryFormComposables {
    /**
     * The content description is the drawable's resource name as a literal string, not a localized
     * text.
     */
    val deleteIcon: @Composable () -> Unit =
    {
        Image(ImageVector.vectorResource(R.drawable.ic_delete_24), "ic_delete_24")
    }
    /**
     * The receiver and parameter types fit Coil's SubcomposeAsyncImage loading slot. The Loading
     * state is not read, and a shimmer is drawn with base and highlight colors resolved from color
     * resources.
     */
    val shimmerPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        shimmerPlaceHolderComposable@{
            shimmer(
                baseColor = ComposeUtils.resolveColor(R.color.shimmer_base_color),
                highlightColor = ComposeUtils.resolveColor(R.color.shimmer_highlight_color)
            )
        }
    /**
     * Used for the error slot: it ignores the Error state and loads a local placeholder drawable
     * through a nested AsyncImage that fills the slot. Its description string is a fixed literal.
     */
    val imagePlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        imagePlaceholderComposable@{
            AsyncImage(
                model = R.drawable.ic_store_inventory_image_placeholder,
                contentDescription = "ic_reminder_invoice_placeholder",
                modifier = Modifier.fillMaxSize()
            )
        }
    /**
     * Used as the label of the name field in ItemFormContent, in the shared grey_450 color like
     * the other hints.
     */
    val nameHint: @Composable () -> Unit = nameHintComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_name_hint
                )
            ), color = ComposeUtils
                .resolveColor(R.color.grey_450)
        )
    }
    /**
     * Unlike the name and MRP hints, this text is painted on the theme background color.
     * packagingHint does the same.
     */
    val contentHint: @Composable () -> Unit = contentHintComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_content_hint
                )
            ),
            color = ComposeUtils
                .resolveColor(R.color.grey_450),
            modifier = Modifier.background(MaterialTheme.colors.background)
        )
    }
    /**
     * Passed as the label of the MRP field in ItemFormContent.
     */
    val mrpHint: @Composable () -> Unit = mrpHintComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_mrp_hint
                )
            ),
            color = ComposeUtils
                .resolveColor(R.color.grey_450)
        )
    }
    val categoryLabel: @Composable () -> Unit = categoryLabelComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_category_label
                )
            ),
            color = ComposeUtils
                .resolveColor(R.color.grey_450)
        )
    }
    /**
     * Draws the same chevron icon as chevronIcon below. The two differ only in a trailing comma.
     */
    val trailingChevron: @Composable () -> Unit = trailingChevronComposable@{
        Icon(
            ImageVector.vectorResource(R.drawable.ic_chevron_right), "ic_chevron_right",
        )
    }
    val packagingHint: @Composable () -> Unit = packagingHintComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_packaging_hint
                )
            ),
            color = ComposeUtils
                .resolveColor(R.color.grey_450),
            modifier = Modifier.background(MaterialTheme.colors.background)
        )
    }
    val chevronIcon: @Composable () -> Unit = chevronComposable@{
        Icon(
            ImageVector.vectorResource(R.drawable.ic_chevron_right), "ic_chevron_right"
        )
    }
    /**
     * Same pattern as the other labels: an HTML-annotated string resource in grey_450, with no
     * background.
     */
    val descriptionLabel: @Composable () -> Unit = descriptionLabelComposable@{
        Text(
            HtmlTextHelper.rememberHtmlAnnotatedString(
                stringResource(
                    R.string.store_inventory_add_update_desc_label
                )
            ),
            color = ComposeUtils
                .resolveColor(R.color.grey_450)
        )
    }
}
