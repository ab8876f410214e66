/*
 * Refreshes the profile picture source, then posts every path it emits to profilePicPath.
 */
package app.ui.handlers

class LoadProfilePicJob(
    private val viewModel: QuaraDorViewModel
) {

    suspend operator fun invoke() {
        val source = viewModel.profilePicSource
        source.refresh(Unit)
        source.flow().collect {
            viewModel.profilePicPath.postValue(it)
        }
    }
}
