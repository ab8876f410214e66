package app.cache

/**
 * Sets one flag of the stored agent status, keeping all its other fields.
 */
class AgentStatusAvailableTask(
    private val owner: AgentStatusCache,
    val newServiceRequestClosedState: Boolean
) : Runnable {
    /**
     * Nothing is written when no status row exists yet, so this task never creates one.
     */
    override fun run() {
        owner.findFirst()?.run {
            owner.putPreservingId(
                copy(
                    isAvailable = newServiceRequestClosedState
                )
            )
        }
    }
}
