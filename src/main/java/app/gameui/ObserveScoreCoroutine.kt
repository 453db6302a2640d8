/*
 * Suspends while it feeds the view model's score flow into a fragment-bound collector.
 */
package app.gameui

import ph.ixrabex.shakeysap.ui.GameFragment

class ObserveScoreCoroutine(private val fragment: GameFragment) {

    suspend fun run() {
        with(fragment.viewModel) {
            scores.collect(ScoreCollector(fragment))
        }
    }
}
