package app.mainthread;

import kotlin.Unit;

import o9.g_2;
import o9.h_2;

import app.mainthread.c_2;

public final class DispatchTask implements Runnable {

    public final g_2 dispatcher;

    public final c_2 payload;

    public DispatchTask(h_2 dispatcher, c_2 payload) {
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Passes the stored payload to the dispatcher with Unit as the second argument.
        dispatcher.p(payload, unit);
    }
}
