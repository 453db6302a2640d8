package app.datastore

/**
 * Sealed, so a when over these states covers them all without an else branch.
 */
internal sealed class StoreReadState<out T>

/**
 * A successful read, holding the value read.
 */
internal class StoreDataState<T>(val value: T) : StoreReadState<T>()

// The read threw; a later collector asks for a new read.
internal class StoreErrorState(val error: Throwable) : StoreReadState<Nothing>()

// Final: the store reads no more and every collector gets this error.
internal class StoreFailedState(val error: Throwable) : StoreReadState<Nothing>()

/**
 * The state before any read has finished.
 */
internal object StoreUnknownState : StoreReadState<Nothing>()

// Sent by a collector that found a state other than data.
internal class StoreStateUpdate<T>(val state: StoreReadState<T>)
