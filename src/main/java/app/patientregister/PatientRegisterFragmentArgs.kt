/*
 * Rebuilds the register screen's three arguments from a Bundle and throws IllegalArgumentException
 * as soon as any key is absent. patientListJson may carry null. mobileNumber and
 * familyManagementToken must be present and non-null.
 */
package app.patientregister

import android.os.Bundle
import androidx.navigation.NavArgs

data class PatientRegisterFragmentArgs(
  val patientListJson: String?,
  val mobileNumber: String,
  val familyManagementToken: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PatientRegisterFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(PatientRegisterFragmentArgs::class.java.classLoader)
      val __patientListJson : String?
      if (bundle.containsKey("patientListJson")) {
        // A key that is present but holds null is accepted here, so patientListJson can end up
        // null, unlike the two fields below.
        __patientListJson = bundle.getString("patientListJson")
      } else {
        throw IllegalArgumentException("Required argument \"patientListJson\" is missing and does not have an android:defaultValue")
      }
      val __mobileNumber : String?
      if (bundle.containsKey("mobileNumber")) {
        __mobileNumber = bundle.getString("mobileNumber")
        // A key that maps to null is rejected, so bundleOf("mobileNumber" to null) throws instead
        // of producing an args object.
        if (__mobileNumber == null) {
          throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __familyManagementToken : String?
      if (bundle.containsKey("familyManagementToken")) {
        __familyManagementToken = bundle.getString("familyManagementToken")
        if (__familyManagementToken == null) {
          throw IllegalArgumentException("Argument \"familyManagementToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"familyManagementToken\" is missing and does not have an android:defaultValue")
      }
      return PatientRegisterFragmentArgs(__patientListJson, __mobileNumber, __familyManagementToken)
    }
  }
}
