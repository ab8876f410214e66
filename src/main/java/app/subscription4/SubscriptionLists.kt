package app.subscription4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import components.ImageItem
import components.TextItem
import theme.cardShape

/** The plan's benefits, one card a benefit (its icon and title); a tap opens the benefit while enabled. */
@Composable
fun drawBenefits(
    modifier: Modifier,
    benefits: List<SubscriptionBenefits.Item>,
    color: Color,
    onClick: (SubscriptionBenefits.Item) -> Unit,
    enabled: Boolean = true,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        benefits.forEach { benefit ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(benefit.background.toBrush(), cardShape())
                    .border(1.dp, color.copy(alpha = 0.4f), cardShape())
                    .clickable(enabled = enabled) { onClick(benefit) }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageItem(Modifier.size(40.dp), benefit.icon)
                TextItem(Modifier.weight(1f), benefit.title)
                benefit.tag?.let { ImageItem(Modifier.size(40.dp), it) }
            }
        }
    }
}

/** The questions, each with its answer below it while it is open; a tap opens or closes it while enabled. */
@Composable
fun drawFaqs(
    modifier: Modifier,
    faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    onClick: (SubscriptionFaqs.Item) -> Unit,
    color: Color,
    brush: Brush,
    enabled: Boolean = true,
) {
    Column(modifier.background(brush, cardShape()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        faqs.forEach { (faq, open) ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(faq.background.toBrush(), cardShape())
                    .clickable(enabled = enabled) { onClick(faq) }
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextItem(Modifier.weight(1f), faq.question)
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier.rotate(if (open) 180f else 0f),
                        tint = color
                    )
                }
                if (open) TextItem(Modifier.fillMaxWidth(), faq.answer)
            }
        }
    }
}
