package app.callbacks

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections as v_2

data class ToPlacePickerFragment(
    val title: String
) : v_2 {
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
