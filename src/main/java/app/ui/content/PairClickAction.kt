/*
 * A no-argument action that passes the stored pair to onSelect each time it is invoked.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda

class PairClickAction(
    val onSelect: (Pair<String, String>) -> Unit,
    val pair: Pair<String, String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onSelect(pair)
    }
}
