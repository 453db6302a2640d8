/*
 * Checks that Dispatchers.Main is this package's HandlerDispatcher: launched work waits for the
 * main looper, delay waits on the looper's clock, and cancelling removes the pending message.
 */
package app.mainthread

import android.os.Looper
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainDispatcherTest {

    @Test
    fun mainPostsToTheMainLooperAndDelayWaitsForItsClock() {
        val main = Dispatchers.Main as HandlerDispatcher
        val looper = shadowOf(Looper.getMainLooper())
        val steps = mutableListOf<Any?>()
        CoroutineScope(main).launch { steps += Looper.myLooper(); delay(1000); steps += "late" }
        // Launching only posts the coroutine; nothing runs until the looper is idled.
        assertTrue(steps.isEmpty())
        looper.idle()
        assertEquals(listOf(Looper.getMainLooper()), steps)
        // After 999 ms the delay has not run; one more millisecond makes the full 1000.
        looper.idleFor(999, MILLISECONDS)
        assertEquals(1, steps.size)
        looper.idleFor(1, MILLISECONDS)
        assertEquals("late", steps.last())

        val job = CoroutineScope(main).launch { delay(1000); steps += "cancelled" }
        looper.idle()
        // The suspended delay appears as a pending message with what 0, and cancelling the job
        // removes it.
        assertTrue(main.handler.hasMessages(0))
        job.cancel()
        looper.idle()
        assertFalse(main.handler.hasMessages(0))
        looper.idleFor(1000, MILLISECONDS)
        // Only the two earlier entries remain, so the cancelled body never ran.
        assertEquals(2, steps.size)
    }
}
