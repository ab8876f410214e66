/*
 * Waits until the timeout, read as epoch seconds, and then fetches the floating snackbar again.
 */
package app.di5

import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.updateFloatingSnackbarConfig(floatingSnackbarConfigurationResponse: FloatingSnackbarConfigurationResponse) {
    // A timeout already in the past gives a delay of zero or less, which returns at once.
    delay(floatingSnackbarConfigurationResponse.timeout * 1000 - System.currentTimeMillis())
    fetchFloatingSnackbar()
}
