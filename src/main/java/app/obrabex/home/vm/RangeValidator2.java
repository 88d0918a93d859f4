package app.obrabex.home.vm;

import app.validation.ValidatedField;

public final class RangeValidator2<T> implements ValidatedField.Rule {
    public final double minValue;
    public final double maxValue;

    public RangeValidator2(double minValue, double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public boolean test(Object o) {
        Double ifAny;
        double value = 0;
        String textValue = (String) o;
        if (textValue != null && (ifAny = kotlin.text.StringsKt.toDoubleOrNull(textValue)) != null) {
            value = ifAny;
        }
        // Inclusive at both ends. Null text, or text that toDoubleOrNull returns null for, is tested as 0, so
        // it passes whenever minValue <= 0.
        return value >= minValue && value <= maxValue;
    }
}
