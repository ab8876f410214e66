package com.squareup.okhttp;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat array of alternating names and values; entry i has its name at 2i and its value at 2i+1.
 */
public final class a_2 {
  public final String[] a;

  private a_2(b_2 builder) {
    a = builder.a.toArray(new String[builder.a.size()]);
  }

  public String a(int pos) {
    // For example, pos 1 reads index 3. An index out of range returns null.
    int valuePos = pos * 2 + 1;
    return (valuePos >= 0 && valuePos < a.length) ? a[valuePos] : null;
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    // length/2 drops a trailing unpaired name.
    for (int i = 0, size = a.length / 2; i < size; i++) {
      int namePos = i * 2;
      String name = (namePos >= 0 && namePos < a.length)
          ? a[namePos] : null;
      result.append(name).append(": ").append(a(i)).append("\n");
    }
    return result.toString();
  }

  public static final class b_2 {
    public final List<String> a = new ArrayList<>(20);

  }
}
