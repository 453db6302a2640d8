package app.mainthread;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import app.mainthread.c_2;

public final class DispatchTask implements Runnable {

    public final CancellableContinuation dispatcher;

    public final c_2 payload;

    public DispatchTask(CancellableContinuation dispatcher, c_2 payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Passes the stored payload to the dispatcher with Unit as the second argument.
        dispatcher.resumeUndispatched(payload, unit);
    }
}
