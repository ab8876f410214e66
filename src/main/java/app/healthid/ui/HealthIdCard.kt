package app.healthid.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** The health ID card: its picture once loaded, and the holder's details; a tap shares it. */
@Composable
fun HealthIdCardContent(state: ViewHealthIdUiState, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        if (state.loading) CircularProgressIndicator()
        state.cardBitmap?.let { Image(bitmap = it.asImageBitmap(), contentDescription = state.abhaAddress, modifier = Modifier.fillMaxWidth()) }
        state.name?.let { Text(text = it, style = MaterialTheme.typography.h6) }
        state.abhaId?.let { Text(text = "ABHA number: $it") }
        state.abhaAddress?.let { Text(text = "ABHA address: $it") }
        state.formattedDob?.let { Text(text = "Date of birth: $it") }
        state.mobileNumber?.let { Text(text = "Mobile: $it") }
    }
}

/** Shares the health ID's text (its address when it has none) through the apps that take text. */
fun shareCard(context: Context, abhaAddress: String, shareContent: String, cardBitmap: Bitmap?) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, shareContent.ifBlank { abhaAddress })
    context.startActivity(Intent.createChooser(intent, abhaAddress).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
