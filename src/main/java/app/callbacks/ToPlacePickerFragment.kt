package app.callbacks

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToPlacePickerFragment(
    val title: String
) : NavDirections {
    override val actionId: Int = R.id.to_placePickerFragment

    /**
     * Only the title goes into the bundle; the action id stands apart.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }
}
