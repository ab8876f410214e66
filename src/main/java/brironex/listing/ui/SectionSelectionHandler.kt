/*
 * Wraps a callback as a function object and forwards each section name to onSelect unchanged.
 */
package brironex.listing.ui

class SectionSelectionHandler(val onSelect: (String) -> Unit):
          (String) -> Unit
{
	override fun invoke(p1: String) {
        return onSelect.invoke(p1)
	}

}
