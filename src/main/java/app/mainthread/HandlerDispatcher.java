/*
 * Coroutine dispatcher that runs blocks by posting them to a Handler. Each one built through the
 * public constructor also makes an immediate twin, which skips the post when already on the
 * handler's looper. Delays post a DispatchTask after the given time and remove it again if the
 * continuation is cancelled. MainFactory supplies one over the main looper as the main dispatcher.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Main dispatcher over a Handler; the immediate variant runs in place when already on the handler's looper.
 */
public final class HandlerDispatcher extends DispatchBase {

    public final Handler handler;

    private final boolean inPlace;

    private final HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler) {
        this(handler, false);
    }

    private HandlerDispatcher(Handler handler, boolean inPlace) {
        this.handler = handler;
        this.inPlace = inPlace;
        // The immediate twin points to itself, so building it stops after one level instead of
        // recursing.
        this.immediate = inPlace ? this : new HandlerDispatcher(handler, true);
    }

    @Override
    public HandlerDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // The plain dispatcher always posts. The immediate one posts only from another looper: for
        // example, called on the main thread with a main-looper handler, it runs in place.
        return !inPlace || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        DispatchTask task = new DispatchTask(continuation, this);
        handler.postDelayed(task, timeMillis);
        // Removing the posted task on cancellation keeps a cancelled delay from resuming the
        // continuation later.
        continuation.invokeOnCancellation(new RemoveCallbackHandler(this, task));
    }

    // Delay's bodies, which a Java class does not inherit.
    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    /**
     * Makes a HandlerDispatcher over the main looper the program's Dispatchers.Main (see META-INF/services).
     */
    public static final class MainFactory implements MainDispatcherFactory {

        @Override
        public int getLoadPriority() {
            return 0;
        }

        @Override
        public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
            return new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        }

        @Override
        public String hintOnError() {
            // No extra hint is offered when creating the dispatcher fails.
            return null;
        }
    }
}
