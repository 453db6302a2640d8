package app.mainthread;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract base joining MainCoroutineDispatcher and Delay, with no members of its own.
 */
public abstract class DispatchBase extends MainCoroutineDispatcher implements Delay {
}
