/*
 * Checks that StoreStateHolder's data flow emits what its reader returns, and rethrows the very
 * exception object both when the reader throws it and when a StoreFailedState holding it is set.
 */
package app.datastore

import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StoreStateHolderTest {

    private val boom = IOException("boom")

    /**
     * Returns a thrown exception as the result, so assertSame can compare it with boom.
     */
    private fun firstOf(store: StoreStateHolder<String>): Any =
        runBlocking { try { store.data.first() } catch (e: Exception) { e } }

    @Test(timeout = 10_000)
    fun dataFlowGivesTheReadValueOrRethrowsTheStoredError() {
        assertEquals("saved", firstOf(StoreStateHolder { "saved" }))
        assertSame(boom, firstOf(StoreStateHolder { throw boom }))
        assertSame(boom, firstOf(StoreStateHolder { "saved" }.apply { state.value = StoreFailedState(boom) }))
    }
}
