/*
 * A function object that receives any Task and ignores it entirely.
 */
package app.ui3

import com.google.android.gms.tasks.Task

internal object NoOpConsumer : (Task<*>) -> Unit {
    override fun invoke(p1: Task<*>) {
    }

}
