/*
 * Runnable that copies the first stored agent status with isUASEnabled set to the flag and stores
 * it through putPreservingId. It does nothing while no status is stored.
 */
package app.cache

class AgentStatusUasEnabledTask(
    private val owner: AgentStatusCache,
    val newServiceRequestClosedState: Boolean
) : Runnable {
    override fun run() {
        owner.findFirst()?.run {
            owner.putPreservingId(
                copy(
                    isUASEnabled = newServiceRequestClosedState
                )
            )
        }
    }
}
