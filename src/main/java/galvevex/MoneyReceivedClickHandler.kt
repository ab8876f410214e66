/*
 * Each call sends `onClick` an `InfoSheetAction` with the fixed title "Money Received".
 */
package galvevex


class MoneyReceivedClickHandler(
    val onClick: (GalveVexAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onClick(GalveVexAction.InfoSheetAction("Money Received"))
    }
}
