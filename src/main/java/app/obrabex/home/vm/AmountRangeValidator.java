package app.obrabex.home.vm;

import app.validation.ValidatedField;

public final class AmountRangeValidator<T> implements ValidatedField.Rule {
    @Override
    public boolean test(Object o) {
        Double ifAny;
        double value = 0;
        String textValue = (String) o;
        if (textValue != null && (ifAny = kotlin.text.StringsKt.toDoubleOrNull(textValue)) != null) {
            value = ifAny;
        }
        // Null text, or text that toDoubleOrNull returns null for, stays 0 and fails. Both bounds are
        // inclusive, e.g. 1 and 400000 pass.
        return value >= 1 && value <= 400_000;
    }

    public AmountRangeValidator() {
    }

    public static final app.obrabex.home.vm.AmountRangeValidator INSTANCE;

    static {
        AmountRangeValidator instance = new AmountRangeValidator();
        INSTANCE = instance;
    }
}
