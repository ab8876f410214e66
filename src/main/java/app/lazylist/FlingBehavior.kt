/*
 * Acts as a nested-scroll connection that takes nothing before the child scrolls or flings.
 * Afterwards it consumes all leftover scroll and velocity on each enabled axis.
 */
package app.lazylist

import animation.engine.BundleUtils
import geometry.ScrollConstants
import nestedscroll.NestedScrollConnection
import nestedscroll.NestedScrollSource
import ui.density.Velocity
import app.dorvelio.ui.ComposeUtils

class FlingBehavior(val horizontal: Boolean, val vertical: Boolean) : NestedScrollConnection {
    override fun onPreScroll(available: Long, source: Int): Long {
        return ScrollConstants.Zero
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        // Only source 2 is absorbed; leftover scroll from any other source passes on untouched.
        if (!NestedScrollSource.same(source, 2)) {
            return ScrollConstants.Zero
        }

        // Reports the whole leftover on each enabled axis as consumed, so a parent sees none of
        // it; a disabled axis reports zero and keeps its leftover for the parent.
        return BundleUtils.pack(
            if (horizontal) ScrollConstants.x(available) else 0f,
            if (vertical) ScrollConstants.y(available) else 0f
        )
    }

    override suspend fun onPreFling(available: Long): Velocity {
        return Velocity(Velocity.Zero)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        return Velocity(ComposeUtils.packFloats(if (horizontal) Velocity.unpackX(available) else 0f,
            if (vertical) Velocity.unpackY(available) else 0f))
    }
}
