package substitutes

import android.os.Bundle
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubstituteMedicineBottomSheetArgsTest {

    @Test
    fun readsTheCallerAndDefaultsTheMedicineIdToZero() {
        val bundle = Bundle().apply { putSerializable("caller", CallerFragmentType.PARENT_FRAGMENT) }
        assertEquals(
            SubstituteMedicineBottomSheetArgs(CallerFragmentType.PARENT_FRAGMENT, 0),
            SubstituteMedicineBottomSheetArgs.fromBundle(bundle)
        )
        bundle.putInt("medId", 42)
        assertEquals(42, SubstituteMedicineBottomSheetArgs.fromBundle(bundle).medId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aMissingCallerIsRefused() {
        SubstituteMedicineBottomSheetArgs.fromBundle(Bundle().apply { putInt("medId", 42) })
    }
}
