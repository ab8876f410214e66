/*
 * Turns a share-message callback into a no-argument action that always emits Dismiss.
 */
package website.ui

class ClickAction2(
    private val onClick: (ShareMessageEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick.invoke(ShareMessageEvent.Dismiss)
    }
}
