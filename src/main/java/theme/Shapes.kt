package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded corners of the app's cards. */
fun cardShape(): Shape = RoundedCornerShape(8.dp)

/** The rounded corners of a tappable text or button. */
fun actionShape(): Shape = RoundedCornerShape(4.dp)

/** The rounded corners of a photo slot in a form. */
fun photoCardShape(): Shape = RoundedCornerShape(8.dp)

/** The rounded corners of a form's section card. */
fun sectionCardShape(): Shape = RoundedCornerShape(12.dp)

/** The rounded corners of an input field. */
fun inputShape(): Shape = RoundedCornerShape(4.dp)

/** The fully rounded ends of a search field. */
fun searchFieldShape(): Shape = RoundedCornerShape(50)

/** The rounded corners of a pop-up menu. */
fun popupShape(): Shape = RoundedCornerShape(4.dp)

/** The rounded corners of a tappable area, such as a section's title row. */
fun clickableAreaShape(): Shape = RoundedCornerShape(4.dp)

/** The rounded corners of a loading placeholder. */
fun placeholderShape(): Shape = RoundedCornerShape(8.dp)

/** The rounded corners of a tooltip's bubble. */
fun tooltipShape(): Shape = RoundedCornerShape(4.dp)
