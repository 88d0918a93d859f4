/*
 * Models a text field whose value is the raw string, with builder methods that add validation
 * rules. parse and format pass the text through unchanged, and isEmpty means a string of zero
 * length. Each add method registers one Rule with its message through addRule and returns this, so
 * rule calls can be chained. The email constructor adds one pattern rule when the field is
 * created.
 */
package app.validation.fields;

import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.validation.ValidatedField;

import java.util.regex.Pattern;

/*
 * 文本字段
 */
public class FieldState extends ValidatedField<String> {

    public FieldState() {
        super();
    }

    public FieldState(@Nullable String initialValue) {
        super(initialValue);
    }

    /**
     * An email field: the text must be an email address, else the given message is shown.
     */
    public FieldState(@StringRes int emailMessageId) {
        this();
        addPatternRule(getString(emailMessageId), Patterns.EMAIL_ADDRESS);
    }

    @Nullable
    @Override
    public String parse(@Nullable String input) {
        return input;
    }

    @Override
    public String format(@NonNull String value) {
        return value;
    }

    @Override
    public boolean isEmpty(@NonNull String value) {
        return value.isEmpty();
    }

    /**
     * The text length must lie in min..max; a max of -1 sets no upper bound, so (1, -1) means not
     * empty. A null text has length 0.
     */
    public FieldState addLengthRule(String message, final int min, final int max) {
        addRule(message, new Rule<String>() {
            @Override
            public boolean test(@Nullable String value) {
                int length = value == null ? 0 : value.length();
                // Example: (1, -1) passes "a" because 1 >= 1 and there is no upper bound, and
                // fails "" because 0 < 1; (2, 4) fails "abcde" because 5 > 4.
                return length >= min && (max == -1 || length <= max);
            }
        });
        return this;
    }

    /**
     * The whole text must match the pattern; a null text fails.
     */
    public FieldState addPatternRule(String message, final Pattern pattern) {
        addRule(message, new Rule<String>() {
            @Override
            public boolean test(@Nullable String value) {
                // matches() needs the pattern to cover the whole text, so a valid address with
                // extra text around it fails.
                return value != null && pattern.matcher(value).matches();
            }
        });
        return this;
    }

    /**
     * The text must not be empty; the message comes from the given string resource.
     */
    public FieldState addRequiredRule(@StringRes int messageId) {
        return addLengthRule(getString(messageId), 1, -1);
    }
}
