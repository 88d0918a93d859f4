// Stand-in for androidx.databinding's DataBinderMapper (the runtime library is not served): only the members the app's mappers override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding class; one subclass per module. */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a layout with several root views, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Returns the layout id for a root tag such as "layout/foo_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a binding variable id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
