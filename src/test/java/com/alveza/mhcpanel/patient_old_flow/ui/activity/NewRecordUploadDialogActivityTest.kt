package com.alveza.mhcpanel.patient_old_flow.ui.activity

import android.content.Intent
import com.alveza.mhcpanel.patient_old_flow.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewRecordUploadDialogActivityTest {

    @Test
    fun answeringNoOpensTheConsultationBookingWithThePatientAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewRecordUploadDialogActivity::class.java)
            .putExtra("PATIENT_JSON", "{\"id\":7}")
        val activity = Robolectric.buildActivity(NewRecordUploadDialogActivity::class.java, intent).setup().get()

        activity.noLayout.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CreateRMCActivity::class.java.name, next.component?.className)
        assertEquals("{\"id\":7}", next.getStringExtra("PATIENT_JSON"))
        assertTrue(activity.isFinishing)
        assertEquals(
            activity.getColor(R.color.rmc_button_selected),
            (activity.noLayout.background as android.graphics.drawable.ColorDrawable).color
        )
    }

    @Test
    fun theUploadTriggerListensOnceAfterAPauseAndNoLongerOnceClosed() {
        val trigger = Robolectric.buildActivity(RecordUploadServiceTriggerActivity::class.java).setup()
        fun listening() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .count { it.broadcastReceiver is app.patient.callbacks.UploadServiceStartedReceiver }

        trigger.pause().resume()
        assertEquals(1, listening())
        trigger.pause().stop().destroy()
        assertEquals(0, listening())
    }
}
