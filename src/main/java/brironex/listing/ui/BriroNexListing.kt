/*
 * Shows a listing screen. The screen reads its UI state from a view model in a lifecycle-aware way
 * and passes it to a scaffold. The scaffold's top bar shows the title, a back action and optional
 * nudges, and its body is a two-column grid of posters. When a poster is tapped, the string it
 * reports is passed on together with the listing's title and section tag. Nudge taps go to
 * onSelect.
 */
package brironex.listing.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import ex.PosterItem
import ui.lifecycle.compose.rememberStateWithLifecycle

@Composable
fun BriroNexListingContent(
	state: BriroNexListingUiState,
	onBack: () -> Unit,
	onClick: (String, String, String) -> Unit,
	onSelect: (sectionName: String) -> Unit
) {
	// The Scaffold's inner padding is applied to the grid so that the posters start below the top
	// bar instead of behind it.
	Scaffold(
		modifier = Modifier.fillMaxSize(),
		topBar = {
			BriroNexScaffold(
				Modifier,
				state.adPosters.title,
				onBack,
				state.nudges.isNotEmpty(),
				state.nudges,
				onSelect,
				state.loading)
		}
	) { padding ->
		BriroNexGrid(Modifier.fillMaxSize().padding(padding), state, onClick)
	}
}

@Composable
fun BriroNexGrid(modifier: Modifier, state: BriroNexListingUiState, onClick: (String, String, String) -> Unit) {
	// This captures the posters once, so each click lambda reports the title and sectionTag from
	// this same composition.
	val adPosters = state.adPosters;
	Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
		val items = adPosters.items;
		LazyVerticalGrid(columns = GridCells.Fixed(2),
			contentPadding = PaddingValues(16.dp),
			verticalArrangement = Arrangement.spacedBy(16.dp),
			horizontalArrangement = Arrangement.spacedBy(16.dp)
		) {
			// Poster ids act as item keys, so they must be unique in the list, because Compose
			// lazy grids throw on duplicate keys. The content type is null for every poster, so
			// all cells share one type for reuse.
			items(items, key = PosterIdSelector, contentType = PosterNoKeyProvider) { poster ->
				PosterItem(
					Modifier.aspectRatio(1f),
					poster,
					onPosterSelected = {
						onClick(it, adPosters.title, adPosters.sectionTag)
					}
				)
			}
		}
	}
}


@Composable
fun BriroNexListingScreen(viewModel: BriroNexListingViewModel,
						  onBack: () -> Unit,
						  onClick: (String, String, String) -> Unit,
						  onSelect: (String) -> Unit) {
	// Reading through the delegate makes this composable recompose whenever the collected state
	// changes.
	val uiState by rememberStateWithLifecycle(viewModel.uiState);
	BriroNexListingContent(uiState, onBack, onClick, onSelect)
}
@Composable
fun BriroNexScaffold(modifier: Modifier,
					 title: String,
					 onBack: (() -> Unit)?,
					 showNudges: Boolean,
					 nudges: List<ScreenSpecificNudge>,
					 onNudgeClick: (String) -> Unit,
					 isLoading: Boolean,
					 ) {

	// The 4dp elevation casts a shadow that separates the bar from the grid.
	Surface(modifier=modifier, elevation = 4.dp) {
		// The arguments are positional and in a different order than this function's parameters,
		// so they must follow NudgeSectionContent's own parameter order.
		NudgeSectionContent(showNudges,nudges,isLoading,onNudgeClick,onBack,title)
	}

}
