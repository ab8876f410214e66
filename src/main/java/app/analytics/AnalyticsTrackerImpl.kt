/*
 * Turns each AnalyticsTracker call into one or more events on two injected reporters. Most methods
 * send a snake_case event name, with an optional Bundle of parameters, through sendEvent, which
 * forwards it to both logEvent and trackEvent. Some methods first log a readable UI event with the
 * action "Clicked". Identity and user properties go straight to the reporter's user calls, and the
 * class keeps no state beyond the two reporters.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import app.analytics3.AnalyticsTracker as EventLogger
import org.json.JSONObject
import analytics2.AnalyticsTracker as AnalyticsReporter
import javax.inject.Inject

/**
 * AnalyticsReporter carries nearly every event, while EventLogger is used only for the health card
 * sale payload and the flush after the dashboard transition.
 */
class AnalyticsTrackerImpl @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val eventLogger: EventLogger,
) : AnalyticsTracker {

    /**
     * Screen views go to both logScreenView and trackScreenView, the same double send that
     * sendEvent does for named events.
     */
    override fun trackScreenViewed(screenName: String, activity: Activity?) {
        analytics.logScreenView(screenName, activity)
        analytics.trackScreenView(screenName, activity)
    }

    override fun trackAgentLoginNumberSubmitted() {
        // Where logUiEvent is called, the readable label and the snake_case event name are
        // separate literals, so renaming one leaves the other unchanged.
        analytics.logUiEvent("Agent Login Number Submitted", "Clicked")
        sendEvent("agent_login_number_submitted")
    }

    override fun trackAgentRegistrationStarted() {
        sendEvent("agent_registration_started")
    }

    override fun trackAgentRegistrationCompleted() {
        sendEvent("agent_registration_completed")
    }

    override fun trackOtpSubmitted() {
        analytics.logUiEvent("Agent Login or Registration OTP submitted", "Clicked")
        sendEvent("otp_submitted")
    }

    override fun trackLordeNixToAgentDashboard() {
        analytics.logUiEvent("Agent Otp To Agent Dashboard", "Clicked")
        sendEvent("agent_otp_to_agent_dashboard")
        // Only this transition calls flush on EventLogger; the registration branch below does not.
        eventLogger.flush()
    }

    override fun trackLordeNixToAgentRegistration() {
        analytics.logUiEvent("Agent Otp To Agent Registration", "Clicked")
        sendEvent("agent_otp_to_agent_registration")
    }

    override fun trackWebsitePaymentPending() {
        sendEvent("website_payment_pending")
    }

    override fun trackSubscriptionPaymentPending(planId: String) {
        // Uses the same subscription_type key as trackSubscriptionViewed, with the plan id as its
        // value.
        sendEvent("subscription_payment_pending", bundleOf("subscription_type" to planId))
    }

    override fun trackPromotionPackPaymentPending() {
        sendEvent("promotion_pack_payment_pending")
    }

    override fun trackWebsiteActivationAttempted() {
        sendEvent("website_activation_attempted")
    }

    override fun trackUpgradeButtonClicked() {
        analytics.logUiEvent("Pharmacy Dashboard Prime Upgrade Clicked", "Clicked")
        sendEvent("upgrade_button_clicked")
    }

    override fun trackPromotionCardShared(cardCategory: String?) {
        sendEvent("promotion_card_shared", bundleOf("card_category" to cardCategory))
    }

    override fun trackMedicalStoreWebpageShared() {
        sendEvent("medical_store_webpage_shared")
    }

    override fun trackDrugSearchStarted() {
        sendEvent("drug_search_started")
    }

    override fun trackDrugSubstituteOpened(substituteName: String?) {
        sendEvent("drug_substitute_opened", bundleOf("substituteName" to substituteName))
    }

    override fun trackDrugDetailsOpened(medicineName: String) {
        sendEvent("drug_details_opened", bundleOf("medicineName" to medicineName))
    }

    override fun trackOmsPharmacyCall() {
        sendEvent("oms_pharmacy_call")
    }

    override fun trackHomeDeliverySelected(amount: Int, homeDeliveryAvailable: Boolean?) {
        // Maps the flag to a label: null gives "Not Specified", true "Yes", false "No". For amount
        // 40 and false the bundle holds home_delivery_amount=40 and home_delivery_status="No".
        val homeDeliveryStatus = when (homeDeliveryAvailable) {
            null -> "Not Specified"
            true -> "Yes"
            else -> "No"
        }

        val bundle = bundleOf(
            "home_delivery_amount" to amount,
            "home_delivery_status" to homeDeliveryStatus
        )
        // The same bundle goes to the UI event and to sendEvent, so both carry the amount and the
        // status.
        analytics.logUiEvent("Home Delivery Available", "Clicked", bundle)
        sendEvent("home_delivery_selected", bundle)
    }

    override fun trackDeclineOrderButtonClicked() {
        analytics.logUiEvent("Decline Order Button Clicked", "Clicked")
        sendEvent("order_declined_button_clicked")
    }

    override fun trackOmsOfferSent(discount: String, orderValue: String, substituteAdded: Boolean, isComplete: Boolean) {
        sendEvent("oms_offer_sent", bundleOf(
            "discount" to discount,
            "order_value" to orderValue,
            "substitute_added" to substituteAdded,
            "is_complete" to isComplete
        ))
    }

    override fun trackSubstituteSuggested() {
        sendEvent("substitute_suggested")
    }

    override fun trackDeliveryTimeSet() {
        sendEvent("delivery_time_set")
    }

    override fun trackOmsOrderDispatched() {
        sendEvent("oms_order_dispatched")
    }

    override fun trackOrderDeclined() {
        sendEvent("order_declined")
    }

    override fun trackItemRemoved() {
        sendEvent("item_removed")
    }

    override fun trackChatMessageSent() {
        sendEvent("chat_msg_sent")
    }

    override fun trackEditOrderScreenViewed() {
        sendEvent("edit_order_screen_viewed")
    }

    override fun trackOrderDetailScreenViewed() {
        sendEvent("order_detail_screen_viewed")
    }

    override fun trackAddAmountScreenViewed() {
        sendEvent("add_amount_screen_viewed")
    }

    override fun trackRechargeStarted(amount: Int) {
        sendEvent("recharge_started", bundleOf("amount" to amount))
    }

    override fun trackRechargeDone(amount: Int) {
        sendEvent("recharge_done", bundleOf("amount" to amount))
    }

    override fun trackRechargeFailed(amount: Int) {
        sendEvent("recharge_failed", bundleOf("amount" to amount))
    }

    /**
     * Stores a Double and an Int under the order_value and discount keys, whereas
     * trackOmsOfferSent stores strings under the same keys.
     */
    override fun trackOmsBillRevised(orderValue: Double, discount: Int) {
        sendEvent("oms_bill_revised", bundleOf(
            "order_value" to orderValue,
            "discount" to discount,
        ))
    }

    override fun trackHealthCardPlanSold(planJson: JSONObject?) {
        // The plan JSON goes only to EventLogger; the event sent through sendEvent after it
        // carries no parameters.
        eventLogger.logEvent("aayu_card_sale", planJson)
        sendEvent("aayu_card_plan_sold")
    }

    override fun trackHealthCardHotCardsClicked(plan: String?) {
        // The plan bundle reaches only logUiEvent; sendEvent below is called without it.
        val bundle = bundleOf("plan" to plan)
        analytics.logUiEvent("Clicked on Aayu Card HotCards", "Clicked", bundle)
        sendEvent("clicked_on_aayu_card_hot_cards")
    }

    override fun trackHealthCardCustomerDetailsEntered() {
        analytics.logUiEvent("Aayu Card to Enter Customer Details", "Clicked")
        sendEvent("aayu_card_to_enter_customer_details")
    }

    override fun trackHealthCardChargesDetailsEntered() {
        analytics.logUiEvent("Enter Details to Aayu Card Charges", "Clicked")
        sendEvent("enter_details_to_aayu_card_charges")
    }

    override fun trackSubscriptionViewed(subscriptionType: String?) {
        sendEvent("subscription_viewed", bundleOf("subscription_type" to subscriptionType))
    }

    override fun trackReloggedIn() {
        sendEvent("relogged_in")
    }

    /**
     * Every named event passes through here and is sent twice, to logEvent and trackEvent, with
     * the same name and bundle; bundle is null when the event has no parameters. It is public but
     * not declared in AnalyticsTracker, so callers holding the interface cannot reach it.
     */
    fun sendEvent(eventName: String, bundle: Bundle? = null) {
        analytics.logEvent(eventName, bundle)
        analytics.trackEvent(eventName, bundle)
    }

    override fun identifyAgent(agent: Agent) {
        // Identifies the agent by id, then sends the whole Agent as the user profile.
        analytics.setUserId(agent.id)
        analytics.setUserProfile(agent)
    }

    override fun setUserProperty(userProperty: String, propertyValue: String) {
        analytics.setUserProperty(userProperty, propertyValue)
    }

    override fun setUserPropertyValue(userProperty: String, propertyValue: String) {
        analytics.trackAttribute(userProperty, propertyValue)
    }

    override fun syncUserProperty(userProperty: String?, propertyValue: String?) {
        // Unlike the two methods above, this reaches both setUserProperty and trackAttribute and
        // passes nullable values straight through.
        analytics.setUserProperty(userProperty, propertyValue)
        analytics.trackAttribute(userProperty, propertyValue)
    }

    override fun trackMedicineDiscountUpdated(bundle: Bundle?) {
        // The caller's bundle, possibly null, is forwarded unchanged to both the UI event and
        // sendEvent.
        analytics.logUiEvent("Medicine Discount Setup Successfully", "Clicked", bundle)
        sendEvent("medicine_discount_updated", bundle)
    }

    override fun trackStoreLocationUpdated() {
        sendEvent("store_location_updated")
    }

    override fun trackStoreTimingUpdated() {
        analytics.logUiEvent("Timings Setup Successfully", "Clicked")
        sendEvent("store_timing_updated")
    }

    override fun trackPaymentMethodsUpdated() {
        analytics.logUiEvent("Payment Methods Setup Successfully", "Clicked")
        sendEvent("payment_methods_updated")
    }
}
