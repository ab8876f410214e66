package app.paging

import app.events.Result
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.ServerResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** How the order server's answers reach the repositories (upload and download addresses, chat). */
class ServerResponseUnwrapTest {

    @Test
    fun aServedPayloadIsReturnedAndARefusalCarriesTheServerError() {
        val served = Response.success(ServerResponse(data = "https://upload.example/1"))
        assertEquals("https://upload.example/1", served.toResult().dataOrThrow<String>())

        val refused = Response.success(ServerResponse(status = 1, message = "Order closed", errCode = 42, data = ""))
        val error = runCatching { refused.toResult().dataOrThrow<String>() }.exceptionOrNull()
        assertTrue(error is ServerException)
        assertEquals(42, (error as ServerException).code)
        assertEquals("Order closed", error.message)
    }

    @Test
    fun httpFailuresBecomeErrorsAndOnlyTooManyRequestsOrIoFailuresAreRetried() {
        val tooMany = Response.error<Any>(429, "".toResponseBody(null))
        val result = tooMany.toResult()
        assertTrue(result is Result.Error && result.exception is HttpException)

        assertEquals(true, HttpException(tooMany).isRetryable())
        assertEquals(false, HttpException(Response.error<Any>(500, "".toResponseBody(null))).isRetryable())
        assertEquals(true, IOException("reset").isRetryable())
    }
}
