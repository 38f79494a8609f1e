package io.nn.lpop

/** The dashboard's menus, one for each LeftMenuView item, in menu order. */
enum class MenuType {
    /**
     * The order must match the menu items' order, because code maps values() onto the items by
     * index.
     */
    HOME, LIVE_TV, SHOWS, MOVIES, SEARCH, SETTINGS, LOGOUT
}
