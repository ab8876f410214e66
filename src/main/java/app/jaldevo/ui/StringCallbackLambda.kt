/*
 * Passes each received string unchanged to onValueChanged and returns nothing.
 */
package app.jaldevo.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1

class StringCallbackLambda(
    private val onValueChanged: (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onValueChanged(value)
    }
}
