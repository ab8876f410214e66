/*
 * Collects the detail flow for agentId from the view model's use case. On each Success it posts
 * the consultations and the validity text and sets the card image pair; other results are ignored.
 * invoke suspends for as long as the flow keeps emitting.
 */
package welvivik.success

import app.events.Result

class LoadAayuCardsAction(private val viewModel: SellWelviVikSuccessViewModel, val agentId: String) {
    suspend operator fun invoke() {
        viewModel.observeWelviVikDetailUseCase(agentId).collect {
            when (it) {
                is Result.Success -> {
                    val welviVikDetail = it.data
                    viewModel.consultationsLiveData.postValue(welviVikDetail.consultations)
                    viewModel.planValidity.postValue(welviVikDetail.validity.toString())
                    val card = welviVikDetail.welviVikImage
                    // Both flags are true when the URL is null or blank; the pair then carries
                    // welviVikImage, otherwise the URL.
                    val isCardPresent = welviVikDetail.welviVikImageURL.isNullOrBlank()
                    val isNewImage = welviVikDetail.welviVikImageURL.isNullOrBlank()
                    // Uses value rather than postValue, so this must run on the main thread,
                    // unlike the two posts above.
                    viewModel.cardImageLiveData.value =
                        Pair(isCardPresent, if (isNewImage) card else welviVikDetail.welviVikImageURL)
                }
                else -> Unit
            }
        }
    }
}
