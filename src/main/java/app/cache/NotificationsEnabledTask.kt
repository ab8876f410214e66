package app.cache

/**
 * Sets refreshData on the stored agent status (the agent's data is stale and the dashboard
 * fetches it again); copy keeps the other fields, and nothing is written when no status is stored.
 */
class NotificationsEnabledTask(
    private val owner: AgentStatusCache,
    private val refreshData: Boolean
) : Runnable {
    override fun run() {
        owner.findFirst()?.run {
            owner.putPreservingId(copy(refreshData = this@NotificationsEnabledTask.refreshData))
        }
    }
}
