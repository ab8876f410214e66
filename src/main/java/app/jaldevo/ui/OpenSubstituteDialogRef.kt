/*
 * Given a medicine id, asks the view model to navigate to the substitute-medicine bottom sheet,
 * with the parent fragment given as the caller type.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel
import app.oms.markavailability.ToSubstituteMedicineBottomSheetDirections
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType

class OpenSubstituteDialogRef(private val viewModel: MarkJaldeVoViewModel) : (Int) -> Unit {
    override fun invoke(medId: Int) {
        viewModel.navigate(ToSubstituteMedicineBottomSheetDirections(CallerFragmentType.PARENT_FRAGMENT, medId))
    }
}
