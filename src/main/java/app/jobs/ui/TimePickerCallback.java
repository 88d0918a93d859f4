/*
 * The second step of the date and time pick. It joins the date that DatePickerCallback captured
 * with the chosen time. The result is stored on the add/update job view model as a Joda DateTime,
 * and a formatted text goes into the schedule field.
 */
package app.jobs.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.obrabex.home.vm.AddUpdateJobViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final int $dayOfMonth;
    public final int $month;
    public final int $year;
    public final AddUpdateJobFragment owner;

    public TimePickerCallback(AddUpdateJobFragment addUpdateJobFragment, int year, int month, int dayOfMonth) {
        this.owner = addUpdateJobFragment;
        this.$year = year;
        this.$month = month;
        this.$dayOfMonth = dayOfMonth;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        AddUpdateJobViewModel viewModel = this.owner.getViewModel();
        // getInstance starts from the current moment, so only the fields from year to minute are
        // replaced, and seconds and milliseconds keep their current values.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.set(Calendar.YEAR, this.$year);
        // The month is the zero-based value from DatePicker, which is the numbering Calendar.MONTH
        // uses.
        calendar.set(Calendar.MONTH, this.$month);
        calendar.set(Calendar.DAY_OF_MONTH, this.$dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        Locale locale = Locale.getDefault();
        // hh and aa give a 12-hour clock: hourOfDay 14 with minute 5 is written as 02:05 PM, with
        // the day and month names in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd, hh:mm aa", locale);
        // The zone is taken from the calendar, so the stored DateTime keeps the same instant and
        // wall time as the text that is shown.
        DateTimeZone zone = DateTimeZone.forTimeZone(calendar.getTimeZone());
        viewModel.setScheduleTime(new DateTime(calendar, zone));
        viewModel.scheduleField.setFromText(format.format(calendar.getTime()));
    }
}
