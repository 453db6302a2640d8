package core

import actions.ScreenAction
import app.coroutines.AttachWebViewEffect
import app.coroutines.ContinueLoadingAction
import app.coroutines.ContinueLoadingEffect
import app.coroutines.FinishLoadingAction
import app.coroutines.FinishLoadingEffect
import app.coroutines.LinkRetrievedAction
import app.coroutines.LoadUrlEffect
import app.coroutines.LoadingEffect
import app.coroutines.NavigateToGameEffect
import app.coroutines.OpenMainEffect
import app.coroutines.PageFinished
import app.coroutines.TargetPageReached

/** Maps each action of the loading screen to the effect that follows the current one. */
class StateManager {
    /**
     * Example: InitialState then ContinueLoading gives OpenMain. LinkRetrieved("x") gives
     * LoadUrl("x"). PageFinished gives ContinueLoading, and a later PageFinished keeps it.
     */
    fun next(current: LoadingEffect, action: ScreenAction): LoadingEffect = when (action) {
        // From the start it fetches the link; after a page it shows the page.
        ContinueLoadingAction -> if (current === InitialState) OpenMainEffect else AttachWebViewEffect
        is LinkRetrievedAction -> LoadUrlEffect(action.link)
        // Only the first page of a load leads on; later ones keep the effect already reached.
        PageFinished -> if (current is LoadUrlEffect) ContinueLoadingEffect else current
        // From any state.
        TargetPageReached -> FinishLoadingEffect
        // From any state, even before a page has loaded.
        FinishLoadingAction -> NavigateToGameEffect
        else -> current
    }
}
