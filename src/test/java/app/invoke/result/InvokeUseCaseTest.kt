package app.invoke.result

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvokeUseCaseTest {

    private class Half : InvokeUseCase<Int, Int>() {
        override suspend fun execute(input: Int): Int = 10 / input
    }

    private fun <T> watch(run: suspend (MutableList<InvokeResult<T>>) -> Unit): List<InvokeResult<T>> {
        val seen = mutableListOf<InvokeResult<T>>()
        runBlocking { run(seen) }
        return seen
    }

    @Test
    fun useCaseReportsLoadingThenItsResultOrItsFailure() {
        assertEquals(
            listOf(InvokeLoading, InvokeSuccess(5)),
            watch<Int> { seen -> Half()(2).watchStatus { seen += this } },
        )

        val failed = watch<Int> { seen -> Half()(0).watchStatus { seen += this } }
        assertSame(InvokeLoading, failed[0])
        assertTrue((failed[1] as InvokeError).throwable is ArithmeticException)
    }

    @Test
    fun timedUseCaseThatOutlivesItsTimeoutEndsInError() {
        val stuck = object : TimedUseCase<Unit>() {
            override suspend fun execute(input: Unit) = awaitCancellation()
        }
        val states = watch<Unit> { seen -> stuck(Unit, timeoutMillis = 10).watchStatus { seen += this } }
        assertSame(InvokeLoading, states[0])
        assertTrue(states[1] is InvokeError)
        assertEquals(2, states.size)
    }
}
