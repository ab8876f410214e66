package app.zenlerex.list

import androidx.compose.foundation.lazy.LazyListScope

/** Pager section — shown at top of the list, not sticky. */
internal val pagerContent: LazyListScope.() -> Unit = {
    item(key = "store documents pager") {
        // The fixed key shares one list with document ids, so it must match none of them.
        PagerSpacer()
    }
}
