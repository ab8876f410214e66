/*
 * Returns the largest or smallest of one required float and any number of extra floats by folding
 * each through Math.max or Math.min. With no extras the first value comes back unchanged, and a
 * NaN anywhere makes the result NaN.
 */
package app.comparison

open class MathUtils : ComparisonUtils() {
    companion object {
        @JvmStatic
        fun max(a: Float, vararg b: Float): Float {
            var maxValue = a
            for (value in b) {
                maxValue = Math.max(maxValue, value)
            }
            return maxValue
        }

        @JvmStatic
        fun min(a: Float, vararg b: Float): Float {
            var minValue = a
            for (value in b) {
                minValue = Math.min(minValue, value)
            }
            return minValue
        }
    }
}
