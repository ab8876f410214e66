/*
 * Extends MotionLayout so that transition callbacks go to a list rather than a single listener,
 * and so that a half-finished transition settles after its state is restored. The constructor
 * installs one internal listener on the parent class that relays each of the four callbacks to
 * transitionListeners in list order. Saved state adds the current progress on top of the parent's
 * state. On restore, that progress is set first and then driven to the nearer end.
 */
package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import java.util.concurrent.CopyOnWriteArrayList

/**
 * [MotionLayout] that forwards transition events to every listener in [transitionListeners]
 * and rejects [setTransitionListener].
 */
class SehatSathiMotionLayout : MotionLayout {

    /**
     * forEach on a CopyOnWriteArrayList walks a snapshot, so adding or removing entries during a
     * callback does not throw and does not change the dispatch already in progress.
     */
    private val transitionListeners: CopyOnWriteArrayList<TransitionListener> = CopyOnWriteArrayList()

    constructor(context: Context) : this(context = context, attrs = null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context = context,
        attrs = attrs,
        defStyleAttr = 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Calls super directly because this class's own setTransitionListener override throws.
        super.setTransitionListener(object : TransitionListener {
            override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                transitionListeners.forEach { it.onTransitionChange(layout, startId, endId, progress) }
            }

            override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
                transitionListeners.forEach { it.onTransitionStarted(layout, startId, endId) }
            }

            override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
                transitionListeners.forEach { it.onTransitionTrigger(layout, triggerId, positive, progress) }
            }

            override fun onTransitionCompleted(layout: MotionLayout, stateId: Int) {
                transitionListeners.forEach { it.onTransitionCompleted(layout, stateId) }
            }

        })
    }

    /**
     * Throws on every call, so callers cannot replace the relaying listener installed in the
     * constructor.
     */
    override fun setTransitionListener(listener: TransitionListener) {
        throw IllegalArgumentException("Use addTransitionListener instead")
    }

    /**
     * Examples: progress 0.3 moves to the start, and 0.7 to the end. Exactly 0, 0.5 or 1 gets only
     * setProgress. The wrapped superState is restored last.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            // Set before any transition is started, so transitionToStart or transitionToEnd
            // animates from the saved position.
            setProgress(parcelable.progress)
            // A partially completed transition is moved toward the nearer end.
            if (parcelable.progress < 0.5f && parcelable.progress != 0f) {
                transitionToStart()
            } else if (parcelable.progress > 0.5f && parcelable.progress != 1f) {
                transitionToEnd()
            }
            super.onRestoreInstanceState(parcelable.superState)
        } else {
            // Any other state object is passed to MotionLayout unchanged.
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Wraps the parent state and stores the current progress in it, which onRestoreInstanceState reads
     * back.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.progress = progress
        return savedState
    }

    /**
     * The float is written after the parent's data and read back in the same order by the Parcel
     * constructor, so writeToParcel and that constructor must change together.
     */
    class SavedState : View.BaseSavedState {

        var progress = 0f

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(parcel: Parcel) : super(parcel) {
            progress = parcel.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(progress)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is the form the Parcelable
             * machinery looks up when it recreates SavedState.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
