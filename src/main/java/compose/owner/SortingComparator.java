/*
 * Packs six comparators into one class, picked by the kind passed to the constructor, each casting
 * both arguments to the type it handles. Kind 0 orders layout nodes by a float field, then by an
 * int field. Kind 1 sorts ascending on field c, then descending on field d. Kind 2 delegates to
 * InstrumentData. Kind 3 compares field a, then passes field b to another comparison. Kind 4 uses
 * natural Comparable order. Any other kind orders body tags by name, ignoring case.
 */
package compose.owner;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.LayoutNode;

import com.facebook.internal.instrument.InstrumentData;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public static final SortingComparator LAYOUT_NODE_ORDER = new SortingComparator(0);
    public static final SortingComparator TAG_COUNT_ORDER = new SortingComparator(1);
    public static final SortingComparator INSTRUMENT_DATA_ORDER = new SortingComparator(2);
    public static final SortingComparator NAME_THEN_ID_ORDER = new SortingComparator(3);
    public static final SortingComparator NATURAL_ORDER = new SortingComparator(4);
    public static final SortingComparator PATIENT_BODY_TAG_NAME_ORDER = new SortingComparator(5);
    /**
     * Fixed at construction; switching on it in compare picks the ordering, and any value outside
     * 0 to 4 falls to the tag-name case.
     */
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        int integer;
        switch (this.kind) {
            case 0:
                LayoutNode o1 = (LayoutNode) object1;
                LayoutNode o2 = (LayoutNode) object2;
                float zA1 = o1.Y;
                float zA2 = o2.Y;
                // Only unequal floats go to Float.compare; ties fall through to comparing the int
                // fields.
                return zA1 != zA2 ? Float.compare(zA1, zA2) : Intrinsics.compare(o1.R, o2.R);
            case 1:
                j3.b_2.a_2 lhs = (j3.b_2.a_2) object1;
                j3.b_2.a_2 rhs = (j3.b_2.a_2) object2;
                Comparator<j3.b_2.a_2> comparator = j3.b_2.a;
                int rank1 = lhs.c;
                int rank2 = rhs.c;
                if (rank1 < rank2) {
                    integer = -1;
                } else {
                    // The operands are swapped here, so among equal c values a larger d sorts
                    // first. For c 2 and 2 with d 5 and 3, the result is -1 and the d 5 element
                    // comes first.
                    integer = (rank1 > rank2) ? 1 : Integer.compare(rhs.d, lhs.d);
                }
                return integer;
            case 2:
                InstrumentData data1 = (InstrumentData) object1;
                InstrumentData data2 = (InstrumentData) object2;
                // Throws when the second argument is null, before the comparison is delegated.
                Intrinsics.checkNotNullExpressionValue(data2, "o2");
                return data1.a(data2);
            case 3:
                ug.d_2 component1 = (ug.d_2) object1;
                ug.d_2 component2 = (ug.d_2) object2;
                int integer2 = component1.a.compareTo(component2.a);
                // A non-zero result from comparing field a settles the order; only equal values
                // reach the second comparison on field b.
                return integer2 == 0 ? yg.n_2.d(component1.b, component2.b) : integer2;
            case 4:
                return ((Comparable) object1).compareTo(object2);
            default:
                PatientBodyTag tag1 = (PatientBodyTag) object1;
                PatientBodyTag tag2 = (PatientBodyTag) object2;
                // Case-insensitive, so names that differ only in letter case compare as equal.
                return tag1.getName().compareToIgnoreCase(tag2.getName());
        }
    }
}
