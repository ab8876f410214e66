/*
 * Gson-mapped snackbar configuration holding an overall timeout and a list of snackbars. Each
 * snackbar reads the current epoch second to decide whether it is still shown and whether its
 * subtitle becomes a countdown. Missing fields fall back to zero or empty defaults.
 */
package com.alveza.mhcpanel.data.models.response

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class FloatingSnackbarConfigurationResponse(
    @SerializedName("timeout")
    val timeout: Long,
    @SerializedName("snackbars")
    val snackbars: List<SnackBar>
) {

    data class SnackBar(
        @SerializedName("timeout")
        val timeout: Int = 0,
        @SerializedName("icon")
        val icon: String = "",
        @SerializedName("deeplink")
        val deeplink: String = "",
        @SerializedName("cta")
        val cta: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subTitle")
        val subTitle: String = "",
        @SerializedName("subTitleTemplate")
        val subTitleTemplate: String = "",
        @SerializedName("tickerStartTime")
        val tickerStartTime: Long = 0,
        @SerializedName("tickerEndTime")
        val tickerEndTime: Long = 0
    ) {

        // Shown while the timeout (epoch seconds) lies in the future
        val showSnack: Boolean
            get() = timeout > System.currentTimeMillis() / 1000

        // Minutes left until tickerEndTime, or 0 outside the ticker window
        val minute: Long
            get() {
                // Dividing milliseconds by 1000 gives epoch seconds, the units the ticker bounds
                // are compared in.
                val currentTime = System.currentTimeMillis() / 1000
                // The range includes both ends, and toMinutes truncates, so 150 seconds left gives
                // 2 and 59 seconds gives 0.
                return if (currentTime in tickerStartTime..tickerEndTime) TimeUnit.SECONDS.toMinutes(
                    this@SnackBar.tickerEndTime - currentTime
                ) else 0
            }

        /**
         * Uses the template only while at least one whole minute remains; for example, minute 5
         * formats it with "5". Otherwise it falls back to subTitle.
         */
        val description: String
            get() = if (minute > 0) subTitleTemplate.format(
                minute.toString()
            ) else subTitle
    }
}
