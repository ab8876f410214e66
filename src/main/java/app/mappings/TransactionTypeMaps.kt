/*
 * Maps numeric transaction types to the string resources shown as a transaction's title and its
 * description. Both maps share the same fourteen type keys, so a type found in one is found in the
 * other. There is no lookup helper, so a caller indexing a type outside that set gets null and
 * must supply its own fallback.
 */
package app.mappings

import com.alveza.mhcpanel.base_android.R

object TransactionTypeMaps {
    /**
     * Several types share a title: 5, 9 and 18 all show R.string.TYPE_WALLET_RECHARGE, so the
     * title alone does not identify the type.
     */
    @JvmField
    val titleByType = HashMap<Int, Int>().apply {
        this[3] = R.string.TYPE_REFUND
        this[5] = R.string.TYPE_WALLET_RECHARGE
        this[18] = R.string.TYPE_WALLET_RECHARGE
        this[6] = R.string.TYPE_TRANSFER_TO_BANK_ACCOUNT
        this[9] = R.string.TYPE_WALLET_RECHARGE
        this[10] = R.string.TYPE_TRANSACTION_PAYMENT_REFUND_INITIATED
        this[11] = R.string.TYPE_REWARD_POINTS
        this[40] = R.string.TYPE_BONUS_ON_MHC_SIGNUP
        this[42] = R.string.TYPE_BONUS_ON_MHC_REFERRAL
        this[17] = R.string.TYPE_EXPIRED_BONUS_REVERSAL
        this[20] = R.string.TYPE_CASHBACK_PAID_ON_SERVICE
        this[46] = R.string.TYPE_POINTS_SETTLEMENT
        this[21] = R.string.TYPE_BONUS_TRANSFERRED_TO_BANK
        this[24] = R.string.TYPE_TP_SERVICE_PAYMENT
    }

    /**
     * Some entries reuse the title resource as the description (types 3, 11, 17, 20 and 42). Types
     * 5, 9, 18 and 40 all share R.string.TYPE_WALLET_RECHARGE_DESC.
     */
    @JvmField
    val descriptionByType = HashMap<Int, Int>().apply {
        this[3] = R.string.TYPE_REFUND
        this[5] = R.string.TYPE_WALLET_RECHARGE_DESC
        this[18] = R.string.TYPE_WALLET_RECHARGE_DESC
        this[6] = R.string.TYPE_POINTS_SETTLEMENT_DESC
        this[9] = R.string.TYPE_WALLET_RECHARGE_DESC
        this[10] = R.string.TYPE_POINTS_SETTLEMENT_DESC
        this[11] = R.string.TYPE_REWARD_POINTS
        this[40] = R.string.TYPE_WALLET_RECHARGE_DESC
        this[42] = R.string.TYPE_BONUS_ON_MHC_REFERRAL
        this[17] = R.string.TYPE_EXPIRED_BONUS_REVERSAL
        this[20] = R.string.TYPE_CASHBACK_PAID_ON_SERVICE
        this[46] = R.string.TYPE_POINTS_SETTLEMENT_DESC
        this[21] = R.string.TYPE_BONUS_TRANSFERRED_TO_BANK_DESC
        this[24] = R.string.TYPE_TP_SERVICE_PAYMENT_DESC
    }
}
