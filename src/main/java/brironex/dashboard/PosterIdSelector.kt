/*
 * Same mapping as PosterIdExtractor: a poster to its id, as Any.
 */
package brironex.dashboard

import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

object PosterIdSelector : Function1<Poster, Any> {
    override fun invoke(poster: Poster): Any = poster.id
}
