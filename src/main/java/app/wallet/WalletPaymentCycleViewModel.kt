package app.wallet

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import app.deeplink.DeeplinkNavigator

/**
 * The wallet payment-cycle screen's view model: its binding opens the "learn more" link through
 * [navigator].
 */
class WalletPaymentCycleViewModel @Inject constructor(@JvmField val navigator: DeeplinkNavigator) : ViewModel()
