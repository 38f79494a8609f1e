/*
 * Builds and binds Leanback card views for VOD, series and episode items, sizing each card from
 * the screen width (or, on the shows menu, from a measured view) and swapping its backgrounds as
 * focus changes. onCreateViewHolder makes a card whose focus changes drive setSelected, which
 * routes through updateCardBackground. onBindViewHolder recomputes the shared cardWidth and
 * cardHeight fields for the item's type, then setCardView applies them together with the title and
 * image. The size fields and background drawables are presenter-level state shared by every
 * holder, and mContext is set only in onCreateViewHolder, so binding relies on a holder having
 * been created first.
 */
package io.nn.lpop

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.crush.tv.player.R
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel
import com.ixsalin.iptv.android.models.SeriesInfoModel
import com.ixsalin.iptv.android.models.SeriesModel
import com.ixsalin.iptv.android.models.VodModel
import com.ixsalin.iptv.android.utils.UtilMethods
import androidx.leanback.widget.Presenter

/**
 * selectedMenu equal to "SHOWS" switches both the default title height and the VOD card width.
 * measuredView feeds that width. useSelectedBackground picks applySelectedFocus over applyFocus.
 * focusListener is called only when a card gains focus.
 */
class CardPresenter(
    var onLongClickListener: OnItemLongClickListener,
    private val showTitle: Boolean,
    private val measuredView: View? = null,
    private val selectedMenu: String? = null,
    private val plusOnly: Boolean = false,
    var focusListener: OnFocusGainedListener? = null,
    var useSelectedBackground: Boolean = false
) : Presenter() {

    /**
     * Set from the parent on each onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Pixel sizes shared by all holders: each bind overwrites them, and setCardView reads whatever
     * the latest bind stored.
     */
    private var cardHeight = 0
    private var cardWidth = 0
    /**
     * Both drawables are reloaded on every updateCardBackground call, so these transparent values
     * matter only until the first call.
     */
    private lateinit var mDefaultBackgroundColor: Drawable
    private lateinit var mSelectedBackgroundColor: Drawable

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        mContext = parent.context

        mDefaultBackgroundColor = ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        mSelectedBackgroundColor = ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))

        // setSelected is overridden so any selection change, including the one from the focus
        // listener below, restyles the card before the superclass handles it.
        val cardView = object : NetflixVodSeriesCardView(parent.context) {
            override fun setSelected(selected: Boolean) {
                updateCardBackground(this, selected)
                super.setSelected(selected)
            }
        }.apply {

            setOnFocusChangeListener { v, hasFocus ->

                if (hasFocus){
                    focusListener?.onFocusGained()
                }
                Log.e(TAG, "setSelected:  updateCardBackgroundColor focus change selected=$hasFocus   v=$v")
                // Assigning isSelected calls the overridden setSelected, which keeps selection and
                // background in step with focus.
                isSelected = hasFocus
            }

            isFocusable = true
            isFocusableInTouchMode = true
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(10, 0, 0, 0) // Add margins for spacing
        }

        // Inner plus outer border sizes, truncated by toInt, become equal padding on all four
        // sides; for example 2.5 px plus 3.0 px gives 5 px.
        val borderSize = (mContext.resources.getDimension(R.dimen.selected_card_view_inner_border_size) +
                mContext.resources.getDimension(R.dimen.selected_card_view_outer_border_size)).toInt()

        cardView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            this.layoutParams = layoutParams // Apply the layout params with margins
            setInfoVisibility(View.GONE)
            background = mDefaultBackgroundColor // Initial default background
            setPadding(borderSize, borderSize, borderSize, borderSize)

            // Placeholder sizes: onBindViewHolder replaces them for the three handled item types.
            // The title height is 76 dp on the shows menu and 90 dp otherwise.
            cardHeight = DisplayUtils.dpToPx(parent.context, getDefaultTitleHeight())
            cardWidth = DisplayUtils.dpToPx(parent.context, CARD_SIZE_DP)
        }

        updateCardBackground(cardView, false) // Set initial background based on state

        return Presenter.ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        Log.e(TAG, "onBindViewHolder: called:${item.javaClass}")

        val cardView = viewHolder.view as NetflixVodSeriesCardView
        // Re-set on every bind so the listener holds the current item; returning true consumes the
        // long press.
        cardView.setOnLongClickListener {
            onLongClickListener.onItemLongClick(viewHolder, item)
            true
        }

        // Any other item type gets only the long-click listener and keeps the size, title, image
        // and plus state the recycled view last showed.
        when (item) {
            is VodModel -> {
                cardHeight = getCardHeight()
                cardWidth = getCardWidth()

                if (isShowsSelected()) {
                    // On the shows menu the width comes from the measured view instead of the
                    // screen, replacing the value set just above.
                    cardWidth = getPaddingUnit()
                }

                // A null icon becomes "", which sends setCardView down the placeholder-resource
                // path instead of a URL load.
                setCardView(cardView, item.name ?: "", item.stream_icon ?: "", item)
                Log.e(TAG, "onBindViewHolder: called  vod name:${item.name}")

                // isPlusCard has to be set before updateCardBackground, because it picks the
                // drawable pair from this flag.
                if (item.name=="+"){
                    cardView.isPlusCard=true
                }else{
                    cardView.isPlusCard=false
                }
                updateCardBackground (cardView, false)
            }

            is SeriesModel -> {
                cardHeight = getCardHeight()
                cardWidth = getCardWidth()
                setCardView(cardView, item.name ?: "", item.stream_icon ?: "", item)
                Log.e(TAG, "onBindViewHolder: called  series name:${item.name}")
                if (item.name=="+"){
                    cardView.isPlusCard=true
                }else{
                    cardView.isPlusCard=false
                }
                updateCardBackground (cardView, false)
            }

            is SeriesInfoModel.Episodes -> {
                // Episode cards use fixed pixel offsets on the shared base size: shorter by 130
                // px and wider by 150 px than VOD and series cards.
                cardHeight = getCardHeight() - 130
                cardWidth = getCardWidth() + 150

                // The title, not name, is passed as the label, so setCardView's "+" check looks at
                // the title while isPlusCard below follows name.
                setCardView(cardView, item.title ?: "", item.movie_image ?: "", item)
                Log.e(TAG, "onBindViewHolder: called  series name:${item.name}")
                Log.e(TAG, "onBindViewHolder: called  series e img:${item.movie_image}")
                if (item.name=="+"){
                    cardView.isPlusCard=true
                }else{
                    cardView.isPlusCard=false
                }
                updateCardBackground (cardView, false)
            }
        }
    }

    /**
     * Nothing is released on unbind; listeners and the loaded image stay until the next bind
     * replaces them.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    /**
     * The size is applied first so that bindTitle receives the width just set. bgImageUrl is
     * compared against "", so a null URL still takes the loadImage branch.
     */
    private fun setCardView(
        cardView: NetflixVodSeriesCardView,
        name: String,
        bgImageUrl: Any?,
        item: Any,
        dummyImage: String = ""
    ) {
        cardView.setCardSize(cardWidth, cardHeight)
        cardView.bindTitle(name, cardWidth)
        Log.e(TAG, "plus >> setCardView: name VodSeries=$name")
        Log.e(TAG, "plus >> setCardView: name bgImageUrl=$bgImageUrl")
        // A "+" card shows its plus content and skips image loading entirely.
        if(name=="+"){
            cardView.showPlusCard()
        } else{



        if(bgImageUrl!=""){
            // The fallback drawable depends on the type: ic_placeholder_port for VOD and series,
            // ic_placeholder for episodes.
            when (item) {
                is LiveChannelWithEpgModel -> {
                    cardView.loadImage(bgImageUrl, R.drawable.ic_smart_tv_svg)
                }

                is VodModel, is SeriesModel -> {
                    cardView.loadImage(bgImageUrl, R.drawable.ic_placeholder_port)
                }

                is SeriesInfoModel.Episodes -> {
                    cardView.loadImage(bgImageUrl, R.drawable.ic_placeholder)
                }
            }
        }else{
            // With an empty URL the placeholder resource is loaded directly. Item types not listed
            // here load nothing.
            when (item) {
                is VodModel, is SeriesModel -> {
                    cardView.loadImageResource(R.drawable.ic_placeholder_port, R.drawable.ic_placeholder_port)
                }

                is SeriesInfoModel.Episodes -> {
                    cardView.loadImageResource(R.drawable.ic_placeholder, R.drawable.ic_placeholder)
                }
            }
        }


        }
        // The info area is hidden after every bind, as it is at creation.
        cardView.setInfoVisibility(View.GONE)
    }

    private fun getCardHeight(): Int {
        // Nine columns across the screen, minus 2 dp. For example, with a 1920 px screen and 2 dp
        // equal to 4 px, integer division gives (1920 - 4) / 9 = 212, and the height becomes 212 *
        // 231 / 154 = 318.
        val wh = (UtilMethods.getScreenWidth(mContext) - UtilMethods.convertDpToPx(2))/9
        // Height is the width scaled by 231/154 (1.5). Multiplying before dividing keeps precision:
        // 213 * 231 / 154 = 319 px.
        return wh*231/154
    }

    private fun getCardWidth(): Int {

        // Same nine-column unit as getCardHeight before scaling, so height is always 231/154 of
        // this width.
        return (UtilMethods.getScreenWidth(mContext) - UtilMethods.convertDpToPx(2))/9
    }

    /**
     * Returns a dp value, which onCreateViewHolder converts to pixels.
     */
    private fun getDefaultTitleHeight(): Int {
        return if (isShowsSelected()) {
            TITLE_HEIGHT_SHOWS
        } else {
            ITEM_HEIGHT
        }
    }

    private fun isShowsSelected(): Boolean {
        Log.e(TAG, "isShowsSelected:selectedMenu: $selectedMenu ")
        // Only an exact, case-sensitive "SHOWS" matches; null or empty gives false.
        return !selectedMenu.isNullOrEmpty() && (selectedMenu == "SHOWS")
    }

    /**
     * Loads a drawable pair chosen by isPlusCard. A missing unselected drawable falls back to
     * transparent, and a missing selected one falls back to the unselected drawable. The pair
     * member matching focused is set on cardContainer, not on the card view itself.
     */
    private fun updateCardBackground(cardView: NetflixVodSeriesCardView, focused: Boolean) {
        if (cardView.isPlusCard) {

            // Preload the background drawable
            mDefaultBackgroundColor = ContextCompat.getDrawable(
                mContext,
                R.drawable.unselected_item_background_netflix
            )
                ?: ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
            mSelectedBackgroundColor = ContextCompat.getDrawable(
                mContext,
                R.drawable.selected_item_background_netflix
            )
                ?: mDefaultBackgroundColor
        }else {

             mDefaultBackgroundColor = ContextCompat.getDrawable(
                mContext,
                R.drawable.unselected_item_background_new_vod
            ) ?: ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
            mSelectedBackgroundColor = ContextCompat.getDrawable(
                mContext,
                R.drawable.selected_item_background_new_netflix
            ) ?: mDefaultBackgroundColor
        }

        val backgroundDrawable = if (focused) mSelectedBackgroundColor else mDefaultBackgroundColor

        // Focus styling goes to applyFocus, or to applySelectedFocus when useSelectedBackground is
        // set.
        if(!useSelectedBackground)
            cardView.applyFocus(focused)
        else
            cardView.applySelectedFocus(focused)
        // Both branches make the same assignment.
        if (cardView.isPlusCard)
            cardView.binding.cardContainer.background = backgroundDrawable
        else
            cardView.binding.cardContainer.background = backgroundDrawable
    }

    private fun getWindowWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // Throws ClassCastException if the context is not an Activity.
        val windowManager = (context as Activity).windowManager
        // For example, a measuredWidth of 1600 gives 1350. Without a measured view the width is
        // 600. Before layout measuredWidth is 0, which gives -250.
        val width =
            if (measuredView != null) measuredView.measuredWidth - 250 else 600
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        Log.e(TAG, "getWidth: measuredWidth:" + measuredView?.measuredWidth)
        Log.e(TAG, "getWidth: width:$width")
        return width
    }

    /**
     * One sixth of the window width: 1350 / 6 = 225 px, or 600 / 6 = 100 px when there is no
     * measured view.
     */
    private fun getPaddingUnit(): Int {
        val width = getWindowWidth(mContext)
        return width / 6
    }

    companion object {

        private const val TAG = "CardPresenterWO"

        private const val SERIES_CARD_WIDTH = 165
        private const val LARGE_CARD_WIDTH = 288
        private const val WIDE_CARD_WIDTH = 288
        /**
         * Initial card width in dp, used until a bind sets a per-type width.
         */
        private const val CARD_SIZE_DP = 156
        private const val TITLE_HEIGHT_SHOWS = 76
        private const val NARROW_CARD_HEIGHT = 90
        private const val MEDIUM_CARD_HEIGHT = 90
        private const val SMALL_CARD_HEIGHT = 80
        private const val EPISODE_CARD_HEIGHT = 140
        private const val DEFAULT_CARD_SIZE = 156
        private const val PLACEHOLDER_ICON_SIZE = 125
        private const val ITEM_HEIGHT = 90
    }

    interface OnItemLongClickListener {
        /**
         * Called for each long press with the holder and item bound at that time.
         */
        fun onItemLongClick(viewHolder: Presenter.ViewHolder, item: Any)
    }

    interface OnFocusGainedListener {
        /**
         * Called only on focus gain, before the selection restyle.
         */
        fun onFocusGained()
    }
}
