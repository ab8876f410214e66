package app.jaldevo.ui

import android.view.LayoutInflater
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import app.oms.binding.OrderDetailsBindingBase
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.feature_oms.R

/**
 * The order's customer card (name, address, distance, chat icon and the share-order action): the
 * data-binding layout, bound to [state]. [onClick] runs on the address, [onRowClick] on the share
 * action with the order's id, name, phone, location and address.
 */
@Composable
fun OrderDetailsScaffold(
    modifier: Modifier,
    state: OrderDetailsViewState,
    onClick: () -> Unit,
    onRowClick: (Int, String, String, String, String) -> Unit,
) {
    AndroidView(
        factory = { context -> CustomerDetailsBindingInflater(LayoutInflater.from(context), null, false).root },
        modifier = modifier,
        update = { view ->
            val binding = requireNotNull(DataBindingUtil.getBinding<OrderDetailsBindingBase>(view))
            OrderDetailsBindingLambda(state, onRowClick, onClick)(binding)
            binding.executePendingBindings()
        },
    )
}

/** A thin line with rounded ends between the list's sections. */
@Composable
fun RoundedDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .clip(RoundedCornerShape(50))
            .background(colorResource(R.color.grey_200)),
    )
}

/** The customer's note on the order, under the customer-request title. */
@Composable
fun SectionHeader(modifier: Modifier, title: String) {
    Column(modifier) {
        OmsCustomerRequestHeader(title)
    }
}

/**
 * The order's images (or its PDF) with one price for them all ([note], typed through
 * [onNoteChanged]). The list inside is lazy, so its height is bounded here to sit in the screen's
 * own list.
 */
@Composable
fun OrderImageCard(
    modifier: Modifier,
    items: List<Pair<String, String>>,
    keyboardActions: KeyboardActions,
    pharmacyResponseReceived: Boolean,
    onPdfClicked: (Pair<String, String>) -> Unit,
    resId: Int,
    note: String,
    onNoteChanged: (String) -> Unit,
) {
    Column(modifier.heightIn(max = 360.dp)) {
        ImageItemsSection(items, keyboardActions, onPdfClicked, resId, note, onNoteChanged)
    }
}

/**
 * One ordered medicine in its card: [MedicineRow], numbered by [index], with the substitute action
 * that fits it (suggest one, or drop the one suggested). Focus moves on to the next field.
 */
@Composable
fun SubstituteButton(
    modifier: Modifier,
    medicine: RequestOfferedMedicines,
    index: Int,
    keyboardActions: KeyboardActions,
    orderApproved: Boolean,
    orderType: Int,
    shape: Shape,
    onSuggestSubstitute: (Int) -> Unit,
    onRemoveSubstitute: (Int) -> Unit,
    onPriceChanged: (RequestOfferedMedicines, String) -> Unit,
    onAvailabilityChanged: (RequestOfferedMedicines, Boolean) -> Unit,
) {
    val substituted = medicine.substitute != null
    Card(modifier = modifier, shape = shape) {
        MedicineRow(
            medicine = medicine,
            orderApproved = orderApproved,
            onAvailabilityChanged = onAvailabilityChanged,
            index = index,
            imeAction = ImeAction.Next,
            keyboardActions = keyboardActions,
            onNameChanged = onPriceChanged,
            colorRes = if (substituted) R.color.red_v2 else R.color.color_primary,
            textRes = if (substituted) R.string.decline_order_reason_title_suggest_substitute_cancel else R.string.decline_order_reason_title_suggest_substitute,
            iconRes = if (substituted) R.drawable.ic_close_24dp else R.drawable.ic_suggest_substitue,
            onSelected = if (substituted) onRemoveSubstitute else onSuggestSubstitute,
        )
    }
}

/** One ordered product in its card: its availability switch, name and price. */
@Composable
fun PharmacyDealCard(
    modifier: Modifier,
    deal: RequestPharmacyDeal,
    index: Int,
    keyboardActions: KeyboardActions,
    orderApproved: Boolean,
    shape: Shape,
    onPriceChanged: (RequestPharmacyDeal, String) -> Unit,
    onAvailabilityChanged: (RequestPharmacyDeal, Boolean) -> Unit,
) {
    Card(modifier = modifier, shape = shape) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Switch(
                checked = deal.available,
                onCheckedChange = { onAvailabilityChanged(deal, it) },
                enabled = !orderApproved,
            )
            Text(
                text = deal.productName ?: deal.name ?: "",
                modifier = Modifier.weight(0.7f),
                style = MaterialTheme.typography.subtitle1,
            )
            PriceField(deal.formattedPrice, deal.available, ImeAction.Next, keyboardActions, Modifier.weight(0.3f)) {
                onPriceChanged(deal, it)
            }
        }
    }
}

/**
 * Price, discount (with its note), the delivery option and its fee, and the receivable amount.
 * Price moves on with Next to the discount, which ends with Done.
 */
@Composable
fun PricingSection(
    modifier: Modifier,
    keyboardActions: KeyboardActions,
    price: String,
    discount: String,
    deliveryAmount: String,
    deliveryChecked: Boolean,
    receivableAmount: String,
    onPriceChange: (String) -> Unit,
    onDiscountChange: (String) -> Unit,
    onDeliveryChange: (String) -> Unit,
    onDeliveryToggle: (Boolean) -> Unit,
) {
    val field = EditableField(keyboardActions)
    Column(modifier) {
        field(R.string.oms_pricing_details_price, price, ImeAction.Next, onPriceChange)
        field(R.string.oms_pricing_details_discount, discount, ImeAction.Done, onDiscountChange)
        OrderComposables.DiscountNoteContent()
        Row(Modifier.padding(start = 16.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.oms_pricing_details_delivery_option),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body2,
            )
            Switch(checked = deliveryChecked, onCheckedChange = onDeliveryToggle)
        }
        AnimatedVisibility(visible = deliveryChecked) {
            field(R.string.oms_pricing_details_delivery, deliveryAmount, ImeAction.Done, onDeliveryChange)
        }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.oms_pricing_details_receivable),
                modifier = Modifier.weight(0.6f),
                style = MaterialTheme.typography.subtitle2,
            )
            Text(
                text = "\u20B9 " + receivableAmount,
                modifier = Modifier.weight(0.6f),
                color = colorResource(R.color.green_700_v2),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.h6,
            )
        }
    }
}
