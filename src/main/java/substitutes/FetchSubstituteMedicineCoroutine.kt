/*
 * Coroutine body that loads substitutes for a medicine request. It sets canSubmit to true and
 * awaits the use case. It then publishes the returned list on success, or an empty list on error.
 * Finally it sets canSubmit from whether the unwrapped result is Loading.
 */
package substitutes

import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import kotlinx.coroutines.CoroutineScope
import app.events.Result
import app.coroutines.internal.PagerStyler.unwrap

class FetchSubstituteMedicineCoroutine(
    private val viewModel: MedicineSubstitutesViewModel,
    private val requestMedicineSubstitute: RequestMedicineSubstitute
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.canSubmit.setValue(true)

        // Call the use case
        val result = viewModel.medicineSubstituteUseCase.invoke(requestMedicineSubstitute)

        // A result that is neither Success nor Error leaves substitutes as they were.
        when {
            result is Result.Success -> {
                viewModel.substitutes.setValue(result.data)
            }
        }

        // Handle the error case
        when {
            result is Result.Error -> {
                viewModel.substitutes.setValue(emptyList())
            }
        }

        // Update canSubmit based on the result
        viewModel.canSubmit.setValue(unwrap(result) is Result.Loading)
    }
}
