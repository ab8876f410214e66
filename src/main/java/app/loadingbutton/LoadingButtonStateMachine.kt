/*
 * Tracks a loading button's animation phase and turns each call into view actions. advanceState
 * moves the phase forward, drawState reacts to it on each draw, and startAnimation and
 * finishAnimation start or cancel view work depending on it.
 */
package app.loadingbutton

import android.graphics.Canvas
import android.os.Handler
import app.loadingbutton.view.LoadingButtonView
import br.com.simplepass.loadingbutton.presentation.State

class LoadingButtonStateMachine(private val view: LoadingButtonView) {

    private var state: State = State.BEFORE_DRAW

    /**
     * Any state other than MORPHING or DONE jumps to PROGRESS; MORPHING becomes DONE and resets
     * the button 50 ms later, and DONE becomes STOPPED.
     */
    fun advanceState() {
        when (state) {
            State.MORPHING -> {
                Handler().postDelayed({ view.resetButton() }, 50)
                state = State.DONE
            }
            State.DONE -> state = State.STOPPED
            else -> state = State.PROGRESS
        }
    }

    fun drawState(canvas: Canvas) {
        when (state) {
            State.DONE -> {
                // DONE is consumed once: the next draw resets the view and settles in IDLE, while
                // STOPPED stays put and restarts progress on every draw.
                state = State.IDLE
                view.resetView()
            }
            State.STOPPED -> {
                view.resetView()
                view.startProgress()
            }
            State.PROGRESS -> view.drawProgress(canvas)
            State.MORPHING -> view.drawMorph(canvas)
            else -> return
        }
    }

    fun finishAnimation() {
        when (state) {
            State.DONE -> {
                view.prepareFinish()
                view.cancelAnimation()
            }
            State.STOPPED -> {
                view.prepareStop()
                view.cancelAnimation()
            }
            State.PROGRESS, State.MORPHING, State.WAITING_PROGRESS -> view.cancelAnimation()
            else -> return
        }
    }

    fun startAnimation() {
        // Before the first draw a start only records WAITING_PROGRESS; progress itself begins only
        // from IDLE.
        if (state == State.BEFORE_DRAW) {
            state = State.WAITING_PROGRESS
            return
        }
        if (state == State.IDLE)
            view.startProgress()
    }

    fun isInProgress(): Boolean {
        return state == State.PROGRESS || state == State.MORPHING || state == State.WAITING_PROGRESS
    }

}
