/*
 * Builds a navigation row by inflating a fixed layout into this FrameLayout and configuring its
 * title, description, start icon, tints and four optional markers from SehatSathiNavItem XML
 * attributes. Text and drawable attributes are first stored in fields and then applied through the
 * same public setters that code would call. The four marker booleans are applied directly to view
 * visibility. Blank strings hide the matching text view, and each marker is hidden by default.
 * Icons and tints are applied only when their attribute is present; otherwise the layout's own
 * values stay in place.
 */
package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import com.alveza.mhcpanel.common_ui.R
import app.config2.ColorUtils
import androidx.appcompat.content.res.AppCompatResources

class SehatSathiNavItem : FrameLayout {

    private val titleView: MaterialTextView
    private val descView: MaterialTextView
    private val startIconView: AppCompatImageView
    private val newTextView: MaterialTextView
    private val checkTextView: MaterialTextView
    private val hintIconView: MaterialTextView
    private val bottomDivider: View
    private val backgroundView: View

    private var itemTitle = ""
    private var itemDesc = ""
    private var startIcon: Drawable? = null
    private var startIconTint: ColorStateList? = null
    private var backgroundTint: ColorStateList? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.sehat_sathi_nav_item, this, true)
        // requireViewById throws if the id is missing from the inflated layout, so a layout change
        // that drops one of these views fails here, at construction.
        titleView = view.requireViewById(R.id.sehat_sathi_nav_item_title)
        descView = view.requireViewById(R.id.sehat_sathi_nav_item_desc)
        startIconView = view.requireViewById(R.id.sehat_sathi_nav_item_start_icon)
        val endIconView = view.findViewById<AppCompatImageView>(R.id.sehat_sathi_nav_item_end_icon)
        newTextView = view.requireViewById(R.id.sehat_sathi_nav_item_new_text)
        checkTextView = view.requireViewById(R.id.sehat_sathi_nav_item_check_text)
        hintIconView = view.requireViewById(R.id.sehat_sathi_nav_item_hint_icon)
        bottomDivider = view.requireViewById(R.id.sehat_sathi_nav_item_bottom_divider)
        backgroundView = view.requireViewById(R.id.sehat_sathi_nav_item_background)

        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.SehatSathiNavItem, 0, 0)

        itemTitle = attributesArray.getString(R.styleable.SehatSathiNavItem_navItemTitle) ?: ""
        itemDesc = attributesArray.getString(R.styleable.SehatSathiNavItem_navItemDesc) ?: ""
        // getResourceId returns the default -1 when the attribute is absent, and that value is the
        // signal to skip loading the icon or colour.
        val startIconResourceId =
            attributesArray.getResourceId(R.styleable.SehatSathiNavItem_navItemStartIcon, -1)
        if (startIconResourceId != -1) {
            startIcon = AppCompatResources.getDrawable(context, startIconResourceId)
        }
        val startIconTintResourceId =
            attributesArray.getResourceId(R.styleable.SehatSathiNavItem_navItemStartIconTint, -1)
        if (startIconTintResourceId != -1) {
            startIconTint = ColorUtils.getColorStateList(context, startIconTintResourceId)
        }
        val backgroundTintResourceId =
            attributesArray.getResourceId(R.styleable.SehatSathiNavItem_navItemBackgroundTint, -1)
        if (backgroundTintResourceId != -1) {
            backgroundTint = ColorUtils.getColorStateList(context, backgroundTintResourceId)
        }
        // A missing boolean attribute reads as false, so each marker starts as GONE and takes no
        // space.
        val newIconVisibility =
            attributesArray.getBoolean(R.styleable.SehatSathiNavItem_navItemNewIconVisibility, false)
        newTextView.visibility = if (newIconVisibility) View.VISIBLE else View.GONE
        val checkIconVisibility =
            attributesArray.getBoolean(R.styleable.SehatSathiNavItem_navItemCheckIconVisibility, false)
        checkTextView.visibility = if (checkIconVisibility) View.VISIBLE else View.GONE
        val hintIconVisibility =
            attributesArray.getBoolean(R.styleable.SehatSathiNavItem_navItemHintIconVisibility, false)
        hintIconView.visibility = if (hintIconVisibility) View.VISIBLE else View.GONE
        val dividerVisibility =
            attributesArray.getBoolean(R.styleable.SehatSathiNavItem_navItemDividerVisibility, false)
        bottomDivider.visibility = if (dividerVisibility) View.VISIBLE else View.GONE

        attributesArray.recycle()

        // Runs after recycle; the setters write the same values back into the fields they were
        // read into.
        setItemTitle(itemTitle)

        if (itemDesc.isBlank()) {
            descView.visibility = View.GONE
        }
        setItemDesc(itemDesc)

        // These calls run only for attributes that were present; otherwise the icon, its tint and
        // the background tint stay as the layout inflated them.
        startIcon?.let { setStartIcon(it) }

        startIconTint?.let { setStartIconTint(it) }

        backgroundTint?.let { setBackgroundTint(it) }
    }

    public fun setItemDesc(descString: String) {
        itemDesc = descString
        // isBlank covers both empty and whitespace-only text: for example, "  " hides the view
        // with GONE without changing its text, and a later non-blank call shows the new text.
        if (!descString.isBlank()) {
            descView.text = itemDesc
            descView.visibility = View.VISIBLE
        } else {
            descView.visibility = View.GONE
        }
    }

    public fun setItemTitle(titleString: String) {
        itemTitle = titleString
        if (!titleString.isBlank()) {
            titleView.text = itemTitle
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
    }

    /**
     * True shows the marker; false removes it from layout with GONE rather than INVISIBLE, and the
     * same holds for the three setters below.
     */
    public fun setNewIconVisibility(visibility: Boolean) {
        newTextView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    public fun setCheckIconVisibility(visibility: Boolean) {
        checkTextView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    public fun setHintIconVisibility(visibility: Boolean) {
        hintIconView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    public fun setDividerVisibility(visibility: Boolean) {
        bottomDivider.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Tints backgroundView, a child from the inflated layout, not this FrameLayout's own
     * background.
     */
    public fun setBackgroundTint(backgroundStateList: ColorStateList) {
        backgroundTint = backgroundStateList
        backgroundView.backgroundTintList = backgroundStateList
    }

    /**
     * Applied as the image tint of startIconView, so it colours whichever drawable setStartIcon
     * sets, whether that call comes before or after this one.
     */
    public fun setStartIconTint(iconStartStateList: ColorStateList) {
        startIconTint = iconStartStateList
        startIconView.imageTintList = iconStartStateList
    }

    public fun setStartIcon(iconStart: Drawable) {
        startIcon = iconStart
        startIconView.setImageDrawable(iconStart)
    }
}
