/*
 * Holds the player's bet and score, starting at a bet of 10 and a score of 0.
 */
package ph.ixrabex.shakeysap.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The player's bet and score. */
data class GameScore(val bet: Int, val score: Int)

class GameViewModel : ViewModel() {
    val score = MutableStateFlow(GameScore(bet = 10, score = 0))

    /**
     * A read-only view of score for observers; updates go through score.
     */
    val scores: StateFlow<GameScore> = score.asStateFlow()
}
