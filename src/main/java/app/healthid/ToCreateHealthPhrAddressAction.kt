/*
 * Navigation directions to the create PHR address destination, packing aadhaar, number, name and
 * dob as string arguments that default to empty strings. Equality, hashing and the string form are
 * all defined over those four values.
 */
package app.healthid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.aayuabhm.abhm.R

class ToCreateHealthPhrAddressAction(
  val aadhaar: String = "",
  val number: String = "",
  val name: String = "",
  val dob: String = "",
) : NavDirections {
  public override val actionId: Int = R.id.to_createHealthPhrAddressFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on every read, so changes to a returned Bundle do not affect later
      // reads.
      val result = Bundle()
      result.putString("aadhaar", this.aadhaar)
      result.putString("number", this.number)
      result.putString("name", this.name)
      result.putString("dob", this.dob)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ToCreateHealthPhrAddressAction

    if (aadhaar != other.aadhaar) return false
    if (number != other.number) return false
    if (name != other.name) return false
    if (dob != other.dob) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the usual 31-multiplier hash over the four fields in order, matching the fields that
    // equals compares.
    var result = aadhaar.hashCode()
    result = 31 * result + number.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + dob.hashCode()
    return result
  }

  override fun toString(): String {
    return "ToCreateHealthPhrAddressFragment(aadhaar=$aadhaar, number=$number, name=$name, dob=$dob)"
  }
}
