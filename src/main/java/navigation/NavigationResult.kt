package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui3.forwardToParentFragment

/** Hands [result] to the screen that this one was opened over, where that screen takes results. */
fun Fragment.setNavigationResult(result: Bundle) = forwardToParentFragment(result)
