/*
 * Hosts the language selection screen by setting its layout as the content view; all other
 * behaviour comes from the base activity.
 */
package com.alveza.mhcpanel.common_ui.language

import android.os.Bundle
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiActivity

class SelectLanguageActivity : SehatSathiActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
    }
}
