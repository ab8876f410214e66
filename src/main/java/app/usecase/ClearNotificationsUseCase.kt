/*
 * Use case whose w override ignores its argument, resets the agent notifications repository's sync
 * state and returns Unit.
 */
package app.usecase

import javax.inject.Inject

import com.google.zxing.oned.rss.expanded.decoders.o_2
import notifications2.AgentNotificationsRepository

class ClearNotificationsUseCase @Inject constructor(
        private val notificationsRepository: AgentNotificationsRepository
): o_2<Any?, Any>(13) {

    override fun w(value: Any?): Any {
        notificationsRepository.resetSyncState()
        return Unit
    }

}
