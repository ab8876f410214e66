package app.animation2;

import android.view.animation.Interpolator;

import mathutil.Interpolation;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    /**
     * Creates a new instance of a lookup based interpolator on a given array of values.
     *
     * @param values the values to interpolate between, spaced evenly over the input range
     */
    public LookupInterpolator(float[] values) {
        super();
        this.values = values;
        // Width of one segment: 5 values give step 0.25. Needs at least two values.
        this.step = 1f / (this.values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Capped at length-2 so pos+1 stays in range; input 0.6 with 5 values gives pos 2.
        final int pos = Math.min((int) (input * (this.values.length - 1)), this.values.length - 2);
        return Interpolation.lerp(this.values[pos + 1], this.values[pos], (input - pos * this.step) / this.step,
                this.values[pos]);
    }




}
