package app.paging

import androidx.emoji2.text.k_2
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.jalrilix.RequestJalriLix
import com.alveza.mhcpanel.data.models.response.jalrilix.OnlinePaymentTransactionsData
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import g4.q1_2
import g4.s1_2
import profile.shop.ProfileRepository

class JalriLixPagingSource(
    private val agentPreferences: SettingsStore,
    private val tab: String,
    private val profileRepository: ProfileRepository,
    private val sehatSathiBuildConfig: BuildConfigData
) : q1_2<Int, JalriLixResponse.OnlinePaymentTransaction>() {

    override fun b(state: s1_2<Int, JalriLixResponse.OnlinePaymentTransaction>): Int? {
        return state.b?.let { page ->
            state.a(page.toInt())?.b
        }
    }

    override suspend fun c(
        params: q1_2.a_2<Int>
    ): q1_2.b_2<Int, JalriLixResponse.OnlinePaymentTransaction> = try {
        // A null value from params.a() is treated as page 0.
        val page = params.a() ?: 0
        val response = fetchPayments(page, tab, params.a)
        q1_2.b_2.b_3(
            response,
            if (page == 0) null else page - 1,
            if (response.isEmpty()) null else page + 1
        )
    } catch (exception: Exception) {
        // Any exception yields an empty page with no keys, so paging stops and the error is not
        // reported.
        q1_2.b_2.b_3(emptyList(), null, null)
    }

    private suspend fun fetchPayments(
        page: Int, tab: String, pageSize: Int
    ): List<JalriLixResponse.OnlinePaymentTransaction> {
        val requestJalriLix = RequestJalriLix(
            page = page, tab = tab,
            clearOnHoldRecords = page == 0, results = pageSize,
            versioncode = sehatSathiBuildConfig.versionCode,
            preferedLangauge = agentPreferences.preferredLanguage,
        )
        val response = profileRepository.fetchJalriLixTransactions(requestJalriLix)
        // Stats are written only when the response carries them. Otherwise the stored value is
        // left as it was.
        if (response.hasAggregatedStats) {
            agentPreferences.deviceName2 = k_2.B(
                OnlinePaymentTransactionsData(
                    on_hold_count = response.onHoldCount,
                    on_hold_amount = response.onHoldAmount,
                    processed_count = response.processedCount,
                    processed_amount = response.processedAmount,
                )
            )
        }
        return response.transactions
    }
}
