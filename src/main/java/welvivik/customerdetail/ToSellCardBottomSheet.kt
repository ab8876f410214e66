/*
 * NavDirections for the sell-card bottom sheet, carrying the user, phone, plan and image values it
 * was built with under fixed string keys.
 */
package welvivik.customerdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToSellCardBottomSheet(
    val userName: String, val userId: Int,
    val phoneNumber: String, val acsParamsPlan: String, val aayuImage: String
) : NavDirections {

    override val actionId: Int = R.id.to_sellCardBottomSheet

    /**
     * A new Bundle is built on every read; its keys must match the names the destination reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("userName", userName)
            putInt("userId",userId)
            putString("phoneNumber",phoneNumber)
            putString("acsParamsPlan",acsParamsPlan)
            putString("aayuImage", aayuImage)
        }
}
