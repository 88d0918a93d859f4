// Stand-in for androidx.databinding's ObservableDouble (the runtime library is not served): only the members the app calls.
package androidx.databinding;

/** Holds one double and notifies its callbacks when it changes. */
public class ObservableDouble extends BaseObservable {
    private double value;

    public ObservableDouble(double value) {
        this.value = value;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        // Compare bit patterns so that NaN -> NaN is not a change and 0.0 -> -0.0 is.
        if (Double.doubleToLongBits(value) != Double.doubleToLongBits(this.value)) {
            this.value = value;
            notifyChange();
        }
    }
}
