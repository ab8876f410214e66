/*
 * Function object returning the given ViewParent's own parent, possibly null.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
