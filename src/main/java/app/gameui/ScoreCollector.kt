/*
 * Writes each emitted score into the game screen's score text, formatted with the score string
 * resource.
 */
package app.gameui

import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysap.R
import ph.ixrabex.shakeysap.ui.GameFragment
import ph.ixrabex.shakeysap.ui.GameScore

/** Shows each score the game reaches. */
class ScoreCollector(private val fragment: GameFragment) : FlowCollector<GameScore> {
    override suspend fun emit(value: GameScore) {
        fragment.binding.tvScore.text = fragment.getString(R.string.score, value.score)
    }
}
