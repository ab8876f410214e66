/*
 * Exposes two view tag resource ids: a pooling-container flag key and a listener-holder key.
 */
package pooling

import androidx.annotation.IdRes
import androidx.customview.poolingcontainer.R.id as ViewIds

object PoolingContainerTags {
    @IdRes
    val isPoolingContainerTagKey: Int
    @IdRes
    val listenerHolderTagKey: Int

    /**
     * Both keys are set once, when the object initializes.
     */
    init {
        listenerHolderTagKey = ViewIds.pooling_container_listener_holder_tag
        isPoolingContainerTagKey = ViewIds.is_pooling_container_tag
    }
}
