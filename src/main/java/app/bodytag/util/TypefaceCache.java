/*
 * Process-wide map from font asset path to loaded Typeface, filled by CustomFontApplier.
 */
package app.bodytag.util;

import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    public static Hashtable<String, Typeface> typefaces = new Hashtable<>();
}
