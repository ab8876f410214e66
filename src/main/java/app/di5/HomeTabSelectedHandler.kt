/*
 * Forwards an integer message to the home view model's toast display. Despite its name, it is used
 * as a share-message error callback.
 */
package app.di5

import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

/**
 * The Int is passed to showMessageToast unchanged. Its meaning is set by whoever calls it.
 */
class HomeTabSelectedHandler(
    private val fragment: HomeFragment
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        fragment.viewModel.showMessageToast(p1)
    }
}
