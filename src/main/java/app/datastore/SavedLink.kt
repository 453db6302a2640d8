package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** The link saved by the first finished page, or an empty string when none is saved. */
suspend fun readSavedLink(dataStore: DataStore<Preferences>): String =
    dataStore.data.first()[stringPreferencesKey("link")] ?: ""
