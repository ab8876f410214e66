package app.clicks

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import d4.DocumentUploadRequest

data class ToPatientRegisterFragment(
        val patientListJson: String?,
        val mobileNumber: String,
        val familyManagementToken: String
        ) : DocumentUploadRequest {

    val actionId = R.id.to_patientRegisterFragment

    override fun toBundle(): Bundle {
        val result = Bundle()
        // patientListJson may be null. The key is still written, so the Bundle contains the key
        // with a null value.
        result.putString("patientListJson", this.patientListJson)
        result.putString("mobileNumber",this.mobileNumber)
        result.putString("familyManagementToken",this.familyManagementToken)
        return result
    }
    /**
     * Returns the navigation action id fixed by the to_patientRegisterFragment resource.
     */
    override fun actionId(): Int = actionId

}
