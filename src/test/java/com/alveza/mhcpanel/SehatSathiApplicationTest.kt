package com.alveza.mhcpanel

import android.app.NotificationManager
import app.patient.data.AppPreference
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertFalse(AppPreference.isLoggedIn())
        // LoggingInitializer, PlacesInitializer
        assertTrue(Timber.treeCount > 0)
        assertTrue(Places.isInitialized())
        // NotificationChannelSetup: the versioned channels, loud where they have their own sound
        val notifications = application.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("oms_new_order_v1").importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("consultation_v1").importance)
    }
}
