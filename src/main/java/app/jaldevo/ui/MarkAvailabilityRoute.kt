package app.jaldevo.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import coil.compose.AsyncImage
import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.feature_oms.R

/**
 * The mark-availability screen: the customer card and note, each ordered medicine and product
 * with its availability switch and price, then price, discount, delivery and the receivable
 * amount, the order's images with one price for them all, and the button on to pricing details.
 */
@Composable
fun MarkAvailabilityRoute(
    viewModel: MarkJaldeVoViewModel,
    onAction: (Int, String, String, String, String) -> Unit,
    onImageMarked: (Boolean, Pair<String, String>, List<Pair<String, String>>) -> Unit,
    requestLayout: () -> Unit,
    onChatClick: () -> Unit,
) {
    val state = viewModel.viewState.collectAsState()
    val viewState = state.value
    val order = viewState.orderDetails
    val focusManager = LocalFocusManager.current
    val keyboardActions = KeyboardActions(
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
        onDone = {
            focusManager.clearFocus()
            requestLayout()
        },
    )
    val onImageClick = PdfPairClickLambda(onImageMarked, viewModel, state)
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            // The customer card: the address opens the order's chat, the share action sends the
            // customer's details on.
            item { OrderDetailsScaffold(Modifier.fillMaxWidth(), order, onChatClick, onAction) }
            if (!order.note.isNullOrBlank()) {
                item { NoteItem(viewState) }
                item(content = OrderComposables.PaddedSpacerItemContent)
            }
            item(content = OrderComposables.SpacerTwentyFourItemContent)
            itemsIndexed(viewState.items) { index, item ->
                // Only the first card gets rounded top corners.
                val shape = if (index == 0) RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp) else RectangleShape
                if (item is RequestOfferedMedicines) {
                    MedicineListContent(
                        Modifier.padding(horizontal = 16.dp), item, index, keyboardActions,
                        viewState.isRevisedOrder, order.type, shape,
                        OpenSubstituteDialogRef(viewModel), RestoreUnavailableMedicineRef(viewModel),
                        UpdateMedicinePriceRef(viewModel), UpdateJaldeVoRef(viewModel),
                    )
                } else if (item is RequestPharmacyDeal) {
                    DealItemContentLambda(
                        Modifier.padding(horizontal = 16.dp), item, index, keyboardActions,
                        viewState.isRevisedOrder, shape,
                        UpdateProductPriceRef(viewModel), UpdateProductAvailabilityRef(viewModel),
                    )()
                }
            }
            item(content = OrderComposables.SpacerTwentyFourSecondItemContent)
            item {
                PricingSectionContent(
                    Modifier.fillMaxWidth(), keyboardActions,
                    viewState.price, viewState.discount, viewState.deliveryAmount,
                    viewState.deliveryChecked, viewState.receivableAmount,
                    UpdateTotalPriceRef(viewModel), UpdateDiscountRef(viewModel),
                    UpdateDeliveryRef(viewModel), UpdateDeliveryOptionRef(viewModel),
                )()
            }
            // The order's own images (or its PDF), priced together.
            if (viewState.imageItems.isNotEmpty()) {
                item { NoteContent(Modifier.padding(horizontal = 16.dp)) }
                item { PrescriptionListItem(viewState, keyboardActions, onImageClick, OnUpdateImagesPriceRef(viewModel)) }
            }
            item(content = OrderComposables.SpacerTwentyFourThirdItemContent)
        }
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = R.string.continue_label,
            onClick = viewModel.OrderPricingReference(),
        )
    }
}

@Composable
internal fun PriceField(value: String, enabled: Boolean, imeAction: ImeAction, keyboardActions: KeyboardActions, modifier: Modifier, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = { PricePlaceholder() },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** One of the order's images: its thumbnail (the placeholder until it loads) and its name. */
@Composable
fun ImageItem(item: Pair<String, String>, onItemClick: (Pair<String, String>) -> Unit, onImageMarked: Int) {
    Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = item.second,
            contentDescription = item.first,
            modifier = Modifier.size(48.dp),
            placeholder = painterResource(onImageMarked),
            error = painterResource(onImageMarked),
        )
        Text(text = item.first.substringAfterLast('/'), modifier = Modifier.padding(start = 12.dp))
    }
}

/** The empty price field's hint. */
@Composable
fun PricePlaceholder() {
    Text(text = "0")
}

/** A colour resource as a Compose colour. */
@Composable
fun resolveColor(@ColorRes id: Int): Color = colorResource(id)

/** Holds the room of the row's hidden substitute button. */
@Composable
fun AnimatedVisibilityScope.AnimatedSpacer() {
    Spacer(Modifier.height(16.dp))
}

/** The row's quantity line, numbered by its place in the list: "1. 2 units". */
fun priceLabel(medicine: RequestOfferedMedicines, context: Context, index: Int): String =
    "${index + 1}. " + context.getString(R.string.mark_medicine_availability_products_unit, "${medicine.quantity ?: 1}")
