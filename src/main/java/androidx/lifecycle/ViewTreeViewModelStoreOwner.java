/*
 * Finds a view's ViewModelStoreOwner from the view_tree_view_model_store_owner tag on the view or
 * on the nearest View ancestor that has one, and returns null if none does.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.R;

public class ViewTreeViewModelStoreOwner
{
    public static ViewModelStoreOwner a(@NonNull View view)
    {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) view.getTag(R.id.view_tree_view_model_store_owner);

        if (viewModelStoreOwner != null)
        {
            return viewModelStoreOwner;
        }

        ViewParent parent = view.getParent();
        // The search stops at the first parent that is not a View, which is the top of the
        // hierarchy.
        while (viewModelStoreOwner == null && parent instanceof View)
        {
            View parentView = (View) parent;

            viewModelStoreOwner = (ViewModelStoreOwner) parentView.getTag(R.id.view_tree_view_model_store_owner);
            parent = parentView.getParent();
        }

        return viewModelStoreOwner;
    }
}
