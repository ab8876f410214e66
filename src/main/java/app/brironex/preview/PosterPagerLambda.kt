/*
 * Provides page content for a pager that renders one poster per page through an inflated Android
 * view binding. Each call reads the poster at the page index, so posters needs an entry for every
 * page the pager shows, or the lookup throws.
 */
package app.brironex.preview

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.accompanist.pager.PagerScope
import app.lazylist.PagerState

class PosterPagerLambda(
    val posters: List<PosterState>,
    val heading: String,
    val subtitle: String,
    val pagerState: PagerState,
    val onViewCreated: (View) -> Unit,
    val onRetry: () -> Unit
) : @Composable (PagerScope, Int) -> Unit {
    
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        val poster = posters[page]
        
        AndroidViewBinding(
            factory = PosterPreviewItemInflater,
            modifier = Modifier.fillMaxWidth(),
            update = {
                binder(
                        item = poster,
                        heading = heading,
                        description = subtitle,
                        index = page,
                        pagerState = pagerState,
                        onShareResult = onViewCreated,
                        onRetry = onRetry
                    )
            }
        )
    }
}
