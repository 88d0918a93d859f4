// Stand-in for androidx.databinding's DataBindingUtil (the runtime library is not served): only the members the app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates data-bound layouts and hands their views to the app's mappers. */
public class DataBindingUtil {
    private static DataBindingComponent defaultComponent = null;

    private DataBindingUtil() {
    }

    /** The mapper is built on first use, so classes that only read the default component need no mappers. */
    private static final class MapperHolder {
        static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
    }

    static DataBinderMapper mapper() {
        return MapperHolder.MAPPER;
    }

    /** The component passed to bindings when the caller gives none; the app never sets one, so null. */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    /**
     * Inflates the layout and binds its root. When the views are attached to the parent, the
     * inflater returns the parent, so the binding is made from the children it added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int before = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attached) {
            return bind(bindingComponent, view, layoutId);
        }
        return bindAddedChildren(bindingComponent, parent, before, layoutId);
    }

    /** Sets the activity's content to the layout and binds the views placed in android.R.id.content. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAddedChildren(defaultComponent, content, 0, layoutId);
    }

    /** Asks the mappers for the binding of a layout whose root view is given. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /** Returns the binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBindingOf(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAddedChildren(DataBindingComponent bindingComponent,
            ViewGroup parent, int firstChild, int layoutId) {
        int count = parent.getChildCount() - firstChild;
        if (count == 1) {
            return bind(bindingComponent, parent.getChildAt(firstChild), layoutId);
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = parent.getChildAt(firstChild + i);
        }
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }
}
