package app.helpers

import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import ui.TypeRef

/**
 * Its type lets Gson parse JSON into OnlinePaymentTransactionsData.
 */
class OnlinePaymentTransactionsTypeToken : TypeRef<OnlinePaymentTransactionsData>()
