/*
 * Adds language-list names over ItemBinding's generic fields. getState reads the inherited item
 * state, and the selection listener is stored as the item's model through setModel. inflate builds
 * the binding for language_list_item.
 */
package app.obrabex.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ItemBinding;

import com.app.aydo.R;

/**
 * The language_list_item binding as LanguageListAdapter uses it, with its two variables under the
 * names the adapter gives them.
 */
public abstract class LanguageListItemBinding extends ItemBinding {
    public LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconImage, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount, iconImage, titleText);
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding for language_list_item is of another
        // type.
        return (LanguageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public app.obrabex.authentication.vm.LanguageViewModel getState() {
        return mItemState;
    }

    @Nullable
    public app.ui.callbacks.ItemCallback getSelectionListener() {
        return mItemModel;
    }

    public void setSelectionListener(@Nullable app.ui.callbacks.ItemCallback selectionListener) {
        setModel(selectionListener);
    }
}
