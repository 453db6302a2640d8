/*
 * Streams a store's values to a collector. It reads the current state and, unless that state is
 * data, sends it to the store as an update. It then collects the state flow through a predicate
 * built from that starting state and through an unwrapping collector.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class StoreDataFlowCollector<T>(private val store: StoreStateHolder<T>) {

    // Drops the state that was current when collection began, unless that state was already data or final.
    class StoreStateMatchPredicate<T>(private val currentState: StoreReadState<T>) {
        suspend fun matches(state: StoreReadState<T>): Boolean {
            if (currentState is StoreDataState || currentState is StoreFailedState)
                return false
            // The check is by identity, so an equal but distinct state object does not match.
            return state === currentState
        }
    }

    suspend fun collectInto(collector: FlowCollector<T>) {
        val state = store.state.value
        if (state !is StoreDataState)
            store.notify(StoreStateUpdate(state))
        val storeStateMatchPredicate = StoreStateMatchPredicate(state)
        val storeStateUnwrapCollector = StoreStateUnwrapCollector(collector)
        val storeDistinctCollector = StoreDistinctCollector(storeStateUnwrapCollector, storeStateMatchPredicate)
        store.state.collect(storeDistinctCollector)
    }
}
