/*
 * Two small helpers: one appends an object's description to a builder and returns the whole
 * buffer, and the other closes a fixed run of writer scopes.
 */
package app.ui.util;

import composition.GroupWriter;
import model.Describable;

public final class StringUtils {
    public static String appendDescription(Describable describable, StringBuilder sb) {
        sb.append(describable.getDescription());
        return sb.toString();
    }

    public static void commitBatch(GroupWriter writer) {
        writer.endGroup();
        writer.endGroup();
        writer.endNode();
        writer.endGroup();
        writer.endGroup();
        writer.endGroup();
    }
}
