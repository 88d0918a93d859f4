/*
 * Passes when the tested value equals another field's current value, read at test time; two nulls
 * count as equal.
 */
package app.validation;

import androidx.annotation.Nullable;

public class SameAsRule implements ValidatedField.Rule {
    public final ValidatedField other;

    @Override
    public boolean test(final @Nullable Object value) {
        Object otherValue = this.other.value;
        return value == otherValue || (value != null && value.equals(otherValue));
    }

    public SameAsRule(final ValidatedField field, final ValidatedField other) {
        this.other = other;
    }
}
