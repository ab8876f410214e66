/*
 * Supplies the SubjectInteractor with a flow of dashboard items built from the repository's
 * observed Result stream, unwrapped by ObserveDashboardConfigFlow; the Unit parameter is ignored.
 */
package dashboard

import javax.inject.Inject

import app.dashboard2.DashboardRepository
import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import kotlinx.coroutines.flow.Flow

class ObserveDashboardConfigUseCase @Inject constructor(private val dashboardRepository: DashboardRepository) :
	SubjectInteractor<Unit, List<DashboardConfig.DashboardItem>>() {

	override fun createFlow(params: Unit): Flow<List<DashboardConfig.DashboardItem>> {
		return ObserveDashboardConfigFlow(dashboardRepository.observeDashboardItems())
	}
}
