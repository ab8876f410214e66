/*
 * Returns the uiMessage of the state captured at construction, so every call reads that same state
 * object.
 */
package poster.ui

class StateGetter(
    private val state: CustomPosterViewState
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return state.uiMessage
    }
}
