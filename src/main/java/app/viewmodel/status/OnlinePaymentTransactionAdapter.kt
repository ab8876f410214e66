/*
 * Gson TypeToken that captures the OnlinePaymentTransaction type for passing to Gson.
 */
package app.viewmodel.status

import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse.OnlinePaymentTransaction
import com.google.gson.reflect.TypeToken

class OnlinePaymentTransactionAdapter : TypeToken<OnlinePaymentTransaction>()
