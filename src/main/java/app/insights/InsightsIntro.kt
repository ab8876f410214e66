/*
 * Builds an intro screen: a Scaffold holds a column with a scrolling list on top and a full-width
 * call-to-action button below it. The list starts with two fixed items built by
 * InsightsComposables helpers. After them comes one check-marked row for each string resource in
 * benefitIds. The caller supplies the button's click handler through IntroSurface. IntroBanner
 * draws an end-aligned image above a bold title and a grey description.
 */
package app.insights

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.AppButton
import com.alveza.mhcpanel.feature_wallet.R

/**
 * These resource ids also serve as the list keys for the benefit rows, so each entry must be
 * unique, because a LazyColumn rejects duplicate keys.
 */
val benefitIds = listOf(
    R.string.insights_intro_benefit_one,
    R.string.insights_intro_benefit_two,
    R.string.insights_intro_benefit_three,
    R.string.insights_intro_benefit_four
)

@Composable
fun IntroLazyColumn(
    modifier: Modifier
) {
    LazyColumn(modifier = modifier) {
        // The two leading items use string keys, which cannot clash with the integer keys of the
        // benefit rows.
        item(key = "intro header") {
            InsightsComposables.amberDividerContent(this)
        }
        item(key = "intro note") {
            InsightsComposables.introBannerContent(this)
        }
        items(benefitIds, key = { it }) { string ->
            BenefitRow(modifier = Modifier, id = string)
        }
    }
}

@Composable
fun IntroBanner(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The image is aligned to the end edge with no padding, while both texts below it are
        // inset by 16dp on each side.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_insights_intro_banner),
            contentDescription = "ic_insights_intro_banner",
            modifier = Modifier.align(Alignment.End)
        )
        Text(
            text = stringResource(id = R.string.insights_intro_banner_title),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Text(
            text = stringResource(id = R.string.insights_intro_banner_desc),
            style = MaterialTheme.typography.body1,
            color = colorResource(R.color.grey_450),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
fun BenefitRow(
    modifier: Modifier,
    @StringRes id: Int
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The icon and text sit 12dp apart and are centred vertically, so a text that wraps stays
    // level with the check mark.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_24),
        contentDescription = "ic_check_24"
    )
    Text(
        text = stringResource(id),
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun CtaSection(
    modifier: Modifier,
    onClick: () -> Unit
) = Column(
    modifier = modifier
) {
    // With weight(1f), the list takes all the height the button leaves over, so the button stays
    // at the bottom and only the list scrolls.
    IntroLazyColumn(Modifier.fillMaxWidth().weight(1f))
    // Padding comes before defaultMinSize, so the 56dp minimum applies inside the 16dp padding and
    // the button takes at least 88dp of height.
    AppButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .defaultMinSize(minHeight = 56.dp),
        text = R.string.insights_intro_cta,
        onClick = onClick,
        shape = RectangleShape
    )
}

/**
 * The Scaffold's content padding is passed to CtaSection, so the column is laid out inside the
 * area the Scaffold reserves.
 */
@Composable
fun IntroSurface(
    onClick: () -> Unit
) = Scaffold(backgroundColor = MaterialTheme.colors.background) { padding ->
    CtaSection(modifier = Modifier.padding(padding), onClick = onClick)
}
