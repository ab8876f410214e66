package com.google.android.play.core.assetpacks

/**
 * The app's outlined unit helpers: F packs a value as sp, in the layout that
 * ui.density.TextUnitHelper reads.
 */
object v0_2 {
    fun F(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
