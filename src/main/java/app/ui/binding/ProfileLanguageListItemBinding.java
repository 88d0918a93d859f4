/*
 * Callers create the language chip binding through inflate and set both variables through the
 * abstract setters, which the subclass pairs with dirty bits and a rebind request.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;
import com.google.android.material.chip.Chip;

import app.obrabex.profilesettings.vm.SearchQueryViewModel;
import app.ui.callbacks.ItemCallback;

/**
 * Base of the profile_language_list_item binding, one language chip: the chip itself, and the
 * viewModel and presenter variables. ProfileLanguageListItemBinding2 implements the setters.
 */
public abstract class ProfileLanguageListItemBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;
    /**
     * Written by setViewModel; assigning the field directly skips the rebind request the subclass
     * setter makes.
     */
    @Bindable
    public SearchQueryViewModel viewModel;
    @Bindable
    public ItemCallback presenter;

    public ProfileLanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }

    @NonNull
    public static ProfileLanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the class generated for profile_language_list_item is this
        // type or extends it.
        return (ProfileLanguageListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_language_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SearchQueryViewModel viewModel);

    public abstract void setPresenter(@Nullable ItemCallback presenter);
}
