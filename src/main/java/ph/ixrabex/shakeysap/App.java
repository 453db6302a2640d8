/*
 * Application class whose whole behaviour comes from CoroutineApplication.
 */
package ph.ixrabex.shakeysap;

import core.CoroutineApplication;

public final class App extends CoroutineApplication {
}
