/*
 * Holds the string resource ids for the spotlight's title, optional description and optional
 * button.
 */
package app.text.compose

import androidx.annotation.StringRes

data class ComposeSpotLightData(
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int?,
    @StringRes val ctaRes: Int?
)
