package app.callbacks

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import d4.v_2

data class ToPlacePickerFragment(
    val title: String
) : v_2 {
    val actionId: Int = R.id.to_placePickerFragment

    /**
     * Only the title goes into the bundle, and the action id is returned separately by b.
     */
    override fun `a`(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    override fun b(): Int = actionId
}
