package text

import com.google.common.base.Strings

/** Fills each %s of a template with the next value; extra values are appended in brackets. */
object TextFormat {
    fun format(template: String?, vararg values: Any?): String = Strings.lenientFormat(template, *values)
}
