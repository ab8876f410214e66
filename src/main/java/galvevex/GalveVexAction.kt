package galvevex

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse

/**
 * User intents from the screen. SubmitActionsReference launches one coroutine per action it
 * receives.
 */
sealed class GalveVexAction {
    object NavigateBackAction : GalveVexAction()
    data class InfoSheet(val tabType: @GalveVexTabType String) : GalveVexAction()
    object DismissAction : GalveVexAction()
    data class NudgeAction(val deeplink: String) : GalveVexAction()
    data class UpdateTab(val tab: @GalveVexTabType String) : GalveVexAction()
    object RefreshAction : GalveVexAction()
    data class Details(val transaction: JalriLixResponse.OnlinePaymentTransaction) : GalveVexAction()
}
