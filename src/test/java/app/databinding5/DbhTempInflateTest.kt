package app.databinding5

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.alveza.mhcpanel.feature_home.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DbhTempInflateTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alveza.mhcpanel.R.style.Theme_SehatSathi)
    )

    @Test
    fun inflates() {
        inflater.inflate(R.layout.fragment_medicine_details, null)
        inflater.inflate(R.layout.fragment_search_medicines, null)
        MedicineDetailsShimmerLayoutBinding(null, inflater.inflate(R.layout.item_view_medicine_details_shimmer_layout, null)).executePendingBindings()
        ActionButtonsBinding(null, inflater.inflate(R.layout.item_view_bottom_nudges, null)).executePendingBindings()
        FragmentContainerBindingImpl(null, inflater.inflate(R.layout.fragment_health_id, null)).executePendingBindings()
        ItemSearchMedicineListingBinding(null, inflater.inflate(R.layout.item_search_medicine_listing, null)).executePendingBindings()
        for (l in listOf(R.layout.item_view_news, R.layout.item_view_brand_products, R.layout.item_view_distributor_products, R.layout.item_view_dashboard_increase_income_options, R.layout.item_view_detailed_action, R.layout.item_view_income_option, R.layout.item_view_manage_option, R.layout.item_view_medicine_image, R.layout.item_view_dashboard_store_news, R.layout.item_view_dashboard_manage_store_options, R.layout.item_view_dashboard_buy_from_distributors)) {
            inflater.inflate(l, null)
        }
    }
}
