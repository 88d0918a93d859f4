/*
 * Abstract binding for a support list header row, holding one question text view and two bindable
 * fields. Unlike the other row bindings here, item and presenter are public fields without the m
 * prefix, and there are no alias accessors. Callers therefore go through setItem and setPresenter,
 * which the concrete binding implements.
 */
package app.obrabex.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obrabex.profilesettings.vm.SupportQuestionViewModel;
import app.ui.callbacks.ItemCallback;

import com.app.aydo.R;

/**
 * Base of the support_header_list_item binding: the header's question text, and the item and
 * presenter variables. SupportQuestionItemBinding maps the view and implements the setters.
 */
public abstract class SupportHeaderListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView questionView;
    /**
     * This field is public and writable, but assigning it directly bypasses setItem and whatever
     * notification that setter performs.
     */
    @Bindable
    public SupportQuestionViewModel item;
    /**
     * Same as item: set it through setPresenter so the binding is told of the change.
     */
    @Bindable
    public ItemCallback presenter;

    public SupportHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionView = questionView;
    }

    @NonNull
    public static SupportHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the class registered for support_header_list_item extends this
        // one.
        return (SupportHeaderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.support_header_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable SupportQuestionViewModel item);

    public abstract void setPresenter(@Nullable ItemCallback presenter);
}
