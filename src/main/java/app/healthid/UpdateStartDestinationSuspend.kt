/*
 * Emits the given navigation direction, which may be null, through the view model's
 * navigationEvent.
 */
package app.healthid

import androidx.navigation.NavDirections

internal suspend infix fun HealthIdViewModel.updateStartDestination(destination: NavDirections?) {
    navigationEvent.emit(destination)
}
