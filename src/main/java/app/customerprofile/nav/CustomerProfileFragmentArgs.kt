/*
 * Carries the two navigation arguments of a customer profile screen and rebuilds them from a
 * Bundle. fromBundle requires a non-null phoneNumber string and falls back to false when
 * showSuccessDialog is absent. equals, hashCode and toString compare and print only these two
 * values.
 */
package app.customerprofile.nav

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CustomerProfileFragmentArgs(
  public val phoneNumber: String,
  public val showSuccessDialog: Boolean = false,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerProfileFragmentArgs) return false
    if (phoneNumber != other.phoneNumber) return false
    if (showSuccessDialog != other.showSuccessDialog) return false
    return true
  }

  override fun hashCode(): Int {
    var result = phoneNumber.hashCode()
    // The flag adds 1 when true and 0 when false, so a phone hash h gives 31*h+1 for true and 31*h
    // for false.
    result = 31 * result + if (showSuccessDialog) 1 else 0
    return result
  }

  override fun toString(): String {
    val result = StringBuilder()
    result.append("CustomerProfileFragmentArgs(")
    result.append("phoneNumber=")
    result.append(phoneNumber)
    result.append(", ")
    result.append("showSuccessDialog=")
    result.append(showSuccessDialog)
    result.append(")")
    return result.toString()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomerProfileFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CustomerProfileFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __showSuccessDialog : Boolean
      // Only the key's presence is checked here, and getBoolean then reads the stored flag. A
      // missing key gives false, which matches the constructor default.
      if (bundle.containsKey("showSuccessDialog")) {
        __showSuccessDialog = bundle.getBoolean("showSuccessDialog")
      } else {
        __showSuccessDialog = false
      }
      return CustomerProfileFragmentArgs(__phoneNumber, __showSuccessDialog)
    }
  }
}
