// Stand-in for androidx.databinding's ObservableInt (the runtime library is not served): only the members the app calls.
package androidx.databinding;

/** Holds one int and notifies its callbacks when it changes. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
