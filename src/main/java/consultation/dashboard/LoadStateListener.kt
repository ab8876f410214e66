/*
 * Maps paging load states onto the view model's loading and emptyVisible flags. When a finished
 * load leaves the list empty, it also inserts the follow-up header into the concatenated list.
 */
package consultation.dashboard

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlin.Unit

class LoadStateListener(private val fragment: ConsultationDashboardFragment) :
    Function1<CombinedLoadStates, Unit> {
    override fun invoke(loadState: CombinedLoadStates) {
        val loading = loadState.source
        val loadingRefresh = loading.refresh
        val loadingAppend = loading.append
        // A refresh or an append in progress counts as loading.
        if (loadingRefresh is LoadState.Loading || loadingAppend is LoadState.Loading) {
            fragment.viewModel.loading.setValue(true)
        } else {
            val notLoadingRefresh = loadingRefresh is LoadState.NotLoading
            val notLoadingAppend = loadingAppend is LoadState.NotLoading
            if (notLoadingRefresh || notLoadingAppend) {
                // This must run before loading is cleared. The list counts as empty only when it
                // has zero items right as a load ends; if loading were already false, this would
                // always be false.
                fragment.viewModel.emptyVisible.setValue((fragment.agentAdapter?.itemCount == 0 && fragment.viewModel.loading.value == true))
                fragment.viewModel.loading.setValue(false)
                if (fragment.viewModel.emptyVisible.value == true) fragment.concatAdapter?.addAdapter(
                    1,
                    fragment.followUpHeaderAdapter!!
                )
            }
        }
    }
}
