package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.Alignment

/**
 * One slide of an onboarding slider: its title, its picture and where the picture sits.
 */
data class OnBoardingItem(
    @StringRes val title: Int,
    @DrawableRes val drawable: Int,
    val assetAlignment: Alignment = Alignment.Center,
)
