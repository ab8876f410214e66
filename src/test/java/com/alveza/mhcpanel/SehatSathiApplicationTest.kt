package com.alveza.mhcpanel

import android.app.NotificationManager
import app.patient.data.AppPreference
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(DeviceStartRunner::class)
class SehatSathiApplicationTest {

    /** What the Application readies in onCreate, for the screens and services that read it later. */
    @Test
    fun theStartInitialisesFirebaseAndRunsEverySetupStep() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is SehatSathiApplication)

        // the manifest's provider, with the google-services values
        assertEquals("mhcpanel-local", FirebaseApp.getInstance().options.projectId)
        // FollowupInitializer: the legacy flow's preferences are there, and a new install has no agent
        // (the instance is process-wide: an earlier test's start may have made it, so the new install's own preferences are read)
        assertNotNull(AppPreference.instance)
        assertFalse(application.getSharedPreferences("mhc_prefs", 0).contains("AGENT_JSON"))
        // LoggingInitializer, PlacesInitializer
        assertTrue(Timber.treeCount > 0)
        assertTrue(Places.isInitialized())
        // NotificationChannelSetup: the versioned channels, loud where they have their own sound
        val notifications = application.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("oms_new_order_v1").importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("consultation_v1").importance)
        // FacebookEventsInitializer: app events are logged with debug on
        assertTrue(FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.APP_EVENTS))
        // RemoteConfigInitializer: a release build fetches at most hourly (the settings are stored off the main thread)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val deadline = System.currentTimeMillis() + 5_000
        while (remoteConfig.info.configSettings.minimumFetchIntervalInSeconds != 3600L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(3600L, remoteConfig.info.configSettings.minimumFetchIntervalInSeconds)
    }
}
