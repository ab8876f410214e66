/*
 * Maps each list emitted by the wrapped message flow to a list of view states, formatting every
 * template with the same agent and args. Each upstream emission becomes exactly one downstream
 * emission of the same size.
 */
package injection

import com.alveza.mhcpanel.data.models.entities.ShareMessage
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import templates.ComposeErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareMessageFlow(
    private val flow: Flow<List<ShareMessage>>,
    private val agent: Agent?,
    private val params: ObserveShareMessageByPurposeUseCase.ObserveShareMessageParams
) : Flow<List<ShareMessageViewState>> {
 override  suspend fun collect(collector: FlowCollector<List<ShareMessageViewState>>) {
     flow.collect(object : FlowCollector<List<ShareMessage>> {
         override suspend fun emit(value: List<ShareMessage>) {
             collector.emit(value.map {
                 val list = ComposeErrors.formatArguments(it.templateAttributes, it, agent, params.args)

                 var content = it.content
                // Skipping format when there are no arguments leaves the template text unchanged.
                if (list.isNotEmpty()){
                    content = content.format(*list.toTypedArray())
             }
                 ShareMessageViewState(
                     id = it.id, completeMessage = content,
                     useWhatsAppBusinessForShare = agent!!.useWhatsAppBusinessForShare
                 )
         })
     }
 })
 }

}
