/*
 * A RippleDrawable with a black ripple colour and no content layer, plus a white mask layer only
 * when hasMask is set. isProjected returns a flag that getDirtyBounds raises for unmasked
 * instances only while the superclass computes the bounds.
 */
package app.dispatch

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

import java.lang.reflect.Method

/**
 * [RippleDrawable] that reports itself as projected only while the dirty bounds of an
 * unmasked ripple are computed.
 */
internal class MaskedRippleDrawable(
    private val hasMask: Boolean
) : RippleDrawable(
    ColorStateList.valueOf(Color.BLACK),
    null,
    if (hasMask) ColorDrawable(Color.WHITE) else null
) {
    private var projectedOverride = false
    private var pendingRadius: Int? = null
    private var rippleStateInternal: androidx.compose.ui.graphics.Color? = null

    /**
     * The flag is cleared as soon as super returns, so isProjected reads true only inside that
     * call. It is false at all other times, and always false on a masked instance.
     */
    override fun getDirtyBounds(): Rect {
        if (!hasMask) {
            projectedOverride = true
        }
        val dirtyBounds = super.getDirtyBounds()
        projectedOverride = false
        return dirtyBounds
    }

    override fun isProjected(): Boolean = projectedOverride

    object RippleRadiusSetter {
        fun setRippleRadius(drawable: RippleDrawable, radius: Int) {
            drawable.radius = radius
        }
    }

    companion object {
        var setRadiusMethod: Method? = null
        var reflectionChecked = false
    }
}
