package app.obrabex.home.vm;

public final class RangeValidator<T> implements n.n.a.h.b {
    public final double minValue;
    public final double maxValue;

    /**
     * A null string, or a null result from f.a.h.a0, counts as 0. Both bounds are inclusive, so
     * min 0 accepts empty input.
     */
    @Override
    public boolean a(Object obj) {
        String str = (String) obj;
        Double d = null;
        if (str != null) {
            d = f.a.h.a0(str);
        }
        double v = d != null ? d : 0.0d;
        return v >= minValue && v <= maxValue;
    }

    public RangeValidator(double d, double d2) {
        this.minValue = d;
        this.maxValue = d2;
    }
}
