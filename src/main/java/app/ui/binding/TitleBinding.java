/*
 * Declares an abstract binding for a title layout whose constructor accepts a text view and passes
 * the rest on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public TitleBinding(Object aBindingComponent, View aRoot, int aLocalFieldCount, TextView aTextView) {
        super(aBindingComponent, aRoot, aLocalFieldCount);
    }
}
