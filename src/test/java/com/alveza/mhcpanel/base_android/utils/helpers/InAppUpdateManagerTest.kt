package com.alveza.mhcpanel.base_android.utils.helpers

import android.os.Looper
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager.AppUpdates
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity starts the immediate update flow when the manager reports UPDATE_REQUESTED. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InAppUpdateManagerTest {

    private val playStore = FakeAppUpdateManager(RuntimeEnvironment.getApplication())

    private fun check(forceRequest: Boolean): AppUpdates? {
        val manager = InAppUpdateManager(playStore)
        // The Play task reports on the main thread, so the check runs there and the looper turns.
        CoroutineScope(Dispatchers.Unconfined).launch { manager.checkForUpdates(forceRequest) }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { manager.updates.first() }
    }

    @Test
    fun anUpdateThatMayBeImmediateIsOfferedAndRequestedOnlyWhenForced() {
        playStore.setUpdateAvailable(1091, AppUpdateType.IMMEDIATE)

        assertEquals(AppUpdates.UPDATE_AVAILABLE, check(forceRequest = false))
        assertEquals(AppUpdates.UPDATE_REQUESTED, check(forceRequest = true))
    }

    @Test
    fun anUpdateThatMayOnlyBeFlexibleOrNoneIsNotOffered() {
        playStore.setUpdateAvailable(1091, AppUpdateType.FLEXIBLE)
        assertEquals(AppUpdates.UPDATE_NOT_AVAILABLE, check(forceRequest = false))

        playStore.setUpdateNotAvailable()
        assertEquals(AppUpdates.UPDATE_NOT_AVAILABLE, check(forceRequest = true))
    }
}
