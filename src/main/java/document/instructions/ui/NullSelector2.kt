/*
 * Wraps the instructions content in a Scaffold with the instructions top bar and forwards the
 * Scaffold's inner padding, documentInstructions, the category name and the NavController.
 */
package document.instructions.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun InstructionsScreen(
	navController: NavController,
	documentCategoryName: String
) {
	val instructions = documentInstructions
	Scaffold(
		modifier = Modifier,
		topBar = { InstructionsTopBar(navController) }
	) { InstructionsContent(it, instructions, documentCategoryName, navController) }
}
