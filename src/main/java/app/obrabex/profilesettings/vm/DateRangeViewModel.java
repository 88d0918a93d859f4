/*
 * Holds two required date text fields for a from/to range and checks that the end date falls after
 * the range's start. The rule on the "to" field parses its text with the dd.MM.yyyy formatter and
 * compares it with dateRange.dateFrom. For that reason, callers must update dateRange before
 * validating. formatDate turns date-picker values into text in the same pattern so the fields can
 * hold it.
 */
package app.obrabex.profilesettings.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import app.base.vm.BaseViewModel;
import app.validation.ValidatedField;
import app.validation.fields.FieldState;
import app.wallet.model.TransactionFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateRangeViewModel extends BaseViewModel {

    public final ObservableBoolean isValid;
    public final FieldState dateFromText;
    public final FieldState dateToText;
    public final DateTimeFormatter dateFormatter;
    /**
     * Read by the "to" field's rule each time it validates, not captured at construction, so
     * replacing or changing this object changes what the rule compares against.
     */
    public TransactionFilter dateRange;

    public DateRangeViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.isValid = new ObservableBoolean(false);
        FieldState fieldState = new FieldState("");
        this.dateFromText = fieldState;
        FieldState fieldState2 = new FieldState("");
        this.dateToText = fieldState2;
        this.dateRange = new TransactionFilter(
                null,
                null, 3);
        DateTimeFormatter patternDisplay = DateTimeFormat.forPattern("dd.MM.yyyy");
        this.dateFormatter = patternDisplay;
        fieldState.setRequired(true);
        fieldState2.setRequired(true);
        fieldState2.addRule("Date To must be greater then Date From", new ValidatedField.Rule() {
            @Override
            public boolean test(Object value) {
                String string = (String) value;
                // Passes when the text is null or no start is set; otherwise an end equal to the
                // start fails because isAfter is strict, and text not in dd.MM.yyyy form makes
                // parseLocalDate throw.
                return string == null || dateRange.dateFrom == null || dateFormatter.parseLocalDate(string).isAfter(dateRange.dateFrom);
            }
        });
        this.isValid.set(false);
    }

    public final String formatDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so
        // formatDate(y, 11, 31) prints "31.12." followed by the year.
        myCalendar.set(1, year);
        myCalendar.set(2, monthOfYear);
        myCalendar.set(5, dayOfMonth);
        // Same dd.MM.yyyy pattern as dateFormatter, so the produced text is what the "to" rule
        // expects to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Intrinsics.checkExpressionValueIsNotNull(myCalendar, "myCalendar");
        String format = sdf.format(myCalendar.getTime());
        Intrinsics.checkExpressionValueIsNotNull(format, "sdf.format(myCalendar.time)");
        return format;
    }
}
