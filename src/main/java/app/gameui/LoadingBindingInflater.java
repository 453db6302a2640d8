/*
 * Inflates the loading layout into a FragmentLoadingBinding through the shared INSTANCE, acting as
 * a three-argument function of inflater, parent and attach flag. The root is attached to the
 * parent only when requested. The Lottie animation view must exist in the layout, even though the
 * binding keeps only the root FrameLayout.
 */
package app.gameui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.FragmentLoadingBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysap.R;

public final class LoadingBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoadingBindingInflater INSTANCE = new LoadingBindingInflater();

    public LoadingBindingInflater() {
        super(50331648 >>> Integer.parseInt("79u", 35) << 15968, FragmentLoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lph/ixrabex/shakeysap/databinding/FragmentLoadingBinding;", 0);
    }

    @Override // f9.q_2
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The cast below requires the root of fragment_loading to be a FrameLayout.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        int viewId = R.id.animationView;
        // If animationView is missing, no binding is returned; inflation fails with an exception
        // naming that resource.
        if (((LottieAnimationView) ViewBindings.findChildViewById(viewInflate, R.id.animationView)) != null) {
            return new FragmentLoadingBinding((FrameLayout) viewInflate);
        }
        String resourceName = viewInflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
