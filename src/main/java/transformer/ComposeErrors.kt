package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer of the non-swipeable pager: while the pages change, the next one fades in over
 * the current one in its place; a page out of view keeps its own place beside the shown one, so it
 * takes none of its taps.
 */
class ComposeErrors : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val outOfView = position <= -1f || position >= 1f
        page.translationX = if (outOfView) 0f else -position * page.width
        page.alpha = if (outOfView) 0f else 1f - Math.abs(position)
    }
}
