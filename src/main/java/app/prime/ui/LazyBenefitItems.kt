/*
 * Draws one benefit item inside a lazy list by picking a composable from its subtype. Headers
 * become a full-width ActionButton on a gradient, dividers a thin full-width line, and rows a
 * padded BenefitItem. The onAction callback reaches only the header branch, where ActionButton
 * receives it as a string callback.
 */
package app.prime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R

@Composable
fun LazyItemScope.LazyBenefitItems(
    item: SubscriptionBenefitItem,
    onAction: (String) -> Unit,
) {
    when (item) {
        is SubscriptionBenefitItem.SubscriptionBenefitHeader -> ActionButton(
            Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            colorResource(R.color.dark_grey),
                            colorResource(R.color.black),
                            colorResource(R.color.dark_grey),
                        )
                    )
                )
                .padding(horizontal = 32.dp, vertical = 16.dp),
            item,
            onAction,
        )

        is SubscriptionBenefitItem.SubscriptionBenefitDivider -> Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.grey_400_v2),
            thickness = 0.5.dp,
        )

        is SubscriptionBenefitItem.SubscriptionBenefitRow -> BenefitItem(Modifier.padding(16.dp), item)
    }
}
