/*
 * Runs the slot screen. The view binding lives from onCreateView to onDestroyView. A coroutine in
 * the view's lifecycle scope observes the score, and a click on spin disables the button and
 * starts MatchScoreUpdater in that same scope, so both are cancelled with the view. animateShuffle
 * hands a drawable list to spinElements, a hand-built suspending state machine that keeps its
 * position in a SpinElementsContinuation between delays.
 */
package ph.ixrabex.shakeysap.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coroutines.DrawableListBuilder
import app.databinding.FragmentGameBinding
import app.gameui.MatchScoreUpdater
import app.gameui.ObserveScoreCoroutine
import app.gameui.SpinElementsContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysap.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The slot game: a spin turns six slots and scores the pairs they end on. */
class GameFragment : Fragment() {
    private var gameBinding: FragmentGameBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws
     * NullPointerException.
     */
    val binding: FragmentGameBinding
        get() = gameBinding!!

    val viewModel: GameViewModel by viewModels()

    /**
     * The binding is stored before the root is returned, so onViewCreated can already use binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGameBinding(inflater.inflate(R.layout.fragment_game, container, false)).also { gameBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle scope, so observation ends when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveScoreCoroutine(this@GameFragment).run() }
        binding.btnSpin.setOnClickListener {
            // Off until MatchScoreUpdater has scored the spin.
            binding.btnSpin.isEnabled = false
            // Launched per click in the view's scope; leaving the screen mid-spin cancels it
            // before the button is enabled again.
            viewLifecycleOwner.lifecycleScope.launch { MatchScoreUpdater(this@GameFragment).update() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views after super has run; later binding reads throw until the next
        // onCreateView.
        gameBinding = null
    }

    /**
     * The receiver is passed to spinElements as its drawable list, and the caller's continuation
     * as its own, so this suspends for as long as the whole shuffle runs.
     */
    suspend fun DrawableListBuilder.animateShuffle(view: AppCompatImageView) {
        suspendCoroutineUninterceptedOrReturn<Unit> { spinElements(this@GameFragment, view, this, it) }
    }

    companion object {
        /**
         * Step n, counted from 0, waits FIRST_STEP_MS + n × SLOWDOWN_MS: with three drawables the
         * waits are 60, 80 and 100 ms.
         */
        private const val FIRST_STEP_MS = 60
        private const val SLOWDOWN_MS = 20

        /**
         * Shows the drawables on the view in a shuffled order, each a little longer than the one
         * before, and leaves the view tagged with the drawable it ends on. Its suspended state is a
         * SpinElementsContinuation, which calls back here with null arguments to resume.
         */
        @JvmStatic
        fun spinElements(fragment: GameFragment, view: AppCompatImageView?, drawables: List<Int>?, continuation: Continuation<Unit>): Any? {
            // A SpinElementsContinuation whose label has the sign bit set is taken as a
            // resumption: the bit is cleared and the saved state is reused. Any other continuation
            // is a fresh call and gets a new state wrapping it.
            val state = if (continuation is SpinElementsContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.apply { label -= Int.MIN_VALUE }
            } else {
                SpinElementsContinuation(fragment, continuation)
            }
            // Label 0 means first entry: only here are the arguments read, because a resumption
            // passes them as null. The shuffled copy leaves the caller's list unchanged.
            if (state.label == 0) {
                state.fragment = fragment
                state.imageView = view
                state.iterator = drawables!!.shuffled().iterator()
            } else {
                // Resumed: a cancelled spin stops here.
                continuation.context.ensureActive()
            }
            // Read from the state, not the argument, so a resumption with a null view still draws
            // on the right one.
            val imageView = state.imageView
            while (state.iterator.hasNext()) {
                val drawable = state.iterator.next() as Int
                imageView.setImageResource(drawable)
                // The tag holds the resource id shown last, so once the loop ends the view records
                // where it stopped.
                imageView.tag = drawable
                state.step = FIRST_STEP_MS + state.index * SLOWDOWN_MS
                // index counts the drawables shown so far, making each wait 20 ms longer than the
                // one before.
                state.index++
                state.label = 1
                val step = state.step.toLong()
                // The delay runs with the state as its continuation. If it suspends, the state
                // later calls back into spinElements, which resumes the same iterator. If it
                // finishes at once, the loop just goes on.
                if (suspend { delay(step) }.startCoroutineUninterceptedOrReturn(state) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached once the iterator is empty; the last drawable stays on the view.
            return Unit
        }
    }
}
