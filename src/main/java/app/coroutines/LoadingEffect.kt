/*
 * Declares the effects the loading screen's view model publishes and the actions it receives;
 * StateManager.next maps an action and the current effect to the next effect.
 */
package app.coroutines

import actions.ScreenAction

/** What the loading screen does next, published by its view model. */
interface LoadingEffect

data class LoadUrlEffect(val url: String) : LoadingEffect

object AttachWebViewEffect : LoadingEffect

object NavigateToGameEffect : LoadingEffect

object OpenMainEffect : LoadingEffect

object ContinueLoadingEffect : LoadingEffect

object FinishLoadingEffect : LoadingEffect

object ContinueLoadingAction : ScreenAction

object FinishLoadingAction : ScreenAction

data class LinkRetrievedAction(val link: String) : ScreenAction

object PageFinished : ScreenAction

object TargetPageReached : ScreenAction
