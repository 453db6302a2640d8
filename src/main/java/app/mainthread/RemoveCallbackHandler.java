/*
 * Cancellation handler that ignores its cause and removes the dispatcher's pending DispatchTask
 * from the handler, so a cancelled delay does not resume its continuation.
 */
package app.mainthread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final HandlerDispatcher owner;

    public final Runnable callback;

    public RemoveCallbackHandler(HandlerDispatcher owner, DispatchTask runnable) {
        // Arity 1 matches the single Throwable parameter of invoke.
        super(1);
        this.owner = owner;
        this.callback = runnable;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        owner.handler.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}
