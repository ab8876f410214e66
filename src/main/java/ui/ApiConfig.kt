package ui

import android.widget.TextView
import com.alveza.mhcpanel.data.models.response.payouts.PayoutStatus
import com.alveza.mhcpanel.feature_wallet.R

/** The payout rows' binding adapter: a payout's state as its label. */
object ApiConfig {

    // States without a label (created, unknown) show nothing.
    @JvmStatic
    fun bindStatus(view: TextView, state: Int) {
        val label = when (state) {
            PayoutStatus.state_active -> R.string.fragment_payouts_status_active
            PayoutStatus.state_pending -> R.string.fragment_payouts_status_pending
            PayoutStatus.state_timer_expired, PayoutStatus.state_manual_expired -> R.string.fragment_payouts_status_expired
            PayoutStatus.state_redeemed -> R.string.fragment_payouts_status_redeemed
            PayoutStatus.state_reversed -> R.string.fragment_payouts_status_reversed
            PayoutStatus.state_failed -> R.string.fragment_payouts_status_failed
            else -> R.string.empty_string
        }
        view.setText(label)
    }
}
