package app.cache

/**
 * Sets forceLogOut on the stored agent status (the server refused the agent, or its stored record
 * is gone); copy keeps the other fields, and nothing is written when no status is stored.
 */
class AgentStatusFlagTask(
    private val owner: AgentStatusCache,
    private val forceLogOut: Boolean
) : Runnable {
    override fun run() {
        owner.findFirst()?.run {
            owner.putPreservingId(copy(forceLogOut = this@AgentStatusFlagTask.forceLogOut))
        }
    }
}
