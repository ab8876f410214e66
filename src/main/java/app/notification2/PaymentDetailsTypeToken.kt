package app.notification2

import com.alveza.mhcpanel.data.models.payload.paymentdetailspayload.UpdatePaymentDetailsData
import ui.TypeRef

class PaymentDetailsTypeToken : TypeRef<UpdatePaymentDetailsData>()
