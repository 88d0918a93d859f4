// Stand-in for androidx.databinding's ObservableBoolean (the runtime library is not served): only the members the app calls.
package androidx.databinding;

/** Holds one boolean and notifies its callbacks when it changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
