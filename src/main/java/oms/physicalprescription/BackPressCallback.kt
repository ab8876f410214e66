/*
 * Function object that ignores the given OnBackPressedCallback and has the fragment clear the
 * offer and navigate back instead.
 */
package oms.physicalprescription

import androidx.activity.OnBackPressedCallback
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment

/**
 * Handles back press on the fragment.
 */
class BackPressCallback(
    private val fragment: MarkPhysicalPrescriptionFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(

            callback: OnBackPressedCallback) = fragment.clearOfferAndNavigateBack()
}
