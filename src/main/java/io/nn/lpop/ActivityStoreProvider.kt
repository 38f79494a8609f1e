/*
 * Builds the factory for BrowserViewModel over the shared PrefsStore. PreferenceHolder.init must
 * run first, since getInstance otherwise reads an unset lateinit and throws.
 */
package io.nn.lpop

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ActivityStoreProvider {
    /** Creates the activity's BrowserViewModel over the app's settings. */
    @Suppress("UNUSED_PARAMETER")
    fun provideFactory(activity: FragmentActivity): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // modelClass is ignored: every request yields a BrowserViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BrowserViewModel(PreferenceHolder.getInstance()) as T
        }
}
