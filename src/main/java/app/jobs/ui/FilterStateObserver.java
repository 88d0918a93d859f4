/*
 * Passes each PageState emitted to this LiveData observer into the favorites fragment's paged
 * adapter, through setNetworkState.
 */
package app.jobs.ui;

import androidx.lifecycle.Observer;

import app.obrabex.datainterfaces.models.PageState;
import app.adapters2.PagedStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterStateObserver implements Observer {
    public final FavoritesFragment owner;

    public FilterStateObserver(FavoritesFragment favoritesFragment) {
        this.owner = favoritesFragment;
    }

    @Override
    public void onChanged(Object obj) {
        PageState pageState = (PageState) obj;
        PagedStateAdapter adapter = this.owner.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullExpressionValue(pageState, "it");
            adapter.setNetworkState(pageState);
            return;
        }
        // This is reached only while the fragment's adapter is still null; the Kotlin helper
        // throws UninitializedPropertyAccessException naming adapter.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
