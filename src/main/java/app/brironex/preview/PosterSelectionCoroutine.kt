/*
 * Reports the card id at the index pagerState.g() gives, skipping an empty list.
 */
package app.brironex.preview

import app.brironex.preview.PosterPreviewUiState.PosterState

internal fun selectPoster(posters: List<PosterState>, onPosterSelected: (String) -> Unit, pagerState: ib.i_2) {
    if(posters.isNotEmpty()){
        onPosterSelected(posters[pagerState.g()].posterData.cardId)
    }
}
