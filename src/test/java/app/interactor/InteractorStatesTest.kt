package app.interactor

import app.di2.SuspendUseCase
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class InteractorStatesTest {

    private class Square : InvokeResultInteractor<Int, Int>() {
        override suspend fun execute(params: Int): Int {
            require(params >= 0) { "negative" }
            return params * params
        }
    }

    @Test
    fun resultInteractorStartsIdleThenSucceedsOrFails() = runBlocking {
        assertEquals(listOf(InvokeIdle, InvokeSuccess(9)), Square()(3).toList())

        val failed = Square()(-1).toList()
        assertSame(InvokeIdle, failed[0])
        assertTrue((failed[1] as InvokeError).throwable is IllegalArgumentException)
    }

    @Test
    fun interactorThatOutlivesItsTimeoutEndsInError() = runBlocking {
        val stuck = object : Interactor<Unit>() {
            override suspend fun execute(params: Unit) = awaitCancellation()
        }
        val states = stuck(Unit, timeout = 10).toList()
        assertSame(InvokeIdle, states[0])
        assertTrue(states[1] is InvokeError)
    }

    @Test
    fun suspendUseCaseWrapsValueOrException() = runBlocking {
        val half = object : SuspendUseCase<Int, Int>(Dispatchers.Unconfined) {
            override suspend fun execute(parameters: Int) = 10 / parameters
        }
        assertEquals(Result.Success(5), half(2))
        assertTrue((half(0) as Result.Error).exception is ArithmeticException)
    }
}
