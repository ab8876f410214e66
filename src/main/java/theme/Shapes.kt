package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded corners of the app's cards. */
fun cardShape(): Shape = RoundedCornerShape(8.dp)

/** The rounded corners of a tappable text or button. */
fun actionShape(): Shape = RoundedCornerShape(4.dp)
