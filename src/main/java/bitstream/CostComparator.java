/*
 * Orders EncodingState values by their bits field, fewest bits first.
 */
package bitstream;

import java.util.Comparator;

public class CostComparator implements Comparator<EncodingState> {

	public CostComparator(final ModeEncoder encoder) {
	}

	@Override
	public int compare(final EncodingState s1, final EncodingState s2) {
		return s1.bits - s2.bits;
	}
}
