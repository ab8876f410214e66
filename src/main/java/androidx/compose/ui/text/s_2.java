/*
 * Appends the list's string form and a char, mutating sb.
 */
package androidx.compose.ui.text;

import java.util.List;

public final class s_2 {
    public static String a(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }
}
