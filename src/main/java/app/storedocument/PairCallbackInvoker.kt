/*
 * Zero-argument callback that calls the stored handler with the stored file pair.
 */
package app.storedocument

import kotlin.Pair

class PairCallbackInvoker(
    private val onClick: kotlin.jvm.functions.Function1<Pair<String, String>, Unit>,
    private val fileInfo: Pair<String, String>,
) : () -> Unit {
    override fun invoke() {
        return this.onClick.invoke(this.fileInfo)
    }
}
