/*
 * Gives category_list_item its own binding type over the shared category item binding; it adds no
 * fields and passes its image view straight to the parent.
 */
package client.app.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.CategoryItemBinding2;

import com.app.aydo.R;

/**
 * The category_list_item binding as CategoryListAdapter inflates it.
 */
public abstract class CategoryListItemBinding extends CategoryItemBinding2 {
    public static final int DEFAULT_FLAG = 0;

    public CategoryListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount, image);
    }

    @NonNull
    public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on data binding creating a subclass of this type for category_list_item;
        // the default component supplies any binding adapters the layout needs.
        return (CategoryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
