/*
 * Opens the customer onboarding link through the string navigate extension of the deeplink
 * navigator.
 */
package customers.screen

import app.deeplink.DeeplinkNavigator
import app.deeplink.navigate

internal class OpenOnboardingAction(
    private val navigator: DeeplinkNavigator,
) : () -> Unit {

    override fun invoke() {
        navigator.navigate("https://links.example/customers_on_boarding")
    }
}
