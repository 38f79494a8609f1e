/*
 * Implements a vertical side menu for the dashboard with seven items (home, live TV, shows,
 * movies, search, settings, logout), each with an icon, a title text and an indicator from the
 * inflated binding. Clicks mark the item view selected and report a fixed integer id to a
 * MenuItemClickListener, and focus changes tint the focused icon white and the others grey.
 * onMenuSelected is the only place the selected id changes: it records the item to refocus,
 * re-tints the icons and forwards the MenuType to an activity-scoped BrowserViewModel. Expanded or
 * collapsed state is a companion-level flag shared by every instance. Collapsing blanks the titles
 * and makes the children unfocusable, while the expand paths wait 100 ms on the main thread before
 * restoring titles, focusability and focus. Every constructor needs a DashBoardActivity context,
 * and setMenuListener must run before any item reacts to clicks or focus.
 */
package com.ixsalin.iptv.android.utils

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.crush.tv.player.R
import com.ixsalin.iptv.android.activities.DashBoardActivity

import io.nn.lpop.ActivityStoreProvider
import io.nn.lpop.BrowserViewModel
import io.nn.lpop.MenuLayoutBinding
import io.nn.lpop.MenuType
import io.nn.lpop.PrefsStore
import io.nn.lpop.PreferenceHolder

class LeftMenuView : LinearLayout {

    private lateinit var mBrowserViewModel: BrowserViewModel
    /**
     * Id of the selected menu entry, one of the *_ID constants. updateIconTints,
     * highlightCurrentSelectedMenu and requestMenuFocus branch on it, and only onMenuSelected
     * assigns it.
     */
    private var selectedMenuId = HOME_ID
    private var appContext: Context? = null
    /**
     * Icon currently drawn as selected. The tint methods grey this icon out before pointing the
     * field at the newly selected item's icon.
     */
    private var currentIcon: ImageView? = null
    /**
     * Indicator of the selected item. highlightSelected shows it, and most other state changes
     * hide it.
     */
    private var selectedIndicator: View? = null
    private var isPendingFlag = false
    private var flag = false
    private var lastMenuId = HOME_ID
    private var pendingText: String? = null
    /**
     * Item view that receives focus again when the menu is expanded with a focus request.
     * onMenuSelected and requestMenuFocus set it.
     */
    private var lastFocusedView: View? = null
    private var selectedMenu = MenuType.HOME
    /**
     * Item view last clicked or focused. The click and focus handlers set it, but no shown method
     * reads it.
     */
    private var currentMenuView: View? = null

    private var menuListener: MenuItemClickListener? = null

    private var menuName: String? = ""

    /**
     * Holds the item ids reported to the listener and the expanded flag. Because the flag lives in
     * the companion, all LeftMenuView instances read and write the same value.
     */
    companion object {
        private const val TAG = "LeftMenuView"
        const val HOME_ID: Int = 11
        const val LIVE_TV_ID: Int = 12
        const val SHOWS_ID: Int = 13
        const val MOVIES_ID: Int = 14
        const val EXTRA_MENU_ID: Int = 15
        const val SEARCH_ID: Int = 16
        const val SETTINGS_ID: Int = 17
        const val LOGOUT_ID: Int = 18
        /**
         * Starts as true, so a new menu counts as expanded until collapseMenu runs. onMenuSelected
         * checks this flag to decide whether to expand again after a selection.
         */
        private var menuExpanded = true
        fun isMenuExpanded(): Boolean {
            return menuExpanded
        }
        fun setMenuExpanded(expanded: Boolean) {
            menuExpanded = expanded
        }

        /**
         * Copies the animator's current value into the view's layout width and asks for a new
         * layout pass. The cast means the animator must produce Int values, for example one built
         * with ValueAnimator.ofInt.
         */
        private fun updateWidth(view: View, animator: ValueAnimator) {
            val lp = view.layoutParams
            lp.width = animator.getAnimatedValue() as Int
            view.requestLayout()
        }

        /**
         * Runs a 100 ms width animation with an accelerating interpolator. For example,
         * ValueAnimator.ofInt(80, 300) grows the width from 80 to 300 px, slowly at first and then
         * faster. Each call adds one more update listener to the animator it is given, so reusing
         * an animator makes every added listener fire.
         */
        fun animateWidth(view: View, valueAnimator: ValueAnimator) {
            valueAnimator.addUpdateListener { it: ValueAnimator -> updateWidth(view, it) }
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = 100
            valueAnimator.start()
        }
    }

    /**
     * All three constructors end in setupMenuUI, so the binding, the view model and the titles are
     * ready once construction finishes.
     */
    constructor(context: Context) : super(context) {
        setupMenuUI(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupMenuUI(context)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        setupMenuUI(context)
    }

    /**
     * Receives one of HOME_ID through LOGOUT_ID when an item is clicked. EXTRA_MENU_ID is not sent
     * by any click handler here.
     */
    interface MenuItemClickListener {
        fun onMenuItemClick(menuItemId: Int)
    }


    /**
     * Applies one visibility to all seven title views and refills them from menuTitles. It reads
     * indices 0 to 6, so the leftMenu string array must hold at least seven entries, or an
     * ArrayIndexOutOfBoundsException follows. Refilling here also undoes the blank texts left by
     * clearMenuTexts.
     */
    private fun setMenusText(visibility: Int) {
        binding.titleText1.visibility = visibility
        binding.titleText2.visibility = visibility
        binding.titleText4.visibility = visibility
        binding.titleText3.visibility = visibility
        binding.titleText0.visibility = visibility
        binding.titleText6.visibility = visibility
        binding.titleText5.visibility = visibility


        // titleText0 to titleText6 take menuTitles[0] to [6] in order, so the order of the string
        // array decides which title each slot shows.
        binding.titleText0.text = menuTitles[0]
        binding.titleText1.text = menuTitles[1]
        binding.titleText2.text = menuTitles[2]
        binding.titleText3.text = menuTitles[3]
        binding.titleText4.text = menuTitles[4]
        binding.titleText5.text = menuTitles[5]
        binding.titleText6.text = menuTitles[6]
    }

    /**
     * Runs from every constructor. It fetches the shared preference holder, the view model and the
     * title strings, sets a vertically centred vertical layout, and inflates the menu layout into
     * this view.
     */
    private fun setupMenuUI(context: Context) {

        appContext = context
        // The unchecked cast throws ClassCastException unless the view is created with a
        // DashBoardActivity context, which includes inflating it from layout XML.
        val activity = context as DashBoardActivity

        prefs = PreferenceHolder.getInstance()

        // The provider is scoped to the activity, so this view gets the same BrowserViewModel
        // instance as any other code asking the same activity for that class.
        mBrowserViewModel = ViewModelProvider(activity, ActivityStoreProvider.provideFactory(activity)).get(
            BrowserViewModel::class.java
        )

        // Loaded once here. After this, setMenusText only reads the array.
        menuTitles = resources.getStringArray(R.array.leftMenu)


        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the menu layout with this LinearLayout as parent. The resulting views are the
        // children that setChildrenFocusable and setAllFocusable walk through.
        binding = MenuLayoutBinding.inflate(inflater, this)
    }

    /**
     * Hook run after the menu listeners are attached; does nothing.
     */
    fun onSetupComplete() {
    }

    private lateinit var binding: MenuLayoutBinding

    /**
     * Item view currently marked selected by a click. Each click handler unselects the previous
     * one before replacing it, so at most one item stays selected through clicks.
     */
    private var selectedItemView: View? = null
    private var keepIconSelected = false // To track if we want to keep the focused icon selected

    /**
     * Moves the selected state from the previous item to the movies item and reports MOVIES_ID. It
     * does not change selectedMenuId; that happens only in onMenuSelected. menuListener!! throws
     * if it is null, but click listeners exist only after setMenuListener has stored a listener.
     */
    private fun onMoviesClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.moviesItem
        binding.moviesItem.isSelected = true
        this.currentMenuView = binding.moviesItem
        menuListener!!.onMenuItemClick(MOVIES_ID)
    }

    /**
     * Tints the movies icon white while its item has focus and grey once focus leaves. It also
     * records the item as currentMenuView on gaining focus.
     */
    private fun onMoviesFocusChanged(v: View, hasFocus: Boolean) {

        if (hasFocus) this.currentMenuView = binding.moviesItem

        binding.moviesIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))

    }

    /**
     * Home counterpart of onMoviesClick. It deselects the previous item, selects homeItem and
     * reports HOME_ID.
     */
    private fun onHomeClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.homeItem
        binding.homeItem.setSelected(true)
        this.currentMenuView = binding.homeItem
        menuListener!!.onMenuItemClick(HOME_ID)
    }

    /**
     * Home counterpart of onMoviesFocusChanged. It tints homeIcon white on focus and grey
     * otherwise.
     */
    private fun onHomeFocusChanged(v: View, hasFocus: Boolean) {

        if (hasFocus) this.currentMenuView = binding.homeItem

        binding.homeIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))

    }

    /**
     * Live TV counterpart of onMoviesClick. It reports LIVE_TV_ID.
     */
    private fun onLiveTvClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.liveTvItem
        binding.liveTvItem.isSelected = true
        this.currentMenuView = binding.liveTvItem
        menuListener!!.onMenuItemClick(LIVE_TV_ID)
    }

    /**
     * Live TV counterpart of onMoviesFocusChanged, acting on liveTvIcon.
     */
    private fun onLiveTvFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) this.currentMenuView = binding.liveTvItem

        binding.liveTvIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))
    }

    /**
     * Shows counterpart of onMoviesClick. It reports SHOWS_ID.
     */
    private fun onShowsClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.showsItem
        binding.showsItem.isSelected = true
        this.currentMenuView = binding.showsItem
        menuListener!!.onMenuItemClick(SHOWS_ID)
    }

    /**
     * Shows counterpart of onMoviesFocusChanged, acting on showsIcon.
     */
    private fun onShowsFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) this.currentMenuView = binding.showsItem

        binding.showsIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))
    }

    /**
     * Search counterpart of onMoviesClick. It reports SEARCH_ID.
     */
    private fun onSearchClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.searchItem
        binding.searchItem.isSelected = true
        this.currentMenuView = binding.searchItem
        menuListener!!.onMenuItemClick(SEARCH_ID)
    }

    /**
     * Search counterpart of onMoviesFocusChanged, acting on searchIcon.
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {

        if (hasFocus) this.currentMenuView = binding.searchItem

        binding.searchIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))
    }

    /**
     * Settings counterpart of onMoviesClick. It reports SETTINGS_ID.
     */
    private fun onSettingsClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.settingsItem
        binding.settingsItem.isSelected = true
        this.currentMenuView = binding.settingsItem
        menuListener!!.onMenuItemClick(SETTINGS_ID)
    }

    /**
     * Settings counterpart of onMoviesFocusChanged, acting on settingsIcon.
     */
    private fun onSettingsFocusChanged(v: View, hasFocus: Boolean) {

        if (hasFocus) this.currentMenuView = binding.settingsItem

        binding.settingsIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))

    }

    /**
     * Logout counterpart of onMoviesClick. It reports LOGOUT_ID.
     */
    private fun onLogoutClick(v: View) {
        if (this.selectedItemView != null) this.selectedItemView!!.setSelected(false)
        this.selectedItemView = binding.logoutItem
        binding.logoutItem.isSelected = true
        this.currentMenuView = binding.logoutItem
        menuListener!!.onMenuItemClick(LOGOUT_ID)
    }

    /**
     * Logout counterpart of onMoviesFocusChanged, acting on logoutIcon.
     */
    private fun onLogoutFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) this.currentMenuView = binding.logoutItem

        binding.logoutIcon.imageTintList = if (hasFocus) (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.white
            )
        )) else (ColorStateList.valueOf(
            ContextCompat.getColor(
                context, R.color.left_menu_unselected_color
            )
        ))
    }


   /**
    * Blanks all seven titles but leaves their visibility alone. Only setMenusText puts the text
    * back.
    */
   fun clearMenuTexts() {
    binding.titleText1.text = ""
    binding.titleText2.text = ""
    binding.titleText4.text = ""
    binding.titleText3.text = ""
    binding.titleText5.text = ""
    binding.titleText0.text = ""
    binding.titleText6.text = ""
}

/**
 * Delayed step of setupMenuExpandedUI. The order matters because requestFocus fails on views that
 * are not focusable, so the children must become focusable before requestMenuFocus runs.
 */
private fun restoreMenuState(visibility: Int) {
    setMenusText(visibility)
    setChildrenFocusable(true)
    requestMenuFocus()
}

/**
 * Removes the selected look by hiding the indicator and unselecting the last clicked item.
 * currentIcon keeps its tint.
 */
fun hideSelectedIndicator() {
    selectedIndicator?.visibility = GONE
    selectedItemView?.isSelected = false
}

/**
 * Sets the shared expanded flag at once but shows the titles only after 100 ms. During that gap
 * isMenuExpanded() already returns true while the titles may still be blank. The indicator is
 * hidden right away.
 */
fun showMenuDelayed(visibility: Int,requestFocus: Boolean) {
    selectedIndicator?.visibility = GONE
    menuExpanded = true
    // Posts to the main looper, so the delayed work runs on the UI thread even if this is called
    // from another thread.
    Handler(Looper.getMainLooper()).postDelayed({
        showMenuExpanded(visibility,requestFocus)
    }, 100)
}

/**
 * Shows the titles, makes the children focusable and, if asked, refocuses lastFocusedView, which
 * onMenuSelected last set. It ends by hiding the selected indicator.
 */
private fun showMenuExpanded(visibility: Int, requestFocus: Boolean) {
    setMenusText(visibility)
    setChildrenFocusable(true)
    if (requestFocus) {
        // Set just before the focus request; onMenuSelected clears it again.
        focusRequested = true
        lastFocusedView?.requestFocus()
    }
    hideSelectedIndicator()
}

    /**
     * Restores the selected look in full: the white and selected current icon, the visible
     * indicator and the selected item view. Do this after highlightCurrentSelectedMenu has pointed
     * currentIcon and selectedIndicator at the right item, because that method hides the indicator
     * again.
     */
    fun highlightSelected() {
        currentIcon?.isSelected = true
        currentIcon?.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        Log.e(
            TAG,
            "highLightSelected: previousFocusedView :-> ${if (lastFocusedView != null) resources.getResourceName(lastFocusedView!!.id) else null}"
        )

        selectedIndicator?.visibility = VISIBLE
        selectedItemView?.isSelected = true
    }

/**
 * Clears the shared expanded flag, blanks the titles and takes focus out of the menu. The unfocus
 * path also re-highlights the selected item's icon.
 */
fun collapseMenu() {
    menuExpanded = false
    clearMenuTexts()
    setChildrenFocusable(false)
}

/**
 * Raised by showMenuExpanded when it requests focus and cleared by onMenuSelected.
 */
private var focusRequested = false


 /**
  * Changes focusability, including in touch mode, of each direct child, and also restyles it.
  * Disabling clears focus and re-runs highlightCurrentSelectedMenu once per child, and after the
  * first run the early return stops any further change. Enabling puts back the hover background
  * and re-runs updateIconTints once per child.
  */
 fun setChildrenFocusable(focusable: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isFocusable = focusable
        child.isFocusableInTouchMode = focusable
        if (!focusable) {
            child.clearFocus()
            highlightCurrentSelectedMenu()
        } else {
            child.setBackgroundColor(Color.TRANSPARENT)
            child.background = ContextCompat.getDrawable(child.context, R.drawable.drawable_menu_hover)
            updateIconTints()
        }
    }
}


    /**
     * Greys out the current icon, points currentIcon at the icon for selectedMenuId and tints that
     * icon white. If the selected icon is already current, it is greyed and then whitened again,
     * so it ends white. An id outside the seven handled ones, such as EXTRA_MENU_ID, leaves every
     * tint as it is.
     */
    @SuppressLint("NewApi")
    fun updateIconTints() {
        when (selectedMenuId) {
            HOME_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.homeIcon

                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            LIVE_TV_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.liveTvIcon


                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            SHOWS_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.showsIcon

                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            MOVIES_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.moviesIcon


                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            SEARCH_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.searchIcon


                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            SETTINGS_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.settingsIcon


                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }

            LOGOUT_ID -> {
                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.left_menu_unselected_color
                    )
                )

                currentIcon = binding.logoutIcon


                currentIcon?.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


            }


        }

    }


    /**
     * Hides the indicator and tints the selected item's icon white. It then swaps currentIcon and
     * selectedIndicator to that item, greying and unselecting the old icon unless keepIconSelected
     * is set. For example, with selectedMenuId MOVIES_ID and currentIcon homeIcon, the movies icon
     * turns white, the home icon turns grey, and currentIcon and selectedIndicator become the
     * movies views.
     */
    @SuppressLint("NewApi")
    fun highlightCurrentSelectedMenu() {
        Log.e(TAG, "highlightCurrentSelectedMenu: currentSelected :-> $selectedMenuId")
        Log.e(
            TAG,
            "highlightCurrentSelectedMenu: previousFocusedImageView :-> ${if (currentIcon != null) resources.getResourceName(currentIcon!!.id) else null}"
        )

        // Hidden first, before any early return, so the indicator always ends up hidden here.
        // highlightSelected is what shows it again.
        selectedIndicator?.visibility = GONE

        when (selectedMenuId) {
            HOME_ID -> {
                binding.homeIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                // If currentIcon already carries the id checked for this item, nothing further
                // changes and selectedIndicator keeps its old reference. The same check guards
                // every branch below.
                if (currentIcon?.id == (R.id.civhome)) return
                // A null currentIcon, as on the first call, skips the grey-out and simply adopts
                // the new icon.
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                // The icon and indicator are updated together, so highlightSelected and
                // hideSelectedIndicator always act on the same item.
                currentIcon = binding.homeIcon
                selectedIndicator = binding.homeIndicator
            }

            LIVE_TV_ID -> {
                binding.liveTvIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (currentIcon?.id == (R.id.civlivetv)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.liveTvIcon
                selectedIndicator = binding.liveTvIndicator
            }

            SHOWS_ID -> {
                binding.showsIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (currentIcon?.id == (R.id.civShows)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.showsIcon
                selectedIndicator = binding.showsIndicator
            }

            MOVIES_ID -> {
                binding.moviesIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (currentIcon?.id == (R.id.civMovies)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.moviesIcon
                selectedIndicator = binding.moviesIndicator
            }

            SEARCH_ID -> {
                binding.searchIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (currentIcon?.id == (R.id.civSearch)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.searchIcon
                selectedIndicator = binding.searchIndicator
            }

            SETTINGS_ID -> {
                binding.settingsIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                if (currentIcon?.id == (R.id.civSetting)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.settingsIcon
                selectedIndicator = binding.settingsIndicator
            }

            LOGOUT_ID -> {
                binding.logoutIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )


                if (currentIcon?.id == (R.id.civLogout)) return
                if (currentIcon != null && !keepIconSelected) {
                    currentIcon!!.isSelected = false
                    currentIcon!!.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.left_menu_unselected_color
                        )
                    )


                }
                currentIcon = binding.logoutIcon
                selectedIndicator = binding.logoutIndicator
            }
        }
    }

    @JvmField
    var menuTitles: Array<String> = arrayOf()

    private lateinit var prefs: PrefsStore
    /**
     * Sets the shared expanded flag at once and, 100 ms later on the main thread, shows the titles
     * with the given visibility, makes the children focusable and focuses the selected item.
     * Unlike showMenuDelayed, it always requests focus and does not hide the indicator.
     */
    fun setupMenuExpandedUI(visibility: Int) {
        menuExpanded = true
        Handler(Looper.getMainLooper()).postDelayed({
            restoreMenuState(visibility)
        }, 100)
    }


    /**
     * Stores the listener and wires click and focus handling for all seven items. Until this runs,
     * clicks on the items do nothing and focus does not change the tints. Calling it again
     * replaces both the listener and the handlers.
     */
    fun setMenuListener(menuItemClickListener: MenuItemClickListener) {

        // Stored before any handler is attached, so no click handler can run while menuListener is
        // null.
        this.menuListener = menuItemClickListener

        binding.homeItem.setOnClickListener { view: View ->
            onHomeClick(
                view
            )
        }
        binding.logoutItem.setOnClickListener { view: View ->
            onLogoutClick(
                view
            )
        }
        binding.homeItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onHomeFocusChanged(
                    v, hasFocus
                )
            }
        binding.logoutItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onLogoutFocusChanged(
                    v, hasFocus
                )
            }


        binding.liveTvItem.setOnClickListener { view: View ->
            onLiveTvClick(
                view
            )
        }
        binding.liveTvItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onLiveTvFocusChanged(
                    v, hasFocus
                )
            }

        binding.showsItem.setOnClickListener { view: View ->
            onShowsClick(
                view
            )
        }
        binding.showsItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onShowsFocusChanged(
                    v, hasFocus
                )
            }

        binding.moviesItem.setOnClickListener { view: View ->
            onMoviesClick(
                view
            )
        }
        binding.moviesItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onMoviesFocusChanged(
                    v, hasFocus
                )
            }

        binding.searchItem.setOnClickListener { view: View ->
            onSearchClick(
                view
            )
        }
        binding.searchItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onSearchFocusChanged(
                    v, hasFocus
                )
            }

        binding.settingsItem.setOnClickListener { view: View ->
            onSettingsClick(
                view
            )
        }
        binding.settingsItem.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onSettingsFocusChanged(
                    v, hasFocus
                )
            }

        onSetupComplete()
    }

    /**
     * Does the actual selection when select is true. It maps the MenuType to an id and a refocus
     * target, re-highlights the icons, remembers the type and pushes it to the view model. With
     * select false, the only effect is clearing focusRequested. For example, SHOWS on a collapsed
     * menu sets selectedMenuId to 13, lastFocusedView to showsItem, sends SHOWS to the view model
     * and, after 100 ms, shows the titles without moving focus.
     */
    fun onMenuSelected(view: View?, select: Boolean, selectedMenu: MenuType) {
        if (focusRequested) {
            focusRequested = false
        }
        if (select) {
            // MenuType values without a branch keep the previous id and focus target, but they are
            // still stored and forwarded to the view model below.
            when (selectedMenu) {
                MenuType.HOME -> {
                    selectedMenuId = HOME_ID
                    lastFocusedView = binding.homeItem
                }

                MenuType.LIVE_TV -> {
                    selectedMenuId = LIVE_TV_ID
                    lastFocusedView = binding.liveTvItem
                }

                MenuType.MOVIES -> {
                    selectedMenuId = MOVIES_ID
                    lastFocusedView = binding.moviesItem
                }

                MenuType.SHOWS -> {
                    selectedMenuId = SHOWS_ID
                    lastFocusedView = binding.showsItem
                }

                MenuType.SEARCH -> {
                    selectedMenuId = SEARCH_ID
                    lastFocusedView = binding.searchItem
                }

                MenuType.SETTINGS -> {
                    selectedMenuId = SETTINGS_ID
                    lastFocusedView = binding.settingsItem
                }

                MenuType.LOGOUT -> {
                    selectedMenuId = LOGOUT_ID
                    lastFocusedView = binding.logoutItem
                }

                else -> {}
            }
            // Runs after the id is updated, so the highlight follows the new selection.
            highlightCurrentSelectedMenu()

            this.selectedMenu = selectedMenu
            // Forwards the selection to the shared view model, which other users of the same
            // activity-scoped instance can read.
            mBrowserViewModel.selectMenu(selectedMenu)
            Log.e(TAG, "onMenuClick: ....2")

            // Selecting an item while the menu is collapsed expands it with the titles visible, and
            // does not request focus.
            if (!menuExpanded){
                Log.e(TAG, "onMenuClick: ....3")
                showMenuDelayed(VISIBLE,false)
            }
        }
    }

    /**
     * Moves focus to the item for selectedMenuId and records it as lastFocusedView, clearing focus
     * on the previous one first. requestFocus has no effect on an unfocusable view, so call this
     * only after the items are focusable again, as restoreMenuState does.
     */
    fun requestMenuFocus(){
        when (selectedMenuId) {
            HOME_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.homeItem
                binding.homeItem.requestFocus()
            }

            LIVE_TV_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.liveTvItem
                binding.liveTvItem.requestFocus()
            }

            MOVIES_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.moviesItem
                binding.moviesItem.requestFocus()
            }

            SHOWS_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.showsItem
                binding.showsItem.requestFocus()
            }

            SEARCH_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.searchItem
                binding.searchItem.requestFocus()
            }

            SETTINGS_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.settingsItem
                binding.settingsItem.requestFocus()
            }

            LOGOUT_ID -> {
                lastFocusedView?.clearFocus()
                lastFocusedView = binding.logoutItem
                binding.logoutItem.requestFocus()
            }
        }
    }

    /**
     * Sets focusability on the seven item views and on every direct child, including in touch mode
     * for the children. Unlike setChildrenFocusable, it leaves focus, backgrounds and tints
     * untouched.
     */
    fun setAllFocusable(focusable: Boolean) {
        Log.e(TAG, "setAllFocusable: $focusable")
        binding.homeItem.isFocusable = focusable
        binding.liveTvItem.isFocusable = focusable
        binding.showsItem.isFocusable = focusable
        binding.moviesItem.isFocusable = focusable
        binding.searchItem.isFocusable = focusable
        binding.settingsItem.isFocusable = focusable
        binding.logoutItem.isFocusable = focusable
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isFocusable = focusable
            child.isFocusableInTouchMode = focusable
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    }


    /**
     * Delegates to the shared view model's loadExtraMenu.
     */
    fun setupExtraMenu(lifecycleOwner: LifecycleOwner) {
        mBrowserViewModel.loadExtraMenu()
    }

}
