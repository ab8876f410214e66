/*
 * Holds a mutable, initially empty list of pooling container listeners.
 */
package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener
import java.util.ArrayList

internal class PoolingContainerListeners {
    val listeners = ArrayList<PoolingContainerListener>()
}
