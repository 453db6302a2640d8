/*
 * Runs a stored suspending block on a stored view.
 */
package app.gameui

import android.view.View

class SlotViewAnimationJob(private val block: suspend (View) -> Unit, private val view: View) {
    suspend fun run() {
        block(view)
    }
}
