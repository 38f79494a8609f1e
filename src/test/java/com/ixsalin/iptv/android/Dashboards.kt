package com.ixsalin.iptv.android

import android.content.Intent
import android.os.Looper
import androidx.leanback.widget.HorizontalGridView
import com.ixsalin.iptv.android.activities.DashBoardActivity
import io.nn.lpop.NetflixVodSeriesCardView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.time.Duration

/** Starts DashBoardActivity on a catalogue, as the app is started, and lets the menu's 100 ms post run. */
fun startDashboard(items: List<Serializable>): DashBoardActivity {
    // The ArrayList makes the list a Serializable, as the putExtra overload requires.
    val intent = Intent(Intent.ACTION_MAIN).putExtra(DashBoardActivity.EXTRA_CATALOGUE, ArrayList(items))
    // setup() takes the activity through create, start and resume, and makes it visible.
    val activity = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
    idle(100)
    return activity
}

/**
 * This advances the paused main looper's clock and runs the tasks now due; 0 runs only those
 * already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper while Glide works in the background, until [done] or [times] rounds of 50 ms. */
fun waitFor(times: Int = 100, done: () -> Boolean) {
    // The real sleep lets Glide's threads finish, and idle() then delivers their results; at most
    // 100 × 50 ms, or 5 s.
    repeat(times) {
        if (done()) return
        Thread.sleep(50)
        idle()
    }
}

/**
 * This covers only the laid-out children, not the whole catalogue. A child that is not a card
 * throws ClassCastException.
 */
val HorizontalGridView.cards: List<NetflixVodSeriesCardView>
    get() = (0 until childCount).map { getChildAt(it) as NetflixVodSeriesCardView }
