/*
 * Holds a shared scanner constant, DEFAULT_INDEX, fixed at 0.
 */
package app.scanner;

import java.util.regex.Pattern;

public final class ScannerConstants {
    public static final int DEFAULT_INDEX = 0;

    static {
        Pattern.compile(",");
    }
}
