/*
 * Limits an Android text field to numbers within a range by rebuilding the text an edit would
 * produce and keeping the edit only when that text parses and falls inside the bounds. Returning
 * null keeps the edit, and an empty string drops it.
 */
package patient.consultation

import android.text.InputFilter
import android.text.Spanned

public class RangeInputFilter(min: Double, max: Double, isdecimal: Boolean) : InputFilter {
    val minValue: Double
    val maxValue: Double
    val isDecimal: Boolean

    init {
        // Only 1.0 is kept as lower bound, any other value becomes 0.0
        minValue = if (min == 1.0) 1.0 else 0.0
        maxValue = max
        isDecimal = isdecimal
    }

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        try {
            // Joins the text before the edit point, the inserted slice and the text after the
            // replaced span, giving the field's full content after the edit.
            var inputValue = ("" + dest.subSequence(0, dstart) + source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length))
            // An empty field is kept so the text can be cleared.
            if (inputValue.isEmpty()) return null




            if (isDecimal) {

                var `in`: Float? = inputValue.toFloatOrNull()
                var isInRange: Boolean = false
                if (`in` != null) {
                    // Bounds are inclusive and may come in either order, and text that fails to
                    // parse, such as a lone minus sign, is rejected.
                    if (maxValue > minValue) {
                        isInRange = (minValue <= `in`) && (`in` <= maxValue)
                    } else {
                        isInRange = (maxValue <= `in`) && (`in` <= minValue)
                    }
                }
                return if (isInRange) null else ""

            } else {

                var intMinValue: Long
                var intMaxValue: Long
                // Bounds are cut to whole numbers, so with min 1.0 and max 120.0, typing 0 first
                // is rejected, while 5 and then 50 are both kept.
                intMinValue = minValue.toLong()
                intMaxValue = maxValue.toLong()

                var `in`: Long? = inputValue.toLongOrNull()
                val isInRange: Boolean = `in` != null && if (intMaxValue > intMinValue) {
                    (intMinValue <= `in` && `in` <= intMaxValue)
                } else {
                    (intMaxValue <= `in` && `in` <= intMinValue)
                }
                return if (isInRange) null else ""
            }


        } catch (nfe: NumberFormatException) {
        }

         // Reached only after a NumberFormatException is caught, and rejects the edit.
         return ""
    }
}
