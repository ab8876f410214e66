package com.alveza.mhcpanel.common_ui.utils.extensions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A [LinearLayoutManager] that reports that it does not support predictive item animations.
 */
class NpLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive item animations
     * need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
