package welvivik.success

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments [Bundle] of a fragment.
 *
 * @param fragment from which to retrieve the arguments.
 */
class FragmentArgsBundleLoader(val fragment: Fragment) : () -> Bundle {
  /**
   * Throws instead of returning null when the fragment has no arguments.
   */
  override fun invoke() =
      fragment.arguments
          ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
