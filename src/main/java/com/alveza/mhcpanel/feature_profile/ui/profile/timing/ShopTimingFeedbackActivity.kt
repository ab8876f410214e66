package com.alveza.mhcpanel.feature_profile.ui.profile.timing

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The feedback screen that the store timings screen opens with the chosen opening and closing
 * times, in minutes after midnight.
 */
class ShopTimingFeedbackActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_START_MINUTES = "startMinutes"
        const val EXTRA_END_MINUTES = "endMinutes"

        fun start(context: Context, startMinutes: Int, endMinutes: Int) {
            context.startActivity(
                Intent(context, ShopTimingFeedbackActivity::class.java)
                    .putExtra(EXTRA_START_MINUTES, startMinutes)
                    .putExtra(EXTRA_END_MINUTES, endMinutes)
            )
        }
    }
}
