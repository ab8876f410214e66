/*
 * Adapts a string callback into the action callback by wrapping each link in a nudge action.
 */
package galvevex

class TopBarSubmitLambda(
    private val onAction: (GalveVexAction) -> kotlin.Unit
) : (String) -> kotlin.Unit {

    override fun invoke(link: String) {
        onAction.invoke(GalveVexAction.NudgeAction(link))
    }
}
