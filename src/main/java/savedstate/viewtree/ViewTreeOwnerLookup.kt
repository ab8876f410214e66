/*
 * Returns the saved-state registry owner tagged on a view, or null when the tag is absent or of
 * another type.
 */
package savedstate.viewtree

import android.view.View
import androidx.savedstate.R

internal object ViewTreeOwnerLookup : (View) -> ViewTreeSavedStateRegistryOwner? {
  override fun invoke(view: View) = view.getTag(R.id.view_tree_saved_state_registry_owner) as? ViewTreeSavedStateRegistryOwner
}
