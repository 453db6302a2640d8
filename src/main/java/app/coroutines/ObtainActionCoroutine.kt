package app.coroutines

import actions.ScreenAction
import app.datastore.readSavedLink
import core.AppModule
import dagger.hilt.android.EntryPointAccessors
import ph.ixrabex.shakeysap.LoadingFragmentViewModel
import ph.ixrabex.shakeysap.MainActivity
import ph.ixrabex.shakeysap.R

/** Publishes the effect that the state manager gives for one action. */
class ObtainActionCoroutine(private val viewModel: LoadingFragmentViewModel, private val action: ScreenAction) {
    suspend operator fun invoke() {
        // The next state depends on the state at the moment of the call.
        viewModel.mutableState.value = viewModel.stateManager.next(viewModel.state.value, action)
    }
}

/** The link to open: the one saved from an earlier run, else the start link setting. */
suspend fun startRetrievingInfoCoroutine(activity: MainActivity): String {
    // Reached through the application, so it is the app's singleton DataStore.
    val dataStore = EntryPointAccessors.fromApplication(activity, AppModule.Stores::class.java).dataStore()
    // Reads one snapshot of the store. A missing or empty saved link falls back to the start link.
    return readSavedLink(dataStore).ifEmpty { activity.getString(R.string.start_link) }
}

/** The slot pictures of one spin, as drawable ids. */
typealias DrawableListBuilder = ArrayList<Int>
