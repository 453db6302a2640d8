/*
 * Keeps a store's read state in a StateFlow and exposes its values as a flow whose collection
 * StoreDataFlowCollector performs. notify reruns the read and replaces the state with the value or
 * the thrown error, unless the update carries a failed state.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal class StoreStateHolder<T>(private val read: suspend () -> T) {

    val state = MutableStateFlow<StoreReadState<T>>(StoreUnknownState)

    val data: Flow<T> = flow { StoreDataFlowCollector(this@StoreStateHolder).collectInto(this) }

    // Reads the value again, unless the store has failed for good.
    suspend fun notify(update: StoreStateUpdate<T>) {
        if (update.state is StoreFailedState) return
        state.value = try {
            // Any Throwable from the read, cancellation included, becomes an error state instead
            // of propagating.
            StoreDataState(read())
        } catch (e: Throwable) {
            StoreErrorState(e)
        }
    }
}

// Drops states while the predicate matches, then passes every state downstream.
internal class StoreDistinctCollector<T>(
    private val downstream: FlowCollector<StoreReadState<T>>,
    private val predicate: StoreDataFlowCollector.StoreStateMatchPredicate<T>,
) : FlowCollector<StoreReadState<T>> {

    private var passing = false

    override suspend fun emit(value: StoreReadState<T>) {
        // After the first state passes, passing stays true. For example, U, D1, U with a predicate
        // matching U emits D1 then U.
        if (passing || !predicate.matches(value)) {
            passing = true
            downstream.emit(value)
        }
    }
}
