package welvivik.success

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the arguments [Bundle] of a fragment.
 *
 * @param fragment from which to retrieve the arguments.
 */
class FragmentArgsBundleGetter(val fragment: Fragment) : () -> Bundle {
  /**
   * Never returns null: a fragment without arguments raises IllegalStateException.
   */
  override fun invoke() =
      fragment.arguments
          ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
