package com.alveza.image_marker

import android.view.View
import app.questionnaire.ui.CaptureImageViewHolder

/**
 * Shared click listener; [caseIndex] selects the handler and [target] is the object that handler
 * acts on. 25: the captured-image question's Previous button.
 */
class ImageMarkerClickListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            25 -> {
                val holder = target as CaptureImageViewHolder
                // adapterPosition is -1 while the holder is not bound, and it is passed on as is.
                holder.navigationListener.onStepChanged(holder.adapterPosition)
            }
        }
    }
}
