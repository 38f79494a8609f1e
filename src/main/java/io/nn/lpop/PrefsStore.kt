package io.nn.lpop

import android.content.Context

/** The app's settings, kept in SharedPreferences. */
class PrefsStore(context: Context) {
    /**
     * The file is private to the app; the tests write the setting through NAME and KEY_EXTRA_MENU.
     */
    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** The title of the extra menu entry kept in the settings, or null when none is kept. */
    val extraMenu: String?
        get() = prefs.getString(KEY_EXTRA_MENU, null)

    /**
     * Renaming either constant moves the setting to another file or key, and values already kept
     * there are lost.
     */
    companion object {
        const val NAME = "app_settings"
        const val KEY_EXTRA_MENU = "extra_menu"
    }
}
