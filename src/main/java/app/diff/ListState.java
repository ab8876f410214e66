package app.diff;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ListState} is a list of {@link SelectionState}, a flag and a version number.
 */
public final class ListState {

  /** A copy of the list of {@link SelectionState} items. */
  public final List<SelectionState> items;

  public final int version;

  public final boolean enabled;

  /** Constructor of a {@link ListState} object. */
  public ListState(List<SelectionState> list, int version, boolean enabled) {
    // Copied so later changes to the caller's list don't alter this state; a null list throws
    // NullPointerException.
    items = new ArrayList<>(list);
    this.version = version;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ListState)) {
      return false;
    }
    ListState other = (ListState) o;
    // version is left out, so states that differ only in version are equal.
    return items.equals(other.items) && enabled == other.enabled;
  }

  @Override
  public int hashCode() {
    return items.hashCode() ^ Boolean.valueOf(enabled).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + items + " }";
  }
}
