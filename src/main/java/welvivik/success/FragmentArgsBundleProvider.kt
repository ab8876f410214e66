package welvivik.success

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments [Bundle] of a fragment.
 *
 * @param fragment from which to retrieve the arguments.
 */
class FragmentArgsBundleProvider(val fragment: Fragment) : () -> Bundle {
  /**
   * Fails fast when the fragment was created without an arguments bundle.
   */
  override fun invoke() =
      fragment.arguments
          ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
