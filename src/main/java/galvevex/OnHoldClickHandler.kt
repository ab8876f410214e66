/*
 * Each call sends `onClick` an `InfoSheetAction` with the fixed title "On Hold".
 */
package galvevex


class OnHoldClickHandler(
    val onClick: (GalveVexAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick(GalveVexAction.InfoSheetAction("On Hold"))
    }
}
