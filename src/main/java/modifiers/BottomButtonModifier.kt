package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A screen's bottom action button: on the surface colour, padded from the screen's edges. */
fun Colors.bottomButtonModifier(modifier: Modifier, padding: Dp): Modifier =
    modifier.background(surface).padding(padding)
