/*
 * Declares the detail text view and the two bindable variables for the support question list item
 * layout. inflate creates that layout through the default binding component and casts the result
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.SupportQuestionViewModel;

import com.app.aydo.R;

/**
 * Base binding for a support question row: the detail text view plus the item and presenter
 * variables, which subclasses set through the abstract setters so the change is recorded.
 */
public abstract class SupportDetailBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView detailText;
    @Bindable
    public SupportQuestionViewModel item;
    @Bindable
    public ItemCallback presenter;

    static {
        NONE = 0;
    }

    @NonNull
    public static SupportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the layout's generated binding is a subclass of this class;
        // otherwise it throws ClassCastException.
        return (SupportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.support_question_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * backIcon is accepted but not kept; only the detail text view is stored.
     */
    public SupportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView detailText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText2;
    }

    public abstract void setPresenter(@Nullable ItemCallback Presenter);

    public abstract void setItem(@Nullable SupportQuestionViewModel Item);
}
