/*
 * Resumes the held Unit continuation each time K or invoke runs, ignoring the throwable passed in.
 */
package app.customers.search

import app.customers.search.m1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeUnit(val continuation: Continuation<Unit>) : m1_2() {
    override fun K(e: Throwable?) {
        continuation.resume(Unit)
    }

    override fun invoke(cause: Throwable?) {
        K(cause)
    }
}
