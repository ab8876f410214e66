package ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The rounded shape of the app's cards.
 */
val CardShape = RoundedCornerShape(8.dp)
