package app.mainthread;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class DispatchTask implements Runnable {

    public final CancellableContinuation continuation;

    public final HandlerDispatcher dispatcher;

    public DispatchTask(CancellableContinuation continuation, HandlerDispatcher dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Resumes the delayed continuation with Unit without a second dispatch: this runs on the dispatcher's handler.
        continuation.resumeUndispatched(dispatcher, unit);
    }
}
