/*
 * Describes navigation to the packaging screen, building a new Bundle that holds purpose each time
 * arguments is read.
 */
package addupdate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToStoreInventoryPackagingFragment(
  val purpose: String
) : NavDirections {
  override val actionId: Int = R.id.to_storeInventoryPackagingFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("purpose", this.purpose)
      return result
    }
}
