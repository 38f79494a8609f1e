/*
 * Robolectric tests, with native graphics so pixels can be read, that start the dashboard on six
 * items and check the cards CardPresenter makes for them. They cover size by kind, title, poster
 * or placeholder, the plus card, focus styles and long press. Posters load through Glide off the
 * main thread, so tests that look at them first poll until the three loadable posters are in.
 */
package com.ixsalin.iptv.android

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import com.crush.tv.player.R
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.models.SeriesInfoModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import io.nn.lpop.CardPresenter
import io.nn.lpop.NetflixVodSeriesCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPresenterTest {
    private val poster = File("example/poster.png").absolutePath
    /**
     * Read at the centre pixel, this colour is how a placeholder is told apart from a loaded
     * poster.
     */
    private val placeholder = Color.rgb(0x5A, 0x5A, 0x66) // ic_placeholder_port and ic_placeholder

    private lateinit var activity: DashBoardActivity
    private lateinit var cards: List<NetflixVodSeriesCardView>

    @Before
    fun start() {
        // Card indexes in the tests follow this order: 0 has a poster, 1 an empty path, 2 a
        // missing file, 3 a series, 4 an episode and 5 the plus item named "+".
        activity = startDashboard(listOf(
            VodModel("Movie", poster), VodModel("No poster", ""), VodModel("Broken", "/no/such/poster.png"),
            SeriesModel("Series", poster), SeriesInfoModel.Episodes("Series", "Pilot", poster), VodModel("+", "")))
        cards = activity.cardRow.cards
    }

    /**
     * Only a BitmapDrawable is accepted; any other drawable, or null, throws here.
     */
    private fun Drawable?.color() = (this as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
    private fun NetflixVodSeriesCardView.poster() = binding.posterImage.drawable
    private fun NetflixVodSeriesCardView.frame() = binding.cardContainer.background.color()
    private fun NetflixVodSeriesCardView.title() = binding.titleText.text.toString()
    private fun NetflixVodSeriesCardView.size() = listOf(width, height)

    /**
     * Exactly three cards can show a real poster: the movie, the series and the episode. The empty
     * and broken paths end on the placeholder, and the plus card loads nothing.
     */
    private fun waitForPosters() = waitFor { cards.count { it.poster() != null && it.poster().color() != placeholder } == 3 }

    @Test
    fun movieAndSeriesCardsArePortraitNamedWithPosterOrPlaceholder() {
        waitForPosters()
        assertEquals(listOf("Movie", "No poster", "Broken", "Series"), cards.take(4).map { it.title() })
        for (card in cards.take(4)) assertEquals(listOf(213, 319), card.size())
        assertNotEquals(placeholder, cards[0].poster().color())
        assertNotEquals(placeholder, cards[3].poster().color())
        assertEquals(placeholder, cards[1].poster().color())
        assertEquals(placeholder, cards[2].poster().color())
    }

    @Test
    fun episodeCardIsLandscapeTitledFromTitle() {
        waitForPosters()
        assertEquals(listOf(363, 189), cards[4].size())
        assertEquals("Pilot", cards[4].title())
        assertNotEquals(placeholder, cards[4].poster().color())
    }

    @Test
    fun plusCardLoadsNoImageAndTakesThePlusBackgrounds() {
        val plus = cards[5]
        assertTrue(plus.isPlusCard)
        assertFalse(cards[0].isPlusCard)
        assertEquals(View.VISIBLE, plus.binding.plusText.visibility)
        assertNull(plus.poster())
        assertEquals(Color.rgb(0x1F, 0x3B, 0x57), plus.frame())
        assertEquals(Color.rgb(0x26, 0x26, 0x26), cards[0].frame())
        plus.requestFocus()
        assertEquals(Color.rgb(0x4F, 0xC3, 0xF7), plus.frame())
    }

    @Test
    fun showsMenuSizesMovieCardsFromTheMeasuredRow() {
        // The click goes through the menu listener to SHOWS, and the 100 ms idle lets the row
        // rebuild. Width is then the measured row less 250, split six ways with integer division:
        // a 1530 px row gives 1280 / 6 = 213.
        activity.findViewById<View>(R.id.showsItem)!!.performClick()
        idle(100)
        val movie = activity.cardRow.cards[0]
        assertEquals((activity.cardRow.measuredWidth - 250) / 6, movie.width)
        assertEquals(319, movie.height)
    }

    @Test
    fun focusedCardIsSelectedWithTheSelectedBackgroundAndFocusStyle() {
        // One presenter serves every card of the row, so a listener or flag set on it here applies
        // to all of them.
        val presenter = (activity.cardRow.getChildViewHolder(cards[0]) as ItemBridgeAdapter.ViewHolder).presenter as CardPresenter
        var heard = 0
        presenter.focusListener = object : CardPresenter.OnFocusGainedListener {
            override fun onFocusGained() { heard++ }
        }
        cards[0].requestFocus()
        assertTrue(cards[0].isSelected)
        assertEquals(Color.WHITE, cards[0].frame())
        assertEquals(1.1f, cards[0].scaleX)
        assertEquals(1, heard)

        cards[1].requestFocus()
        assertFalse(cards[0].isSelected)
        assertEquals(Color.rgb(0x26, 0x26, 0x26), cards[0].frame())
        assertEquals(1f, cards[0].scaleX)

        // With the selected background on, focus sets the frame and the card's own background
        // colour instead of growing the card.
        presenter.useSelectedBackground = true
        cards[2].requestFocus()
        assertEquals(Color.WHITE, cards[2].frame())
        assertEquals(1f, cards[2].scaleX)
        assertEquals(activity.getColor(R.color.card_selected_frame), (cards[2].background as ColorDrawable).color)
    }

    @Test
    fun longPressedCardReportsItsHolderAndItem() {
        val holder = activity.cardRow.getChildViewHolder(cards[3]) as ItemBridgeAdapter.ViewHolder
        val heard = mutableListOf<Any>()
        (holder.presenter as CardPresenter).onLongClickListener = object : CardPresenter.OnItemLongClickListener {
            override fun onItemLongClick(viewHolder: Presenter.ViewHolder, item: Any) { heard.addAll(listOf(viewHolder, item)) }
        }
        // performLongClick returns true only when the long click was handled.
        assertTrue(cards[3].performLongClick())
        assertEquals(listOf(holder.viewHolder, holder.item), heard)
    }
}
