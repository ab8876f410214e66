/*
 * Gives a typed view of an untyped flow, which the view model's nudges state consumes.
 */
package app.managepayments

import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream value as a list of nudges
class NudgeListFlow(val it: Flow<Any?>) : Flow<List<ScreenSpecificNudge>> {
    override suspend fun collect(collector: FlowCollector<List<ScreenSpecificNudge>>) {
        it.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // At runtime only the List type is checked, not the element types, so wrong
                // elements fail later where they are used.
                @Suppress("UNCHECKED_CAST")
                collector.emit(value as List<ScreenSpecificNudge>)
            }
        })
    }
}
