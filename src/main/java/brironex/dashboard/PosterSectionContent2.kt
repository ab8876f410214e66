/*
 * Restartable composable lambda that re-invokes PromoBanner with the captured modifier, title,
 * section tag, posters and callbacks; the incoming changedFlags are ignored.
 */
package brironex.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

class PromoBannerContent(
    private val modifier: Modifier,
    private val title: String,
    private val sectionTag: String,
    private val posters: List<Poster>,
    private val onTagClick: Function3<String, String, String, Unit>,
    private val onPosterClick: Function1<String, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit of changed is forced on, so 0x10 becomes 0x11.
        PromoBanner(modifier, title, sectionTag, posters, onTagClick, onPosterClick, composer, changed or 1)
    }
}
