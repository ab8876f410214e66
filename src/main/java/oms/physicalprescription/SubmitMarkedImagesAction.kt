/*
 * Runs with the paths of the newly marked images and builds one path for each entry of
 * fragment.imageMarkers, keeping their order. It stores those paths and the marked flag in the
 * view model's requestOffer. Then it posts the navigation event on offerResult.
 */
package oms.physicalprescription

import androidx.navigation.ActionOnlyNavDirections
import app.util4.AppUtils
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment
import com.alveza.mhcpanel.navigation.R

/**
 * Builds the offer's image list from the newly marked images and the prescription's existing
 * images, then navigates to marking medicine availability.
 */
class SubmitMarkedImagesAction(
    private val fragment: MarkPhysicalPrescriptionFragment
) : (List<String>) -> Unit {
    override fun invoke(markedImagePaths: List<String>) {
        val imagePaths = ArrayList<String>()
        // Counts how many marked paths have been used; markedImagePaths needs one path per image
        // with markings, in the same order.
        var index = 0

        fragment.imageMarkers.forEachIndexed { currentIndex, image ->
            when {
                // With markers [marked, plain, marked] and paths [p0, p1], p0 lands at 0 and p1 at
                // 2, so index ends at 2.
                image.hasMarkings() -> {
                    imagePaths.add(markedImagePaths[index])
                    index++
                }

                // A plain image takes the prescription's stored marked image at the same position,
                // but only when markedErx is true and that list is non-empty.
                fragment.viewModel.orders.value?.prescription?.markedErx == true &&
                        fragment.viewModel.orders.value?.prescription?.markedImages.isNullOrEmpty().not() -> {
                    imagePaths.add(fragment.viewModel.orders.value?.prescription?.markedImages?.get(currentIndex) ?: "")
                }

                else -> {
                    // Otherwise it takes the original image at that position; a missing
                    // prescription or list adds an empty string.
                    imagePaths.add(fragment.viewModel.orders.value?.prescription?.orgImages?.get(currentIndex) ?: "")
                }
            }
        }
        // isMarkedErx is true only if at least one image had markings.
        val isMarkedImagesPresent = index > 0
        // copy changes only these two fields and keeps the rest of the offer.
        fragment.viewModel.requestOffer = fragment.viewModel.requestOffer.copy(isMarkedErx = isMarkedImagesPresent, prescriptionImagesToken = imagePaths)
        AppUtils.postEvent(
            fragment.viewModel.offerResult,
            ActionOnlyNavDirections(R.id.to_markJaldeVoFragment)
        )
    }
}
