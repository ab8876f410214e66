/*
 * Navigation directions to the dorveLio destination, carrying a required mobile number under the
 * "mobileNumber" key. Equality and hashing depend on that number alone.
 */
package app.healthid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

class ToDorveLioAction(
  val mobileNumber: String,
) : NavDirections {
  public override val actionId: Int = R.id.to_dorveLioFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("mobileNumber", this.mobileNumber)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires exactly the same class, so an instance of a subclass never equals this one.
    if (other == null || this::class != other::class) return false

    other as ToDorveLioAction

    if (mobileNumber != other.mobileNumber) return false

    return true
  }

  override fun hashCode(): Int {
    return mobileNumber.hashCode()
  }

  override fun toString(): String {
    return "ToDorveLioFragment(mobileNumber=$mobileNumber)"
  }
}
