/*
 * Wraps the patient list JSON, the mobile number and the family-management token as a navigation
 * action to the patient register destination.
 */
package app.clicks

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections

data class ToPatientRegisterFragment(
        val patientListJson: String?,
        val mobileNumber: String,
        val familyManagementToken: String
        ) : NavDirections {

    override val actionId = R.id.to_patientRegisterFragment

    /**
     * Builds a new Bundle on each read, and patientListJson may be stored as a null string.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("patientListJson", this.patientListJson)
        result.putString("mobileNumber",this.mobileNumber)
        result.putString("familyManagementToken",this.familyManagementToken)
        return result
    }

}
