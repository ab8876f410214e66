/*
 * Abstract base with two ints starting at -1, a null String, and an attribute map. Subclasses
 * supply three hooks; d(map) does nothing unless overridden.
 */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class b_2 {
    /**
     * Never initialized here, so it stays null until assigned.
     */
    public HashMap<String, ConstraintAttribute> d;
    public int a = -1;
    public int b = -1;
    public String c = null;

    public abstract void a(HashMap<String, p_2> map);

    public abstract void b(HashSet<String> names);

    public abstract void c(Context context, AttributeSet attrs);

    public void d(HashMap<String, Integer> map) {
    }
}
