/*
 * A validation rule that accepts a string only if it is non-null and contains at least one
 * non-whitespace character, so "" and "   " both fail.
 */
package app.obrabex.authentication.vm;

import androidx.annotation.NonNull;

import kotlin.text.StringsKt;

import app.validation.ValidatedField;

public final class NonBlankStringValidator <T> implements ValidatedField.Rule<String> {

    @NonNull
    public static final NonBlankStringValidator INSTANCE = new NonBlankStringValidator<>();

    @Override
    public boolean test(String str) {
        return str != null && !StringsKt.isBlank(str) && (str.length() > 0);
    }

}
