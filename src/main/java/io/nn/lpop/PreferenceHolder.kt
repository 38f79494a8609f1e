package io.nn.lpop

import android.content.Context

/** Hands out the app's one PrefsStore; DashBoardActivity sets it up before it inflates the menu. */
object PreferenceHolder {
    private lateinit var store: PrefsStore

    fun init(context: Context) {
        // The application context keeps the store from holding the activity. Each call replaces
        // the store.
        store = PrefsStore(context.applicationContext)
    }

    /**
     * Calling this before init throws UninitializedPropertyAccessException.
     */
    fun getInstance(): PrefsStore = store
}
