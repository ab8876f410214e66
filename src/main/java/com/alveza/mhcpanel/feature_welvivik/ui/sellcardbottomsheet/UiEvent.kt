package com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet

/** What the sell-card sheet is told to do: ShowTransaction closes it once checkout has begun. */
sealed class UiEvent {
    object ShowTransaction : UiEvent()
}
