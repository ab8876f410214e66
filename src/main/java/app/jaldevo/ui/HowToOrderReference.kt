/*
 * Builds a no-argument callback that, each time it runs, asks the view model to navigate to the
 * medicine tutorial destination without arguments.
 */
package app.jaldevo.ui

import androidx.navigation.ActionOnlyNavDirections
import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.navigation.R

/**
 * Stands in for a bound reference to navigateToHowToOrderFragment.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun MarkJaldeVoViewModel.HowToOrderReference(): () -> Unit {
    return {
        navigate(ActionOnlyNavDirections(R.id.to_markMedicineTutorialFragment))
    }
}
