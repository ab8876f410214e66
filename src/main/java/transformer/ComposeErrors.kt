package transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer of the non-swipeable pager: the pages stay in place and the next one fades in
 * over the current one.
 */
class ComposeErrors : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - Math.abs(position)
    }
}
