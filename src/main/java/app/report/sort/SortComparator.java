/*
 * Comparator whose mode picks one of three orderings: mode 0 sorts Kotlin Pairs by the span second
 * minus first, ascending; mode 1 delegates to SessionReportingCoordinator.b for Crashlytics custom
 * attributes; any other mode sorts Long values largest first. The three static instances are
 * ready-made comparators for each mode.
 */
package app.report.sort;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

import kotlin.Pair;

import app.tasks2.q_2;

public final class SortComparator implements Comparator {
	public static final SortComparator BY_PAIR_SPAN = new SortComparator(0);
	public static final SortComparator BY_CUSTOM_ATTRIBUTE = new SortComparator(1);
	public static final SortComparator LONG_DESCENDING = new SortComparator(2);
	public final int mode;

	public SortComparator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(Object left, Object right) {
		int mode = this.mode;
		if (mode == 0) {
			// Orders pairs by the difference between their two numbers
			Pair pair = (Pair) left;
			Pair pair2 = (Pair) right;
			// For pairs (2,5) and (1,10) the spans are 3 and 9, giving -6, so (2,5) sorts first.
			return (((Number) pair.b).intValue() - ((Number) pair.a).intValue()) - (((Number) pair2.b).intValue() - ((Number) pair2.a).intValue());
		} else if (mode != 1) {
			// Orders longs from largest to smallest
			Long first = (Long) left;
			Long second = (Long) right;
			Comparator<Long> comparator = q_2.d_2.c;
			// Swapping the operands reverses natural order: comparing 3 with 7 returns a positive
			// value, so 7 comes before 3.
			return second.compareTo(first);
		} else {
			return SessionReportingCoordinator.b((CrashlyticsReport.CustomAttribute) left, (CrashlyticsReport.CustomAttribute) right);
		}
	}
}
