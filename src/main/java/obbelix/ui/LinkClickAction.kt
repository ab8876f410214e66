/*
 * Turns a one-argument link callback into a no-argument action that passes the captured link on
 * each call.
 */
package obbelix.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LinkClickAction(
    private val onLinkClick: Function1<String, Unit>,
    private val link: String
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onLinkClick.invoke(link)
    }
}
