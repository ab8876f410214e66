/*
 * Returns the id of the given poster, widened to Any.
 */
package brironex.dashboard

import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

object PosterIdExtractor : Function1<Poster, Any> {
    override fun invoke(poster: Poster): Any = poster.id
}
