// Stand-in for androidx.databinding's DataBindingComponent (the runtime library is not served): the app only passes it around.
package androidx.databinding;

/** Marker for a component that supplies binding adapters; the app never calls members on it. */
public interface DataBindingComponent {
}
