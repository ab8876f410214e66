/*
 * Builds the Compose UI for the store inventory list. StoreItemsList adds one ItemCard per loaded
 * paging item and shapes the cards so the list reads as one rounded block. It then appends the
 * load-state row. ItemCard builds the styled price line and passes it to InventoryItemCardContent,
 * and applySpanToMatch styles each part by searching for its text in the plain string.
 */
package app.store.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.R
import theme.cardShape
import ui.message.showLoadState
import util.formatWithPrecision

/**
 * The item's card: its picture, name, pack and price line, through [InventoryItemCardContent].
 * Tapping it calls onAddClick, its picture onViewImageClick (or onAddClick while it has none) and
 * its share button onShareClick; imageUrl is not used here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ItemCard(
    modifier: Modifier,
    item: StoreInventoryItem,
    onAddClick: () -> Unit,
    onShareClick: () -> Unit,
    onViewImageClick: () -> Unit,
    shape: Shape,
) {
    val green700 = colorResource(R.color.green_700_v2)
    val imageUrl = item.images?.thumbnail ?: item.images?.cover
    // The price text is rebuilt only when mrp, discount or discountLabel change, and
    // derivedStateOf hands it on as State.
    val price = remember(item.mrp, item.discount, item.discountLabel) {
        derivedStateOf {
            // A discount counts only when the label is non-blank; in that case the mrp and the
            // label are both styled.
            val hasDiscount = !(item.discountLabel ?: "").isNullOrBlank()
            // Example: if retainPrice formats as 90, mrp as 100 and the label is "10% off", the
            // text is "₹90 ₹100 10% off". With no label it is "₹90" followed by two spaces.
            val priceString =
                "\u20b9${item.retainPrice.formatWithPrecision()} " +
                        "${if (hasDiscount) "\u20b9${item.mrp.formatWithPrecision()}" else ""} ${item.discountLabel ?: ""}"
            // The price the customer pays: the retain price, which always leads the text
            val shownPrice = item.retainPrice.formatWithPrecision()
            buildAnnotatedString {
                append(priceString)
                // The leading price gets 14sp and medium weight; both spans stack on the same
                // range.
                applySpanToMatch(SpanStyle(fontSize = 14.sp), priceString, "\u20b9$shownPrice")
                applySpanToMatch(SpanStyle(fontWeight = FontWeight.Medium), priceString, "\u20b9$shownPrice")
                if (hasDiscount) {
                    val mrpSpanStyle = SpanStyle(fontSize = 12.sp)
                    // The mrp is drawn smaller and struck through, and its position comes from a
                    // text search rather than from offsets.
                    applySpanToMatch(mrpSpanStyle, priceString, "\u20b9${item.mrp.formatWithPrecision()}")
                    applySpanToMatch(
                        SpanStyle(textDecoration = TextDecoration.LineThrough),
                        priceString,
                        "\u20b9${item.mrp.formatWithPrecision()}",
                    )
                }
                if (hasDiscount) {
                    // The label is styled smaller, medium weight and green.
                    applySpanToMatch(SpanStyle(fontSize = 12.sp), priceString, item.discountLabel ?: "")
                    applySpanToMatch(SpanStyle(fontWeight = FontWeight.Medium), priceString, item.discountLabel ?: "")
                    applySpanToMatch(SpanStyle(color = green700), priceString, item.discountLabel ?: "")
                }
            }
        }
    }
    // A click anywhere on the card goes to onAddClick, and the other handlers are passed on to the
    // content composable.
    InventoryItemCardContent(modifier.clickable(onClick = onAddClick), item, onViewImageClick, onAddClick, onShareClick, shape, price)
}

/**
 * Styles the first occurrence of [substring] inside [text].
 */
fun AnnotatedString.Builder.applySpanToMatch(spanStyle: SpanStyle, text: String, substring: String) {
    // Both ends come from the first match, with the end exclusive; for example, "₹100" in "₹90
    // ₹100" spans 4 to 8.
    val startIndex = text.indexOf(substring)
    val endIndex = text.indexOf(substring) + substring.length
    addStyle(spanStyle, startIndex, endIndex)
}

fun LazyListScope.StoreItemsList(
    storeItems: LazyPagingItems<StoreInventoryItem>,
    onAddOrItemClicked: (StoreInventoryItem) -> Unit,
    onShareClicked: (StoreInventoryItem) -> Unit,
    onViewImage: (StoreInventoryItem) -> Unit,
) {
    // Keying by storeProductId lets Compose keep each card's identity when items shift.
    itemsIndexed(storeItems, key = { _, item -> item.storeProductId }) { index, item ->
        item?.also {
            val stateString: Boolean = index == 0
            val lastCard = index == storeItems.itemCount - 1
            // Example with three items: index 0 rounds the top, index 2 rounds the bottom, and
            // index 1 stays square. The single-item check comes first, so a lone card gets
            // cardShape rather than only its top corners.
            val shape =
                if (storeItems.itemCount == 1) cardShape()
                else if (stateString) RoundedCornerShape(
                    topStart = 12.dp, topEnd = 12.dp
                )
                else if (lastCard) RoundedCornerShape(
                    bottomStart = 12.dp, bottomEnd = 12.dp
                )
                else RectangleShape
            ItemCard(
                Modifier,
                item,
                { onAddOrItemClicked(item) },
                { onShareClicked(item) },
                { onViewImage(item) },
                shape
            )
        }
    }
    // The paging load state is appended after the items, inside the same lazy list.
    showLoadState(storeItems.loadState)
}
