/*
 * Range test over comparable values that also hold a Double.
 */
package filter.date;

import com.google.zxing.oned.rss.expanded.decoders.o_2;

import values.ValueHolder;

public class RangeComparator<T extends Comparable<T> & ValueHolder<Double>> extends o_2 {
    public RangeComparator() {
        super(14);
    }

    /**
     * Passes when v(value, lowerBound) is true, or else when the value lies strictly between both
     * bounds, so a value equal to either bound fails the second test.
     */
    public boolean isBetween(T value, T lowerBound, T upperBound) {
        return v((ValueHolder) value, (ValueHolder) lowerBound)
                || value.compareTo(lowerBound) > 0 && value.compareTo(upperBound) < 0;
    }
}
