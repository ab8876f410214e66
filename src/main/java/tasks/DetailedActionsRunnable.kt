package tasks

import app.ui.animation.DashboardViewHolder

/**
 * Posted when a detailed-actions row is bound: it restarts the pager's auto-scroll, which then
 * advances a page every 6 s until the row is recycled.
 */
class DetailedActionsRunnable(
    private val holder: DashboardViewHolder.DetailedActionsViewHolder
) : Runnable {
    override fun run() {
        holder.stopAutoScroll()
        holder.handler.postDelayed(holder.autoScrollRunnable, 6000L)
    }
}
