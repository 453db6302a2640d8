/*
 * Suspends while collecting the view model's state and passes each value to
 * LoadingEffectCollector.
 */
package app.gameui

import ph.ixrabex.shakeysap.ui.LoadingFragment

class SetObserversCoroutine(private val fragment: LoadingFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(
            LoadingEffectCollector(fragment)
        )
    }
}
