/*
 * Maps a poster to its id, which the grid uses as the item key.
 */
package brironex.listing.ui

import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

internal object PosterIdSelector: (Poster) -> String {
	override fun invoke(poster: Poster):String = poster.id

}
