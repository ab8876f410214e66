package com.squareup.okhttp;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat array of alternating names and values; entry i has its name at 2i and its value at 2i+1.
 */
public final class Headers {
  public final String[] namesAndValues;

  private Headers(Builder builder) {
    namesAndValues = builder.namesAndValues.toArray(new String[builder.namesAndValues.size()]);
  }

  public String value(int pos) {
    // For example, pos 1 reads index 3. An index out of range returns null.
    int valuePos = pos * 2 + 1;
    return (valuePos >= 0 && valuePos < namesAndValues.length) ? namesAndValues[valuePos] : null;
  }

  @Override public String toString() {
    StringBuilder result = new StringBuilder();
    // length/2 drops a trailing unpaired name.
    for (int i = 0, size = namesAndValues.length / 2; i < size; i++) {
      int namePos = i * 2;
      String name = (namePos >= 0 && namePos < namesAndValues.length)
          ? namesAndValues[namePos] : null;
      result.append(name).append(": ").append(value(i)).append("\n");
    }
    return result.toString();
  }

  public static final class Builder {
    public final List<String> namesAndValues = new ArrayList<>(20);

  }
}
