/*
 * Hosts the YouTube player layout in an activity and leaves its orientation unspecified, so the
 * system decides how it rotates.
 */
package com.alveza.mhcpanel.common_ui.youtubeplayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiActivity

class YouTubePlayerActivity : SehatSathiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
