/*
 * Shows the instructions title in a flat app top bar whose back arrow calls navigateUp on the
 * given NavController.
 */
package document.instructions.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.alveza.mhcpanel.fenranix.R
import app.text.compose.AppTopBar

@Composable
fun InstructionsTopBar(navController: NavController) {
	AppTopBar(
		navigationIcon = R.drawable.ic_arrow_back_black_24dp,
		text = R.string.upload_document_instructions_title,
		elevation = 0,
		onNavigationClick = { navController.navigateUp() }
	)
}
