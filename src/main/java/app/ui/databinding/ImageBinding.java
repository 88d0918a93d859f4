package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds one final ImageView. The subclass passes in the view found by
 * mapBindings.
 */
@SuppressWarnings("NullableProblems")
public abstract class ImageBinding extends ViewDataBinding {

    public static final int ZERO_ID = 0;

    @NonNull public final android.widget.ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
