/*
 * Binds a clickable row to a FormViewModel2. The title goes into txtLabel, progress picks
 * imgClose's drawable through setDrawableSrc, and the enabled flag hides icon and sets the label
 * color. Changes arrive through onFieldChange and the setters, which set bits in dirtyFlags;
 * executeBindings reads and clears those bits. A click anywhere on the row passes the view model's
 * selectedItem to the presenter.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.obrabex.home.vm.FormViewModel2;
import app.ui.callbacks.ItemCallback;
import app.ui.callbacks2.ClickListener;
import app.ui.common.ViewBindingsKt;
import app.ui.model.Settings;

import com.app.aydo.R;

import kotlin.jvm.internal.Intrinsics;

public class ListItemBindingImpl extends ServiceItemBinding implements ClickListener.ClickCallback {
    /**
     * Bits 1, 2 and 4 track title, progress and enabled; 8 marks a new view model, 16 a new
     * presenter and 32 a full refresh. All bits stay set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener rootClickListener;

    public ListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Four slots and no includes or id-only views, so slots 0 to 3 are all views that have
        // bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 3 becomes icon, slot 1 imgClose and slot 2 txtLabel; 3 observable fields are
        // tracked.
        super(component, view, 3, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag((Object) null);
        this.imgClose.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.txtLabel.setTag((Object) null);
        this.setRootTag(view);
        // onItemClick ignores this id because the row has only one clickable view.
        this.rootClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        FormViewModel2 viewModel = this.viewModel;
        ItemCallback presenter = this.presenter;
        // The click does nothing unless both presenter and view model are set.
        if(presenter != null && viewModel != null) {
            Settings item = viewModel.selectedItem;
            if (item == null) {
                // A missing selectedItem raises Kotlin's UninitializedPropertyAccessException
                // naming "item" instead of passing null to the presenter; the throw after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }

            presenter.onItem(item);
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormViewModel2 viewModel = this.viewModel;
        int visibility = 0;
        int textColor = 0;
        int progress = 0;
        String title = null;
        // 47 = 32 + 8 + 4 + 2 + 1, every bit tied to the view model; 16 is left out because the
        // presenter is read only at click time.
        if((flags & 47L) != 0L) {
            // 41 = 32 + 8 + 1: a full refresh, a new view model or a title change.
            if((flags & 41L) != 0L) {
                ObservableField<String> titleField = viewModel != null?viewModel.title:null;
                this.updateRegistration(0, titleField);
                if(titleField != null) {
                    title = titleField.get();
                }
            }

            if((flags & 42L) != 0L) {
                ObservableInt progressField = viewModel != null?viewModel.progress:null;
                this.updateRegistration(1, progressField);
                if(progressField != null) {
                    progress = progressField.get();
                }
            }

            if((flags & 44L) != 0L) {
                ObservableBoolean enabledField = viewModel != null?viewModel.enabled:null;
                this.updateRegistration(2, enabledField);
                // A null view model or field counts as not enabled.
                boolean enabled = enabledField != null && enabledField.get();
                if((flags & 44L) != 0L) {
                    long extraFlags;
                    if(enabled) {
                        flags |= 128L;
                        extraFlags = 512L;
                    } else {
                        flags |= 64L;
                        extraFlags = 256L;
                    }

                    flags |= extraFlags;
                }

                // 8 and 0 are View.GONE and View.VISIBLE, so the icon is hidden while enabled.
                // Example: enabled true gives visibility 8 and a colorBlue label; false gives 0
                // and text_color_normal.
                visibility = enabled ? 8 : 0;
                textColor = ViewDataBinding.getColorFromResource(this.txtLabel, enabled ? R.color.colorBlue : R.color.text_color_normal);
            }
        }

        if((flags & 44L) != 0L) {
            this.icon.setVisibility(visibility);
            this.txtLabel.setTextColor(textColor);
        }

        if((flags & 42L) != 0L) {
            ViewBindingsKt.setDrawableSrc(this.imgClose, progress);
        }

        // Attached only on a full refresh; the listener reads the view model when clicked, so it
        // never needs to be rebound.
        if((flags & 32L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }

        if((flags & 41L) != 0L) {
            TextViewBindingAdapter.setText(this.txtLabel, title);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            ObservableField field = (ObservableField)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 1L;
                }

                return true;
            }

            return false;
        case 1:
            ObservableInt number = (ObservableInt)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 2L;
                }

                return true;
            }

            return false;
        case 2:
            ObservableBoolean flag = (ObservableBoolean)object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags =this.dirtyFlags | 4L;
                }

                return true;
            }

            return false;
        default:
            return false;
        }
    }

    @Override
    public void setPresenter(@Nullable ItemCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags =this.dirtyFlags | 16L;
        }

        // Uses variable id 1, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FormViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags =this.dirtyFlags | 8L;
        }

        // Uses variable id 16, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included layout, so only this binding's own flags count.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because every mask in executeBindings contains 32.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 16 or 1.
        boolean handled = true;
        if(16 == variableId) {
            this.setViewModel((FormViewModel2)variable);
        } else if(1 == variableId) {
            this.setPresenter((ItemCallback)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
