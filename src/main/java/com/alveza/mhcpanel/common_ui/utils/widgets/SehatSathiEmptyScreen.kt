/*
 * Inflates an empty-state layout into this FrameLayout, keeps references to its image, texts and
 * button, and fills them from the SehatSathiEmptyScreen XML attributes. The constructor first
 * reads every attribute into a backing field, then passes each value through the public setters,
 * so XML and code share one path. The nonFaq flag is read only from XML and must be set before
 * setPlaceHolder and setActionDesc run, because both use it to decide whether to rewrite
 * constraints on rootLayout. A blank title hides the watch-video text or the action button.
 */
package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.alveza.mhcpanel.common_ui.R

class SehatSathiEmptyScreen : FrameLayout {

    private val rootLayout: ConstraintLayout
    private val placeholderImage: AppCompatImageView
    private val placeholderDescView: MaterialTextView
    private val watchVideoView: MaterialTextView
    private val actionDescView: MaterialTextView
    private val actionButton: MaterialButton

    private var placeHolder: Drawable? = null
    private var placeholderDesc = ""
    private var watchVideoTitle = ""
    private var actionDesc = ""
    private var actionTitle = ""
    /**
     * Set only from XML; when true, setPlaceHolder and setActionDesc rewrite the constraints of
     * rootLayout on every call.
     */
    private var nonFaq: Boolean = false
    /**
     * Invoked when watchVideoView is clicked; the default is a no-op, so a click before any action
     * is set does nothing.
     */
    var watchVideoAction: () -> Unit = {}
        private set

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_FLAGS)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // returned view is this FrameLayout itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.sehat_sathi_empty_screen, this, true)
        rootLayout = view.findViewById<ConstraintLayout>(R.id.root_sehat_sathi_empty_screen)!!
        placeholderImage = view.findViewById<AppCompatImageView>(R.id.sehat_sathi_empty_screen_placeholder)!!
        placeholderDescView =
            view.findViewById<MaterialTextView>(R.id.sehat_sathi_empty_screen_placeholder_desc)!!
        watchVideoView = view.findViewById<MaterialTextView>(R.id.sehat_sathi_empty_screen_watch_video)!!
        actionDescView = view.findViewById<MaterialTextView>(R.id.sehat_sathi_empty_screen_action_desc)!!
        actionButton = view.findViewById<MaterialButton>(R.id.sehat_sathi_empty_screen_action_button)!!

        // DEFAULT_FLAGS (0) is passed as both the default style attribute and the default style
        // resource, so no default style is applied here and the constructor's defStyleAttr is not
        // used for these values.
        val attributesArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SehatSathiEmptyScreen,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS
        )

        placeHolder = attributesArray.getDrawable(R.styleable.SehatSathiEmptyScreen_placeHolder)

        placeholderDesc =
            attributesArray.getString(R.styleable.SehatSathiEmptyScreen_placeholderDesc) ?: ""

        watchVideoTitle =
            attributesArray.getString(R.styleable.SehatSathiEmptyScreen_watchVideoTitle) ?: ""

        actionDesc = attributesArray.getString(R.styleable.SehatSathiEmptyScreen_actionDesc) ?: ""

        actionTitle = attributesArray.getString(R.styleable.SehatSathiEmptyScreen_actionTitle) ?: ""

        nonFaq = attributesArray.getBoolean(R.styleable.SehatSathiEmptyScreen_nonFaq, false)

        // Recycled before the setters run; nothing below reads attributesArray again.
        attributesArray.recycle()

        // With no placeHolder attribute, the image keeps what the layout defines and no bias
        // change is made.
        placeHolder?.let {
            setPlaceHolder(it)
        }

        setPlaceHolderDesc(placeholderDesc)

        setWatchVideoTitle(watchVideoTitle)
        // The lambda reads watchVideoAction at click time, so a later setWatchVideoAction takes
        // effect without registering the listener again.
        watchVideoView.setOnClickListener {
            watchVideoAction()
        }

        setActionDesc(actionDesc)

        setActionTitle(actionTitle)
    }

    public fun setActionDesc(desc: String) {
        actionDesc = desc
        actionDescView.text = desc

        // Cloning the current constraints keeps earlier changes, such as the image bias from
        // setPlaceHolder; repeated calls apply the same connection again.
        if (nonFaq) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            val actionDescId = actionDescView.id
            val placeholderImageId = placeholderImage.id
            // Attach the action description to the placeholder image.
            constraintSet.connect(actionDescId, ConstraintSet.TOP, placeholderImageId, ConstraintSet.BOTTOM)
            constraintSet.setVerticalBias(actionDescView.id, 0.5f)
            constraintSet.applyTo(rootLayout)
        }
    }

    public fun setActionDescColor(color: Int) {
        actionDescView.setTextColor(color)
    }

    public fun setActionTitle(title: String) {
        actionTitle = title
        // isBlank treats empty and whitespace-only titles alike: for example, "  " hides the
        // button with GONE, frees its space and leaves its previous text in place.
        if (!title.isBlank()) {
            actionButton.text = actionTitle
            actionButton.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.GONE
        }
    }

    public fun setPlaceHolder(drawable: Drawable) {
        placeHolder = drawable
        placeholderImage.setImageDrawable(drawable)

        // A bias of 0.4 places the image a little above the centre of its vertical constraints;
        // 0.5 would centre it.
        if (nonFaq) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            constraintSet.setVerticalBias(placeholderImage.id, 0.4f)
            constraintSet.applyTo(rootLayout)
        }
    }

    public fun setPlaceHolderDesc(desc: String) {
        placeholderDesc = desc
        placeholderDescView.text = desc
    }

    public fun setWatchVideoAction(action: () -> Unit) {
        watchVideoAction = action
    }

    public fun setWatchVideoTitle(title: String) {
        watchVideoTitle = title
        if (!title.isBlank()) {
            watchVideoView.text = watchVideoTitle
            watchVideoView.visibility = View.VISIBLE
        } else {
            watchVideoView.visibility = View.GONE
        }
    }

}
