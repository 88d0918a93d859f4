// Stand-in for androidx.databinding's ViewDataBinding (the runtime library is not served): only the members the app calls.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the app's hand-written binding classes. It finds the layout's views (mapBindings),
 * watches the observables and LiveData a binding registers in numbered slots, and runs the
 * subclass's executeBindings once per batch of changes, posted to the main looper.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Root view -> binding whose root it is. The value is weak so that it does not keep its own key alive. */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS_BY_ROOT = new WeakHashMap<>();

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This task writes the views even while the root is detached from the window. The library
     * instead waits until the root is attached again before running a pending rebind.
     */
    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** Slot id -> what is registered there (an Observable or a LiveData). */
    private Registration[] registrations;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;
    private boolean executing;

    /**
     * @param bindingComponent the component the binding was created with; nothing reads it
     * @param root the layout's root view
     * @param localFieldCount how many observable slots the subclass registers
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The bindingComponent argument is ignored here. The library throws
        // IllegalArgumentException when it is neither null nor a DataBindingComponent.
        this.root = root;
        this.registrations = new Registration[Math.max(localFieldCount, 0)];
    }

    // ---------------------------------------------------------------- subclass contract

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True when some expression is dirty. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with this binding id; false when the binding has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when the observable in slot localFieldId changes; true when a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    // ---------------------------------------------------------------- views

    public View getRoot() {
        return root;
    }

    /** Records this binding as the one whose root is the given view. */
    protected void setRootTag(View view) {
        if (view == null) {
            return;
        }
        synchronized (BINDINGS_BY_ROOT) {
            BINDINGS_BY_ROOT.put(view, new WeakReference<>(this));
        }
    }

    /** The binding recorded for this root view by setRootTag, or null. */
    static ViewDataBinding getBindingOf(View view) {
        if (view == null) {
            return null;
        }
        WeakReference<ViewDataBinding> ref;
        synchronized (BINDINGS_BY_ROOT) {
            ref = BINDINGS_BY_ROOT.get(view);
        }
        return ref == null ? null : ref.get();
    }

    /** Where a layout includes other data-bound layouts: per parent slot, the included names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * @param index the slot of the view whose direct children are the includes (0 = root)
         * @param layouts the included layouts' names
         * @param indexes the slot each included binding goes to
         * @param layoutIds the included layouts' resource ids
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Collects the layout's views into slots. The root goes to slot 0 when its tag starts with
     * "layout/"; a view tagged "binding_K" goes to slot K; an untagged view whose id is a key of
     * viewsWithIds goes to the slot mapped to that id; a direct child of a slotted view that is
     * one of that slot's includes is bound with its own binding, which goes to the include's
     * slot. Included layouts and other data-bound roots are not searched. A slot is set once.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        boolean otherLayoutRoot = !isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX);
        if (otherLayoutRoot) {
            // The root of a layout that is bound on its own; its views are not ours.
            return;
        }

        int index = -1;
        // In this stub the root always takes slot 0. The library reads the root's slot from the
        // number after the last underscore of its "layout/" tag.
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString.substring(BINDING_TAG_PREFIX.length()));
        } else if (tag == null && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            setSlot(bindings, index, view, tag);
        }

        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedSlots = null;
        int[] includedLayoutIds = null;
        if (index >= 0 && includes != null && index < includes.layouts.length) {
            includedNames = includes.layouts[index];
            includedSlots = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
        }
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (includedNames != null) {
                int include = findInclude(child.getTag(), includedNames);
                if (include >= 0) {
                    int slot = includedSlots[include];
                    if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includedLayoutIds[include]);
                    }
                    continue;
                }
            }
            mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static void setSlot(Object[] bindings, int index, View view, Object tag) {
        if (index >= bindings.length) {
            throw new IllegalStateException("View " + view + " (tag " + tag + ") maps to slot " + index
                    + " but the binding has only " + bindings.length + " slots");
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Index i where the tag is "layout/<names[i]>_0", or -1. */
    private static int findInclude(Object tag, String[] names) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String tagString = (String) tag;
        for (int i = 0; i < names.length; i++) {
            // Only a single-view include tagged with the _0 suffix is recognised. The library also
            // binds merge includes, whose several views carry further suffixes.
            if (tagString.equals(LAYOUT_TAG_PREFIX + names[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- running bindings

    /** Runs executeBindings now if anything is dirty. A contained binding runs through the binding containing it. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            // Asked again while writing views: do it in the next pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // This runs executeBindings directly. The library first lets callbacks added with
        // addOnRebindCallback cancel the pass, and notifies them after binding. This stub has no
        // such callbacks.
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending bindings of an included binding from its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Schedules one executePendingBindings on the main looper; a contained binding asks its container. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // This posts through a Handler on the main looper and never looks at the lifecycle owner.
        // The library uses a Choreographer frame callback on current platforms, and schedules
        // nothing until the lifecycle owner is at least STARTED.
        mainHandler.post(rebindTask);
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    // ---------------------------------------------------------------- lifecycle

    /** LiveData registered by this binding is observed with this owner (forever when null). */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (this.lifecycleOwner == lifecycleOwner) {
            return;
        }
        // Only the registrations are updated here. The library also watches the owner's lifecycle,
        // so that pending bindings run when the owner reaches ON_START.
        this.lifecycleOwner = lifecycleOwner;
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    // ---------------------------------------------------------------- observable slots

    /** Watches the observable in this slot instead of the previous one; true when the slot changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterSlot(localFieldId);
        }
        Registration current = slot(localFieldId);
        if (current != null && current.target() == observable) {
            return false;
        }
        unregisterSlot(localFieldId);
        registrations[localFieldId] = new ObservableRegistration(this, localFieldId, observable);
        return true;
    }

    /** Watches the LiveData in this slot instead of the previous one; true when the slot changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveData == null) {
            return unregisterSlot(localFieldId);
        }
        Registration current = slot(localFieldId);
        if (current != null && current.target() == liveData) {
            return false;
        }
        unregisterSlot(localFieldId);
        LiveDataRegistration registration = new LiveDataRegistration(this, localFieldId, liveData);
        registrations[localFieldId] = registration;
        // Observing may deliver the current value at once, through handleFieldChange, and so may
        // request a rebind. The library ignores field changes that arrive while a LiveData
        // observer is being registered.
        registration.setLifecycleOwner(lifecycleOwner);
        return true;
    }

    /** The registration in a slot, growing the slot array if the subclass uses more slots than it declared. */
    private Registration slot(int localFieldId) {
        if (localFieldId >= registrations.length) {
            registrations = Arrays.copyOf(registrations, localFieldId + 1);
        }
        return registrations[localFieldId];
    }

    private boolean unregisterSlot(int localFieldId) {
        Registration current = slot(localFieldId);
        if (current == null) {
            return false;
        }
        registrations[localFieldId] = null;
        current.unregister();
        return true;
    }

    /** Called by a registration when its target changed. */
    void handleFieldChange(Registration registration, int localFieldId, Object target, int fieldId) {
        if (localFieldId >= registrations.length || registrations[localFieldId] != registration) {
            return; // replaced since the change was sent
        }
        if (onFieldChange(localFieldId, target, fieldId)) {
            requestRebind();
        }
    }

    private interface Registration {
        Object target();

        void unregister();

        void setLifecycleOwner(LifecycleOwner owner);
    }

    /** Property callback on an Observable; holds the binding weakly so the observable does not keep it alive. */
    private static final class ObservableRegistration extends Observable.OnPropertyChangedCallback
            implements Registration {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable observable;

        ObservableRegistration(ViewDataBinding binding, int localFieldId, Observable observable) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.observable = observable;
            observable.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                observable.removeOnPropertyChangedCallback(this);
                return;
            }
            owner.handleFieldChange(this, localFieldId, observable, propertyId);
        }

        @Override
        public Object target() {
            return observable;
        }

        @Override
        public void unregister() {
            observable.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
            // Observables do not depend on a lifecycle.
        }
    }

    /** Observer of a LiveData, with the binding's lifecycle owner or forever when there is none. */
    private static final class LiveDataRegistration implements Observer<Object>, Registration {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final LiveData<Object> liveData;

        @SuppressWarnings("unchecked") // only Object-typed callbacks are attached, so any value type is fine
        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.liveData = (LiveData<Object>) liveData;
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                liveData.removeObserver(this);
                return;
            }
            owner.handleFieldChange(this, localFieldId, liveData, 0);
        }

        @Override
        public Object target() {
            return liveData;
        }

        @Override
        public void unregister() {
            liveData.removeObserver(this);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
            liveData.removeObserver(this);
            if (owner != null) {
                liveData.observe(owner, this);
            } else {
                // With no owner this stub observes forever. The library does not observe the
                // LiveData at all until an owner is set.
                liveData.observeForever(this);
            }
        }
    }

    // ---------------------------------------------------------------- helpers the bindings call

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23. The library falls back to Resources.getColor
        // on older releases.
        return view.getContext().getColor(resourceId);
    }

    /** Inflates a data-bound layout; the component may be null or a DataBindingComponent. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // Here a component of any other type silently becomes null. The library throws
        // IllegalArgumentException instead.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }
}
