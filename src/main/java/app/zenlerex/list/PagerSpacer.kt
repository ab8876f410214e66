package app.zenlerex.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Pager section — shown at top of the list, not sticky.
 */
@Composable
internal fun LazyItemScope.PagerSpacer() {

    // The 24dp bottom gap separates the pager from the first document row.
    ZenleRexPager(
        modifier = Modifier.padding(
            bottom = 24.dp
        )
    )
}
