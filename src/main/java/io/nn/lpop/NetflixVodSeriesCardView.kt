package io.nn.lpop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.crush.tv.player.R

/** A movie, series or episode card: a poster with its title laid across the foot of the card. */
open class NetflixVodSeriesCardView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with this card as parent attaches the layout under it, so the binding searches the
     * card's own views.
     */
    val binding = NetflixVodSeriesCardBinding.inflate(LayoutInflater.from(context), this)

    /** Set for a "+" item, whose card shows a plus and takes the plus backgrounds. */
    var isPlusCard = false

    /** The card is [width] px wide and [height] px tall. */
    fun setCardSize(width: Int, height: Int) {
        // The card must already have layout params; on a card given none, the null params throw
        // here.
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    /**
     * The title gets a fixed width in px, set apart from the card's size.
     */
    fun bindTitle(name: String, width: Int) {
        binding.titleText.text = name
        binding.titleText.layoutParams = binding.titleText.layoutParams.apply { this.width = width }
    }

    /**
     * Clearing first cancels a poster still loading for this card's last item and empties the
     * image, so nothing lands in it later.
     */
    fun showPlusCard() {
        Glide.with(this).clear(binding.posterImage)
        binding.posterImage.visibility = GONE
        binding.plusText.visibility = VISIBLE
    }

    /** Loads the poster from [url], showing [placeholder] while it loads and when it fails. */
    fun loadImage(url: Any?, placeholder: Int) = load(url, placeholder)

    fun loadImageResource(res: Int, placeholder: Int) = load(res, placeholder)

    /**
     * This undoes showPlusCard, so a card reused after a plus item shows a poster again.
     */
    private fun load(model: Any?, placeholder: Int) {
        binding.plusText.visibility = GONE
        binding.posterImage.visibility = VISIBLE
        // An empty or unloadable model ends on the placeholder as well, because error() takes the
        // same drawable.
        Glide.with(this).load(model).placeholder(placeholder).error(placeholder).into(binding.posterImage)
    }

    /** Focus style: the focused card grows. */
    fun applyFocus(focused: Boolean) {
        // Scaling leaves the layout alone, so neighbours don't move: a 213 px card looks about 234
        // px wide.
        val scale = if (focused) FOCUS_SCALE else 1f
        scaleX = scale
        scaleY = scale
    }

    /** Focus style for selected backgrounds: the focused card keeps its size and gets an outer frame. */
    fun applySelectedFocus(focused: Boolean) {
        // Only the background changes here; the scale stays at 1.
        setBackgroundColor(ContextCompat.getColor(context, if (focused) R.color.card_selected_frame else R.color.transparent))
    }

    fun setInfoVisibility(visibility: Int) {
        binding.infoArea.visibility = visibility
    }

    companion object {
        private const val FOCUS_SCALE = 1.1f
    }
}

/** Binds netflix_vod_series_card's views. */
class NetflixVodSeriesCardBinding private constructor(root: View) {
    /**
     * Each !! throws at inflate time if netflix_vod_series_card lacks that id.
     */
    val cardContainer: FrameLayout = root.findViewById(R.id.cardContainer)!!
    val posterImage: ImageView = root.findViewById(R.id.posterImage)!!
    val plusText: TextView = root.findViewById(R.id.plusText)!!
    val infoArea: View = root.findViewById(R.id.infoArea)!!
    val titleText: TextView = root.findViewById(R.id.titleText)!!

    companion object {
        /**
         * Inflating with a parent returns that parent, so the binding looks up the card's views
         * under it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            NetflixVodSeriesCardBinding(inflater.inflate(R.layout.netflix_vod_series_card, parent))
    }
}
