/*
 * Plain view holder around a row's view; PagedStateAdapter and StateViewHolder build on it.
 */
package app.obrabex.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
        Intrinsics.checkNotNullParameter((Object)view, "view");
    }
}
