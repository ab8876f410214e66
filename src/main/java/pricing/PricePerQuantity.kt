package pricing

import android.content.Context
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.feature_oms.R

/**
 * The quoted price of an offered medicine with the quantity it is for, as "₹120 x 2"; the price
 * alone when no quantity is set, and empty when nothing is quoted. orderType is the order's type.
 */
fun RequestOfferedMedicines.getPricePerQuantityText(context: Context, orderType: Int): String {
    if (formattedPrice.isEmpty()) return ""
    val price = context.getString(R.string.aayu_card_transactions_amount, formattedPrice)
    return quantity?.takeIf { it > 0 }?.let { "$price x $it" } ?: price
}
