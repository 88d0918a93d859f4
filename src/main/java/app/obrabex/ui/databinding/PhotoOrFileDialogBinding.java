/*
 * Holds the photo_or_file_dialog binding's two choice rows and its presenter and position
 * variables. getListener and setListener, and getId and setId, only alias mPresenter and
 * mPosition. The dialog fragment can use its own names while each value stays in one place.
 */
package app.obrabex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.PositionListener;

import com.app.aydo.R;

/**
 * Base of the photo_or_file_dialog binding: the two choice rows, and the presenter and position
 * variables. ButtonsBinding maps the views and implements the setters.
 */
public abstract class PhotoOrFileDialogBinding extends ViewDataBinding {
    /**
     * mboundView1 and mboundView2 are the two choice rows, and the constructor takes them in
     * reverse order, view 2 first.
     */
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView1;
    @Bindable
    public PositionListener mPresenter;
    /**
     * A boxed Integer, so the position may be null until it is set.
     */
    @Bindable
    public Integer mPosition;

    public PhotoOrFileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mboundView2,
            LinearLayout mboundView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView2 = mboundView2;
        this.mboundView1 = mboundView1;
    }

    @NonNull
    public static PhotoOrFileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PhotoOrFileDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_or_file_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(@Nullable PositionListener presenter);

    public abstract void setPosition(@Nullable Integer position);

    /** PhotoOrFileDialogFragment names the presenter variable listener. */
    @Nullable
    public PositionListener getListener() {
        return mPresenter;
    }

    public void setListener(@Nullable PositionListener listener) {
        setPresenter(listener);
    }

    /** PhotoOrFileDialogFragment names the position variable id. */
    @Nullable
    public Integer getId() {
        // Returns the bound position, which stays null until setId or setPosition runs.
        return mPosition;
    }

    public void setId(@Nullable Integer id) {
        // Forwards to the abstract setPosition, so the concrete binding records the change.
        setPosition(id);
    }
}
