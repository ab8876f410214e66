/*
 * Models the rows of a consultation list: a header row with no data and a consultation record that
 * derives its display values from its own fields. The record's status string decides
 * refundability, prescription availability, whether the call-to-action panel or the progress bar
 * shows, and the progress value. createdOn is read as seconds and turned into milliseconds before
 * formatting. Every status check is an exact, case-sensitive string match.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import app.util3.DateUtils2 as DateUtils

sealed class ConsultationItem {
  /**
   * Singleton header row, so every header shares one instance and holds no fields.
   */
  object ConsultationHeaderItem : ConsultationItem()

  data class AgentConsultationList(
    val acsId: Int,
    val altCallNumber: String,
    val appGuid: String,
    val avc: Int,
    val callExpectedBy: Int,
    val category: String,
    val categoryDNRM: Any,
    val categoryRM: CategoryRM,
    val codedStatus: Int,
    val createdBy: Int,
    val createdOn: Long,
    val creatorSubType: Int,
    val creatorType: Int,
    val deeplink: String,
    val displayNameId: String,
    val doctorId: Int,
    val doctorName: String,
    val familyId: Int,
    val gen: Int,
    val id: Int,
    val medSold: Int,
    val nextReminderAt: Int,
    val oecid: Int,
    val orderId: Int,
    val paymentGateway: String,
    val paymentSource: Int,
    val pcid: Int,
    val pcrcid: String,
    val priority: Int,
    val ratingData: Any,
    val reason: String,
    val respondedOn: Int,
    val serviceName: String,
    val servicePricing: ConsultationListServicePricing,
    val stateBitmap: Int,
    val status: String,
    val userAge: Int,
    val userAlternateCallingNumber: String,
    val userCity: String,
    val userGender: String,
    val userId: Int,
    val userName: String,
    val userPhoneNumber: String,
    val userState: String,
    val wauEnabled: Boolean,
    val wauNumber: String
  ) : ConsultationItem() {

    fun isOngoing(): Boolean = status.contentEquals("Ongoing")
    /**
     * Picks the English or Hindi category label from categoryRM.
     */
    fun getCategoryName(isEnglishLocal: Boolean) = if (isEnglishLocal) categoryRM.en else categoryRM.hi
    fun getConsultStatus(isEnglishLocal: Boolean): String {
      return when {
        // Only the exact name "Remote Consultation" is labelled a consultation; any other name,
        // empty included, becomes a follow-up.
        serviceName.contentEquals("Remote Consultation") -> if (isEnglishLocal) "Consultation" else "परामर्श"
        else -> if (isEnglishLocal)  "Follow up" else "फॉलोअप"
      }
    }
    /**
     * Despite its name, this formats only the time of day; createdOn seconds are scaled by 1000 to
     * milliseconds.
     */
    val createdDate: String
      get() = DateUtils.instance.formatMillis("hh:mm a", createdOn * 1000, false)

    /**
     * Formats the day, month and year from the same milliseconds value.
     */
    val creationTime: String
      get() = DateUtils.instance.formatMillis("dd MMM, yyyy", createdOn * 1000, false)

    fun isRefundable(): Boolean {
      return status == "Unattended"
    }

    val isPrescriptionAvailable: Boolean
      get() = status == "Consulted"

    fun showCTAPlane(): Boolean {
      return status == "Consulted" || status == "Unattended"
    }

    /**
     * Shows the bar for exactly the statuses that seekbarProgress maps to a non-zero value.
     */
    fun showProgress(): Boolean {
      return status == "Pending" || status == "Unassigned" || status == "Ongoing"
    }

    /**
     * Pending and Unassigned map to 25 and Ongoing to 50; any other status gives 0.
     */
    fun seekbarProgress(): Int {
      return when (status) {
        "Pending", "Unassigned" -> 25
        "Ongoing" -> 50
        else -> 0
      }
    }
  }
}
