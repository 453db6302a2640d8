/*
 * Saves a page's link in the fragment's DataStore under the preferences key "link", but only after
 * reading the saved value and finding it empty.
 */
package app.gameui

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.datastore.readSavedLink
import ph.ixrabex.shakeysap.ui.LoadingFragment

class OnPageFinishedSaveLink(private val fragment: LoadingFragment, private val link: String?) {
    suspend operator fun invoke() {
        // Only the first finished page is remembered; an existing link is kept.
        if (readSavedLink(fragment.dataStore).isEmpty()) {
            // A null link is written as an empty string.
            val value = link ?: ""
            val key = stringPreferencesKey("link")
            fragment.dataStore.edit { preferences -> preferences[key] = value }
        }
    }
}
