package app.welvivik.sellcard

import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class SellCardImageLoader(private val sheet: SellCardBottomSheet) : Function1<NavDirections, Unit> {
    override fun invoke(documentUploadRequest: NavDirections) {
        // Hands the upload request to navigateSafe together with the controller found for this sheet.
        findNavController(sheet).navigateSafe(documentUploadRequest)


    }

}
