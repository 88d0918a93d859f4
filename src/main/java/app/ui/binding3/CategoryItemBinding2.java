/*
 * Abstract data-binding base for a category row: it holds the row's ImageView and two bindable
 * slots, an ItemCallback and a CategoryViewModel, which a concrete subclass fills through the
 * abstract setters. The image is fixed at construction and both slots start null.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.home.vm.CategoryViewModel;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ImageView image;

    @Bindable
    public ItemCallback viewModel;

    @Bindable
    public CategoryViewModel item;

    public CategoryItemBinding2(final Object bindingComponent, final View root, final int localFieldCount,
            final ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(@Nullable ItemCallback viewModel);

    public abstract void setItem(@Nullable CategoryViewModel item);
}
