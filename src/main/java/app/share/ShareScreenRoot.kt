/*
 * Builds the share screen's composable. The host window is marked secure for as long as the
 * content stays composed. ShareRoute is shown inside ContentWrapper, and a share passes the bitmap
 * and text to ShareUtils and then leaves the screen.
 */
package app.share

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper
import com.alveza.aayuabhm.abhm.ui.dhi.share.DhiShareFragment

internal fun ShareScreenRoot(
    fragment: DhiShareFragment,
    view: ComposeView,
): @Composable () -> Unit = {
    // Blocks screenshots while the share screen is shown
    DisposableEffect(true) {
        // If the fragment has no activity, no flag is set and nothing is cleared later.
        val window = fragment.activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    ContentWrapper.Content {
        ShareRoute(
            viewModel = fragment.viewModel,
            navController = view.findNavController(),
            onShare = { bitmap, content ->
                ShareUtils.share(view.context, "", content, bitmap)

                view.findNavController().popBackStack()
            },
        )
    }
}
