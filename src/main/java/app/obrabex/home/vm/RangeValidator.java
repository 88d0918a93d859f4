package app.obrabex.home.vm;

public final class RangeValidator implements app.validation.ValidatedField.Rule<String> {
    public final double minValue;
    public final double maxValue;

    /**
     * A null string, or a null result from toDoubleOrNull, counts as 0. Both bounds are inclusive, so
     * min 0 accepts empty input.
     */
    @Override
    public boolean test(String str) {
        Double d = null;
        if (str != null) {
            d = kotlin.text.StringsKt.toDoubleOrNull(str);
        }
        double v = d != null ? d : 0.0d;
        return v >= minValue && v <= maxValue;
    }

    public RangeValidator(double d, double d2) {
        this.minValue = d;
        this.maxValue = d2;
    }
}
