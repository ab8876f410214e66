package savedstate.viewtree

import android.view.View
import androidx.savedstate.R

/**
 * Finds the nearest [ViewTreeSavedStateRegistryOwner] from the anchor using the [View]'s view tree.
 */
fun View.findViewTreeSavedStateRegistryOwner(): ViewTreeSavedStateRegistryOwner? {
  // Walks up through View parents from this view. The first tagged owner wins, and the result is
  // null if none is found.
  return generateSequence(this, ParentViewLookup).mapNotNull(ViewTreeOwnerLookup).firstOrNull()
}

/** Sets the [owner] as the saved state registry owner for this [View]'s view tree. */
fun View.setViewTreeSavedStateRegistryOwner(owner: ViewTreeSavedStateRegistryOwner?) {
  // Passing null clears the owner for this view.
  setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
