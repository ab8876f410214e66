/*
 * Returns a view's parent when that parent is itself a View, else null.
 */
package savedstate.viewtree

import android.view.View

internal object ParentViewLookup : (View) -> View? {
  override fun invoke(view: View) = view.parent as? View
}
