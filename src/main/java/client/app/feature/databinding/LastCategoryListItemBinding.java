/*
 * Gives last_category_list_item its own binding type over the shared action binding; the button
 * passed in as rootLayout goes to the parent unchanged, and nothing else is added.
 */
package client.app.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ActionBinding;

import com.app.aydo.R;

/**
 * The last_category_list_item binding as CategoryListAdapter inflates it.
 */
public abstract class LastCategoryListItemBinding extends ActionBinding {
    public static final int DEFAULT_FLAG = 0;

    public LastCategoryListItemBinding(Object bindingComponent, View rootView, int localFieldCount,
            Button rootLayout) {
        super(bindingComponent, rootView, localFieldCount, rootLayout);
    }

    @NonNull
    public static LastCategoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so adapters come from the one set globally
        // through DataBindingUtil; the cast holds because this layout's generated binding extends
        // this class.
        return (LastCategoryListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.last_category_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
