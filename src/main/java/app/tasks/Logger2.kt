package app.tasks

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem

/**
 * Binding adapters of the dashboard's server-driven sections.
 */
object Logger2 {

    /**
     * Shows a TextItem: its text, colour and size (sp), and its container as the background
     * (colour, corner radii, stroke) with its padding (dp). A null item clears the text.
     */
    @JvmStatic
    fun setTextItem(view: TextView, item: TextItem?) {
        if (item == null) {
            view.text = null
            return
        }
        view.text = item.text
        val textColor: String? = item.textColor
        if (!textColor.isNullOrBlank()) view.setTextColor(Color.parseColor(textColor))
        item.textSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        val container = item.container ?: return
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            container.backgroundColor?.takeIf { it.isNotBlank() }?.let { setColor(Color.parseColor(it)) }
            // Radii are given as top-left, top-right, bottom-right, bottom-left.
            container.cornerRadii?.let { radii ->
                cornerRadii = FloatArray(8) { i -> (radii.getOrNull(i / 2) ?: 0) * density }
            }
            val strokeColor = container.strokeColor
            if (container.strokeWidth != null && !strokeColor.isNullOrBlank()) {
                setStroke((container.strokeWidth * density).toInt(), Color.parseColor(strokeColor))
            }
        }
        container.padding?.let { p ->
            fun at(i: Int) = ((p.getOrNull(i) ?: 0) * density).toInt()
            view.setPadding(at(0), at(1), at(2), at(3))
        }
    }

    /** The rounded corners of a dialog's card. */
    fun dialogShape(): Shape = RoundedCornerShape(8.dp)
}
