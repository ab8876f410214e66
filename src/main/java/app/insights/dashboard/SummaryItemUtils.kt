/*
 * Groups stateless helpers for building insights summaries: a UTF-8 well-formedness scan over a
 * byte range, two builders that append SummaryItem and SummaryDetail entries to a list the caller
 * owns, and two collection-to-array copiers. The copiers take the collection's size only as a
 * starting capacity and let the iterator decide the final length. When the iterator yields more
 * elements, they grow the buffer by about half. When it yields fewer, they trim the result. The
 * UTF-8 scan hands short trailing sequences to Utf8Checker.checkUtf8 rather than reading past end.
 */
package app.insights.dashboard

import app.auth.model.Utf8Checker
import java.util.Arrays

object SummaryItemUtils {

    /**
     * A zero-length array has no slots to write, so this one instance can be returned for every
     * empty collection.
     */
    private val EMPTY_ARRAY: Array<Any?> = arrayOf<Any?>()

    // Checks whether bs[start, end) is well-formed UTF-8.
    fun isValidUtf8(bs: ByteArray, start: Int, end: Int): Boolean {
        var i = start
        // Fast path: signed bytes >= 0 are ASCII, so a range made only of such bytes is valid
        // without further checks.
        while (i < end && bs[i] >= 0) {
            i++
        }
        if (i >= end) {
            return true
        }
        while (i < end) {
            val index = i + 1
            val b0 = bs[i].toInt()
            if (b0 < 0) {
                // Signed values below -32 are bytes 0x80..0xDF, which are either two-byte leads or
                // stray continuation bytes.
                if (b0 < -32) {
                    if (index >= end) {
                        return b0 == 0
                    }
                    // Only 0xC2..0xDF (-62..-33) may start a two-byte sequence; 0xC0, 0xC1 and
                    // bare continuation bytes fall through to return false.
                    if (b0 >= -62) {
                        i = index + 1
                        // A continuation byte is 0x80..0xBF, which as signed bytes is -128..-65.
                        if (bs[index] <= -65) {
                            continue
                        }
                    }
                } else if (b0 < -16) {
                    // Three-byte lead 0xE0..0xEF: if fewer than two bytes follow it, the remaining
                    // tail is checked by Utf8Checker, and the range counts as valid only when that
                    // returns 0.
                    if (index >= end - 1) {
                        return Utf8Checker.checkUtf8(bs, index, end) == 0
                    }
                    var index2 = index + 1
                    val b1 = bs[index].toInt()
                    // The second byte must be a continuation byte. After 0xE0 it must be at least
                    // 0xA0 (-96), which rules out overlong forms. After 0xED it must be below
                    // 0xA0, which excludes surrogate code points.
                    if (b1 <= -65 && (b0 != -32 || b1 >= -96) && (b0 != -19 || b1 < -96)) {
                        i = index2 + 1
                        if (bs[index2] <= -65) {
                            continue
                        }
                    }
                } else {
                    // Lead 0xF0 or above: if fewer than three bytes follow, the tail is handed to
                    // Utf8Checker in the same way.
                    if (index >= end - 2) {
                        return Utf8Checker.checkUtf8(bs, index, end) == 0
                    }
                    var index3 = index + 1
                    var b1 = bs[index].toInt()
                    if (b1 <= -65) {
                        // Adding 112 to the second byte and combining it with the lead's low
                        // nibble in the top bits gives 0 only for legal pairs. For example, F0 90
                        // gives 0 + 0 = 0, which passes. F0 8F gives -1, and F4 90 gives 1, so
                        // both fail. Leads F5..FF always give a nonzero result.
                        b1 += 112
                        val index4 = (b1 + (b0 shl 28)) shr 30
                        if (index4 == 0) {
                            val index5 = index3 + 1
                            if (bs[index3] <= -65) {
                                i = index5 + 1
                                if (bs[index5] <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                }
                // Any malformed or truncated multi-byte sequence ends up here.
                return false
            } else {
                // An ASCII byte between multi-byte sequences advances the scan by one.
                i = index
            }
        }
        return true
    }

    /**
     * Appends a SummaryItem whose arguments are passed in constructor order. By default
     * showNavigation is the opposite of showMoreInfo, so an item shows only one of the two unless
     * the caller sets both, and action does nothing.
     */
    fun addSummaryItem(
        list: MutableList<InsightsSection>,
        text: String,
        value: Int,
        textColor: Int? = null,
        details: List<InsightsSection.SummaryItem.SummaryDetail>,
        showMoreInfo: Boolean = false,
        showNavigation: Boolean = !showMoreInfo,
        action: () -> Unit = NoOpAction,
        enabled: Boolean = true,
        isExpanded: Boolean = false
    ) {
        list.add(
            InsightsSection.SummaryItem(
                text,
                value,
                textColor,
                details,
                showMoreInfo,
                showNavigation,
                action,
                enabled,
                isExpanded
            )
        )
    }

    /**
     * Appends a SummaryDetail. By default editable is the opposite of hasDetailedStep, and medium
     * and deep stay null.
     */
    fun addSummaryDetail(
        list: MutableList<InsightsSection.SummaryItem.SummaryDetail>,
        date: Int,
        day: Int,
        month: Int,
        description: String,
        medium: Int? = null,
        deep: Int? = null,
        hasDetailedStep: Boolean,
        editable: Boolean = !hasDetailedStep,
    ) {
        list.add(
            InsightsSection.SummaryItem.SummaryDetail(
                date = date,
                day = day,
                month = month,
                description = description,
                medium = medium,
                deep = deep,
                hasDetailedStep = hasDetailedStep,
                editable = editable
            )
        )
    }

    // Copies the collection into a new array, growing it if the iterator yields more elements than size reports.
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        // size only sets the initial capacity; the number of elements the iterator yields sets the
        // returned length.
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any?>(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    // When the buffer is full, the result is returned as-is if the iterator is
                    // done; otherwise the buffer grows.
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // New capacity is (next*3+1)/2; for example, next 4 gives 6.
                        var newSize = (next * 3 + 1) ushr 1
                        // If the computed capacity is not larger, it is capped at 2147483645; once
                        // that cap is already reached, the copy fails with OutOfMemoryError.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // If the iterator ends before the buffer fills, the result is trimmed to
                        // the count written; for example, size 5 with 3 elements yields a length-3
                        // array.
                        return Arrays.copyOf(result, next)
                    }
                    i = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    // Copies the collection into the given array if it fits, else into a new array of the same component type.
    fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var i = 0
        if (size == 0) {
            // For an empty collection, the first slot of the caller's array is nulled as an end
            // marker, following the Collection.toArray(T[]) convention.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var result = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // When the caller's array had spare room, the slot after the last element
                        // is nulled to mark the end.
                        if (result === array) {
                            array[next] = null
                            return array
                        }
                        return Arrays.copyOf(result, next)
                    }
                    i = next
                }
            }
            // Reached when size was nonzero but the iterator yielded nothing; in that case the
            // result is treated like an empty collection.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }
}
