package savedstate.viewtree

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * An owner of a [SavedStateRegistry] that can be stored on a view and retrieved
 * from the View tree via [findViewTreeSavedStateRegistryOwner].
 */
interface ViewTreeSavedStateRegistryOwner : LifecycleOwner {
  /** Returns the [SavedStateRegistry] associated with this object. */
  val savedStateRegistry: SavedStateRegistry
}
