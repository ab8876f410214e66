package app.coroutines.internal

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.events.Result
import kotlin.math.abs

/**
 * Helpers on a use case's [Result] that the view models call.
 */
object PagerStyler {

    /** The result itself, so that a caller can test whether it is still [Result.Loading]. */
    fun <T> unwrap(result: Result<T>): Result<T> = result

    /**
     * Shows the pager as a carousel: the current page keeps [currentItemMarginRes] on each side,
     * its neighbours peek in by [nextItemVisibleRes], and pages lie [pageSpacingRes] apart. With
     * [scaleSidePages] the neighbours are drawn smaller; [clipToPadding] is handed to the pager's
     * list.
     */
    fun setUpCarousel(
        viewPager: ViewPager2,
        scaleSidePages: Boolean,
        @DimenRes nextItemVisibleRes: Int,
        @DimenRes pageSpacingRes: Int,
        @DimenRes currentItemMarginRes: Int,
        clipToPadding: Boolean
    ) {
        val resources = viewPager.resources
        val nextItemVisible = resources.getDimension(nextItemVisibleRes)
        val pageSpacing = resources.getDimension(pageSpacingRes)
        val currentItemMargin = resources.getDimensionPixelOffset(currentItemMarginRes)
        val pageTranslation = nextItemVisible + currentItemMargin - pageSpacing
        viewPager.offscreenPageLimit = 1
        (viewPager.getChildAt(0) as? RecyclerView)?.clipToPadding = clipToPadding
        viewPager.setPageTransformer { page, position ->
            page.translationX = -pageTranslation * position
            if (scaleSidePages) page.scaleY = 1f - 0.15f * abs(position)
        }
        viewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = currentItemMargin
                outRect.right = currentItemMargin
            }
        })
    }
}
