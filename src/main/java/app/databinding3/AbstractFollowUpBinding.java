/*
 * Abstract binding base for a follow-up layout that keeps its progress bar, top bar and the
 * binding of an included header. The concrete subclass builds these from the layout and drives the
 * header through data binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public abstract class AbstractFollowUpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar pbFollowUpProgress;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Nested binding for the included header; FollowUpBinding invalidates, checks and executes it
     * together with its own state.
     */
    @NonNull
    public final TitleBarBindingBase followUpHeader;

    public AbstractFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvTimeoutWarning, CustomTextView ctvTitle, FrameLayout frameLayout, TitleBarBindingBase followUpHeader, ProgressBar pbFollowUpProgress, RelativeLayout topBar, View topBarDivider, CustomTextView tvCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbFollowUpProgress = pbFollowUpProgress;
        this.topBar = topBar;
        this.followUpHeader = followUpHeader;
    }
}
