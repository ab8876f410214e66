/*
 * Holds prebuilt composable lambdas for the insights screen: one shows IntroSurface with
 * NoOpAction as its click action, and two are LazyItemScope item content. The first item shows a
 * full-width IntroBanner on an amber background with 16dp above and 24dp below. The second shows
 * an InfoNote with a clock icon and the intro banner note, where the outer padding leaves a
 * margin, the grey card shape is drawn inside it, and the 12dp inner padding sits within the card.
 */
package app.insights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.colorResource
import app.insights2.InfoNote
import theme.cardShape
import com.alveza.mhcpanel.feature_wallet.R

/**
 * Each property is a lambda built once when the object initializes, so every read returns the same
 * instance.
 */
object InsightsComposables {

    // ── IntroSurface with a no-op upgrade action ──────────────────────────────
    val introPreviewContent: @Composable () -> Unit = {
        IntroSurface(onClick = NoOpAction)
    }

    // ── Intro banner on an amber background ───────────────────────────────────
    val amberDividerContent: @Composable LazyItemScope.() -> Unit = {
        IntroBanner(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.amber_50))
                .padding(top = 16.dp, bottom = 24.dp)
        )
    }

    // ── Intro banner note item ────────────────────────────────────────────────
    val introBannerContent: @Composable LazyItemScope.() -> Unit = {
        InfoNote(
            modifier = Modifier
                .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 18.dp)
                .background(colorResource(R.color.grey_250), cardShape())
                .padding(12.dp),
            iconId = R.drawable.ic_clock,
            note = R.string.insights_intro_banner_note,
        )
    }
}
