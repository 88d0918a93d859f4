/*
 * Footer holder for the page load state. It creates its own PageStateViewModel and binds it into
 * the LoaderBinding along with the visibility callback. setNetworkState writes the new state into
 * that view model and flushes the binding at once, so the footer updates in the same frame.
 */
package app.obrabex.ui.fragments;

import android.view.View;

import app.obrabex.datainterfaces.models.PageState;
import app.ui.callbacks.VisibilityCallback;
import app.ui.databinding.LoaderBinding;
import app.base.vm.PageStateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewHolder extends BaseViewHolder {
    public final PageStateViewModel stateHolder;
    public final LoaderBinding binding;
    public final VisibilityCallback callback;
    
    public final void setNetworkState(final PageState networkState) {
        Intrinsics.checkNotNullParameter((Object)networkState, "networkState");
        stateHolder.pageState.set(networkState);
        // Applies the new page state now rather than at the next frame.
        binding.executePendingBindings();
    }
    
    public StateViewHolder(final LoaderBinding binding, final VisibilityCallback callback) {
        super((View)binding.getRoot());
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        Intrinsics.checkNotNullParameter((Object)callback, "callback");
        this.binding = binding;
        this.callback = callback;
        this.stateHolder = new PageStateViewModel();
        // The callback is bound as the loader's view model, and the state holder is bound
        // separately as the page state.
        binding.setLoaderViewModel((VisibilityCallback)this.callback);
        binding.setPageState(this.stateHolder);
        binding.executePendingBindings();
    }
}
