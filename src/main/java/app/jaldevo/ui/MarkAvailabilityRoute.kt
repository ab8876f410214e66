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
 * The mark-availability screen: each ordered medicine and product with its availability switch
 * and price, then price, discount, delivery and the receivable amount, the order's images with one
 * price for them all, and the button on to pricing details.
 */
@Composable
fun MarkAvailabilityRoute(
    viewModel: MarkJaldeVoViewModel,
    onAction: (Int, String, String, String, String) -> Unit,
    onImageMarked: (Boolean, Pair<String, String>, List<Pair<String, String>>) -> Unit,
    requestLayout: () -> Unit,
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
            if (order.canShareCustomerInfo()) {
                item {
                    Text(
                        text = stringResource(R.string.title_share),
                        modifier = Modifier.fillMaxWidth().clickable {
                            onAction(order.orderId, order.name ?: order.username, order.phoneNumber, order.location ?: "", order.deliveryAddress)
                        }.padding(16.dp),
                        color = colorResource(R.color.color_primary),
                    )
                }
            }
            itemsIndexed(viewState.items) { index, item ->
                val imeAction = if (index == viewState.items.size - 1) ImeAction.Done else ImeAction.Next
                if (item is RequestOfferedMedicines) {
                    // A medicine with a substitute offers to drop it; others to suggest one.
                    val substituted = item.substitute != null
                    MedicineRow(
                        medicine = item,
                        orderApproved = viewState.isRevisedOrder,
                        onAvailabilityChanged = UpdateJaldeVoRef(viewModel),
                        index = index,
                        imeAction = imeAction,
                        keyboardActions = keyboardActions,
                        onNameChanged = UpdateMedicinePriceRef(viewModel),
                        colorRes = if (substituted) R.color.red_v2 else R.color.color_primary,
                        textRes = if (substituted) R.string.decline_order_reason_title_suggest_substitute_cancel else R.string.decline_order_reason_title_suggest_substitute,
                        iconRes = if (substituted) R.drawable.ic_close_24dp else R.drawable.ic_suggest_substitue,
                        onSelected = if (substituted) RestoreUnavailableMedicineRef(viewModel) else OpenSubstituteDialogRef(viewModel),
                    )
                } else if (item is RequestPharmacyDeal) {
                    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Switch(
                            checked = item.available,
                            onCheckedChange = { UpdateProductAvailabilityRef(viewModel)(item, it) },
                            enabled = !viewState.isRevisedOrder,
                        )
                        Text(text = item.productName ?: item.name ?: "", modifier = Modifier.weight(0.7f), style = MaterialTheme.typography.subtitle1)
                        PriceField(item.formattedPrice, item.available, imeAction, keyboardActions, Modifier.weight(0.3f)) {
                            UpdateProductPriceRef(viewModel)(item, it)
                        }
                    }
                }
            }
            item {
                Column(Modifier.padding(16.dp)) {
                    LabeledField(R.string.oms_pricing_details_price, viewState.price, ImeAction.Next, keyboardActions, UpdateTotalPriceRef(viewModel))
                    LabeledField(R.string.oms_pricing_details_discount, viewState.discount, ImeAction.Done, keyboardActions, UpdateDiscountRef(viewModel))
                    Text(text = stringResource(R.string.mark_medicine_availability_discount_note), color = colorResource(R.color.grey_450))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.oms_pricing_details_delivery_option), modifier = Modifier.weight(1f))
                        Switch(checked = viewState.deliveryChecked, onCheckedChange = UpdateDeliveryOptionRef(viewModel))
                    }
                    if (viewState.deliveryChecked) {
                        LabeledField(R.string.oms_pricing_details_delivery, viewState.deliveryAmount, ImeAction.Done, keyboardActions, UpdateDeliveryRef(viewModel))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.oms_pricing_details_receivable), modifier = Modifier.weight(1f), style = MaterialTheme.typography.subtitle2)
                        Text(text = "\u20B9 " + viewState.receivableAmount, color = colorResource(R.color.green_700_v2), style = MaterialTheme.typography.h6)
                    }
                }
            }
        }
        // The order's own images (or its PDF), priced together.
        if (viewState.imageItems.isNotEmpty()) {
            ImageItemsSection(
                viewState.imageItems, keyboardActions, onImageClick,
                R.drawable.ic_prescription_placeholder, viewState.imagesPrice, OnUpdateImagesPriceRef(viewModel),
            )
        }
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = R.string.continue_label,
            onClick = viewModel.OrderPricingReference(),
        )
    }
}

@Composable
private fun LabeledField(label: Int, value: String, imeAction: ImeAction, keyboardActions: KeyboardActions, onValueChange: (String) -> Unit) {
    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(label), modifier = Modifier.weight(0.7f), style = MaterialTheme.typography.body2)
        PriceField(value, true, imeAction, keyboardActions, Modifier.weight(0.3f), onValueChange)
    }
}

@Composable
private fun PriceField(value: String, enabled: Boolean, imeAction: ImeAction, keyboardActions: KeyboardActions, modifier: Modifier, onValueChange: (String) -> Unit) {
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
