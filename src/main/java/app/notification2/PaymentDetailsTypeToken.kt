package app.notification2

import com.alveza.mhcpanel.data.models.payload.paymentdetailspayload.UpdatePaymentDetailsData
import com.google.gson.reflect.TypeToken as TypeRef

class PaymentDetailsTypeToken : TypeRef<UpdatePaymentDetailsData>()
