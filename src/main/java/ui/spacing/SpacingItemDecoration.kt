/*
 * Adds horizontal gaps around each RecyclerView item. Without edge mode every item gets the full
 * spacing on both sides; with it, the first item's left gap and the last item's right gap are
 * halved.
 */
package ui.spacing

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, spacingRes: Int, val includeEdges: Boolean) : RecyclerView.ItemDecoration() {
    /**
     * The dimension is truncated to whole pixels, so 12.7px becomes 12.
     */
    val spacing: Int = context.resources.getDimension(spacingRes).toInt()
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

       if(includeEdges)
       {
           var spacingLeft:Int? =spacing
           var spacingRight:Int? =spacing
           val position = parent.getChildAdapterPosition(view)

           // The first and last items only get half the spacing on their outer side
           if(position==0)
               // Integer division, so a spacing of 15 gives 7 on that side.
               spacingLeft=spacingLeft?.div(2)
           if(position==parent.adapter!!.itemCount-1)
               spacingRight=spacingRight?.div(2)
           // Uses Rect's set operator to apply left and right offsets, with zero at the top and
           // bottom.
           outRect[spacingLeft!!, 0, spacingRight!!] = 0
       }
        else
           outRect.set(spacing, 0, spacing, 0)



    }
}
