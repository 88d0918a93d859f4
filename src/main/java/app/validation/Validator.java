/*
 * Holds one process-wide Validator, built by init from the application context, with a Config of
 * pattern rules and error message resource ids taken from a RulesBuilder. getInstance throws until
 * init has run, and ValidatedField calls it on construction, so init must come first. Calling init
 * again replaces the instance.
 */
package app.validation;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.app.aydo.R;

import app.validation.exception.ValidatorException;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class Validator {
    /**
     * The lint suppression is for holding a Context statically; init stores the application
     * context, not the one passed in.
     */
    @SuppressLint("StaticFieldLeak")
    public static Validator instance;
    public final Context context;
    public final Config config;

    public static class RulesBuilder {
        /**
         * Four slots, indexes 0 to 3; addPatternRule with any other index throws
         * ArrayIndexOutOfBoundsException.
         */
        public ValidatedField.Rule<String>[] rules = new ValidatedField.Rule[4];
        /**
         * One message id per index, from the empty-input message at 0 to the credit card message
         * at 10, filled in the constructor.
         */
        public int[] messageIds = new int[11];
        /**
         * Six validation types, passed on to Config.
         */
        public Set<ValidationType> types;

        public RulesBuilder() {
            Set<ValidationType> types = new HashSet<>();
            types.add(ValidationType.EMAIL);
            types.add(ValidationType.PHONE);
            types.add(ValidationType.USERNAME);
            types.add(ValidationType.PASSWORD);
            types.add(ValidationType.OLDER_THAN_YEARS);
            types.add(ValidationType.CREDIT_CARD);
            this.types = types;

            messageIds[0] = R.string.validation_error_empty;
            messageIds[1] = R.string.validation_error_min_length;
            messageIds[2] = R.string.validation_error_max_length;
            messageIds[3] = R.string.validation_error_range_length;
            messageIds[4] = R.string.validation_error_exact_length;
            messageIds[5] = R.string.validation_error_email;
            messageIds[6] = R.string.validation_error_phone;
            messageIds[7] = R.string.validation_error_username;
            messageIds[8] = R.string.validation_error_password;
            messageIds[9] = R.string.validation_error_older_than_years;
            messageIds[10] = R.string.validation_error_credit_card;

            // Slots are filled out of numeric order; a later call for the same slot would
            // overwrite it.
            addPatternRule(0, Pattern.compile(""));
            addPatternRule(1, Pattern.compile(""));
            addPatternRule(3, Pattern.compile(""));
            addPatternRule(2, Pattern.compile(""));
        }

        public Validator.RulesBuilder addPatternRule(int type, final Pattern pattern) {
            ValidatedField.Rule<String> rule = new ValidatedField.Rule<String>() {
                @Override
                public boolean test(@Nullable String value) {
                    // Null never passes, and matches() requires the whole value to fit the
                    // pattern.
                    return value != null && pattern.matcher(value).matches();
                }
            };
            this.rules[type] = rule;
            return this;
        }


    }

    public static class Config {
        @StringRes
        public final int[] messageIds;
        public final ValidatedField.Rule<String>[] rules;

        public Config(final ValidatedField.Rule<String>[] rules, @StringRes final int[] messageIds, long delayMillis, long asyncDelayMillis, @NonNull final Set<ValidationType> types) {
            // Stores the builder's arrays themselves, so later changes to them show here.
            this.rules = rules;
            this.messageIds = messageIds;
        }
    }

    public static void init(@NonNull final Context context) {
        Context appContext = context.getApplicationContext();
        RulesBuilder builder = new Validator.RulesBuilder();
        Config config = new Config(builder.rules, builder.messageIds, 500L, 300L, builder.types);
        Validator.instance = new Validator(appContext.getApplicationContext(), config);
    }

    public static Validator getInstance() {
        if (Validator.instance == null) {
            // Thrown for every call made before init.
            throw new ValidatorException("");
        }
        return Validator.instance;
    }

    /**
     * A null context is accepted; ValidatedField.getString then falls back to plain text.
     */
    public Validator(final @Nullable Context context, @NonNull final Config config) {
        this.context = context;
        this.config = config;
    }

}
