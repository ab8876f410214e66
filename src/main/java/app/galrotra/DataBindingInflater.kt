package app.galrotra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout with the inflater of a view's context.
 */
object DataBindingInflater {
    /**
     * inflaterCall and inflateCall name the two calls in the message of the check that fails
     * when either gives null.
     */
    fun inflate(
        view: View,
        inflaterCall: String,
        layoutId: Int,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        inflateCall: String,
    ): ViewDataBinding {
        val inflater = checkNotNull(LayoutInflater.from(view.context)) { inflaterCall }
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot)
        return checkNotNull(binding) { inflateCall }
    }

    fun <T : ViewDataBinding> inflate(view: View, layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): T =
        inflate(view, "from(parent.context)", layoutId, parent, attachToRoot,
            "inflate(inflater, layoutId, parent, attachToRoot)") as T
}
