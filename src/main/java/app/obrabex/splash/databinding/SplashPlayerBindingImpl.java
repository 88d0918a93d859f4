/*
 * Binds the splash player layout and keeps the play button in step with the view model: the button
 * is shown only while isReady is true, and its click ends the splash. Setters, invalidation and
 * isReady changes mark bits in a dirty mask and request a rebind; executeBindings then takes the
 * bits under the lock and updates only the views they affect.
 */
package app.obrabex.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.app.aydo.R;

import app.obrabex.splash.click.SplashPlayClickListener;
import app.obrabex.splash.listeners.SplashCallback;
import app.obrabex.splash.viewmodel.SplashViewModel;

public class SplashPlayerBindingImpl extends SplashFragmentBinding implements SplashPlayClickListener.ClickHandler  {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // vvPlayer has no binding tag, so its index 2 in the bindings array comes from this id
        // map.
        sViewsWithIds.put(R.id.vvPlayer, 2);
    }

    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bits: 1 isReady changed, 2 view model set, 4 callback set, 8 full invalidation; the starting
     * -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SplashPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the fields
    private SplashPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, 
                    (Button) bindings[1], 
                    (VideoView) bindings[2]
            );

        this.playButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Created once, and attached to the button only on a pass that has bit 8 set.
        this.clickListener = new SplashPlayClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 8, and that pass rebinds
            // both the visibility and the click listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((SplashViewModel) variable);
        } else if (1 == variableId) {
            setSplashInfo((SplashCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();

    }

    public void setSplashInfo(@Nullable SplashCallback splashInfo) {
        this.splashInfo = splashInfo;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isReady ObservableBoolean registered in executeBindings.
            case 0: return onChangeViewModelIsReady((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsReady(@Nullable ObservableBoolean viewModelIsReady, int fieldId) {

        boolean changed;
        // Only field id 0, the whole-value change, marks bit 1 and returns true so that a rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        // Copying and zeroing under the lock lets setters that run during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SplashViewModel viewModel;
        ObservableBoolean viewModelIsReady;
        boolean viewModelIsReadyGet;
        int playButtonVisibility;

        // 15 covers bits 1, 2, 4 and 8; a pass triggered only by the callback (bit 4) enters but
        // changes no view, because the listener reads the callback at click time.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 11L) != 0L) {
                viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModelIsReady = viewModel.isReady;
                } else {
                    viewModelIsReady = null;
                }

                // Re-registering on each pass moves the observation to the current view model's
                // isReady, or drops it when that is null.
                this.updateRegistration(0, viewModelIsReady);

                if (viewModelIsReady != null) {
                    viewModelIsReadyGet = viewModelIsReady.get();
                } else {
                    viewModelIsReadyGet = false;
                }

                if ((dirtyFlags & 11L) != 0L) {
                    if (viewModelIsReadyGet) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE; for example, a null view model gives false
                // here and hides the button.
                if (viewModelIsReadyGet) {
                    playButtonVisibility = 0;
                } else {
                    playButtonVisibility = 8;
                }
            } else {
                playButtonVisibility = 0;
            }

            if ((dirtyFlags & 8L) != 0L) {
                this.playButton.setOnClickListener(this.clickListener);
            }

            if ((dirtyFlags & 11L) != 0L) {
                this.playButton.setVisibility(playButtonVisibility);
            }
        }

    }
}
