/*
 * Accumulates one three-way comparison result over a chain of calls. compareValues returns this,
 * so callers can pass several value pairs in priority order and read result at the end as
 * negative, zero or positive. Null orders before non-null, each primitive array type has its own
 * branch, Object arrays recurse element by element, and other values use the given Comparator or
 * natural ordering. result starts at 0 and nothing here resets it, so each comparison needs a
 * fresh instance.
 */
package patient.consultation;

import java.util.Comparator;

public class ValueComparator {
    public int result = 0;
    public static ValueComparator sharedInstance;

    /**
     * Both paths leave result at 0, so mode does not change the starting state.
     */
    public ValueComparator(int mode) {
        if (mode != 1) {
            return;
        }
        result = 0;
    }

    // Keeps the first non-zero comparison; arrays compare by length first, then element by element
    public ValueComparator compareValues(final Object left, final Object right, final Comparator comparator) {
        // Once a pair has decided the order, later pairs in the chain are ignored. With calls on
        // (1,2) and then (9,0), result stays -1.
        if (this.result != 0) {
            return this;
        }
        // The same reference, or two nulls, counts as equal and leaves result at 0.
        if (left == right) {
            return this;
        }
        // A null sorts before any non-null value; the reverse case below gives 1.
        if (left == null) {
            this.result = -1;
            return this;
        }
        if (right == null) {
            this.result = 1;
            return this;
        }
        // The branch is chosen from left's type alone and right is cast to the same type, so both
        // arguments must be arrays of the same kind or the cast throws ClassCastException.
        if (left.getClass().isArray()) {
            if (left instanceof long[]) {
                final long[] leftArray = (long[])left;
                final long[] rightArray = (long[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    // Contents are compared only when the lengths match; otherwise the shorter
                    // array sorts first whatever it holds.
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final long leftValue = leftArray[i];
                            final long rightValue = rightArray[i];
                            if (this.result == 0) {
                                int cmp;
                                // Uses comparisons instead of subtraction, so large long values
                                // cannot overflow into the wrong sign.
                                if (leftValue < rightValue) {
                                    cmp = -1;
                                }
                                else if (leftValue > rightValue) {
                                    cmp = 1;
                                }
                                else {
                                    cmp = 0;
                                }
                                this.result = cmp;
                            }
                        }
                    }
                    else {
                        // For example, a length of 2 against a length of 3 gives -1 even when the
                        // first two elements differ.
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof int[]) {
                final int[] leftArray = (int[])left;
                final int[] rightArray = (int[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        // The first unequal index decides the result. With {1,5,2} and {1,3,9},
                        // index 0 ties and index 1 gives 1, so the 2 against 9 is never used.
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final int leftValue = leftArray[i];
                            final int rightValue = rightArray[i];
                            if (this.result == 0) {
                                int cmp;
                                if (leftValue < rightValue) {
                                    cmp = -1;
                                }
                                else if (leftValue > rightValue) {
                                    cmp = 1;
                                }
                                else {
                                    cmp = 0;
                                }
                                this.result = cmp;
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof short[]) {
                final short[] leftArray = (short[])left;
                final short[] rightArray = (short[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final short leftValue = leftArray[i];
                            final short rightValue = rightArray[i];
                            if (this.result == 0) {
                                int cmp;
                                // The shorts are widened to int for these comparisons, so every
                                // value from -32768 to 32767 orders by its sign.
                                if (leftValue < rightValue) {
                                    cmp = -1;
                                }
                                else if (leftValue > rightValue) {
                                    cmp = 1;
                                }
                                else {
                                    cmp = 0;
                                }
                                this.result = cmp;
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof char[]) {
                final char[] leftArray = (char[])left;
                final char[] rightArray = (char[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final char leftValue = leftArray[i];
                            final char rightValue = rightArray[i];
                            if (this.result == 0) {
                                int cmp;
                                // chars compare as unsigned UTF-16 code units, so 'A' (65) sorts
                                // before 'a' (97).
                                if (leftValue < rightValue) {
                                    cmp = -1;
                                }
                                else if (leftValue > rightValue) {
                                    cmp = 1;
                                }
                                else {
                                    cmp = 0;
                                }
                                this.result = cmp;
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof byte[]) {
                final byte[] leftArray = (byte[])left;
                final byte[] rightArray = (byte[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final byte leftValue = leftArray[i];
                            final byte rightValue = rightArray[i];
                            if (this.result == 0) {
                                int cmp;
                                // Bytes are signed here, so a byte holding -1 sorts before one
                                // holding 1.
                                if (leftValue < rightValue) {
                                    cmp = -1;
                                }
                                else if (leftValue > rightValue) {
                                    cmp = 1;
                                }
                                else {
                                    cmp = 0;
                                }
                                this.result = cmp;
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof double[]) {
                final double[] leftArray = (double[])left;
                final double[] rightArray = (double[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final double leftValue = leftArray[i];
                            final double rightValue = rightArray[i];
                            if (this.result == 0) {
                                // Double.compare differs from < on special values: NaN sorts above
                                // every other value and equals itself, and -0.0 sorts before 0.0.
                                this.result = Double.compare(leftValue, rightValue);
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof float[]) {
                final float[] leftArray = (float[])left;
                final float[] rightArray = (float[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final float leftValue = leftArray[i];
                            final float rightValue = rightArray[i];
                            if (this.result == 0) {
                                // Float.compare follows the same NaN and signed-zero ordering as
                                // Double.compare above.
                                this.result = Float.compare(leftValue, rightValue);
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else if (left instanceof boolean[]) {
                final boolean[] leftArray = (boolean[])left;
                final boolean[] rightArray = (boolean[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length == rightArray.length) {
                        for (int i = 0; i < leftArray.length; ++i) {
                            if (this.result != 0) {
                                return this;
                            }
                            final boolean leftValue = leftArray[i];
                            final boolean rightValue = rightArray[i];
                            // Equal booleans leave result at 0; where they differ, false sorts
                            // before true.
                            if (this.result == 0 && leftValue != rightValue) {
                                if (!leftValue) {
                                    this.result = -1;
                                }
                                else {
                                    this.result = 1;
                                }
                            }
                        }
                    }
                    else {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                }
            }
            else {
                // Any array of references lands here, including String[] and nested arrays such as
                // int[][], whose inner arrays then reach the typed branches through recursion.
                final Object[] leftArray = (Object[])left;
                final Object[] rightArray = (Object[])right;
                if (this.result == 0 && leftArray != rightArray) {
                    if (leftArray.length != rightArray.length) {
                        this.result = ((leftArray.length < rightArray.length) ? -1 : 1);
                    }
                    else {
                        // The loop stops at the first element pair that decides the order, and the
                        // comparator is passed down unchanged to each nested call.
                        for (int i = 0; i < leftArray.length && this.result == 0; ++i) {
                            compareValues(leftArray[i], rightArray[i], comparator);
                        }
                    }
                }
            }
        }
        else if (comparator == null) {
            // With no comparator, left must implement Comparable or the cast throws. The raw
            // compareTo value is stored, so result can be any int and not only -1 or 1.
            this.result = ((Comparable)left).compareTo(right);
        }
        else {
            // The comparator's return value is stored as it is, so callers should test only its
            // sign.
            this.result = comparator.compare(left, right);
        }
        return this;
    }
}
