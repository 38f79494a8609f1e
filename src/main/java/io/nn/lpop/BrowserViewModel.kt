package io.nn.lpop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The dashboard's state, shared by the left menu and the card row. */
class BrowserViewModel(private val prefs: PrefsStore) : ViewModel() {
    /**
     * This holds no value until a menu is selected, so its observers first fire on that selection.
     */
    val selectedMenu = MutableLiveData<MenuType>()
    val extraMenu = MutableLiveData<String?>()

    fun selectMenu(type: MenuType) {
        selectedMenu.value = type
    }

    /** Loads the extra menu entry kept in the settings; null when none is kept. */
    fun loadExtraMenu() {
        // The setting is read once per call, so a later change shows only after another call. As
        // with any setValue, call this on the main thread.
        extraMenu.value = prefs.extraMenu
    }
}
