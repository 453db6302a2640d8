/*
 * Data states pass their value downstream, while error and failed states rethrow their stored
 * error, which ends collection.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class StoreStateUnwrapCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<StoreReadState<T>> {

    override suspend fun emit(value: StoreReadState<T>) {
        when (value) {
            is StoreDataState -> {
                downstream.emit(value.value)
            }
            is StoreErrorState -> {
                throw value.error
            }
            is StoreFailedState -> {
                throw value.error
            }
            // An unknown state is not expected to reach this collector, so it throws at once.
            StoreUnknownState -> {
                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
