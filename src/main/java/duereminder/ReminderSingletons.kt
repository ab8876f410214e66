package duereminder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import text.i1_2

import com.alveza.mhcpanel.feature_customers.R

import app.auth.model.y2_2

import shimmer.ShimmerEffect

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Every caller shares these lambdas. Using one instance keeps the argument equal across
 * recompositions.
 */
object ReminderSingletons {
    @JvmField
    var loadingContent: Function4<n5.s_2, n5.c_2.b_2.c_3, Composer, Int, Unit> =
        oa.a_2.n(
            1048513974,
            false,
            ShimmerLoadingContent
        ) as Function4<n5.s_2, n5.c_2.b_2.c_3, Composer, Int, Unit>

    @JvmField
    var placeholderContent: Function4<n5.s_2, n5.c_2.b_2.b_3, Composer, Int, Unit> =
        oa.a_2.n(
            -1932064064,
            false,
            InvoicePlaceholderContent
        ) as Function4<n5.s_2, n5.c_2.b_2.b_3, Composer, Int, Unit>

    object ShimmerLoadingContent : Lambda<Unit>(4), Function4<n5.s_2, n5.c_2.b_2.c_3, Composer, Int, Unit> {
        override fun invoke(
            subcomposeAsyncImageScope: n5.s_2,
            loading: n5.c_2.b_2.c_3,
            composer: Composer,
            changed: Int
        ) {
            // Skips only while the composer is skipping and the change bits match the unchanged
            // pattern. Otherwise the shimmer is drawn again.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Base and highlight colors are read from resources on every composition, so
                // resource changes reach the shimmer.
                ShimmerEffect(
                    y2_2.e(Modifier, 2.0f, false, 2),
                    nk.g_2.d(
                        R.color.shimmer_base_color,
                        composer
                    ),
                    nk.g_2.d(
                        R.color.shimmer_highlight_color,
                        composer
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    0,
                    composer,
                    6,
                    120
                )
            }
        }
    }

    object InvoicePlaceholderContent : Lambda<Unit>(4), Function4<n5.s_2, n5.c_2.b_2.b_3, Composer, Int, Unit> {
        override fun invoke(
            subcomposeAsyncImageScope: n5.s_2,
            state: n5.c_2.b_2.b_3,
            composer: Composer,
            changed: Int
        ) {
            // This uses the same skip rule as the loading content.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The placeholder always shows the same drawable and never reads the state
                // argument.
                n5.n_2.a(
                    R.drawable.ic_reminder_invoice_preview,
                    "ic_reminder_invoice_placeholder",
                    i1_2.k(Modifier, 0.0f, 1),
                    null,
                    null,
                    null,
                    androidx.compose.ui.layout.d_2.a_2.e,
                    0.0f,
                    null,
                    0,
                    composer,
                    1573296,
                    952
                )
            }
        }
    }
}
