package com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard

import app.link.WebUrls

/** The sell-card screen's deep links, which sehatSathiNavigator opens. */
object SellWelviVikFragmentDirections {
    /** The how-to-sell guide (the FAQ entry that the view model's showHowToSell opens). */
    fun welviVikGuide(): String =
        WebUrls.faqUrl(category = "Aayu Card", faqId = "AC_HOW_TO_SELL_AAYU_CARD", playVideo = true)
}
