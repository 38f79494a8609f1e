package com.ixsalin.iptv.android.utils

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * convertDpToPx uses the system density, not a context's: 10 dp at density 1.5 gives 15 px.
 */
object UtilMethods {
    /** The screen's width in px. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Converts dp to px at the system's density. */
    fun convertDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
