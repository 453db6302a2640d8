/*
 * Inflates the game-init layout and wraps it in a FragmentGameInitBinding, exposed through the
 * shared INSTANCE as a three-argument function of inflater, parent and attach flag. It inflates
 * without attaching and adds the view to the parent only when asked. It then looks up three
 * required buttons in order, and the first one missing aborts with an exception naming its
 * resource.
 */
package app.gameui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentGameInitBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysap.R;

public final class GameInitBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final GameInitBindingInflater INSTANCE = new GameInitBindingInflater();

    public GameInitBindingInflater() {
        super(3, FragmentGameInitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lph/ixrabex/shakeysap/databinding/FragmentGameInitBinding;", 0);
    }

    @Override // f9.q_2
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, inflate returns the inflated root itself rather than the
        // parent, and the binding needs that root as its ConstraintLayout.
        View viewInflate = layoutInflater.inflate((Integer.parseInt("-1ph2073", 27) ^ 0xc1ccc1d2 ^ 0x51c01fcd) + 1008430483, viewGroup, false);
        // When attachToParent is true, the parent must be non-null for addView to succeed.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        int viewId = (-1934066110 - Integer.parseInt("-12omli6", 34) >>> (Integer.parseInt("1f8c", 29) >>> 12354)) - 1898241727;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, viewId);
        // viewId is reassigned before each lookup, so a failed lookup reports the ID of the button
        // that was missing.
        if (button != null) {
            viewId = R.id.btnGame;
            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.btnGame);
            if (button2 != null) {
                viewId = R.id.btnInstruction;
                Button button3 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.btnInstruction);
                if (button3 != null) {
                    return new FragmentGameInitBinding((ConstraintLayout) viewInflate, button, button2, button3);
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
