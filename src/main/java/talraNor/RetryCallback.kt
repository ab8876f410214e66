package talraNor

import androidx.navigation.NavController

internal class RetryCallback(
    private val controller: NavController
) : () -> Unit {
    /**
     * Delegates straight to navigateUp on the controller and holds no other state.
     */
    override fun invoke() {
        controller.navigateUp()
    }

}
