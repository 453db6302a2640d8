/*
 * Lists seven slot drawables and animates a shuffle of them on one slot view, with the game
 * fragment as receiver.
 */
package app.gameui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.coroutines.DrawableListBuilder
import ph.ixrabex.shakeysap.R
import ph.ixrabex.shakeysap.ui.GameFragment

class SlotSpinCoroutine(private val fragment: GameFragment, private val view: View) {
    suspend fun run() {
        val drawables = with(DrawableListBuilder()) {
            add(R.drawable.slot_bell)
            add(R.drawable.slot_diamond)
            add(R.drawable.slot_lemon)
            add(R.drawable.slot_one)
            add(R.drawable.slot_cherry)
            add(R.drawable.slot_watermelon)
            add(R.drawable.slot_seven)
            this
        }
        with(fragment) {
            // The view must be an AppCompatImageView, or this cast throws ClassCastException.
            drawables.animateShuffle(this@SlotSpinCoroutine.view as AppCompatImageView)
        }
    }
}
