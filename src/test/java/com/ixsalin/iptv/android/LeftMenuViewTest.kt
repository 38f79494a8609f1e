/*
 * Robolectric tests that start the dashboard on one movie and drive its LeftMenuView. They cover
 * item order and titles, clicks reported to the listener and turned into a selected menu, icon
 * tints on focus and select, the selected indicator, collapsing and the 100 ms delayed expand,
 * focusability, and the extra menu read from the settings. The view model is fetched from the
 * activity's own store, so it is the instance the menu and card row use.
 */
package com.ixsalin.iptv.android

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.crush.tv.player.R
import com.ixsalin.iptv.android.activities.DashBoardActivity
import com.ixsalin.iptv.android.models.VodModel
import com.ixsalin.iptv.android.utils.LeftMenuView
import io.nn.lpop.ActivityStoreProvider
import io.nn.lpop.BrowserViewModel
import io.nn.lpop.MenuType
import io.nn.lpop.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeftMenuViewTest {
    private val items = listOf(R.id.homeItem, R.id.liveTvItem, R.id.showsItem, R.id.moviesItem,
        R.id.searchItem, R.id.settingsItem, R.id.logoutItem)
    private val icons = listOf(R.id.civhome, R.id.civlivetv, R.id.civShows, R.id.civMovies,
        R.id.civSearch, R.id.civSetting, R.id.civLogout)
    private val titles = listOf(R.id.titleText0, R.id.titleText1, R.id.titleText2, R.id.titleText3,
        R.id.titleText4, R.id.titleText5, R.id.titleText6)

    private lateinit var activity: DashBoardActivity
    private lateinit var menu: LeftMenuView
    private lateinit var viewModel: BrowserViewModel
    private var dim = 0

    @Before
    fun start() {
        // Set before the activity starts, so a collapse left by an earlier test cannot change this
        // test's start.
        LeftMenuView.setMenuExpanded(true) // the flag is shared by every LeftMenuView, across tests too
        activity = startDashboard(listOf(VodModel("Movie", "")))
        menu = activity.leftMenu
        // The activity's ViewModelStore already holds the BrowserViewModel made in onCreate, so
        // this returns that instance without building another.
        viewModel = ViewModelProvider(activity, ActivityStoreProvider.provideFactory(activity))
            .get(BrowserViewModel::class.java)
        // Icons that are neither selected nor focused take this tint; a selected or focused icon
        // is white.
        dim = activity.getColor(R.color.left_menu_unselected_color)
    }

    private fun view(id: Int): View = activity.findViewById(id)!!
    private fun tint(icon: Int) = (view(icon) as ImageView).imageTintList!!.defaultColor
    private fun shownTitles() = titles.map { (view(it) as TextView).text.toString() }

    @Test
    fun startShowsSevenItemsOnceTitledInMenuOrderWithHomeSelected() {
        // The menu's children are exactly the seven items, so the layout was inflated once and
        // nothing else was added.
        assertEquals(items, (0 until menu.childCount).map { menu.getChildAt(it).id })
        assertEquals(activity.resources.getStringArray(R.array.leftMenu).toList(), shownTitles())
        assertEquals(listOf("Home", "Live TV", "Shows", "Movies", "Search", "Settings", "Logout"), shownTitles())
        assertEquals(MenuType.HOME, viewModel.selectedMenu.value)
        assertTrue(view(R.id.homeItem).isFocused)
        assertEquals(Color.WHITE, tint(R.id.civhome))
        assertEquals(1, activity.cardRow.childCount)
    }

    @Test
    fun clickReportsTheItemIdAndTheDashboardSelectsThatMenuAlone() {
        val reported = mutableListOf<Int>()
        // The test listener replaces the activity, records each id and then forwards it, so
        // selection still happens through the activity.
        menu.setMenuListener(object : LeftMenuView.MenuItemClickListener {
            override fun onMenuItemClick(menuItemId: Int) {
                reported += menuItemId
                activity.onMenuItemClick(menuItemId)
            }
        })
        for ((i, item) in items.withIndex()) {
            view(item).performClick()
            // Indexing MenuType.values() by item position holds only while the enum order matches
            // the menu order.
            assertEquals(MenuType.values()[i], viewModel.selectedMenu.value)
            assertEquals(items.map { it == item }, items.map { view(it).isSelected })
            assertEquals(icons.map { if (it == icons[i]) Color.WHITE else dim }, icons.map { tint(it) })
        }
        // Each click also selected the matching MenuType, so these are the ids onMenuItemClick
        // maps from LeftMenuView's constants.
        assertEquals(listOf(11, 12, 13, 14, 16, 17, 18), reported)
    }

    @Test
    fun focusTintsTheIconWhiteUntilFocusLeaves() {
        view(R.id.showsItem).requestFocus()
        assertEquals(Color.WHITE, tint(R.id.civShows))
        view(R.id.moviesItem).requestFocus()
        assertEquals(dim, tint(R.id.civShows))
        assertEquals(Color.WHITE, tint(R.id.civMovies))
    }

    @Test
    fun selectTintsDimsHandsOnAndShowsTheIndicatorOnlyWhenHighlighted() {
        // Selecting with true updates selectedMenu and the tints but leaves the indicator hidden;
        // only highlightSelected shows it.
        menu.onMenuSelected(menu, true, MenuType.SEARCH)
        assertEquals(Color.WHITE, tint(R.id.civSearch))
        assertEquals(dim, tint(R.id.civhome))
        assertEquals(MenuType.SEARCH, viewModel.selectedMenu.value)
        assertEquals(View.GONE, view(R.id.searchIndicator).visibility)
        menu.highlightSelected()
        assertEquals(View.VISIBLE, view(R.id.searchIndicator).visibility)

        // With false, the selection and the indicator stay on SEARCH, and only the passed item's
        // icon is dimmed.
        menu.onMenuSelected(menu, false, MenuType.LOGOUT)
        assertEquals(MenuType.SEARCH, viewModel.selectedMenu.value)
        assertEquals(dim, tint(R.id.civLogout))
        assertEquals(View.VISIBLE, view(R.id.searchIndicator).visibility)
    }

    @Test
    fun selectWhileCollapsedExpandsTheMenu100msLater() {
        menu.collapseMenu()
        // The expanded flag flips at once, but titles and focusability come back only after the
        // 100 ms post.
        menu.onMenuSelected(menu, true, MenuType.MOVIES)
        assertTrue(LeftMenuView.isMenuExpanded())
        assertEquals(List(7) { "" }, shownTitles())
        idle(100)
        assertEquals("Movies", (view(R.id.titleText3) as TextView).text)
        assertTrue(items.all { view(it).isFocusable })
    }

    @Test
    fun collapseAndExpand() {
        view(R.id.moviesItem).performClick()
        menu.collapseMenu()
        assertFalse(LeftMenuView.isMenuExpanded())
        assertEquals(List(7) { "" }, shownTitles())
        assertTrue(items.none { view(it).isFocusable })
        assertEquals(Color.WHITE, tint(R.id.civMovies))

        // Titles are still empty after 50 ms and filled after 100 ms. The selected Movies item
        // then takes focus with the hover colour, while the other items stay transparent.
        menu.showMenuDelayed(View.VISIBLE, true)
        assertTrue(LeftMenuView.isMenuExpanded())
        idle(50)
        assertEquals(List(7) { "" }, shownTitles())
        idle(50)
        assertEquals(activity.resources.getStringArray(R.array.leftMenu).toList(), shownTitles())
        assertTrue(items.all { view(it).isFocusable })
        assertTrue(view(R.id.moviesItem).isFocused)
        val hover = view(R.id.moviesItem).background.current as ColorDrawable
        assertEquals(activity.getColor(R.color.left_menu_hover_color), hover.color)
        assertEquals(Color.TRANSPARENT, (view(R.id.homeItem).background.current as ColorDrawable).color)

        // Focus moved to Home before collapsing still returns to the selected Movies item on
        // expand.
        view(R.id.homeItem).requestFocus()
        menu.collapseMenu()
        menu.setupMenuExpandedUI(View.VISIBLE)
        idle(100)
        assertEquals("Movies", (view(R.id.titleText3) as TextView).text)
        assertTrue(view(R.id.moviesItem).isFocused)

        // animateWidth writes the animator's values into the menu's layout width; after idling,
        // the width ends at the final 300.
        LeftMenuView.animateWidth(menu, ValueAnimator.ofInt(100, 300))
        idle(200)
        assertEquals(300, menu.layoutParams.width)
    }

    @Test
    fun indicatorFocusAndFocusability() {
        view(R.id.moviesItem).performClick()
        menu.highlightSelected()
        assertEquals(View.VISIBLE, view(R.id.moviesIndicator).visibility)
        assertTrue(view(R.id.moviesItem).isSelected)
        // Hiding the indicator also clears the item's selected state.
        menu.hideSelectedIndicator()
        assertEquals(View.GONE, view(R.id.moviesIndicator).visibility)
        assertFalse(view(R.id.moviesItem).isSelected)

        view(R.id.logoutItem).requestFocus()
        // Focus goes to the selected item even when another item held it.
        menu.requestMenuFocus()
        assertTrue(view(R.id.moviesItem).isFocused)

        menu.setAllFocusable(false)
        assertTrue(items.none { view(it).isFocusable })
        menu.setAllFocusable(true)
        assertTrue(items.all { view(it).isFocusable })
    }

    @Test
    fun extraMenuComesFromTheSettings() {
        assertNull(viewModel.extraMenu.value)
        // commit writes synchronously, so setupExtraMenu below reads the new value. The null just
        // before shows that nothing was stored when onCreate loaded it.
        activity.getSharedPreferences(PrefsStore.NAME, 0).edit().putString(PrefsStore.KEY_EXTRA_MENU, "Kids").commit()
        menu.setupExtraMenu(activity)
        assertEquals("Kids", viewModel.extraMenu.value)
    }
}
