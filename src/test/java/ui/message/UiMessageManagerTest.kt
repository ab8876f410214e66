package ui.message

import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.base_android.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UiMessageManagerTest {

    private fun UiMessage?.res(): Int = (this!!.message as UiText.ResourceText).id

    @Test
    fun showsTheOldestMessageUntilItIsCleared() = runBlocking {
        val manager = UiMessageManager()
        assertNull(manager.messageFlow.first())

        manager.emitMessage(UiMessage(UiText.PlainText("first"), messageId = 1))
        manager.emitMessage(UiMessage(UiText.PlainText("second"), messageId = 2))
        assertEquals(1L, manager.messageFlow.first()!!.messageId)

        manager.clearMessage(1)
        assertEquals(2L, manager.messageFlow.first()!!.messageId)
        manager.clearMessage(2)
        assertNull(manager.messageFlow.first())
    }

    @Test
    fun serverErrorsShowTheirCodesMessageAndOthersTheFallback() = runBlocking {
        val manager = UiMessageManager()
        manager.emitServerErrorMessage(ServerException(268435464, "bad otp"), messageId = 7)
        assertEquals(R.string.EINVALIDOTP, manager.messageFlow.first().res())
        manager.clearMessage(7)

        manager.emitServerErrorMessage(IllegalStateException("offline"), messageRes = R.string.unknown_error, messageId = 8)
        assertEquals(R.string.unknown_error, manager.messageFlow.first().res())
    }
}
