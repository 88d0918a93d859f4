package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ItemCallback;
import app.obrabex.profilesettings.vm.SupportQuestionViewModel;

/**
 * Base binding for the support detail screen: the detail text view plus the item and presenter
 * variables, which subclasses set through the abstract setters so the change is recorded.
 */
public abstract class SupportDetailBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView detailText;
    @Bindable
    public SupportQuestionViewModel mItem;
    @Bindable
    public ItemCallback mPresenter;

    static {
        NONE = 0;
    }

    public SupportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView detailText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText2;
    }

    public abstract void setPresenter(@Nullable ItemCallback Presenter);

    public abstract void setItem(@Nullable SupportQuestionViewModel Item);
}
