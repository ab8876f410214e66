/*
 * Holds resource IDs for a header's title, description, background and action label, plus a click
 * callback, and resolves the string IDs to text only when given a Context.
 */
package com.alveza.mhcpanel.domain.viewstate.storeprofile

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class JalriLixHeaderViewState(
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val background: Int,
    @StringRes val cta: Int ,
    val ctaAction: () -> Unit
) {
    /**
     * Each getter calls Context.getString, so an ID with no matching string resource throws
     * Resources.NotFoundException.
     */
    fun getTitleString(context: Context): String =  context.getString(title)
    fun getDescString(context: Context): String =  context.getString(desc)
    fun getCtaString(context: Context): String = context.getString(cta)

}
