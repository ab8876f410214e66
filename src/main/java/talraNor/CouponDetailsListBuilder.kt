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
import couponui.ActiveDuration
import couponui.DetailsRows
import couponui.SelectableItem
import couponui.TermsAndConditions
import couponui.ValidityDates

/**
 * Keys are string literals and must stay unique within the list, because LazyList rejects
 * duplicate keys at runtime.
 */
internal class CouponDetailsListBuilder(
    private val state: TalraNorState,
    private val onBack: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {

        // A null plan or coupon passes null banner and title through, so the item still renders.
        lazyList.item(key = "Offer and coupon Code") {
            SelectableItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                item = state.couponPlan?.postPurchaseBannerURL,
                selected = true,
                title = state.purchasedCoupon?.code,
                onClick = onBack
            )

        }


        lazyList.item(key = "Coupon Purchase Date") {
            ValidityDates(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                activationDate = state.purchasedCoupon?.activationDate,
                validTillDate = state.purchasedCoupon?.validTillDate
            )
            // The Divider sits inside the dates item, so it scrolls and recomposes with the dates.
            Divider(modifier = Modifier.padding(vertical = 8.dp))
        }



        lazyList.item(key = "Coupon Details") {
            DetailsRows(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                list = state.getDetailsComponentData()
            )
        }



        // The coupon type goes to the start slot and the phone number to the end slot.
        lazyList.item(key = "Active For") {
            ActiveDuration(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                start = state.getCouponType(),
                end = state.getPhoneNumber(),
                enabled = true
            )
        }

        lazyList.item(key = "Terms & Conditions") {
            // Background is applied before padding, so the padded area is filled too.
            TermsAndConditions(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                list = state.getTnc()
            )
        }

    }
}
