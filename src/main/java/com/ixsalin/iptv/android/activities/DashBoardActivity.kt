/*
 * Shows a left menu beside one horizontal row of cards built from a catalogue passed in the
 * intent. onCreate opens the settings before inflating, gets BrowserViewModel through
 * ActivityStoreProvider's factory, and gives the row a new adapter whenever selectedMenu changes.
 * Selecting HOME at the end of onCreate is what first sets that value, so the row fills on start.
 * Menu clicks come back through onMenuItemClick, which turns the item id into a MenuType and
 * selects it on the menu; card long presses are only logged.
 */
package com.ixsalin.iptv.android.activities

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.crush.tv.player.R
import com.ixsalin.iptv.android.utils.LeftMenuView

import io.nn.lpop.ActivityStoreProvider
import io.nn.lpop.BrowserViewModel
import io.nn.lpop.CardPresenter
import io.nn.lpop.MenuType
import io.nn.lpop.PreferenceHolder

/**
 * The dashboard: the left menu beside one row of cards for the catalogue handed in as
 * EXTRA_CATALOGUE (a list of VodModel, SeriesModel and SeriesInfoModel.Episodes items).
 */
class DashBoardActivity : FragmentActivity(), LeftMenuView.MenuItemClickListener,
    CardPresenter.OnItemLongClickListener {

    lateinit var leftMenu: LeftMenuView
    lateinit var cardRow: HorizontalGridView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu reads the settings while it is inflated.
        PreferenceHolder.init(this)
        setContentView(R.layout.activity_dashboard)
        leftMenu = findViewById(R.id.leftMenu)!!
        cardRow = findViewById(R.id.cardRow)!!

        // A missing extra, or one that is not a list, leaves the row empty rather than failing.
        // The same items are reused for every menu.
        val catalogue = intent.getSerializableExtra(EXTRA_CATALOGUE) as? List<*> ?: emptyList<Any>()
        val viewModel = ViewModelProvider(this, ActivityStoreProvider.provideFactory(this))
            .get(BrowserViewModel::class.java)
        // Each new value builds a fresh CardPresenter with the menu's name and a fresh adapter, so
        // the cards are rebuilt and sized for that menu. The catalogue's order is kept.
        viewModel.selectedMenu.observe(this, Observer { menu ->
            val presenter = CardPresenter(this, true, cardRow, menu.name)
            cardRow.adapter = ItemBridgeAdapter(ArrayObjectAdapter(presenter).apply { addAll(0, catalogue) })
        })

        leftMenu.setMenuListener(this)
        leftMenu.setupExtraMenu(this)
        leftMenu.onMenuSelected(leftMenu, true, MenuType.HOME)
        leftMenu.setupMenuExpandedUI(View.VISIBLE)
    }

    /**
     * Ids with no matching case return without changing the selection.
     */
    override fun onMenuItemClick(menuItemId: Int) {
        val type = when (menuItemId) {
            LeftMenuView.HOME_ID -> MenuType.HOME
            LeftMenuView.LIVE_TV_ID -> MenuType.LIVE_TV
            LeftMenuView.SHOWS_ID -> MenuType.SHOWS
            LeftMenuView.MOVIES_ID -> MenuType.MOVIES
            LeftMenuView.SEARCH_ID -> MenuType.SEARCH
            LeftMenuView.SETTINGS_ID -> MenuType.SETTINGS
            LeftMenuView.LOGOUT_ID -> MenuType.LOGOUT
            else -> return
        }
        leftMenu.onMenuSelected(leftMenu, true, type)
    }

    override fun onItemLongClick(viewHolder: Presenter.ViewHolder, item: Any) {
        Log.d(TAG, "onItemLongClick: $item")
    }

    companion object {
        private const val TAG = "DashBoardActivity"
        const val EXTRA_CATALOGUE = "catalogue"
    }
}
