package el

import android.graphics.Paint
import android.graphics.Path

/**
 * Told when a stroke starts on a sketch and when it ends, with every path drawn so far.
 */
interface DrawListener {
    fun onDrawingStarted()
    fun onDrawingEnded(paths: List<Pair<Path, Paint>>)
}
