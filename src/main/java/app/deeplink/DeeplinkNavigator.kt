/*
 * Declares the navigator through which code asks for deeplink navigation, plus a companion of
 * animation resources keyed by deeplink path. Callers pass a string or Uri to navigate or
 * navigateUri and get a Boolean back, while observers collect the queued requests from
 * navigateFlow or eventFlow. For string links, pathToAnimationMapper turns the link's path into an
 * AnimBuilder block by looking it up in four fixed maps, so picking an animation needs no other
 * state.
 */
package app.deeplink

import android.net.Uri
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import com.alveza.mhcpanel.navigation.R
import kotlinx.coroutines.flow.Flow

interface DeeplinkNavigator {
    fun canNavigate(deeplink: Uri): Boolean
    fun navigateFlow(): Flow<DeeplinkEvent.Navigate>
    fun eventFlow(): Flow<DeeplinkEvent>

    fun navigate(
        deeplink: String,
        singleTop: Boolean,
        animBuilder: AnimBuilder.() -> Unit
    ): Boolean

    /**
     * With no builder given, only launchSingleTop is set, so a destination already on top of the
     * back stack is reused rather than added again.
     */
    fun navigateUri(
        deeplink: Uri,
        builder: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
    ): Boolean

    companion object AnimationMaps {
        /**
         * Keys are full links without a query, and a lookup matches only the exact text before the
         * first question mark, so a trailing slash or another host finds nothing and gets -1.
         */
        val enterAnimations = mapOf<String, Int>(
            "https://deeplink.example/customers_on_boarding" to R.anim.fragment_open_slide,
            "https://deeplink.example/unlockAdPosters" to R.anim.fragment_open_slide,
            "https://deeplink.example/belleRo" to R.anim.fragment_open_slide,
            "https://deeplink.example/insightsIntro" to R.anim.fragment_open_slide,
            "https://deeplink.example/subscriptionPlans" to R.anim.fragment_anim_none,
            "https://deeplink.example/subscriptionComparison" to R.anim.fragment_anim_none,
            "https://deeplink.example/primeSubscription" to R.anim.fragment_anim_none
        )
        val subscriptionEnterAnimations = mapOf(
            "https://deeplink.example/subscriptionPlans" to R.anim.fragment_anim_none,
            "https://deeplink.example/subscriptionComparison" to R.anim.fragment_anim_none,
            "https://deeplink.example/primeSubscription" to R.anim.fragment_anim_none
        )
        val exitAnimations = mapOf<String, Int>(
            "https://deeplink.example/customers_on_boarding" to R.anim.fragment_close_slide,
            "https://deeplink.example/unlockAdPosters" to R.anim.fragment_close_slide,
            "https://deeplink.example/insightsIntro" to R.anim.fragment_close_slide,
            "https://deeplink.example/belleRo" to R.anim.fragment_close_slide,
            "https://deeplink.example/subscriptionPlans" to R.anim.fragment_anim_none,
            "https://deeplink.example/subscriptionComparison" to R.anim.fragment_anim_none,
            "https://deeplink.example/primeSubscription" to R.anim.fragment_anim_none
        )

        /**
         * The mapper reads this map for popEnter and subscriptionEnterAnimations for exit, so only
         * the three subscription links get those two set; customers_on_boarding gives enter open
         * slide, popExit close slide, and -1 for exit and popEnter.
         */
        val subscriptionExitAnimations = mapOf(
            "https://deeplink.example/subscriptionPlans" to R.anim.fragment_anim_none,
            "https://deeplink.example/subscriptionComparison" to R.anim.fragment_anim_none,
            "https://deeplink.example/primeSubscription" to R.anim.fragment_anim_none
        )

        // picks the animations by the deeplink's path, -1 where none is mapped
        val pathToAnimationMapper: (String) -> AnimBuilder.() -> Unit =
            { deeplink ->
                val path = deeplink.split("?").first()
                val animBuilder: AnimBuilder.() -> Unit = {
                    enter = enterAnimations[path] ?: -1
                    exit = subscriptionEnterAnimations[path] ?: -1
                    popExit = exitAnimations[path] ?: -1
                    popEnter = subscriptionExitAnimations[path] ?: -1
                }
                animBuilder
            }
    }
}
