package core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view is the root of a view binding made by its inflater; the binding lives
 * while the view does.
 */
public abstract class BindingFragment extends Fragment {
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> bindingInflater;
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public ViewBinding binding;

    public BindingFragment(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view.
        binding = bindingInflater.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view, so the binding does not keep the old view alive.
        binding = null;
    }
}
