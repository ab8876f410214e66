package agentregistration

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R
import nav.DocumentUploadRequest

data class ToMapFragmentAction(
        val mapToken: String? = null
) : DocumentUploadRequest {
    override fun getActionId() = R.id.to_mapFragment
    /**
     * The key is put even when mapToken is null, so fromBundle finds it and reads null.
     */
    override fun getArguments() = Bundle().apply {
        putString("mapToken", mapToken)
    }

    override fun toString() = "ToMapFragment(mapToken=$mapToken)"
}
