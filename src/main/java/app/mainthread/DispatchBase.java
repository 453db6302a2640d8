package app.mainthread;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Abstract base joining e1_2 and f0_2, with no members of its own.
 */
public abstract class DispatchBase extends MainCoroutineDispatcher implements Delay {
}
