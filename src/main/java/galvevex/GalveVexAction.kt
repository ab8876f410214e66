/*
 * Closed set of actions the screen sends to a single handler; the objects carry no data, while the
 * data classes carry a tab type, a deeplink or a transaction.
 */
package galvevex

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse

sealed class GalveVexAction {
    object NavigateBackAction : GalveVexAction()
    data class InfoSheetAction(val tabType: @GalveVexTabType String) : GalveVexAction()
    object DismissAction : GalveVexAction()
    data class NudgeAction(val deeplink: String) : GalveVexAction()
    data class UpdateTabAction(val tab: @GalveVexTabType String) : GalveVexAction()
    object RefreshAction : GalveVexAction()
    data class TransactionDetailsAction(val transaction: JalriLixResponse.OnlinePaymentTransaction) : GalveVexAction()
}
