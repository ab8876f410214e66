/*
 * Declares the app's analytics calls. Per the inline notes, user id, user properties, screen
 * views, UI events and logEvent go to Firebase, while attributes, events, screen views and the
 * user profile go to MoEngage.
 */
package analytics2

import android.app.Activity
import android.os.Bundle
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

interface AnalyticsTracker {
    fun setUserId(userId: Long)
    fun setUserProperty(key: String?, value: String?)
    fun trackAttribute(key: String?, value: String?)
    fun logScreenView(screenName: String, activity: Activity?) // Firebase
    fun logUiEvent(
        itemId: String,
        action: String,
        bundle: Bundle? = null
    )  // firebase
    fun trackEvent(eventName: String, bundle: Bundle?)   // moengage
    fun trackScreenView(screenName: String, activity: Activity?)   //  moengage
    fun setUserProfile(agent: Agent)  // moengage
    fun logEvent(eventName: String, bundle: Bundle?)   // firebase
}
