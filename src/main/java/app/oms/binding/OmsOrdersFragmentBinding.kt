/*
 * Binds the orders screen header. The shop status switch sets the status text, colour and text
 * bias. The view model's headerVisible flow, wrapped as LiveData, picks toolbar and help button or
 * back button and status pill, and sets the tab top margin. Setters, the switch listener and
 * LiveData callbacks set dirty bits under a lock. executeBindings then updates only the groups
 * whose masks those bits hit, and the listener and pill background are installed only on a full
 * rebind.
 */
package app.oms.binding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import app.auth.model.setVisibleOrGone
import app.oms.OmsOrdersViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar
import com.alveza.mhcpanel.feature_oms.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Passes 1 as the observed-field count. The header LiveData is watched as local field 0, and its
 * changes arrive in onFieldChange.
 */
public open class OmsOrdersFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActiveOrdersFragmentBinding(
    bindingComponent, view, 1,
    bindings[10] as TabLayout,
    bindings[14] as Guideline,
    bindings[17] as Guideline,
    bindings[15] as Guideline,
    bindings[16] as Guideline,
    bindings[4] as AppCompatImageView,
    bindings[5] as AppCompatImageView,
    bindings[8] as SwitchMaterial,
    bindings[1] as ConstraintLayout,
    bindings[2] as MaterialTextView,
    bindings[13] as FadingSnackBar,
    bindings[7] as View,
    bindings[11] as View,
    bindings[6] as TabLayout,
    bindings[3] as MaterialToolbar,
    bindings[9] as Barrier,
    bindings[12] as ViewPager2,
    bindings[0] as ConstraintLayout
) {

    /**
     * Maps 18 slots with no included layouts. _sViewsWithIds supplies the id-only views at slots 7
     * to 17.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, null, _sViewsWithIds)
    )

    // Marks the shop status switch as changed so the status pill is rebound
    val dirtyListener: InverseBindingListener = object : InverseBindingListener {
        // Locks on the outer binding, not on the listener object, so this update shares one
        // monitor with the setters around dirtyFlags.
        override fun onChange() {
            synchronized(this@OmsOrdersFragmentBinding) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            requestRebind()
        }
    }

    // Dirty bits: 0x1 header LiveData, 0x2 view model, 0x4 switch state, 0x8 full rebind
    var dirtyFlags: Long = -1L

    // The header LiveData is kept per view model so each pass observes the same instance
    private var headerVisibleSource: OmsOrdersViewModel? = null
    private var headerVisibleLiveData: LiveData<Boolean>? = null

    /**
     * Keeps the cached LiveData while the same model instance is passed, and rebuilds it via
     * Flow.asLiveData when the instance changes or none is cached. A null model yields null. Two
     * passes with one model therefore return one LiveData, so observation isn't re-registered.
     */
    private fun headerVisibleFor(viewModel: OmsOrdersViewModel?): LiveData<Boolean>? {
        if (viewModel !== headerVisibleSource || (viewModel != null && headerVisibleLiveData == null)) {
            headerVisibleSource = viewModel
            headerVisibleLiveData = viewModel?.let { it.headerVisible.asLiveData() }
        }
        return headerVisibleLiveData
    }

    init {
        backButton.setTag(null)
        helpButton.setTag(null)
        contentLayout.setTag(null)
        titleText.setTag(null)
        tabLayout.setTag(null)
        toolbar.setTag(null)
        rootLayout.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Sets 0x2 and notifies id 153, the only id setVariable accepts.
     */
    override fun setState(viewState: OmsOrdersViewModel?) {
        this.state = viewState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(153)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 153) {
            setState(variable as OmsOrdersViewModel?)
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = state
        var tabTopMargin = 0.0f
        var headerHidden = false
        val switchFlags = dirtyFlagsLocal and 0xcL
        val statusText: String?
        val statusColor: Int
        val statusBias: Float
        if (switchFlags != 0L) {
            // The check state is read straight from the switch view, not from the view model.
            val checked = toggleSwitch.isChecked
            if (switchFlags != 0L) {
                dirtyFlagsLocal = if (checked) {
                    dirtyFlagsLocal or 0x20L or 0x80L or 0x800L
                } else {
                    dirtyFlagsLocal or 0x10L or 0x40L or 0x400L
                }
            }
            // Checked gives the online text, green_700 and bias 0.0. Unchecked gives the offline
            // text, colorRed and bias 1.0, which moves the text to the other end.
            statusText = titleText.getResources()
                .getString(if (checked) R.string.oms_orders_shop_status_online else R.string.oms_orders_shop_status_offline)
            statusColor = ViewDataBinding.getColorFromResource(contentLayout, if (checked) R.color.green_700 else R.color.colorRed)
            statusBias = if (checked) 0.0f else 1.0f
        } else {
            // Placeholders let the vals be assigned on every path. The apply block uses the same
            // 0xc mask, so they are never written.
            statusText = null
            statusBias = 0.0f
            statusColor = 0
        }
        // Covers the LiveData bit 0x1, the view model bit 0x2 and the full rebind bit 0x8, but not
        // the switch bit.
        val headerFlags = dirtyFlagsLocal and 0xbL
        val headerVisible: Boolean
        if (headerFlags != 0L) {
            val headerVisibleData: LiveData<Boolean>? = headerVisibleFor(viewModel)
            // Observes the current LiveData as local field 0 with the lifecycle owner, replacing
            // any earlier one. A null LiveData ends the observation.
            updateLiveDataRegistration(0, headerVisibleData)
            // A null value, as before the flow first emits or with no view model, unboxes to
            // false, so the header counts as hidden.
            headerVisible = ViewDataBinding.safeUnbox(headerVisibleData?.value)
            if (headerFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (headerVisible) 0x200L else 0x100L)
            }
            // Example: visible gives 0dp, showing the toolbar and help button. Hidden gives 16dp
            // and shows the back button and contentLayout instead.
            tabTopMargin = tabLayout.getResources()
                .getDimension(if (headerVisible) R.dimen.custom_binding_adapter_dimen_0dp else R.dimen.custom_binding_adapter_dimen_16dp)
            headerHidden = ViewDataBinding.safeUnbox(!headerVisible)
        } else {
            headerVisible = false
        }
        if ((dirtyFlagsLocal and 0xbL) != 0L) {
            backButton.setVisibleOrGone(headerHidden)
            helpButton.setVisibleOrGone(headerVisible)
            contentLayout.setVisibleOrGone(headerHidden)
            // The tab strip sits closer to the top while the header is visible
            val layoutParams = tabLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = tabTopMargin.toInt()
            toolbar.setVisibleOrGone(headerVisible)
        }
        // On a full rebind the switch gets dirtyListener as its attribute-change listener, with no
        // OnCheckedChangeListener, and contentLayout gets its selector background.
        if ((dirtyFlagsLocal and 0x8L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, dirtyListener)
            contentLayout.setBackground(AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.selector_switch_track))
        }
        if ((dirtyFlagsLocal and 0xcL) != 0L) {
            // setBackgroundTintList exists only from API 21, so older builds keep the untinted
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                contentLayout.setBackgroundTintList(ColorStateList.valueOf(statusColor))
            }
            TextViewBindingAdapter.setText(titleText, statusText)
            val params = titleText.getLayoutParams() as ConstraintLayout.LayoutParams
            params.horizontalBias = statusBias
            titleText.setLayoutParams(params)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. That bit lies in all three masks, so the next pass
     * rebuilds every group and reinstalls the listener.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only local field 0 with fieldId 0 sets 0x1 and returns true, which makes the base class
     * schedule a rebind. Anything else returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        val headerVisibleData = `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val _sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 7 to 17 match the base-constructor arguments. For example, the shop status
            // switch at 8 becomes toggleSwitch and the view pager sits at 12.
            _sViewsWithIds.put(R.id.oms_orders_fragment_tab_background, 7)
            _sViewsWithIds.put(R.id.oms_orders_fragment_shop_status_switch, 8)
            _sViewsWithIds.put(R.id.oms_orders_fragment_top_barrier, 9)
            _sViewsWithIds.put(R.id.oms_orders_fragment_dummy_tab, 10)
            _sViewsWithIds.put(R.id.oms_orders_fragment_tab_divider, 11)
            _sViewsWithIds.put(R.id.oms_orders_fragment_view_pager, 12)
            _sViewsWithIds.put(R.id.oms_orders_fragment_snack_bar, 13)
            _sViewsWithIds.put(R.id.oms_orders_fragment_guideline_begin, 14)
            _sViewsWithIds.put(R.id.oms_orders_fragment_guideline_end, 15)
            _sViewsWithIds.put(R.id.oms_orders_fragment_guideline_top, 16)
            _sViewsWithIds.put(R.id.oms_orders_fragment_guideline_bottom, 17)
        }
    }
}
