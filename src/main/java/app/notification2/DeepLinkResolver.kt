/*
 * Maps a notification type and payload to a deep-link Uri. A fixed table keyed by type supplies a
 * base URL, and some types add query parameters built from the payload's JSON additionalData. Null
 * or unlisted types, and the two pass-through types, use the payload's externalLink instead.
 */
package app.notification2

import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.data.models.payload.faqpayload.FaqData
import com.alveza.mhcpanel.data.models.payload.paymentdetailspayload.UpdatePaymentDetailsData

object DeepLinkResolver {
    /**
     * Keys are case-sensitive and mix upper and lower case, so a type must match exactly. Several
     * types share one URL.
     */
    val urlsByType = HashMap<String, String>()

    init {
        urlsByType["ERASE_PHARMACY_LOCATION"] = "https://links.example/updateAgentDetails"
        urlsByType["allow_update_agent_profile"] = "https://links.example/updateAgentDetails"
        urlsByType["BANK_DETAILS"] = "https://links.example/updateBankDetails"
        urlsByType["MHC_VERIFIED"] = "https://links.example/agentHome"
        urlsByType["in_app_faq"] = "https://links.example/faq"
        urlsByType["MY_ACTIVITY"] = "https://links.example/wallet"
        urlsByType["WALLET"] = "https://links.example/ledger"
        urlsByType["become_a_sehat"] = "https://links.example/becomeSehatSathi"
        urlsByType["RECHARGE"] = "https://links.example/rechargeWallet"
        urlsByType["SETTINGS"] = "https://links.example/agentProfile"
        urlsByType["POINTS"] = "https://links.example/wallet"
        urlsByType["PROOF_REJECTED"] = "https://links.example/agentHome"
        urlsByType["SUGGESTIONS"] = "https://links.example/agentSuggestion"

        urlsByType["AGENT_NOTIFICATION"] = "https://links.example/agentHome"
        urlsByType["AGENT_WARN"] = "https://links.example/agentHome"
        urlsByType["AGENT_BLOCK"] = "https://links.example/agentHome"
        urlsByType["AGENT_UNBLOCK"] = "https://links.example/agentHome"
        urlsByType["AGENT_UNWARN"] = "https://links.example/agentHome"

        urlsByType["REFERRAL"] = "https://links.example/referAndEarn"

        urlsByType["INFORMATION"] = "https://links.example/agentHome"

        urlsByType["ECONSULT_UPDATED"] = "https://links.example/doctorsAppointment"

        urlsByType["SERVED_CUSTOMERS"] = "https://links.example/myCustomers"
        urlsByType["PHARMACY_PHOTO_REQUIRED"] =
            "https://links.example/agentHome"
        urlsByType["PATIENT_LISTING"] = "https://links.example/myCustomers"
        urlsByType["followup_updated"] = "https://links.example/doctorsAppointment"
    }


   fun resolveDeepLink(type : String?, notificationPayload: NotificationPayload): Uri? {
        // For "app_deeplink" and "oms_order_updated" the table is skipped and externalLink is
        // returned, or null if it is absent.
        return when (type) {
            "app_deeplink", "oms_order_updated" -> notificationPayload.externalLink?.toUri()
            else -> {
                // Computed for every other type, but used only when the table has no entry for
                // that type.
                val externalLink = notificationPayload.externalLink?.toUri()
                val urlMap = urlsByType
                val result = if (type == null) null else urlMap[type]
                 if(result == null) externalLink
                else {
                    result.let {
                        // For "BANK_DETAILS", additionalData is parsed as UpdatePaymentDetailsData
                        // and yields "?target=" followed by its position. For "in_app_faq",
                        // additionalData is parsed as FaqData and yields category, faqId and
                        // playVideo parameters. Missing additionalData gives no parameters, and
                        // malformed JSON makes Gson throw.
                        val paramsToAppend = when (type) {
                            "MY_ACTIVITY" -> "?page=0"
                            "POINTS" -> "?page=0"
                            "BANK_DETAILS" -> notificationPayload.additionalData?.let { payload ->
                                Gson().fromJson<UpdatePaymentDetailsData>(
                                    payload,
                                    PaymentDetailsTypeToken().type
                                )
                            }
                                ?.let { paymentData -> "?target=${paymentData.position}" }

                            "in_app_faq" -> notificationPayload.additionalData?.let { payload ->
                                Gson().fromJson<FaqData>(payload, FaqTypeToken().type)
                            }?.let { faqData ->
                                "?category=${faqData.category}&faqId=${faqData.faqId}&playVideo=${faqData.playVideo}"
                            }

                            else -> null
                        }
                        "$result${paramsToAppend.orEmpty()}".toUri()
                    }
                }
            }
        }
    }

    /**
     * A single-entry list of reward notification types, kept apart from the URL table.
     */
    val rewardTypes = listOf("reward_received")

}
