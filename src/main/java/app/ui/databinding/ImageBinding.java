/*
 * The abstract binding for the add_attachment_list_item layout; it exposes one image view and
 * declares no bindable variables.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.aydo.R;

@SuppressWarnings("NullableProblems")
public abstract class ImageBinding extends ViewDataBinding {

    /**
     * ImageBindingImpl passes this as its local field count, since it observes no fields.
     */
    public static final int ZERO_ID = 0;

    @NonNull public final android.widget.ImageView imageView;

    /**
     * Inflates add_attachment_list_item with the default binding component and casts the resulting
     * binding to this type.
     */
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_attachment_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
