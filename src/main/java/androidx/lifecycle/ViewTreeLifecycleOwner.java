/*
 * Finds a view's LifecycleOwner from the view_tree_lifecycle_owner tag, first on the view itself
 * and then on each View ancestor upward, stopping at the first non-null tag. Returns null when no
 * tag is set.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.lifecycle.runtime.R;

public class ViewTreeLifecycleOwner
{
    public static LifecycleOwner a(@NonNull View view)
    {
        LifecycleOwner owner = (LifecycleOwner) view.getTag(R.id.view_tree_lifecycle_owner);

        if (owner != null)
        {
            return owner;
        }

        ViewParent parent = view.getParent();
        while (owner == null && parent instanceof View)
        {
            View parentView = (View) parent;

            owner = (LifecycleOwner) parentView.getTag(R.id.view_tree_lifecycle_owner);
            parent = parentView.getParent();
        }

        return owner;
    }
}
