package io.nn.lpop

import android.content.Context
import kotlin.math.roundToInt

/**
 * The result is rounded to the nearest px: 3 dp at density 1.5 is 4.5, giving 5 px.
 */
object DisplayUtils {
    /** Converts dp to px at the context's density. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
