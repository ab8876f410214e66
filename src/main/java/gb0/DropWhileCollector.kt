/*
 * Skips values from the start of a flow while the predicate returns true, then forwards the first
 * failing value and every later one; with predicate x < 3, values 1, 2, 5, 1 emit 5 and 1.
 */
package gb0

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    private val matched : Ref.BooleanRef,
    private val collector : FlowCollector<T>,
    private val predicate : suspend (T) -> Boolean
) : FlowCollector<T>{
    override suspend fun emit(value:T){
        if(matched.element){
            collector.emit(value)
            return
        }
        if(predicate(value)) return
        // Set before emitting so that every later value bypasses the predicate.
        matched.element=true
        collector.emit(value)
    }
}
