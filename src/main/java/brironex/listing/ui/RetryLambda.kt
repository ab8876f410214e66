/*
 * Builds the back action that pops the fragment's navigation stack by one.
 */
package brironex.listing.ui

import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment
import app.auth.model.NavigationHelper

/**
 * The nav controller is looked up each time the lambda runs, not when it is created.
 */
fun retryLambda(fragment: BriroNexListingFragment): () -> Unit {
    return {
        NavigationHelper.findNavController(fragment).navigateUp()
    }
}
