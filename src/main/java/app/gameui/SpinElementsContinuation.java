/*
 * Holds suspension state for GameFragment.spinElements. Its fields keep the fragment, the current
 * image view, an iterator and counters across suspension. invokeSuspend stores the resume value,
 * updates label, and calls spinElements again with this object.
 */
package app.gameui;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ph.ixrabex.shakeysap.ui.GameFragment;

@DebugMetadata(c = "ph.ixrabex.shakeysap.ui.GameFragment", f = "GameFragment.kt", l = 89, m = "spinElements")
public final class SpinElementsContinuation extends ContinuationImpl {
    public GameFragment fragment;
    public AppCompatImageView imageView;
    public Iterator iterator;
    public int index;
    public int step;
    public int label;
    public final GameFragment outerFragment;
    public Object result;

    public SpinElementsContinuation(GameFragment gameFragment, Continuation completion) {
        super(completion);
        this.outerFragment = gameFragment;
    }

    @Override // a9.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (Integer.parseInt("136nq0i", 29) ^ 0xf2351140 ^ 0x78e68e73) - 767247366;
        // Null arguments go in on re-entry; the saved fragment, view, iterator and counters are
        // held in this object's fields.
        return GameFragment.spinElements(this.outerFragment, null, null, this);
    }
}
