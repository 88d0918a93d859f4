/*
 * The first step of a two-step date and time pick. Setting a date opens a time picker, and its
 * TimePickerCallback carries the chosen year, month and day.
 */
package app.jobs.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final Calendar $calendar;
    public final AddUpdateJobFragment owner;

    public DatePickerCallback(AddUpdateJobFragment addUpdateJobFragment, Calendar calendar) {
        this.owner = addUpdateJobFragment;
        this.$calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AddUpdateJobFragment fragment = this.owner;
        Calendar calendar = this.$calendar;
        // Once the date is chosen, ask for the time, starting from the calendar's current time
        TimePickerCallback timePickerCallback = new TimePickerCallback(fragment, year, month, dayOfMonth);
        // The calendar is read only for the picker's starting hour and minute, and false selects
        // the 12-hour clock. The month stays zero-based, as DatePicker delivers it.
        new TimePickerDialog(fragment.getContext(), timePickerCallback, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }
}
