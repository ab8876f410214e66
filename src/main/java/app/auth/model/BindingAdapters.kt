/*
 * Data-binding adapters that push values into views: enabled state, text, visibility, colours,
 * shapes, margins and compound drawables. Plain helpers sit beside them for validating input,
 * choosing order-status strings, checking SQLite tables and restricting database file permissions,
 * and encoding resource paths. There is also a little geometry, locale tag building and tag-gated
 * logging. The functions share no state and each works only on the arguments it is given. Several
 * button adapters first force the button disabled and then re-enable it only when their conditions
 * hold, so a rebinding never leaves it enabled from an earlier value. encodeResourcePath and
 * decodeResourcePath must keep the same escape scheme.
 */
@file:JvmName("BindingAdapters")

package app.auth.model

import analytics.AnalyticsLogger
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.google.common.base.VerifyException
import com.google.firebase.firestore.model.BasePath
import com.google.firebase.firestore.model.ResourcePath
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexTextConfig
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import app.ui.widgets.CenteredImageSpan
import app.ui3.FieldValidationWatcher
import app.mappings.VerificationHelper
import app.config2.ColorUtils
import app.util3.DateUtils2
import app.events.ValueHolder
import app.validation.RegexPatterns
import kotlinx.coroutines.Job
import monitor.Monitor
import options.OptionItem
import text.TextFormat
import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import kotlin.math.hypot

/**
 * Sets a circular progress drawable with the given colors
 */
@BindingAdapter("progressTintColors")
fun setProgressColors(
    view: ProgressBar,
    colorResIds: IntArray
) {
    val progressDrawable = CircularProgressDrawable(view.context)
    progressDrawable.strokeWidth = 8f
    // The array values are passed straight to setColorSchemeColors, so they are used as resolved
    // colour ints and not looked up as resources; the spinner cycles through them in order.
    progressDrawable.setColorSchemeColors(*colorResIds)
    // The drawable is replaced on every binding, so a later call with other colours wins.
    view.setIndeterminateDrawable(progressDrawable)
}



/**
 * Set button enable if value is zero and disable if else
 */
@BindingAdapter("enableWhenZero")
fun setEnabledWhenZero(view: MaterialButton, value: Long?) {
    // Resetting to disabled first means a null value leaves the button disabled rather than
    // keeping its last state.
    view.isEnabled = false
    if (value==null) return
    val shouldEnable = value==0L
    // Since isEnabled was just set to false, this writes only when shouldEnable is true, that is
    // when value is exactly 0.
    if (view.isEnabled != shouldEnable) view.isEnabled = shouldEnable
}

@BindingAdapter(value = ["enabledIf", "loading"], requireAll = false)
fun setButtonEnabled(view: MaterialButton, enabledIf: Boolean?, loading: Boolean?) {
    // Starting from disabled makes loading == true or a missing enabledIf always end with a
    // disabled button.
    view.isEnabled = false

    if (loading == true) return
    if (enabledIf==null) return
    // After the reset above, this only ever turns the button on.
    if (view.isEnabled != enabledIf) view.isEnabled = enabledIf

}



@BindingAdapter(value = ["timeStamp", "pasted"], requireAll = true)
fun setFormattedDate(view: MaterialTextView, timeStamp: Long, format: String?){
    // timeStamp is taken as seconds and converted to milliseconds; the "pasted" attribute supplies
    // the pattern, and a null pattern is passed as an empty string.
    view.text = DateUtils2.formatMillis(format.orEmpty(), DateUtils2.secondsToMillis(timeStamp), false)
}


@BindingAdapter(value = ["timeRemaining"], requireAll = false)
fun setResendOtpText(view: MaterialButton, timeRemaining: Long?){
    // A null value leaves the button text as it is.
    if (timeRemaining==null) return
    // Exactly 0 shows the resend label; any other value shows the countdown string with an mm:ss
    // argument.
    view.text = if (timeRemaining==0L) view.context.getString(R.string.agent_otp_verification_resend_otp) else {
        val totalSeconds = DateUtils2.millisToSeconds(timeRemaining)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // Manual zero padding; for example, 75 total seconds gives minutes 1 and seconds 15, which
        // become "01:15". Minutes of 100 or more are printed in full.
        val secondsString = if (seconds < 10) "0$seconds" else "$seconds"
        val minutesString = if (minutes < 10) "0$minutes" else "$minutes"

        view.context.getString(R.string.agent_otp_verification_get_otp_by_sms, "$minutesString:$secondsString")
    }

}

@BindingAdapter(
    value = ["shapeBorderColor",
        "shapeBorderWidth",
        "shapeBackgroundColor",
        "shapeRadius",
        "shapeRadiusTopLeft",
        "shapeRadiusTopRight",
        "shapeRadiusBottomLeft",
        "shapeRadiusBottomRight",
        "shapeTint"],
    requireAll = false
)
fun View.setBackgroundShape(
    shapeBorderColor: Int?,
    shapeBorderWidth: Float?,
    shapeBackgroundColor: Int?,
    shapeRadius: Float?,
    shapeRadiusTopLeft: Float?,
    shapeRadiusTopRight: Float?,
    shapeRadiusBottomLeft: Float?,
    shapeRadiusBottomRight: Float?,
    shapeTint: Int?,
) {
    // Corner sizes are in pixels; the single shapeRadius is set first so any per-corner value
    // given after it overrides that corner.
    val shapeAppearance = ShapeAppearanceModel.Builder()
    shapeRadius?.let { shapeAppearance.setAllCornerSizes(it) }
    shapeRadiusTopLeft?.let { shapeAppearance.setTopLeftCornerSize(it) }
    shapeRadiusTopRight?.let { shapeAppearance.setTopRightCornerSize(it) }
    shapeRadiusBottomLeft?.let { shapeAppearance.setBottomLeftCornerSize(it) }
    shapeRadiusBottomRight?.let { shapeAppearance.setBottomRightCornerSize(it) }

    val shapeDrawable = MaterialShapeDrawable(shapeAppearance.build())
    shapeBackgroundColor?.let { shapeDrawable.fillColor = ColorStateList.valueOf(it) }
    // A stroke is drawn only when both width and colour are bound; either one alone is ignored.
    shapeBorderWidth?.let { width ->
        shapeBorderColor?.let { color ->
            shapeDrawable.setStroke(width, color)
        }
    }
    // The tint is applied last, after the fill colour.
    shapeTint?.let { shapeDrawable.setTint(it) }
    // Replaces whatever background the view had with a new drawable on each binding.
    background = shapeDrawable
}


@BindingAdapter(value = ["startIcon", "endIcon", "topIcon", "bottomIcon"], requireAll = false)
fun TextView.setCompoundDrawables(startIcon: Drawable?, endIcon: Drawable?, topIcon: Drawable?, bottomIcon: Drawable?){
    // Uses relative placement, so the start icon goes on the left in left-to-right layouts and on
    // the right in right-to-left layouts.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, topIcon, null)
}


@BindingAdapter("hideChevron")
fun setChevronMode(view: MaterialTextView, hideChevron: Boolean) {
    // The cast throws if the view's parent supplies layout params without margins.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    if (hideChevron) {
        // Zero resource ids clear all four compound drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // The dimension is resolved to pixels and truncated to an int.
        lp.marginEnd = view.context.resources.getDimension(com.alveza.mhcpanel.feature_oms.R.dimen.marginPadding16dp)
            .toInt()
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            com.alveza.mhcpanel.feature_oms.R.drawable.ic_chevron_right,
            0
        )
        lp.marginEnd = view.context.resources.getDimension(com.alveza.mhcpanel.feature_oms.R.dimen.marginPadding8dp)
            .toInt()
    }
    // Reassigning the params object makes the view pick up the new margin.
    view.layoutParams = lp
}

@BindingAdapter(
    value = ["imeAction", "imeActionInputType", "imeActionEnabled", "imeActionText", "imeActionValidationType",
        "imeActionIsOptional", "ignoreActionDone"],
    requireAll = false,
)
fun setImeActionListener(
    view: AppCompatEditText,
    imeAction: MutableLiveData<ValueHolder<Unit>>,
    imeActionInputType: Int,
    imeActionEnabled: LiveData<*>?,
    imeActionText: LiveData<String>?,
    imeActionValidationType: String?,
    isOptional: Boolean,
    ignoreActionDone: Boolean
) {
    // The keyboard's action button is set from the same value the listener later compares against
    // actionId.
    view.imeOptions = imeActionInputType
    // The action posts its event only when it matches imeActionInputType, imeActionEnabled is not
    // false and imeActionText, when given, passes its validation. Unhandled actions fall through
    // to the default IME behaviour.
    view.setOnEditorActionListener { _, actionId, _ ->
        val handled = actionId == imeActionInputType && imeActionEnabled?.value != false &&
            (imeActionText == null || isValidInput(imeActionText.value.orEmpty(), imeActionValidationType, isOptional))
        // With ignoreActionDone the action is still consumed, returning true, but no event is
        // posted.
        if (handled && !ignoreActionDone) {
            // A fresh ValueHolder is set on every press, so observers see each press as a new
            // value.
            imeAction.value = ValueHolder(Unit)
        }
        handled
    }
}

// Hands the list to the ListAdapter of the RecyclerView, or of the first RecyclerView inside the view
@BindingAdapter("items")
fun setItems(view: View, items: List<Any?>?) {
    // Only the view itself and its direct children are checked; a RecyclerView nested deeper is
    // not found, and nothing happens when none is found or its adapter is not a ListAdapter.
    val recycler = view as? RecyclerView ?: (view as? ViewGroup)?.children?.firstOrNull { it is RecyclerView } as? RecyclerView
    @Suppress("UNCHECKED_CAST")
    (recycler?.adapter as? ListAdapter<Any?, *>)?.submitList(items)
}


@BindingAdapter("textConfig")
fun MaterialTextView.applyTextConfig(
    config: BriroNexTextConfig?
) {
    // A null config leaves the text view untouched.
    if (config == null) return

    // Any alignment value other than "start" or "end", including null-like or unknown strings,
    // centres the text.
    textAlignment = when (config.alignment) {
        "center" -> View.TEXT_ALIGNMENT_CENTER
        "start" -> View.TEXT_ALIGNMENT_TEXT_START
        "end" -> View.TEXT_ALIGNMENT_TEXT_END
        else -> View.TEXT_ALIGNMENT_CENTER
    }

    setTextColorHex(config.color)

    // fontSize is read as scale-independent pixels.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, config.fontSize.toFloat())

    // The cast requires the view to sit directly inside a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    // A null bias keeps the current vertical bias; the width percentage is always overwritten.
    config.verticalBias?.let { params.verticalBias = it }
    params.matchConstraintPercentWidth = config.widthPct.toFloat()
    layoutParams = params
}

@BindingAdapter(
    "progressTintForPlan",
    requireAll = true
)
fun ProgressBar.setProgressTintForPlan(
    agent: Agent?
) {
    // No agent, or an agent without an active subscription, gets the primary colour; otherwise a
    // super plan picks navy and any other plan picks the bright sun colour.
    val colorRes = when {
            (agent?.hasActiveSubscription) != true -> R.color.color_primary

        // Active membership + super
        agent?.currentPrimePlan?.plan.isSuperType() ->
            R.color.navy_blue

        // Active membership + prime
        else -> R.color.bright_sun
    }

    progressTintList =
        ColorStateList.valueOf(ColorUtils.getColor(context, colorRes))
}

@BindingAdapter("isRefreshing")
fun setRefreshing(view: SwipeRefreshLayout, isRefreshing: Boolean?) {
    // Null counts as not refreshing, so the spinner is hidden.
    view.isRefreshing = isRefreshing == true
}

@BindingAdapter(
    value = ["Stitle",
        "StitleText",
        "SStartIcon",
        "ismoreOptionsNeeded",
        "isItemArrow",
        "isHintIconVisible",
        "isNewIconVisible",
        "isItemTitleGoneIfBlank",
        "isItemInfoGoneIfBlank"],
    requireAll = false
)
fun setNavItemState(
    view: SehatSathiNavItem,
    Stitle: String?,
    StitleText: String?,
    SStartIcon: Drawable?,
    ismoreOptionsNeeded: Int?,
    isItemArrow: Int?,
    isHintIconVisible: Boolean?,
    isNewIconVisible: Boolean?,
    isItemTitleGoneIfBlank: Boolean?,
    isItemInfoGoneIfBlank: Boolean?,
) {
    // Title and description fall back to empty strings, so a previous value does not stay visible
    // when the new one is null.
    Stitle?.let {
        view.setItemTitle(it)
    } ?: view.setItemTitle("")

    view.setItemDesc(StitleText ?: "")

    // The icon and the two visibility flags change only when a value is bound; null keeps the
    // view's current state.
    SStartIcon?.let { view.setStartIcon(it) }
    isNewIconVisible?.let { view.setNewIconVisibility(it) }
    isHintIconVisible?.let { view.setHintIconVisibility(it) }
}


@BindingAdapter("android:src")
fun setImageResourceId(view: AppCompatImageView, resourceId: Int?) {
    // Null leaves the current image in place.
    resourceId?.let {
        view.setImageResource(it)
    }
}

@BindingAdapter("android:textColor")
fun MaterialTextView.setTextColorHex(hex: String?) {
    // Null or blank keeps the existing colour.
    if (hex.isNullOrBlank()) return
    // Color.parseColor throws IllegalArgumentException for strings it does not recognise, such as
    // a hex value without a leading "#".
    setTextColor(android.graphics.Color.parseColor(hex))
}

@BindingAdapter("backgroundColorHex")
fun View.setBackgroundColorHex(hex: String?) {
    if (hex.isNullOrBlank()) return
    // Like setTextColorHex: "#RRGGBB" or "#AARRGGBB"; blank values leave the background as it is.
    setBackgroundColor(android.graphics.Color.parseColor(hex))
}

@BindingAdapter("isVisibleIfBlank")
fun setGoneIfNotBlank(view: View, text: String?) {
    // The opposite of setVisibleIfNotBlank: the view shows only while the text is null or blank.
    view.visibility = if (text.isNullOrBlank()) View.VISIBLE else View.GONE
}

// The agent's own name shows under the store's name; with no store name the title shows the agent's name already
@BindingAdapter("pharmacyName")
fun bindPharmacyName(view: View, pharmacyName: String?) {
    // Null or blank hides the view and any other text shows it.
    view.visibility = if (pharmacyName.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("isVisibleIfNotEmpty")
fun setVisibleIfNotEmpty(view: View, list: List<*>?) {
    // Shown only for a list with at least one element; null hides it like an empty list.
    view.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
}


// Renders HTML markup such as <b> tags; blank text is set as is
@BindingAdapter("htmlText")
fun setHtmlOrPlainText(view: MaterialTextView, text: String?) {
    // Null stays null and blank text is kept as it is, so only non-blank strings go through the
    // legacy HTML parser.
    view.text = if (text.isNullOrBlank()) text else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter(
    value = ["appointmentStatus", "orderStatus", "postedOn"],
    requireAll = false
)
fun setStatusBackgroundTint(
    view: MaterialTextView,
    appointmentStatus: Int,
    orderStatus: Int,
    postedOn: Long?
) {
    // mutate() gives this view its own drawable state, so the tint below does not spread to other
    // views that share the same background.
    val drawable = view.background.mutate()
    val context = view.context

    // isPosted switches the colour only for orderStatus 5 and appointmentStatus 7.
    val isPosted = AnalyticsLogger.isFlagged(postedOn)

    // orderStatus 4, 5 or 6 decides the colour before appointmentStatus is looked at. Unbound Int
    // attributes arrive as 0, so with neither set the result is colorDarkGray.
    val colorRes = when (orderStatus) {
        4 -> com.alveza.mhcpanel.feature_oms.R.color.grey_600
        5 -> if(isPosted) com.alveza.mhcpanel.feature_oms.R.color.light_blue_700 else com.alveza.mhcpanel.feature_oms.R.color.green_700
        6 -> com.alveza.mhcpanel.feature_oms.R.color.light_blue_700
        else -> when (appointmentStatus) {
            1 -> com.alveza.mhcpanel.feature_oms.R.color.orange_a200
            2 -> com.alveza.mhcpanel.feature_oms.R.color.grey_800
            3 -> com.alveza.mhcpanel.feature_oms.R.color.grey_600
            4 -> com.alveza.mhcpanel.feature_oms.R.color.cyan_600
            5 -> com.alveza.mhcpanel.feature_oms.R.color.grey_600
            6 -> com.alveza.mhcpanel.feature_oms.R.color.green_700
            7 -> if(isPosted) com.alveza.mhcpanel.feature_oms.R.color.light_blue_700 else com.alveza.mhcpanel.feature_oms.R.color.green_700
            9 -> com.alveza.mhcpanel.feature_oms.R.color.grey_600
            else -> com.alveza.mhcpanel.feature_oms.R.color.colorDarkGray
        }
    }

    // Apply to background
    drawable.setTint(ColorUtils.getColor(context, colorRes))
}



@BindingAdapter(value = ["strikeText", "textValue"], requireAll = true)
fun setStrikeThroughText(view: MaterialTextView, enable: Boolean, textValue: String) {
    if (enable) {
        // OR sets the strike flag and leaves the other paint flags as they are.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        view.text = textValue
    } else {
        // AND with the inverted flag clears only the strike bit.
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        view.text = textValue
    }
}

@BindingAdapter(value = ["android:textResId"], requireAll = true)
fun setStringResText(view: MaterialTextView, resId: Int?) {
    // A non-null id shows the view with the resolved string; null hides it and clears the text.
    view.text = if (resId != null) {
        view.visibility = View.VISIBLE
        view.context.getString(resId)
    }else {
        view.visibility = View.GONE
        ""
    }
}

@DrawableRes
fun String?.getPlanBadgeRes(): Int? {
    // Null or blank plan strings have no badge.
    if (isNullOrBlank()) return null

    // Any non-blank value that is not a super type gets the prime badge.
    return if (this.isSuperType()) {
        R.drawable.ic_super_badge
    } else {
        R.drawable.ic_prime_badge
    }
}

@BindingAdapter("isVisible")
fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun verify(expression: Boolean, template: String?, arg: Any?) {
    if (!expression) {
        // The message is built from the template and its single argument only on failure, so a
        // passing check does no formatting.
        throw VerifyException(TextFormat.format(template, arg))
    }
}

// Encodes a nullable boolean as 1 (true), 0 (false) or -1 (null)
fun encodeNullableBoolean(value: Boolean?): Byte {
    if (value != null) {
        return if (value) 1.toByte() else 0.toByte()
    }
    return (-1).toByte()
}

fun MutableList<OptionItem>.addOption(id: Int, title: String, selected: Boolean = false) {
    // OptionItem takes selected before title, the reverse of this function's parameter order.
    add(OptionItem(id, selected, title))
}

// Reverses encodeNullableBoolean; any other value gives null
fun decodeNullableBoolean(value: Byte): Boolean? {
    // For example, 2 or -1 both give null.
    return when (value.toInt()) {
        0 -> false
        1 -> true
        else -> null
    }
}

fun setVisibilityAnimated(view: View, isVisible: Boolean) {
    val group = view.parent as? ViewGroup
    if (group != null) {
        // Starting the delayed transition before the visibility change lets the parent animate it
        // with the default transition; a view without a ViewGroup parent changes at once.
        TransitionManager.beginDelayedTransition(group, null)
    }
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

// Default locale's tag, followed by en-US when the default is not US
fun buildLanguageTags(): String {
    // For example, a default of French (France) gives "fr-FR, en-US", and a US default gives just
    // "en-US".
    val locale = Locale.getDefault()
    val builder = StringBuilder()
    appendLanguageTag(builder, locale)
    val usLocale = Locale.US
    if (locale != usLocale) {
        // The separator is added only when something was written before it, so no leading comma
        // appears.
        if (builder.isNotEmpty()) {
            builder.append(", ")
        }
        appendLanguageTag(builder, usLocale)
    }
    return builder.toString()
}

fun Job?.cancelIfActive() {
    // A null or already finished job is left alone.
    if (this != null && isActive) {
        cancel()
    }
}

/**
 * Creates the table when it does not exist, then checks that it has all required columns.
 * [columnAdditions] holds pairs of column name and the statement that adds the column when it is missing.
 */
fun ensureTableColumns(
    monitor: Monitor?,
    database: SQLiteDatabase,
    tableName: String,
    createTableSql: String,
    requiredColumns: String,
    columnAdditions: Array<String>?
) {
    // The monitor is checked up front because the warning and error paths below log through it.
    if (monitor == null) {
        throw IllegalArgumentException("Monitor must not be null")
    }
    var cursor: Cursor? = null
    var tableExists = false
    try {
        // The system table lookup by name tells whether the table exists; a query error is logged
        // and treated as missing, so the create statement is then run.
        val result = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(tableName), null, null, null)
        cursor = result
        tableExists = result.moveToFirst()
    } catch (e: SQLiteException) {
        monitor.warning.log("Error querying for table", tableName, e)
    } finally {
        // The cursor is closed on both the success and the error path.
        cursor?.close()
    }
    if (!tableExists) {
        database.execSQL(createTableSql)
    }
    try {
        val columns = HashSet<String>()
        // LIMIT 0 returns no rows, but the cursor still lists every column name of the table.
        val columnCursor = database.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
        try {
            Collections.addAll(columns, *columnCursor.columnNames)
        } finally {
            columnCursor.close()
        }
        // Names are split on commas and trailing empty pieces dropped, so "a,b," checks a and b.
        // Each name found is removed from the set, and a name listed twice fails on its second
        // pass.
        for (column in requiredColumns.split(",").dropLastWhile { it.isEmpty() }) {
            if (!columns.remove(column)) {
                throw SQLiteException("Table $tableName is missing required column: $column")
            }
        }
        if (columnAdditions != null) {
            var i = 0
            // The array is read in steps of two, with a column name at even indexes and its add
            // statement at the next odd index; the statement runs only when that column is absent.
            while (i < columnAdditions.size) {
                if (!columns.remove(columnAdditions[i])) {
                    database.execSQL(columnAdditions[i + 1])
                }
                i += 2
            }
        }
        // Whatever is left was neither required nor an addition, and is only logged.
        if (columns.isNotEmpty()) {
            monitor.warning.log("Table has extra columns. table, columns", tableName, TextUtils.join(", ", columns))
        }
    } catch (e: SQLiteException) {
        monitor.error.log("Failed to verify columns on table that was just created", tableName)
        // The failure is logged and then rethrown to the caller.
        throw e
    }
}

fun setOrderStatusText(view: MaterialTextView, status: Int, fulfillmentStatus: Int, postedOn: Long?) {
    val textRes = when {
        // Status 9 or 5, then 3, then 8 take precedence over the fulfillment status; for every
        // other status fulfillmentStatus 4, 5 or 6 decides, and only then the status itself.
        listOf(9, 5).contains(status) -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_cancelled
        status == 3 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_offer_declined
        status == 8 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_declined
        else -> {
            val isPosted = AnalyticsLogger.isFlagged(postedOn)
            when (fulfillmentStatus) {
                4 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_cancelled
                // With a posted flag, fulfillment 5 reads as dispatched instead of delivered; for
                // status 7 the flag instead picks not delivered.
                5 -> if (isPosted) com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_dispatched
                else com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_delivered
                6 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_dispatched
                else -> when (status) {
                    1 -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_in_progress
                    2 -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_offer_sent
                    4 -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_offer_accepted
                    6 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_delivered
                    7 -> if (isPosted) com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_not_delivered
                    else com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_order_delivered
                    else -> com.alveza.mhcpanel.feature_oms.R.string.empty_string
                }
            }
        }
    }
    view.text = view.context.getString(textRes)
}

fun appendLanguageTag(builder: StringBuilder, locale: Locale) {
    val language = locale.language
    // The country part is added only when present, so a language-only locale gives just its code,
    // such as "en".
    if (language != null) {
        builder.append(language)
        val country = locale.country
        if (!country.isNullOrEmpty()) {
            builder.append("-")
            builder.append(country)
        }
    }
}

fun setOrderStatusSubtitle(
    view: MaterialTextView,
    status: Int,
    fulfillmentStatus: Int,
    paymentMode: String?,
    declineReason: Int?,
    postedOn: Long?,
    isGenericDecline: Boolean?
) {
    // Status 3, 5, 8 and 9 decide the subtitle directly; other statuses go through
    // fulfillmentStatus first and then fall back to the status.
    val textRes = when (status) {
        3 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_confirmed_with_other_store
        5 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_offer_cancelled
        // The generic decline flag overrides the specific reason; reason 10 and any unlisted
        // reason give an empty subtitle.
        8 -> if (isGenericDecline == true) {
            com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_declined
        } else {
            when (declineReason) {
                6 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_declined_few_items
                7 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_declined_far_location
                8 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_declined_value_low
                9 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_declined_store_closed
                10 -> com.alveza.mhcpanel.feature_oms.R.string.empty_string
                else -> com.alveza.mhcpanel.feature_oms.R.string.empty_string
            }
        }
        9 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_confirmed_with_other_store
        else -> {
            val isPosted = AnalyticsLogger.isFlagged(postedOn)
            when (fulfillmentStatus) {
                4 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_offer_cancelled
                5 -> if (isPosted) {
                    // The red text colour is set only on this and the status 7 branch; other
                    // branches leave the view's current colour as it is.
                    view.setTextColor(ColorUtils.getColor(view.context, com.alveza.mhcpanel.feature_oms.R.color.colorRed))
                    com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_unfulfilled
                } else {
                    com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_delivered
                }
                6 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_dispatched
                else -> when (status) {
                    1 -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_in_progress
                    2 -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_sent
                    // Known payment mode strings pick their own accepted subtitle; null or any
                    // other value gets the cash subtitle.
                    4 -> when (paymentMode) {
                        "alveza" -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_default
                        "phonepe" -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_phonepe
                        "upi" -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_upi
                        "gpay" -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_gpay
                        "paytm" -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_paytm
                        else -> com.alveza.mhcpanel.feature_oms.R.string.oms_chat_status_subtitle_offer_accepted_cash
                    }
                    6 -> com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_delivered
                    7 -> if (isPosted) {
                        view.setTextColor(ColorUtils.getColor(view.context, com.alveza.mhcpanel.feature_oms.R.color.colorRed))
                        com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_unfulfilled
                    } else {
                        com.alveza.mhcpanel.feature_oms.R.string.oms_order_status_subtitle_order_delivered
                    }
                    else -> com.alveza.mhcpanel.feature_oms.R.string.empty_string
                }
            }
        }
    }
    view.text = view.context.getString(textRes)
}

// Makes the database file readable and writable by its owner only
fun restrictDatabaseFileToOwner(monitor: Monitor?, database: SQLiteDatabase) {
    if (monitor == null) {
        throw IllegalArgumentException("Monitor must not be null")
    }
    // Works on the file at the database's path; a failure of any step is logged and the remaining
    // steps still run.
    val file = File(database.path)
    // Passing false for ownerOnly first clears read and write for everyone, and the last two calls
    // grant them back to the owner only. The order matters, since granting first would be undone
    // by the clearing.
    if (!file.setReadable(false, false)) {
        monitor.warning.log("Failed to turn off database read permission")
    }
    if (!file.setWritable(false, false)) {
        monitor.warning.log("Failed to turn off database write permission")
    }
    if (!file.setReadable(true, true)) {
        monitor.warning.log("Failed to turn on database read permission for owner")
    }
    if (!file.setWritable(true, true)) {
        monitor.warning.log("Failed to turn on database write permission for owner")
    }
}

/**
 * Decodes a path written by [encodeResourcePath]: segments end with \u0001\u0001,
 * \u0001\u0010 stands for \u0000 and \u0001\u0011 for \u0001.
 */
fun decodeResourcePath(encoded: String): ResourcePath {
    val length = encoded.length
    // checkState fails for inputs shorter than two characters, because every encoded path ends
    // with a two-character terminator.
    androidx.emoji2.text.AppHelpers.checkState(length >= 2, "Invalid path \"%s\"", encoded)
    val segments: List<String>
    // Length 2 can only be the bare terminator, which stands for the empty path.
    if (length == 2) {
        androidx.emoji2.text.AppHelpers.checkState(encoded[0] == '\u0001' && encoded[1] == '\u0001',
            "Non-empty path \"%s\" had length 2", encoded)
        segments = Collections.emptyList()
    } else {
        // A separator must start at or before this index so that the character after it can be
        // read.
        val lastSeparatorStart = encoded.length - 2
        val result = ArrayList<String>()
        val segmentBuilder = StringBuilder()
        var start = 0
        while (start < length) {
            val separator = encoded.indexOf('\u0001', start)
            // A missing separator means the input ran out without a terminator.
            if (separator < 0 || separator > lastSeparatorStart) {
                throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            val next = separator + 1
            when (encoded[next]) {
                '\u0001' -> {
                    var segment = encoded.substring(start, separator)
                    if (segmentBuilder.isNotEmpty()) {
                        segmentBuilder.append(segment)
                        segment = segmentBuilder.toString()
                        segmentBuilder.setLength(0)
                    }
                    result.add(segment)
                }
                '\u0010' -> {
                    segmentBuilder.append(encoded.substring(start, separator))
                    segmentBuilder.append('\u0000')
                }
                '\u0011' -> segmentBuilder.append(encoded.substring(start, next))
                else -> throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            // Each step consumes the text before the separator plus the two-character sequence.
            start = separator + 2
        }
        segments = result
    }
    return ResourcePath.fromSegments(segments)
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Euclidean distance; for example, (0, 0) to (3, 4) gives 5.
    return hypot(x2 - x1, y2 - y1)
}

// Largest distance from (x, y) to any corner of the rectangle
fun maxDistanceToCorners(x: Float, y: Float, left: Float, top: Float, right: Float, bottom: Float): Float {
    // For example, point (0, 0) in the rectangle 0, 0, 3, 4 gives corner distances 0, 3, 5 and 4,
    // so 5 is returned.
    val topLeft = distance(x, y, left, top)
    val topRight = distance(x, y, right, top)
    val bottomRight = distance(x, y, right, bottom)
    val bottomLeft = distance(x, y, left, bottom)
    // On ties a later corner is returned, and its distance equals the larger one anyway.
    return if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
        topLeft
    } else if (topRight > bottomRight && topRight > bottomLeft) {
        topRight
    } else if (bottomRight > bottomLeft) {
        bottomRight
    } else {
        bottomLeft
    }
}

// Segments are separated by \u0001\u0001; \u0000 and \u0001 inside a segment are escaped
fun encodeResourcePath(path: BasePath<*>): String {
    val builder = StringBuilder()
    val segmentCount = path.length()
    for (i in 0 until segmentCount) {
        if (builder.isNotEmpty()) {
            builder.append('\u0001')
            builder.append('\u0001')
        }
        val segment = path.getSegment(i)
        val segmentLength = segment.length
        for (j in 0 until segmentLength) {
            when (val c = segment[j]) {
                '\u0000' -> {
                    builder.append('\u0001')
                    builder.append('\u0010')
                }
                '\u0001' -> {
                    builder.append('\u0001')
                    builder.append('\u0011')
                }
                else -> builder.append(c)
            }
        }
    }
    return builder.append('\u0001').append('\u0001').toString()
}

fun setOrderAcceptedTime(view: MaterialTextView, timeStamp: Long) {
    val context = view.context
    // timeStamp is taken as seconds.
    val millis = DateUtils2.secondsToMillis(timeStamp)
    val calendar = Calendar.getInstance()
    // Only the hour and minute are moved, on today's date; seconds and milliseconds keep their
    // current values.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    val startOfDay = calendar.time
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    val endOfDay = calendar.time
    // Anything before today's start shows the full date and time. Anything later, even several
    // days ahead, that is not before 23:59 today uses the tomorrow text.
    val text: String = if (Date(millis).before(startOfDay)) {
        DateUtils2.formatMillis("dd/MM/yyyy 'at' hh:mm a", millis, false)
    } else if (Date(millis).before(endOfDay)) {
        context.getString(
            com.alveza.mhcpanel.feature_oms.R.string.msg_type_order_accepted_today_time_text,
            DateUtils2.formatMillis("hh:mm a", millis, false)
        )
    } else {
        context.getString(
            com.alveza.mhcpanel.feature_oms.R.string.msg_type_order_accepted_tomorrow_time_text,
            DateUtils2.formatMillis("hh:mm a", millis, false)
        )
    }
    view.text = text
}

// Keeps 40% of the screen width free on the side opposite to the alignment
fun setAlignedMargins(view: View, alignEnd: Boolean) {
    // The wide margin is 40% of the screen width; for example, a screen 1080 pixels wide gives
    // 432.
    val wideMargin = (view.context.resources.displayMetrics.widthPixels * 0.4).toInt()
    val context = view.context
    // The narrow margin is 16 dp converted to pixels and truncated.
    val narrowMargin = androidx.emoji2.text.AppHelpers.dpToPx(16, context).toInt()
    // The cast requires margin layout params; reassigning the params afterwards applies the new
    // margins.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    if (alignEnd) {
        params.marginStart = wideMargin
        params.marginEnd = narrowMargin
    } else {
        params.marginStart = narrowMargin
        params.marginEnd = wideMargin
    }
    view.layoutParams = params
}

fun setAlignedLinearLayoutMargins(view: View, alignEnd: Boolean) {
    val wideMargin = (view.context.resources.displayMetrics.widthPixels * 0.4).toInt()
    val context = view.context
    val narrowMargin = androidx.emoji2.text.AppHelpers.dpToPx(16, context).toInt()
    // Same margins as setAlignedMargins, but it needs LinearLayout params because it also sets the
    // gravity to match the side.
    val params = view.layoutParams as LinearLayout.LayoutParams
    if (alignEnd) {
        params.marginStart = wideMargin
        params.marginEnd = narrowMargin
        params.gravity = Gravity.END
    } else {
        params.marginStart = narrowMargin
        params.marginEnd = wideMargin
        params.gravity = Gravity.START
    }
    view.layoutParams = params
}

// Replaces the first "|" of the HTML text with the drawable
fun buildIconSpan(drawable: Drawable? = null, tint: Int? = null, spanString: String?): SpannableStringBuilder {
    if (spanString.isNullOrBlank()) {
        // Null or blank input comes back as plain text, with null turned into an empty builder.
        return SpannableStringBuilder(spanString ?: "")
    }
    if (!spanString.contains("|")) {
        // Text without "|" is returned without HTML parsing.
        return SpannableStringBuilder(spanString)
    }
    if (tint != null) {
        // The tint is applied to the passed drawable itself, so it changes that drawable for any
        // other user too.
        drawable?.setTint(tint)
    }
    if (drawable != null) {
        // Bounds at the intrinsic size are set so the image span has a size to draw at.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
    val spanned: Spanned = HtmlCompat.fromHtml(spanString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannedString = SpannableStringBuilder(spanned)
    val imageSpan = if (drawable == null) null else CenteredImageSpan(drawable)
    // The "|" is found in the rendered text, because HTML parsing removes tags and shifts
    // positions. The span covers only that one character.
    val start = spannedString.toString().indexOf("|")
    spannedString.setSpan(imageSpan, start, spannedString.toString().indexOf("|") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannedString
}

fun setVisibleIfNotBlank(view: View, text: String?) {
    // The opposite of setGoneIfNotBlank: the view shows only for non-blank text.
    view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun setProgressVisible(view: ProgressBar, isVisible: Boolean?) {
    // Null is treated as hidden.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

fun setImageTintColorRes(view: AppCompatImageView, colorRes: Int?) {
    // Null leaves the current tint.
    if (colorRes != null) {
        view.imageTintList = ColorStateList.valueOf(ColorUtils.getColor(view.context, colorRes))
    }
}

fun setButtonEnabledForInput(
    view: MaterialButton,
    text: String?,
    validationType: String?,
    isOptional: Boolean,
    loading: Boolean?,
    tintBackground: Boolean?
) {
    // The button stays disabled while loading or when the text is null; in those cases the
    // background tint is not touched.
    view.isEnabled = false
    if (loading == true) return
    if (text != null) {
        val isValid = isValidInput(text, validationType, isOptional)
        if (view.isEnabled != isValid) {
            view.isEnabled = isValid
        }
        if (tintBackground == true) {
            // With tinting on, the background follows validity: la_palma when valid, disableColor
            // when not.
            val colorRes = if (isValid) R.color.la_palma else R.color.disableColor
            view.backgroundTintList = ColorUtils.getColorStateList(view.context, colorRes)
        }
    }
}

fun isValidInput(text: String, validationType: String?, isOptional: Boolean): Boolean {
    // A null or unknown validation type returns false, so a bound button stays disabled.
    // "discount" accepts anything, and "normalText" ignores isOptional.
    return when (validationType) {
        "digitOnly" -> VerificationHelper.isValidDigits(text, isOptional)
        "amount" -> VerificationHelper.isValidAmount(text, isOptional)
        "normalText" -> !text.isBlank()
        "accountNumber" -> if (isOptional && text.isEmpty()) true else RegexPatterns.bankAccountPattern.matches(text)
        "panCard" -> VerificationHelper.isValidPan(text, isOptional)
        "otp" -> VerificationHelper.isValidOtp(text, isOptional)
        "upi" -> VerificationHelper.isValidUpi(text, isOptional)
        "gstinCode" -> VerificationHelper.isValidGstin(text, isOptional)
        "email" -> VerificationHelper.isValidEmail(text, isOptional)
        "discount" -> true
        "personName" -> VerificationHelper.isValidPersonName(text, isOptional)
        "refCode" -> if (isOptional && text.isEmpty()) true else RegexPatterns.alphanumericPattern.matches(text)
        "pharmacyName" -> VerificationHelper.isValidPharmacyName(text, isOptional)
        "mobileNumber" -> VerificationHelper.isValidMobileNumber(text, isOptional)
        "ifscCode" -> if (isOptional && text.isEmpty()) true else RegexPatterns.ifscPattern.matches(text)
        else -> false
    }
}

fun setInputValidation(
    view: TextInputLayout,
    validationType: String?,
    errorMessage: String,
    isOptional: Boolean,
    showErrorWhenEmpty: Boolean
) {
    // The error display is cleared first; the watcher then checks the text on later edits.
    view.isErrorEnabled = false
    // Every call adds a new watcher, and watchers added earlier to the same field stay attached.
    view.editText?.addTextChangedListener(
        FieldValidationWatcher(view, validationType, isOptional, showErrorWhenEmpty, errorMessage)
    )
}

fun logDebug(message: String) {
    // Log.isLoggable checks the level set for this tag, which defaults to INFO, so debug lines are
    // skipped unless that level is lowered.
    if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
        Log.d("FIAM.Display", message)
    }
}

fun logDebugSection(title: String) {
    // For example, "Layout" logs "============ Layout ============".
    logDebug("============ $title ============")
}

fun logDebugValue(label: String, value: Float) {
    logDebug("$label: $value")
}

fun logDebugPoint(label: String, x: Float, y: Float) {
    logDebug("$label: ($x, $y)")
}

fun logInfo(message: String) {
    // Uses the same tag as logDebug, so both can be enabled together.
    if (Log.isLoggable("FIAM.Display", Log.INFO)) {
        Log.i("FIAM.Display", message)
    }
}

// 0 when primary, 1 when only secondary, 2 otherwise
fun priorityIndex(isSecondary: Boolean, isPrimary: Boolean): Int {
    // Primary wins even when isSecondary is also true.
    return if (isPrimary) 0 else if (isSecondary) 1 else 2
}

// Linear interpolation between start and end
fun lerp(start: Float, end: Float, fraction: Float): Float {
    // A fraction of 0 gives start and 1 gives end; for example, start 0, end 8 and fraction 0.25
    // give 2. Fractions outside 0 to 1 extrapolate.
    return fraction * end + (1.0f - fraction) * start
}

/**
 * Lets a nullable plan string call the check directly, as in the badge and progress tint code.
 */
private fun String?.isSuperType() = VerificationHelper.isSuperType(this)
