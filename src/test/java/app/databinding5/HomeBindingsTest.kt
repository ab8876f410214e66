package app.databinding5

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import com.alveza.mhcpanel.data.models.response.dashboard.TextItem
import com.alveza.mhcpanel.feature_home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeBindingsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alveza.mhcpanel.R.style.Theme_SehatSathi)
    )

    @Test
    fun homeScreenBindsItsLayoutAndHidesThePharmacySearchWithoutAnAgent() {
        val binding = HomeFragmentBinding2(null, inflater.inflate(R.layout.fragment_home, null))

        binding.executePendingBindings()

        assertEquals(View.GONE, binding.group.visibility)
        assertNotNull(binding.title.background)
        assertNotNull(binding.snackBar)
    }

    @Test
    fun brandsSectionShowsItsTitleItem() {
        val binding = BuyFromBrandsBinding2(null, inflater.inflate(R.layout.item_view_dashboard_buy_from_brands, null))
        val title = TextItem("Buy from brands", "#112233", 18, null, null)

        binding.setBrands(DashboardConfig.BuyFromBrands(1, "en", "buy_from_brands", null, title, null, listOf()))
        binding.executePendingBindings()

        assertEquals("Buy from brands", binding.title.text.toString())
        assertEquals(Color.parseColor("#112233"), binding.title.currentTextColor)
    }
}
