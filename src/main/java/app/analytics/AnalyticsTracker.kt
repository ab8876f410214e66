/*
 * Declares the app's analytics surface: one method per user action, screen or setup step, grouped
 * by area such as login and registration, drug search, order handling, recharge, health card
 * sales, subscriptions and store setup. Callers depend only on this interface, and
 * AnalyticsTrackerImpl turns each call into named events on the underlying reporters. Nullable
 * parameters let callers report events whose detail is unknown.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import org.json.JSONObject

interface AnalyticsTracker {
    fun trackScreenViewed(screenName: String, activity: Activity?)
    fun trackAgentLoginNumberSubmitted()
    fun trackAgentRegistrationStarted()
    fun trackAgentRegistrationCompleted()
    fun trackOtpSubmitted()
    fun trackLordeNixToAgentDashboard()
    fun trackLordeNixToAgentRegistration()
    fun trackWebsitePaymentPending()
    fun trackSubscriptionPaymentPending(planId: String)
    fun trackPromotionPackPaymentPending()
    fun trackWebsiteActivationAttempted()
    fun trackUpgradeButtonClicked()
    fun trackPromotionCardShared(cardCategory: String?)
    fun trackMedicalStoreWebpageShared()

    fun trackDrugSearchStarted()
    fun trackDrugSubstituteOpened(substituteName: String?)
    fun trackDrugDetailsOpened(medicineName: String)

    fun trackOmsPharmacyCall()
    /**
     * homeDeliveryAvailable has three states; the implementation reports null as "Not Specified"
     * rather than treating it as false.
     */
    fun trackHomeDeliverySelected(amount: Int, homeDeliveryAvailable: Boolean?)
    fun trackDeclineOrderButtonClicked()
    fun trackOmsOfferSent(discount: String, orderValue: String, substituteAdded: Boolean, isComplete: Boolean)
    fun trackSubstituteSuggested()
    fun trackDeliveryTimeSet()
    fun trackOmsOrderDispatched()
    fun trackOrderDeclined()
    fun trackItemRemoved()
    fun trackChatMessageSent()
    fun trackEditOrderScreenViewed()
    fun trackOrderDetailScreenViewed()

    fun trackAddAmountScreenViewed()
    fun trackRechargeStarted(amount: Int)
    fun trackRechargeDone(amount: Int)
    fun trackRechargeFailed(amount: Int)
    fun trackOmsBillRevised(orderValue: Double, discount: Int)

    fun trackHealthCardPlanSold(planJson: JSONObject?)
    fun trackHealthCardHotCardsClicked(plan: String?)
    fun trackHealthCardCustomerDetailsEntered()
    fun trackHealthCardChargesDetailsEntered()

    fun trackSubscriptionViewed(subscriptionType: String?)

    fun identifyAgent(agent: Agent)
    /**
     * These three differ in which reporter call they reach: setUserProperty sets a user property,
     * setUserPropertyValue records an attribute, and syncUserProperty does both and accepts null
     * name and value.
     */
    fun setUserProperty(userProperty: String, propertyValue: String)
    fun setUserPropertyValue(userProperty: String, propertyValue: String)
    fun syncUserProperty(userProperty: String?, propertyValue: String?)
    fun trackReloggedIn()
    fun trackMedicineDiscountUpdated(bundle: Bundle?)
    fun trackStoreLocationUpdated()
    fun trackStoreTimingUpdated()
    fun trackPaymentMethodsUpdated()
}
