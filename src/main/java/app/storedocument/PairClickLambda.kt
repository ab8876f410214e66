package app.storedocument

import kotlin.Pair
import kotlin.Unit

// Passes the captured attachment to the callback when invoked.
class PairClickLambda(
    private val onPairSelected: (Pair<String, String>) -> Unit,
    private val pair: Pair<String, String>
) : () -> Unit {
    /**
     * Passes the pair captured when this object was built, not a later one.
     */
    override fun invoke() {
        onPairSelected(pair)
    }
}
