package app.main

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceIntegrityUtilsTest {

    // The release build runs every root probe; the Robolectric device has no su, no root app and
    // no proxy, so the start is let through without the blocking dialog.
    @Test
    fun releaseCheckPassesOnAnUnrootedDeviceWithoutADialog() {
        assertTrue(DeviceIntegrityUtils.checkDeviceIntegrity(RuntimeEnvironment.getApplication()))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
