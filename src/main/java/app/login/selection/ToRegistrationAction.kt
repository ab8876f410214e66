package app.login.selection

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.NavDirections as DocumentUploadRequest

/**
 * Both fields default to null, so either bundle key may hold a null string.
 */
data class ToRegistrationAction(
    val trueProfileData: String? = null,
    val mapToken: String?=null,
) : DocumentUploadRequest {

    override fun actionId(): Int =
        R.id.to_registrationFragment

    override fun arguments(): Bundle =
        Bundle().apply {
            putString("trueProfileData", trueProfileData)
            putString("mapToken", mapToken)
        }
}
