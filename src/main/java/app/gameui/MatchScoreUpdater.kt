package app.gameui

import android.view.View
import androidx.lifecycle.lifecycleScope
import ph.ixrabex.shakeysap.ui.GameFragment

class MatchScoreUpdater(private val fragment: GameFragment) {

    suspend fun update() {
        with(fragment) {
            // Array positions must follow slot order, and every entry is set before the non-null
            // assertion below.
            val views: Array<View?> = arrayOfNulls<View>(6).also { views ->
                views[0] = binding.ivSlotFirst
                views[1] = binding.ivSlotSecond
                views[2] = binding.ivSlotThird
                views[3] = binding.ivSlotFourth
                views[4] = binding.ivSlotFifth
                views[5] = binding.ivSlotSixth
            }
            // Every slot spins in its own job; only the last launched job is awaited.
            views.map { view ->
                fragment.lifecycleScope.launchWhenStarted {
                    SlotViewAnimationJob({ slotView ->
                        SlotSpinCoroutine(fragment, slotView).run()
                    }, view!!).run()
                }
            }.last().join()

            // Tags are read only after the join, and each one identifies the drawable its slot
            // shows.
            val tags = listOf(
                binding.ivSlotFirst.tag,
                binding.ivSlotSecond.tag,
                binding.ivSlotThird.tag,
                binding.ivSlotFourth.tag,
                binding.ivSlotFifth.tag,
                binding.ivSlotSixth.tag
            )
            // Counts the slots showing the drawable that most slots show.
            var matchedTags = 0
            // With six slots: three equal tags make 3, and all six equal make 6.
            for (i in 0 until tags.size) {
                var sameTags = 0
                for (j in 0 until tags.size) {
                    if (tags[i] == tags[j]) {
                        sameTags++
                    }
                }
                matchedTags = maxOf(matchedTags, sameTags)
            }
            with(viewModel.score) {
                val bet = value.bet
                val score = value.score
                // Counts below 3 leave the score unchanged. With bet 2 and 4 equal slots, the
                // score rises by 20.
                when (matchedTags) {
                    6 -> {
                        value = value.copy(score = score + (bet * 50))
                    }
                    5 -> {
                        value = value.copy(score = score + (bet * 30))
                    }
                    4 -> {
                        value = value.copy(score = score + (bet * 10))
                    }
                    3 -> {
                        value = value.copy(score = score + (bet * 5))
                    }
                }
            }
            // Spin is enabled again only after the score update.
            binding.btnSpin.isEnabled = true
        }
    }
}
