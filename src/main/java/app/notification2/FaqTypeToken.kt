/*
 * Captures the FaqData type so Gson can deserialize FAQ payloads.
 */
package app.notification2

import com.alveza.mhcpanel.data.models.payload.faqpayload.FaqData
import com.google.gson.reflect.TypeToken

class FaqTypeToken : TypeToken<FaqData>()
