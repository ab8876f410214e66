package galvevex


/**
 * A handler object for a click that triggers an action that updates a tab.
 *
 * @property onClick The lambda that will be invoked when the target is clicked.
 * @property item The [GalveVexTabViewState] that will be used to update the tab.
 */
class ItemClickHandler(
    val onClick: (GalveVexAction) -> Unit,
    val item: GalveVexTabViewState,
) : Function0<Unit> {

    /**
     * Only the tab name is sent, so tabs that share a name cannot be told apart by the action.
     */
    override fun invoke() {
        onClick(
            GalveVexAction.UpdateTabAction(item.tabName),
        )
    }
}
