/*
 * Wraps a raw online payment transaction in a Transaction view state and keeps no state of its
 * own.
 */
package jalrilix

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse.OnlinePaymentTransaction
import com.alveza.mhcpanel.domain.viewstate.jalrilix.JalriLixTransactionViewState.Transaction

class TransactionStateMapper
constructor() {

    suspend fun invoke(
        transaction: OnlinePaymentTransaction
    ) = Transaction(transaction)
}
