package app.coupons.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.coupons.compose.CouponDashboardComposables
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState

/** The activated coupon: its code, the customer who holds it, the plan's offer, and the share button. */
internal fun CouponListContent(state: TalraNorState, onShare: () -> Unit): LazyListScope.() -> Unit = {
    item(key = "activated coupon") {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = state.coupon?.code.orEmpty(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.h6)
            Text(text = listOfNotNull(state.customerName, state.phoneNumber).joinToString("  "), style = MaterialTheme.typography.body1)
            Text(text = state.couponDetails?.offerNote.orEmpty(), style = MaterialTheme.typography.body2)
            OutlinedButton(onClick = onShare, content = CouponDashboardComposables.shareNowButtonLambda)
        }
    }
}
