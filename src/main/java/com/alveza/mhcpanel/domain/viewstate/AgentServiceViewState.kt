/*
 * Holds one agent transaction for display and turns its type code into a string resource id and
 * its time into text. transactionDesc picks the description: types 2, 7 and 8 go by service name,
 * type 11 gets the empty string, and any other type uses its mapped description. transactionTime
 * formats the timestamp except for type 11, whose month comes from pc.
 */
package com.alveza.mhcpanel.domain.viewstate

import app.mappings.TransactionTypeMaps
import app.util3.DateUtils2
import com.alveza.mhcpanel.base_android.R
import java.text.ParseException

data class AgentServiceViewState(
      val obId: Long,
      val type: Int,
      val time: Long,
      val amount: Int,
      val serviceName:String?,
      val inCurrentCycle:Boolean?,
      val pc: String?
){
    fun transactionDesc():Int{
        val type = type
        val serviceName = serviceName?:""
        return when(type){
            // A null service name is treated as empty, so it and any unlisted name fall back to
            // the title mapped for type 5.
            2, 7, 8 ->{
                when(serviceName) {
                    "Followup" -> R.string.TYPE_FOLLOW_UP_DESC
                    "Remote Consultation" -> R.string.TYPE_E_CONSULT_DESC
                    "Aayu Card Subscription" -> R.string.TYPE_AAYU_CARD_SUBSCRIPTION_DESC
                    else -> TransactionTypeMaps.titleByType[5] ?: R.string.empty_string
                }
            }
            11 -> R.string.empty_string
            else->TransactionTypeMaps.descriptionByType[type] ?: R.string.empty_string
        }
    }

    // For type 11 the date is carried in pc as the second "|"-separated part
    @Throws(ParseException::class)
    fun transactionTime():String{
        return if(type == 11) {
            val simpleDateFormat = DateUtils2.createFormat("yyyy-MM-dd")
            // pc must be non-null and hold a "|"; the part after it is read as yyyy-MM-dd and
            // rewritten as full month name and year.
            val date = simpleDateFormat.parse(pc!!.split("|")[1])
            val finalFormat = DateUtils2.createFormat("MMMM, yyyy")
            finalFormat.format(date!!)
        }
        else DateUtils2.formatTimestamp(time)
    }
}
