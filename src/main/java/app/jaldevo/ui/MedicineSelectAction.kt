package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

/**
 * Passes the id of [medicine] to [onSelected].
 */
class MedicineSelectAction(
    private val onSelected: (Int) -> Unit,
    private val medicine: RequestOfferedMedicines
) : Function0<Unit> {
    override fun invoke() {
        // mId is read each time the action runs, not when the action is built.
        onSelected(medicine.mId)
    }
}
