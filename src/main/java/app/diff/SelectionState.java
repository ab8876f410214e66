package app.diff;

import app.selection.SelectionInfo;
import app.selection.SelectionItem;

/**
 * Equality and hash cover left, right and info only; the boolean constructor argument is not
 * stored.
 */
public final class SelectionState {

  public final SelectionItem left;
  public final SelectionItem right;
  public final SelectionInfo info;

  public SelectionState(SelectionItem parentSelection, SelectionItem category,
      SelectionInfo textSearch, boolean unused) {
    this.left = parentSelection;
    this.right = category;
    this.info = textSearch;
  }

  /** Returns true if both objects are null or the specified objects are equal. */
  public static boolean equalsNullSafe(Object object1, Object object2) {
    // Null equals only null; otherwise object1's own equals decides.
    if (object1 == null) {
      return object2 == null;
    } else {
      return object1.equals(object2);
    }
  }

  /** Returns the hashcode of the specified object, or 0 if it is null. */
  public static int hashCodeNullSafe(Object object) {
    if (object == null) {
      return 0;
    } else {
      return object.hashCode();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SelectionState)) {
      return false;
    }

    SelectionState o2 = (SelectionState) o;
    return equalsNullSafe(left, o2.left)
        && equalsNullSafe(right, o2.right)
        && equalsNullSafe(info, o2.info);
  }

  /** Returns the hash codes of each object xored together. */
  @Override
  public int hashCode() {
    // Equal states give equal hashes, because each term comes from a field that equals compares.
    return hashCodeNullSafe(left) ^ hashCodeNullSafe(right) ^ hashCodeNullSafe(info);
  }

  @Override
  public String toString() {
    // A null info prints as "null" rather than failing on info.value.
    return "[ "
        + left
        + " , "
        + right
        + " : "
        + (info == null ? "null" : info.value)
        + " ]";
  }
}
