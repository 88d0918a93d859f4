/*
 * Binding for a jobs screen layout that only locates views. It has no variables and no
 * observables, so its dirty flag is a single bit, set by invalidateAll and cleared by
 * executeBindings, which writes no view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.aydo.R;
import client.app.jobs.databinding.MyJobsFragmentBinding;

public class JobsBindingImpl extends MyJobsFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Slots 1 to 5 are the views found by id; slot 0 is the root ConstraintLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.tvTitle, 2);
        sViewIds.put(R.id.bNext, 3);
        sViewIds.put(R.id.etJobState, 4);
        sViewIds.put(R.id.fJobs, 5);
    }

    @NonNull
    public final ConstraintLayout clRoot;

    public JobsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private JobsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty switch in onFieldChange, as nothing is ever
        // registered.
        super(bindingComponent, root, 0, (Button) bindings[3], (AppCompatSpinner) bindings[4],
                (FrameLayout) bindings[5], (Toolbar) bindings[1], (TextView) bindings[2]);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; there are no values to copy.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
