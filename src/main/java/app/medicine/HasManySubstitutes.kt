/*
 * Predicate that is true when a medicine details state holds more than five substitutes, with null
 * counting as empty.
 */
package app.medicine

import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState

object HasManySubstitutes : (MedicineDetailsViewState) -> Boolean  {
    override fun invoke(state: MedicineDetailsViewState): Boolean {
        return state.substitutes.orEmpty().size > 5
    }

}
