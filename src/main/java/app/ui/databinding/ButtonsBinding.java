/*
 * Data binding for a layout with two clickable rows. Each row gets a PositionClickListener with
 * its own source id. onItemClick turns id 1 into onPositionSelected and id 2 into
 * onPositionChanged on the presenter, passing the current position. The setters record their
 * variables and set dirty bits, but executeBindings attaches the listeners only when the
 * all-invalidated bit 4 is set, because the callbacks read the variables at click time.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.obrabex.ui.databinding.PhotoOrFileDialogBinding;
import app.ui.callbacks.PositionListener;
import app.view.click.PositionClickListener;

public class ButtonsBinding extends PhotoOrFileDialogBinding implements PositionClickListener.ClickHandler  {

    @NonNull
    public final LinearLayout mboundView3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bit 1 is position, bit 2 is presenter and bit 4 is everything. All bits start set until
     * invalidateAll narrows them to 4.
     */
    public long mDirtyFlags = -1L;

    public ButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 3 tagged views into bindings: index 0 for mboundView3, and indexes
        // 1 and 2 for the rows passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        mboundView2.setTag(null);
        mboundView1.setTag(null);
        mboundView3 = (LinearLayout) bindings[0];
        mboundView3.setTag(null);
        setRootTag(view);

        // click callbacks for source ids 1 and 2
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        // invalidateAll sets bit 4 and requests a rebind, so the listeners are attached on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1 : {
                // Position and presenter are read at click time, so the latest values are used. A
                // null position is passed on as is, and nothing happens without a presenter.
                final Integer valuePosition = mPosition;
                final PositionListener valuePresenter = mPresenter;
                boolean presenterNonNull = (valuePresenter != null) ? true : false;
                if (presenterNonNull) {
                    valuePresenter.onPositionSelected(valuePosition);
                }
                break;
            }
            case 2 : {
                final Integer valuePosition1 = mPosition;
                final PositionListener valuePresenter1 = mPresenter;
                boolean presenterNonNull = (valuePresenter1 != null) ? true : false;
                if (presenterNonNull) {
                    valuePresenter1.onPositionChanged(valuePosition1);
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(@Nullable PositionListener presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // These ids match setVariable: 1 is presenter and 2 is position.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Position or presenter changes alone (bits 1 and 2) bind nothing, because the listeners
        // need no rebinding.
        if ((dirtyFlags & 4L) != 0L) {
            mboundView2.setOnClickListener(mCallback3);
            mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object value, int fieldId) {
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable is not part of this
        // layout.
        if (2 == variableId) {
            setPosition((Integer)variable);
        }
        else if (1 == variableId) {
            setPresenter((PositionListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
