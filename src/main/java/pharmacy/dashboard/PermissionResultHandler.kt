/*
 * Permission result callback that downloads agent pictures only when the result is granted; a
 * denial does nothing.
 */
package pharmacy.dashboard

import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment

class PermissionResultHandler(
    private val fragment: PharmacyDashboardFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val isGranted = p1 as Boolean
        if (isGranted) {
            fragment.viewModel.downloadAgentPics()
        }
    }
}
