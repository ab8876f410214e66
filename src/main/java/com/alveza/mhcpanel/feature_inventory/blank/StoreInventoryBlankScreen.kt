package com.alveza.mhcpanel.feature_inventory.blank

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.lifecycle.compose.ComposeContainer

/** Shown while the agent's state is read, before the screen routes on. */
@Composable
fun StoreInventoryBlankScreen() {
    ComposeContainer.Render {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
