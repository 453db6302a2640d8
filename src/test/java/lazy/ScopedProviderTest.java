/*
 * Checks that ScopedProvider calls its delegate once and then keeps the result, even when that
 * result is null, and that a reentrant get that stores one object while the outer call returns
 * another throws.
 */
package lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ScopedProviderTest {

  @Test
  public void asksDelegateOnceAndKeepsItsValueNullIncluded() {
    AtomicInteger calls = new AtomicInteger();
    Object value = new Object();
    ScopedProvider<Object> provider = new ScopedProvider<>(() -> {
      calls.incrementAndGet();
      return value;
    });
    assertSame(value, provider.get());
    assertSame(value, provider.get());
    assertEquals(1, calls.get());

    ScopedProvider<Object> nullProvider = new ScopedProvider<>(() -> {
      calls.incrementAndGet();
      return null;
    });
    assertNull(nullProvider.get());
    assertNull(nullProvider.get());
    // One call from each provider makes 2, so the second null read reused the stored null.
    assertEquals(2, calls.get());
  }

  @Test
  public void recursionReturningAnotherObjectFails() {
    // The one-element array lets the delegate reach the provider it is passed to.
    ScopedProvider<Object>[] holder = new ScopedProvider[1];
    AtomicInteger depth = new AtomicInteger();
    // The inner call stores one object; the outer call then returns another one.
    holder[0] = new ScopedProvider<>(() -> {
      // Only the first entry recurses, so the inner call returns at once and stores its object.
      if (depth.getAndIncrement() == 0) {
        holder[0].get();
      }
      return new Object();
    });
    assertThrows(IllegalStateException.class, () -> holder[0].get());
  }
}
