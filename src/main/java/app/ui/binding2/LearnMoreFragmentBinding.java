/*
 * Adds one alias field on top of AbstractPanelBinding and an inflate method for the
 * learn_more_fragment layout. The constructor forwards every view to the parent unchanged and then
 * points tvTermsContent at the title view it received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

/**
 * The learn_more_fragment binding as LearnMoreFragment uses it: the terms text under its layout
 * name.
 */
public abstract class LearnMoreFragmentBinding extends AbstractPanelBinding {
    @NonNull
    public final TextView tvTermsContent;

    public LearnMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, Toolbar toolbar, TextView tvTitle,
            TextView tvSubtitle) {
        // All five views are passed through in the same order, so the parent's fields stay exactly
        // as they were.
        super(_bindingComponent, _root, _localFieldCount, primaryButton, secondaryButton, toolbar, tvTitle,
                tvSubtitle);
        // An alias, not a separate view: tvTermsContent and the tvTitle argument are the same
        // object, so setting text through either one changes that single TextView.
        this.tvTermsContent = tvTitle;
    }

    @NonNull
    public static LearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding created for learn_more_fragment does
        // not extend this class.
        return (LearnMoreFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.learn_more_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
