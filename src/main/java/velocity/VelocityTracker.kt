/*
 * Estimates a velocity from recent timed positions. addPosition writes into a ring of 20 slots;
 * estimateVelocity walks back from the newest slot, fits a degree-2 polynomial over time to each
 * axis and returns the two linear coefficients scaled by 1000.
 */
package velocity

import animation.engine.BundleUtils

import app.dorvelio.ui.ComposeUtils

import geometry.ScrollConstants

import kotlin.math.abs

class VelocityTracker {
    // ring buffer of the last 20 samples, index points at the newest one
    val samples = arrayOfNulls<PointAtTime?>(20)
    var index = 0
    fun addPosition(time: Long, position: Long) {
        // The index moves before the write, so the first sample lands in slot 1 and slot 0 is
        // filled only on wrap.
        index = (index + 1) % 20
        samples[index] = PointAtTime(position, time)
    }

    fun estimateVelocity(): Long {
        val x = mutableListOf<Float>()
        val y2 = mutableListOf<Float>()
        val y1 = mutableListOf<Float>()
        val sample1: VelocityEstimate
        var currentIndex = index
        val newestSample = samples[currentIndex]
        if (newestSample != null) {
            var sampleCount = 0
            var oldestSample: PointAtTime = newestSample

            // walk backwards from the newest sample while samples are recent and close together
            while (true) {
                val newSample = samples[currentIndex] ?: break
                val timeDiff = (newestSample.time - newSample.time).toFloat()
                val posDiff = abs(newSample.time - oldestSample.time).toFloat()
                // A sample is kept only if it is at most 100 older than the newest and at most 40
                // apart in time from the previously kept one. Example: newest at 200, then 190,
                // 180, 90: ages 0, 10, 20 are kept and 90 ends the walk.
                if (timeDiff > 100f || posDiff > 40f) break
                val point = newSample.point
                x.add(ScrollConstants.getX(point))
                y2.add(ScrollConstants.getY(point))
                // Ages are stored negative, so the fit's time axis ends at 0 with the newest
                // sample.
                y1.add(-timeDiff)
                currentIndex = if (currentIndex == 0) 20 - 1 else currentIndex - 1
                sampleCount++
                oldestSample = newSample
                // Capping at 20 keeps the walk from wrapping onto slots already read.
                if (sampleCount >= 20) break
            }
            // The fit needs three or more samples; with fewer, velocity is zero but duration and
            // offset are still recorded.
            if (sampleCount >= 3) {
                sample1 = try {
                    val xFit = BundleUtils.fitPolynomial(y1, x, 2)
                    val yFit = BundleUtils.fitPolynomial(y1, y2, 2)
                    VelocityEstimate(
                        BundleUtils.packOffset(
                            xFit.coefficients[1].times(1000),
                            yFit.coefficients[1].times(1000)
                        ),
                        xFit.confidence.times(yFit.confidence), newestSample.time - oldestSample.time,
                        ScrollConstants.minus(newestSample.point, oldestSample.point)
                    )
                } catch (e: IllegalArgumentException) {
                    VelocityEstimate.ZERO
                }
            } else {
                sample1 = VelocityEstimate(
                    ScrollConstants.ZERO, 1f, newestSample.time - oldestSample.time,
                    ScrollConstants.minus(newestSample.point, oldestSample.point)
                )
            }
        } else {
            sample1 = VelocityEstimate.ZERO
        }
        val pixelsPerSecond = sample1.pixelsPerSecond

        return ComposeUtils.packFloats(
            ScrollConstants.getX(pixelsPerSecond),
            ScrollConstants.getY(pixelsPerSecond)
        )
    }
}
