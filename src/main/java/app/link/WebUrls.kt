/*
 * Builds deep link strings for the app's web pages: two fixed lists hold plain links, and each
 * function puts its arguments into a query string by string templates. Some values are passed
 * through Uri.encode and others go in as given. In a template, a null value becomes the text
 * "null" and an empty default leaves the parameter empty, so callers get strings such as
 * "faqId=null" or "purpose=".
 */
package app.link

import android.net.Uri

/** Deep link URLs of the agent web pages. */
object WebUrls {

    val navigationUrls = listOf(
        "https://links.app.example/sellWelviVik",
        "https://links.app.example/chooseLanguage",
        "https://links.app.example/agentProfile",
        "https://links.app.example/wallet",
        "http://www.app.example/wallet",
        "http://www.app.example/my_activity",
        "https://links.app.example/rechargeWallet",
        "http://www.app.example/recharge",
        "https://links.app.example/updateBankDetails",
        "https://links.app.example/agentSuggestion",
        "https://links.app.example/agentHome",
        "https://links.app.example/payouts",
        "https://links.app.example/inAppBrowser",
        "https://links.app.example/inAppYouTubePlayer",
        "https://links.app.example/distributorBrowser",
        "https://links.app.example/externalBrowser",
        "https://links.app.example/faq",
        "https://links.app.example/distributorCustomers",
        "https://links.app.example/earningProposition",
        "https://links.app.example/galroTra",
        "https://links.app.example/doctorsAppointment",
    )

    /**
     * Uneven indenting aside, this is a flat list of eight strings, the first being the agentHome
     * link.
     */
    val homeTabUrls = listOf(
        "https://links.app.example/agentHome",
            "https://links.app.example/myCustomers",
            "http://www.app.example/followup_updated",
            "http://www.app.example/patient_listing",
            "https://links.app.example/distributorCustomers",
            "https://links.app.example/orders",
            "https://links.app.example/recentChats",
            "https://links.app.example/insights",
    )

    /**
     * phoneNumber is placed without encoding, and showSuccessDialog prints as "true" or "false".
     */
    fun customerProfileUrl(phoneNumber: String, showSuccessDialog: Boolean = false) =
        "https://links.app.example/customer_profile?phoneNumber=$phoneNumber&showSuccessDialog=$showSuccessDialog"

    /**
     * All three values are nullable and unencoded; a null posterId gives "posterId=null".
     */
    fun posterPreviewUrl(posterId: String?, title: String?, sectionId: String?) =
        "https://links.app.example/posterPreview?posterId=$posterId&title=$title&sectionId=$sectionId"

    /**
     * navigatingTo is placed as given, so a link passed here keeps its own ? and & characters.
     */
    fun guestAgentLoginUrl(navigatingTo: String): String =
        "https://links.app.example/guestAgentLogin?navigatingTo=$navigatingTo"

    /**
     * With the default, the link carries an empty purpose.
     */
    fun addNewCustomerUrl(purpose: String = ""): String =
        "https://links.app.example/add_new_customer?purpose=$purpose"

    fun inAppBrowserUrl(url: String) =
        "https://links.app.example/inAppBrowser?url=${Uri.encode(url)}"

    /**
     * With no faqId the link ends in "faqId=null".
     */
    fun inAppYouTubePlayerDialogUrl(videoId: String, faqId: String? = null) =
        "https://links.app.example/inAppYouTubePlayerDialog?videoId=$videoId&faqId=$faqId"

    /**
     * Called with no arguments it gives "category=null&faqId=null&playVideo=false".
     */
    fun faqUrl(category: String? = null, faqId: String? = null, playVideo: Boolean = false) =
        "https://links.app.example/faq?category=$category&faqId=$faqId&playVideo=$playVideo"

    /**
     * Name and number are encoded, so a name "A B" becomes "A%20B".
     */
    fun dueRemindersUrl(customerName: String?, customerNumber: String?) =
        "https://links.app.example/dueReminders?customerName=${Uri.encode(customerName)}&customerNumber=${Uri.encode(customerNumber)}"

    /**
     * Same encoding as dueRemindersUrl, but both arguments are non-null.
     */
    fun addNewDueReminderUrl(customerName: String, customerNumber: String) =
        "https://links.app.example/addNewDueReminder?customerName=${Uri.encode(customerName)}&customerNumber=${Uri.encode(customerNumber)}"

    /**
     * purpose goes in raw while name and number are encoded; amount prints as a plain integer,
     * e.g. 50 gives "amount=50".
     */
    fun evreVikUrl(
        purpose: String,
        customerName: String,
        customerNumber: String,
        amount: Int
    ) =
        "https://links.app.example/evreVik?purpose=$purpose&customerName=${Uri.encode(customerName)}&customerNumber=${Uri.encode(customerNumber)}&amount=$amount"

    /**
     * orderId is an Int, so it needs no encoding.
     */
    fun orderChatUrl(orderId: Int, openChat: Boolean) =
        "https://links.app.example/order_chat?orderId=$orderId&openChat=$openChat"

    /**
     * Both defaults give "purpose=&extras=".
     */
    fun agentHelpUrl(purpose: String = "", extras: String = "") =
        "https://links.app.example/agentHelp?purpose=$purpose&extras=$extras"

    /**
     * With the default the link ends in "suggestedPlanId=".
     */
    fun subscriptionPlansUrl(suggestedPlanId: String = "") =
        "https://links.app.example/subscriptionPlans?suggestedPlanId=$suggestedPlanId"

    /**
     * With all defaults the query is
     * "fixedRechargeAmount=0&suggestRechargeAmount=0&serviceToken=&paymentPurpose="; passing null
     * for paymentPurpose gives "paymentPurpose=null".
     */
    fun rechargeWalletUrl(
        fixedRechargeAmount: Int = 0,
        suggestRechargeAmount: Int = 0,
        serviceToken: String = "",
        paymentPurpose: String? = "",
    ) =
        "https://links.app.example/rechargeWallet?"+
                "fixedRechargeAmount=${fixedRechargeAmount}&" +
                "suggestRechargeAmount=${suggestRechargeAmount}&" +
                "serviceToken=${serviceToken}&" +
                "paymentPurpose=${paymentPurpose}"


    /**
     * Both values are nullable and unencoded, so nulls appear as "null".
     */
    fun insightsDetailsUrl(insightsId: String?, filterHint: String?) =
        "https://links.app.example/insightsDetails?insightsId=$insightsId&filterHint=$filterHint"
}
