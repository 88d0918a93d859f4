/*
 * Binds a back-action presenter to a toolbar header and routes clicks on the icon and on the title
 * to two presenter methods. The presenter is stored in an inherited field. setPresenter only marks
 * bit 1, while executeBindings acts only on bit 2, which invalidateAll sets, to attach the two
 * click listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import app.ui.listeners.ClickListener.ClickCallback;
import app.profile.view.BackActions;

import com.app.aydo.R;

public class ToolbarBindingImpl extends ScreenHeaderBinding2 implements ClickCallback {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 3 to 8 are found by view id. Slot 0, the container, and the views at slots 1 and
        // 2, whose tags the constructor clears, are found by tag.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.ivSubTitleImg, 5);
        viewIdMap.put(R.id.tvSubTitle, 6);
        viewIdMap.put(R.id.tvDesc, 7);
        viewIdMap.put(R.id.vLine, 8);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot) {
        this(aComponent, aRoot, ViewDataBinding.mapBindings(aComponent, aRoot, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private ToolbarBindingImpl(@Nullable DataBindingComponent aComponent, @NonNull View aRoot, Object[] bindings) {
        // The local field count is 0 because the presenter is a plain variable and no observable
        // is watched.
        super(aComponent, aRoot, 0, (ImageView) bindings[1], (ImageView) bindings[5], (Toolbar) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[8]);
        this.icon.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(aRoot);
        // Ids 1 and 2 come back as aType in onItemClicked, which is how an icon click is told
        // apart from a title click.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId, Object aObject, int aFieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable BackActions aPresenter) {
        this.presenter = aPresenter;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, because the presenter is read only when a
            // click arrives.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidation bit attaches the listeners, so the first binding after
        // construction does it and later presenter changes leave the views untouched.
        if ((dirtyFlags_ & 2) != 0) {
            this.icon.setOnClickListener(this.clickListener1);
            this.title.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void onItemClicked(int aType, View aView) {
        // Type 1, the icon, calls onBackNavigate and type 2, the title, calls onBackClick. With a
        // null presenter or any other type, nothing happens.
        boolean p = false;
        if (aType == 1) {
            BackActions px = this.presenter;
            if (px != null) {
                p = true;
            }
            if (p) {
                px.onBackNavigate();
            }
        } else if (aType == 2) {
            BackActions px2 = this.presenter;
            if (px2 != null) {
                p = true;
            }
            if (p) {
                px2.onBackClick();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int aVariableId, @Nullable Object aVariable) {
        // Only variable id 1, the presenter, is accepted; any other id returns false.
        if (1 != aVariableId) {
            return false;
        }
        setPresenter((BackActions) aVariable);
        return true;
    }
}
