/*
 * Passes on only the non-blank strings from the source flow, dropping empty or whitespace-only
 * values.
 */
package prime.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal class ObserveSubscriptionSpecificConfiguration(
    private val source: Flow<String>,
) : Flow<String> by source.filter({
    it.isNotBlank()
})
