package inventory.form

import app.navigation.NavGraphDirections
import com.bumptech.glide.load.engine.o_2
import androidx.navigation.NavController

class InventoryStringSelectLambda(private val eventSink: NavController) : (String) -> Unit {
    /**
     * The single string becomes a one-element array, opened at index 0.
     */
    override fun invoke(it: String) =
        o_2.i(eventSink, NavGraphDirections.ToZoomViewFragment(arrayOf(it), 0))
}
