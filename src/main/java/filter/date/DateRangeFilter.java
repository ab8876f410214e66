/*
 * Checks whether a value falls within the day that starts at a lower bound, whose value is read as
 * epoch milliseconds.
 */
package filter.date;

import java.text.SimpleDateFormat;
import java.util.Date;

import values.FilterValue;
import values.ValueHolder;

public class DateRangeFilter<T extends Comparable<T> & ValueHolder<Double>> extends RangeComparator<T> {
    public final Object formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);
    }

    // Upper bound is one day (86,400,000 ms) after the lower bound
    public boolean compareDateRange(T value, T lowerBound) {
        // The upper bound is a FilterValue holding the formatted timestamp, in the default time
        // zone, together with "absolute" and "on".
        return isBetween(value, lowerBound, (T) new FilterValue(formatDate(new Date((long) (((Double) lowerBound.getValue()).doubleValue() + 86400000.0d))), "absolute", "on"));
    }
}
