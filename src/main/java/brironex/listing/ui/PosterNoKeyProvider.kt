/*
 * Returns null for every poster, so all grid items share one content type.
 */
package brironex.listing.ui

import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

internal object PosterNoKeyProvider:(Poster)-> Any?
{
	override fun invoke(poster: Poster): Any? =null
}
