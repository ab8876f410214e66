/*
 * Resumes the held continuation from the value returned by M().h0(). A u_2 value resumes it with
 * that value's exception a, and any other value passes through c8.a_2.b first. The throwable given
 * to K or invoke is ignored.
 */
package app.customers.search

import app.customers.search.j_2
import app.customers.search.m1_2
import app.customers.search.u_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeContinuation<in T>(val continuation: j_2<T>) : m1_2() {
    @Suppress("UNCHECKED_CAST")
    override fun K(e: Throwable?) {
        val maybeException = M().h0()
        if (maybeException is u_2) continuation.resumeWithException(maybeException.a)
        else continuation.resume(c8.a_2.b(maybeException) as T)
    }

    override fun invoke(cause: Throwable?) {
        K(cause)
    }
}
