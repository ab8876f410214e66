package inventory.blank.model

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToStoreInventoryListingFragment(
    val purpose : String = ""
) : NavDirections {
    private val actionId = R.id.to_storeInventoryListingFragment
    override fun getArguments(): Bundle {
        val result = Bundle()
        // purpose is always written, even when empty, so the key is always present in the bundle.
        result.putString("purpose", purpose)
        return result
    }
    override fun getActionId(): Int = actionId
}
