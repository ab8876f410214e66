/*
 * Reads the customfont attribute from a view's XML attributes and applies that asset font to the
 * TextView, loading each font file once and reusing it from TypefaceCache. If the attribute is
 * missing or the asset cannot load, the view keeps its current typeface.
 */
package app.bodytag.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alveza.mhcpanel.patient_old_flow.R;

public class CustomFontApplier {
    public static void applyCustomFont(TextView textView, Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        String customFont = typedArray.getString(R.styleable.CustomFont_customfont);

        if (customFont != null) {
            Typeface typeface = TypefaceCache.typefaces.get(customFont);
            if (typeface == null) {
                try {
                    // A failed load is not cached, so the next view naming the same file tries the
                    // asset again.
                    typeface = Typeface.createFromAsset(context.getAssets(), customFont);
                    TypefaceCache.typefaces.put(customFont, typeface);
                } catch (Exception e) {
                    typeface = null;
                }
            }
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
        // Reached on every path, including when no font attribute is set.
        typedArray.recycle();
    }
}
