package app.mappings

import com.alveza.mhcpanel.base_android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeMapperTest {

    @Test
    fun serverErrorCodesMapToTheirMessagesAndUnknownCodesFallBack() {
        assertEquals(R.string.EINVALIDOTP, ErrorCodeMapper.getErrorMessageRes(268435464))
        assertEquals(R.string.EACCESSDENIED, ErrorCodeMapper.getErrorMessageRes(268435478))
        assertEquals(R.string.general_server_error_occur, ErrorCodeMapper.getErrorMessageRes(268435497))
    }
}
