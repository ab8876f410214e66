/*
 * Captures the UpdatePaymentDetailsData type for Gson deserialization of payment-detail payloads.
 */
package app.notification2

import com.alveza.mhcpanel.data.models.payload.paymentdetailspayload.UpdatePaymentDetailsData
import com.google.gson.reflect.TypeToken

class PaymentDetailsTypeToken : TypeToken<UpdatePaymentDetailsData>()
