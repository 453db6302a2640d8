package lazy;

import javax.inject.Provider;

/**
 * A provider that asks its delegate once and returns the stored result afterwards.
 */
public final class ScopedProvider<T> implements Provider<T> {

  /**
   * Unique sentinel marking "not yet computed", so a delegate that returns null is still stored
   * and never asked again.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> factory;

  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider(Provider<T> factory) {
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Fast path: a single volatile read with no lock once a value is stored.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, since another thread may have stored a value while this one
        // waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // The delegate may have called back into this provider and stored a value already.
          Object currentInstance = instance;
          // A recursive call that stored the same object is accepted; only a different object is
          // an error.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Dropping the delegate after the single call lets it be collected; the sentinel check
          // keeps it from being reached again.
          factory = null;
        }
      }
    }

    return (T) result;
  }

}
