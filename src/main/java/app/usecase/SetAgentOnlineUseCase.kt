/*
 * Use case whose w override forwards a Boolean to the panel repository's setNotificationsEnabled.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import com.google.zxing.oned.rss.expanded.decoders.o_2

class SetAgentOnlineUseCase @Inject constructor(
        private val agentRepository: PanelRepository
): o_2<Any?, Any>(13) {

    override fun w(enabled: Any?): Any {
        // The argument must be a Boolean. Null or any other type fails this cast with an
        // exception.
        agentRepository.setNotificationsEnabled(enabled as Boolean)
        return Unit
    }

}
