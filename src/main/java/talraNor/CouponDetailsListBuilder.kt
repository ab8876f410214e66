/*
 * Fills a lazy list with five keyed rows built from one captured TalraNorState: the banner and
 * coupon code, the validity dates with a divider, the detail rows, the active-duration row and the
 * terms. Because the class is a function of LazyListScope, an instance can be passed wherever lazy
 * list content is expected. Missing coupon or details data reaches each row as null arguments
 * rather than removing the row.
 */
package talraNor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import app.coupon.ui.ActiveDuration
import app.coupon.ui.DetailsRows
import app.coupon.ui.SelectableItem
import app.coupon.ui.TermsAndConditions
import app.coupon.ui.ValidityDates

internal class CouponDetailsListBuilder(
    private val state: TalraNorState,
    private val onBack: () -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in call order, so this order is the on-screen order. Each string key must
     * be unique in the list, because the lazy list throws on duplicate keys.
     */
    override fun invoke(lazyList: LazyListScope) {

        // Tapping this banner row, which is always shown as selected, runs onBack rather than
        // changing a selection.
        lazyList.item(key = "Offer and coupon Code") {
            SelectableItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                image = state.couponDetails?.postPurchaseBannerURL,
                selected = true,
                title = state.coupon?.code,
                onClick = onBack
            )

        }


        lazyList.item(key = "Coupon Purchase Date") {
            ValidityDates(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                from = state.coupon?.getActivationDate(),
                to = state.coupon?.getValidTillDate()
            )
            // The divider is inside the dates item, so it scrolls and is recycled together with
            // the dates.
            Divider(modifier = Modifier.padding(vertical = 8.dp))
        }



        lazyList.item(key = "Coupon Details") {
            DetailsRows(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                items = state.detailsComponentData
            )
        }



        // The customer's name goes to the start slot and the phone number to the end slot.
        lazyList.item(key = "Active For") {
            ActiveDuration(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                startDate = state.customerName,
                endDate = state.phoneNumber,
                isActive = true
            )
        }

        // Only this row paints a background, and it pads on all sides instead of only
        // horizontally.
        lazyList.item(key = "Terms & Conditions") {
            TermsAndConditions(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                terms = state.tnc
            )
        }

    }
}
