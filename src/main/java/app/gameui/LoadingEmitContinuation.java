/*
 * Holds suspension state for LoadingEffectCollector.emit. invokeSuspend stores the value passed
 * back on resumption, updates label, and re-enters collector.emit with this object as the
 * continuation. savedCollector, result and label carry state between suspension and resumption.
 */
package app.gameui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ph.ixrabex.shakeysap.ui.LoadingFragment$setObservers$1$1", f = "LoadingFragment.kt", l = 56, m = "emit")
public final class LoadingEmitContinuation extends ContinuationImpl {
    public LoadingEffectCollector savedCollector;
    public Object result;
    public int label;
    public final LoadingEffectCollector collector;

    public LoadingEmitContinuation(LoadingEffectCollector loadingEffectCollector, Continuation completion) {
        super(completion);
        this.collector = loadingEffectCollector;
    }

    @Override // a9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        int mask = 2087652587 + (Integer.parseInt("fcc053k", 21) ^ 0x88fd3aa3);
        this.label = label | 257897186 - Integer.parseInt("-797qu8", 31) + 545025976 + mask;
        // Passing this continuation lets emit resume from the state recorded here rather than
        // starting over.
        return this.collector.emit(null, this);
    }
}
