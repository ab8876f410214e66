package app.format

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class TextFormatter {
    // Shows the value, or hides the view when it is blank; returns View.GONE or View.VISIBLE
    fun bindTextOrHide(view: AppCompatTextView, value: String?): Int {
        var visibility = View.VISIBLE
        if (value.isNullOrBlank()) { view.visibility = View.GONE; visibility = View.GONE } else { view.text = value; view.visibility = View.VISIBLE }
        return visibility
    }
    /**
     * Minutes and seconds both truncate, not round; 125.7 gives "2:05". Over an hour, minutes keep
     * counting, e.g. "75:00".
     */
    companion object { @JvmStatic fun formatDuration(seconds: Float): String = String.format("%d:%02d", (seconds/60).toInt(), (seconds%60).toInt()) }
}
