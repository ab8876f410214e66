package app.welvivik.sellcard

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class SellCardImageLoader(private val sheet: SellCardBottomSheet) : Function1<NavDirections, Unit> {
    override fun invoke(documentUploadRequest: NavDirections) {
        // Hands the upload request to o_2.i together with the controller found for this sheet.
        o_2.i(findNavController(sheet), documentUploadRequest)


    }

}
