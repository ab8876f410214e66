/*
 * A no-argument callback that passes the pair captured at construction to onClick on every call.
 */
package app.jaldevo.ui

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0

class PairClickLambda(
    private val onClick: (Pair<String, String>) -> Unit,
    private val item: Pair<String, String>
) : Function0<Unit> {

    override fun invoke() {
        onClick(item)
    }
}
