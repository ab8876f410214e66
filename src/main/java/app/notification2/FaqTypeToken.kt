package app.notification2

import com.alveza.mhcpanel.data.models.payload.faqpayload.FaqData
import ui.TypeRef

class FaqTypeToken : TypeRef<FaqData>()
