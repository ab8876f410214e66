package app.insights

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dorvelio.ui.ComposeUtils
import app.tasks.Logger2
import text.i1_2
import com.alveza.mhcpanel.feature_wallet.R

/**
 * Each content lambda is a val on an object, so it is created once and reused on every
 * composition. In the amber banner, background comes before padding, so the fill covers the padded
 * area. In the note, the outer padding stays outside the grey fill and the 12dp padding sits
 * inside it.
 */
object InsightsComposables {

    // ── IntroSurface with a no-op upgrade action ──────────────────────────────
    val introPreviewContent: @Composable () -> Unit = {
        IntroSurface(onUpgrade = NoOpAction)
    }

    // ── Intro banner on an amber background ───────────────────────────────────
    val amberDividerContent: @Composable LazyItemScope.() -> Unit = {
        IntroBanner(
            modifier = i1_2.k(Modifier, 0f, 1)
                .background(ComposeUtils.resolveColor(R.color.amber_50))
                .padding(top = 16.dp, bottom = 24.dp)
        )
    }

    // ── Intro banner note item ────────────────────────────────────────────────
    val introBannerContent: @Composable LazyItemScope.() -> Unit = {
        InfoNote(
            modifier = Modifier
                .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 18.dp)
                .background(ComposeUtils.resolveColor(R.color.grey_250), Logger2.a())
                .padding(12.dp),
            icon = R.drawable.ic_clock,
            text = R.string.insights_intro_banner_note,
        )
    }
}
