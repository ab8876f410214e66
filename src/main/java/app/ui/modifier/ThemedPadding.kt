package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The modifier on the theme's surface colour, with padding on every side inside it. */
fun themedPadding(colors: Colors, modifier: Modifier, padding: Dp): Modifier =
    modifier.background(colors.surface).padding(padding)
