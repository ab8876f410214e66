package poster.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import patient.util.g_2
import androidx.compose.ui.Modifier

/*
 * Re-invokes the poster section with the captured arguments when its scope is recomposed.
 */
internal class CustomPosterComposable(
    private val modifier: Modifier,
    private val profileUrl: String,
    private val offerBias: Float,
    private val offerColor: String,
    private val isLoading: Boolean,
    private val isGuestUser: Boolean,
    private val isApproved: Boolean,
    private val onProfileUrlChange: (String) -> Unit,
    private val onOfferBiasChange: (Float) -> Unit,
    private val onShowOfferChange: (Boolean) -> Unit,
    private val onOfferColorChange: (String) -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    // The second argument is not used; the captured change flags are passed on instead.
    override fun invoke(composer: g_2, force: Int) {
        // Re-invokes the section with the same captured arguments and composer. The lowest bit of
        // the captured change flags is always set here, and defaults are passed on unchanged.
        PosterSection(
            modifier,
            profileUrl,
            offerBias,
            offerColor,
            isLoading,
            isGuestUser,
            isApproved,
            onProfileUrlChange,
            onOfferBiasChange,
            onShowOfferChange,
            onOfferColorChange,
            onClick,
            composer,
            changed or 1,
            defaults
        )
    }
}
