package app.attachments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dorvelio.ui.ComposeUtils
import app.text.compose.Shimmer
import com.alveza.mhcpanel.common_compose.R
import app.ui.util.c_2
import app.ui.util.s_2

/**
 * Holds a shared instance and a shimmer lambda that fills its whole slot, using the shimmer base
 * and highlight color resources.
 */
class ShimmerPlaceholders {
    companion object {
        @JvmField
        val Instance = ShimmerPlaceholders()

        // Shimmer placeholder used as a SubcomposeAsyncImage slot
        @JvmField
        val ShimmerContent:@Composable s_2.(c_2.b_2.c_3)->Unit = {
            Shimmer.shimmer(
                base =  ComposeUtils.resolveColor(R.color.shimmer_base_color),
                highlight = ComposeUtils.resolveColor(R.color.shimmer_highlight_color),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
