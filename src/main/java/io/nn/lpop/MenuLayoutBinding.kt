/*
 * Gives typed access to the seven menu items of menu_layout, from home to logout, each with an
 * item view, an icon, a selection indicator and a title text. inflate adds the layout's views
 * straight into the given parent and then looks every view up from that parent, so the binding has
 * no root of its own. Every lookup is forced non-null, so a layout lacking any of these ids fails
 * while the binding is built.
 */
package io.nn.lpop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.crush.tv.player.R

/** Binds menu_layout's views; as for a <merge> layout, inflate() adds the items to the parent. */
class MenuLayoutBinding private constructor(root: View) {
    val homeItem: View = root.findViewById(R.id.homeItem)!!
    val liveTvItem: View = root.findViewById(R.id.liveTvItem)!!
    val showsItem: View = root.findViewById(R.id.showsItem)!!
    val moviesItem: View = root.findViewById(R.id.moviesItem)!!
    val searchItem: View = root.findViewById(R.id.searchItem)!!
    val settingsItem: View = root.findViewById(R.id.settingsItem)!!
    val logoutItem: View = root.findViewById(R.id.logoutItem)!!
    /**
     * The icon ids do not follow the item names exactly (civhome, civSetting), so match them by
     * id, not by pattern.
     */
    val homeIcon: ImageView = root.findViewById(R.id.civhome)!!
    val liveTvIcon: ImageView = root.findViewById(R.id.civlivetv)!!
    val showsIcon: ImageView = root.findViewById(R.id.civShows)!!
    val moviesIcon: ImageView = root.findViewById(R.id.civMovies)!!
    val searchIcon: ImageView = root.findViewById(R.id.civSearch)!!
    val settingsIcon: ImageView = root.findViewById(R.id.civSetting)!!
    val logoutIcon: ImageView = root.findViewById(R.id.civLogout)!!
    val homeIndicator: View = root.findViewById(R.id.homeIndicator)!!
    val liveTvIndicator: View = root.findViewById(R.id.liveTvIndicator)!!
    val showsIndicator: View = root.findViewById(R.id.showsIndicator)!!
    val moviesIndicator: View = root.findViewById(R.id.moviesIndicator)!!
    val searchIndicator: View = root.findViewById(R.id.searchIndicator)!!
    val settingsIndicator: View = root.findViewById(R.id.settingsIndicator)!!
    val logoutIndicator: View = root.findViewById(R.id.logoutIndicator)!!
    /**
     * The titles are numbered in menu order: titleText0 belongs to home and titleText6 to logout.
     */
    val titleText0: TextView = root.findViewById(R.id.titleText0)!!
    val titleText1: TextView = root.findViewById(R.id.titleText1)!!
    val titleText2: TextView = root.findViewById(R.id.titleText2)!!
    val titleText3: TextView = root.findViewById(R.id.titleText3)!!
    val titleText4: TextView = root.findViewById(R.id.titleText4)!!
    val titleText5: TextView = root.findViewById(R.id.titleText5)!!
    val titleText6: TextView = root.findViewById(R.id.titleText6)!!

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MenuLayoutBinding {
            // With a non-null parent the inflated views are attached to it, which a merge layout
            // requires. The returned view is dropped and the parent is searched instead.
            inflater.inflate(R.layout.menu_layout, parent)
            return MenuLayoutBinding(parent)
        }
    }
}
