/*
 * Gives Gson the OnlinePaymentTransactionsData type so saved transaction-count JSON can be parsed.
 */
package app.helpers

import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import com.google.gson.reflect.TypeToken

class OnlinePaymentTransactionsTypeToken : TypeToken<OnlinePaymentTransactionsData>()
