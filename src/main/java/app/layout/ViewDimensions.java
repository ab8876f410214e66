/*
 * Immutable value holding four integer edges, compared, hashed and printed field by field, with
 * ZERO as the shared all-zero instance.
 */
package app.layout;

import java.util.Locale;

public class ViewDimensions {
    public static final ViewDimensions ZERO = new ViewDimensions(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public ViewDimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs an exact class match, so a subclass instance never equals a ViewDimensions.
        if (obj == null || ViewDimensions.class != obj.getClass()) {
            return false;
        }
        ViewDimensions viewDimensions = (ViewDimensions) obj;
        if (this.left != viewDimensions.left || this.top != viewDimensions.top || this.right != viewDimensions.right || this.bottom != viewDimensions.bottom) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in with multiplier 31; for (1, 2, 3, 4) this gives ((1*31+2)*31+3)*31+4
        // = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        return String.format(Locale.US, "ViewDimensions{left=%d, top=%d, right=%d, bottom=%d}", Integer.valueOf(this.left), Integer.valueOf(this.top), Integer.valueOf(this.right), Integer.valueOf(this.bottom));
    }
}
