/*
 * Keeps firstText and secondText as final fields and exposes model as a @Bindable variable. No
 * inflate method is declared here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obrabex.home.vm.CategoryViewModel2;

/**
 * Base for a layout with two text views and a CategoryViewModel2 variable. The concrete binding
 * supplies setModel.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public static final int NONE;
    @Bindable
    public CategoryViewModel2 model;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    static {
        NONE = 0;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding as the observable slot count, and the two
     * text views are stored as given.
     */
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setModel(@Nullable CategoryViewModel2 model);
}
