/*
 * Renders a payment pricing summary for a wallet purchase. PrimePricingSection takes the non-null
 * servicePricing from a ServiceChargeResponse and derives a title resource, a wallet-deduction
 * sign, swipe-button text and price strings from it. It then lays these out as PricingRow lines
 * under a small handle bar. For store-website payments with non-blank text it adds a
 * WebsiteStoreSection card above them. Swiping the button calls onPrimaryCta and then
 * toggleBottomSheet, in that order.
 */
package ui.prime.pricing

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.common_compose.R
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import androidx.compose.material.ExperimentalMaterialApi
import app.text.compose.SwipeButton as SliderButton
import app.text.compose.annotatedStringOf as annotatedText
import formatting.formatAmount
import subscription.isSuperPlan

/**
 * Requires charges.servicePricing to be non-null and expects paymentPurpose to be one of the four
 * recognised purpose strings. The derived values are remembered with pricingDetails as the only
 * key, so they are recomputed when a different pricing object arrives.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrimePricingSection(
    modifier: Modifier,
    charges: ServiceChargeResponse,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    paymentPurpose: String,
    websiteText: String = "",
) {
    // A missing servicePricing fails fast with IllegalArgumentException, and the message embeds
    // the whole charges object.
    val pricingDetails =
        charges.servicePricing ?: throw IllegalArgumentException("servicePricing can not be null for $charges")
    // Maps the payment purpose to a label resource. For the prime purpose it picks the super or
    // prime title through isSuperPlan(plan), and any unrecognised purpose falls back to
    // R.string.empty_string.
    val websiteTitle by remember(pricingDetails) {
        derivedStateOf {
            when (paymentPurpose) {
                "WALLET_PAYMENT_STORE_WEBSITE" -> R.string.prime_subscription_pricing_website_title
                "WALLET_PAYMENT_PURPOSE_PRIME" ->
                    if (isSuperPlan(pricingDetails.plan)) R.string.prime_subscription_pricing_super_title
                    else R.string.prime_subscription_pricing_prime_title
                "WALLET_PAYMENT_COUPON_CUSTOMER" -> R.string.prime_subscription_pricing_coupons_title
                "WALLET_PAYMENT_AD_POSTERS" -> R.string.prime_subscription_pricing_posters_title
                else -> R.string.empty_string
            }
        }
    }
    // The minus prefix appears only when something is taken from the wallet. For example,
    // fromWallet() = 50 gives "- ₹50", while 0 gives " ₹0" with a leading space, because the row
    // template always inserts a space after the prefix.
    val discount by remember(pricingDetails) {
        derivedStateOf { if (pricingDetails.fromWallet() == 0) "" else "-" }
    }
    // The pair holds a string resource and its single format argument. For example, payableAmount
    // 499 with walletBalance 200 selects add-and-proceed with rechargeAmount() as text, while
    // equal or lower amounts select proceed with an empty argument.
    val ctaTextPair by remember(pricingDetails) {
        derivedStateOf {
            // Top up the wallet first when its balance does not cover the payable amount
            if (pricingDetails.payableAmount > pricingDetails.walletBalance) {
                Pair(
                    R.string.prime_subscription_pricing_add_and_proceed,
                    pricingDetails.rechargeAmount().toString()
                )
            } else {
                Pair(R.string.prime_subscription_pricing_proceed, "")
            }
        }
    }
    // The first value is the original price, or empty when no discount is shown. The second is
    // always the formatted total cost; both are passed together into the price-pair resource.
    val amountData by remember(pricingDetails) {
        derivedStateOf {
            // Each amount is shown as the rupee sign followed by formatAmount applied to the value
            // as a Double.
            val totalCost = "\u20b9" + formatAmount(pricingDetails.totalCost.toDouble())
            if (pricingDetails.canShowDiscount) {
                // A null originalPrice is treated as 0, so a discount with no original price
                // renders as ₹ followed by the formatted zero.
                Pair("\u20b9" + formatAmount((pricingDetails.originalPrice ?: 0).toDouble()), totalCost)
            } else {
                Pair("", totalCost)
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 40×4 dp pill is the handle bar; RoundedCornerShape(50) is a percentage, which gives
        // fully rounded ends.
        Box(
            modifier = Modifier
                .size(40.dp, 4.dp)
                .clip(RoundedCornerShape(50))
                .background(colorResource(R.color.grey_400_v2))
        )
        // The website card is shown only for the store-website purpose, and a blank websiteText
        // hides it even then.
        if (paymentPurpose == "WALLET_PAYMENT_STORE_WEBSITE" && !websiteText.isBlank()) {
            WebsiteStoreSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, colorResource(R.color.compose_grey_250), RoundedCornerShape(8.dp))
                    .padding(bottom = 8.dp),
                websiteText = websiteText,
                canShowDiscount = pricingDetails.canShowDiscount
            )
        }
        // When no discount applies, amountData.first is empty, so the template receives an empty
        // first argument next to the total.
        PricingRow(
            modifier = Modifier.fillMaxWidth(),
            labelRes = websiteTitle,
            labelStyle = MaterialTheme.typography.body2,
            value = stringResource(
                R.string.prime_subscription_pricing_price_pair,
                amountData.first,
                amountData.second
            ),
            valueStyle = MaterialTheme.typography.subtitle2
        )
        // The wallet row combines the sign from discount with fromWallet(), read directly rather
        // than remembered.
        PricingRow(
            modifier = Modifier.fillMaxWidth(),
            labelRes = R.string.prime_subscription_pricing_wallet_title,
            labelStyle = MaterialTheme.typography.body2,
            value = "${discount} \u20b9${pricingDetails.fromWallet()}",
            valueStyle = MaterialTheme.typography.subtitle2
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
        )
        // The final amount is highlighted with green semi-bold text, which overrides the body2
        // style's colour and weight.
        PricingRow(
            modifier = Modifier.fillMaxWidth(),
            labelRes = R.string.prime_subscription_pricing_amount_title,
            labelStyle = MaterialTheme.typography.subtitle2,
            value = "\u20b9${pricingDetails.amountToPay()}",
            valueStyle = MaterialTheme.typography.body2,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(R.color.green_700_v2)
        )
        // stringResource fills the chosen resource with the pair's argument, which is the recharge
        // amount or an empty string.
        SliderButton(
            modifier = Modifier,
            text = stringResource(ctaTextPair.first, ctaTextPair.second),
            iconRes = R.drawable.ic_activate_website_slider_icon,
            onSwipe = {
                onPrimaryCta()
                toggleBottomSheet()
            }
        )
    }
}

/**
 * Places the label at the start and the value at the end of a full-width row. The value is passed
 * through annotatedText. A null color falls back to LocalContentColor.current, and a null
 * fontWeight leaves the style's own weight.
 */
@Composable
fun PricingRow(
    modifier: Modifier,
    @StringRes labelRes: Int,
    labelStyle: TextStyle,
    value: String,
    valueStyle: TextStyle,
    fontWeight: FontWeight? = null,
    color: Color? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(labelRes),
            style = labelStyle
        )
        Text(
            text = annotatedText(value),
            style = valueStyle,
            color = color ?: LocalContentColor.current,
            fontWeight = fontWeight
        )
    }
}

/**
 * Shows a navy card with a white store icon, the website text and a grey centred description. A
 * discount line with an icon and sunglow-coloured caption appears beneath the card only when
 * canShowDiscount is true.
 */
@Composable
fun WebsiteStoreSection(
    modifier: Modifier,
    websiteText: String,
    canShowDiscount: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.navy_blue), RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_store_link),
                    contentDescription = "ic_store_link",
                    tint = colorResource(R.color.white)
                )
                Text(
                    text = websiteText,
                    color = colorResource(R.color.white),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1
                )
            }
            Text(
                text = stringResource(R.string.prime_subscription_pricing_website_desc),
                color = colorResource(R.color.grey_400_v2),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
        // This flag mirrors pricingDetails.canShowDiscount from the caller, so the banner matches
        // whether a struck original price appears in the pricing rows.
        if (canShowDiscount) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_discount_v2),
                    contentDescription = "ic_discount_v2"
                )
                Text(
                    text = stringResource(R.string.prime_subscription_pricing_website_discount),
                    color = colorResource(R.color.sunglow),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
