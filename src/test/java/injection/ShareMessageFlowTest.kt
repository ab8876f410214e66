package injection

import com.alveza.mhcpanel.data.models.entities.ShareMessage
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareMessageFlowTest {

    private val agent = Gson().fromJson("""{"name":"Sehat Medicals","uwbaForShare":true}""", Agent::class.java)

    private fun message(content: String, attributes: List<String>?) = ShareMessage(
        id = "due_reminder", locale = "en", imageUrl = "", content = content, templateAttributes = attributes
    )

    private fun share(vararg messages: ShareMessage) = runBlocking {
        ShareMessageFlow(
            flowOf(messages.toList()), agent,
            ObserveShareMessageByPurposeUseCase.ObserveShareMessageParams(
                "reminder", ShareMessageArgs(reminderCustomerName = "Asha", reminderAmount = "250")
            )
        ).first()
    }

    @Test
    fun templateAttributesFillFromTheArgumentsThenTheAgent() {
        val state = share(message("Dear %s, %s is due at %s.", listOf("reminderCustomerName", "reminderAmount", "name"))).single()

        assertEquals("Dear Asha, 250 is due at Sehat Medicals.", state.completeMessage)
        assertEquals("due_reminder", state.id)
        assertEquals(true, state.useWhatsAppBusinessForShare)
    }

    @Test
    fun unknownAttributesGiveBlanksAndAMessageWithoutAttributesKeepsItsPercentSign() {
        val states = share(
            message("Code: %s.", listOf("notAField")),
            message("Flat 10% off", null),
        )

        assertEquals(listOf("Code: .", "Flat 10% off"), states.map { it.completeMessage })
    }
}
