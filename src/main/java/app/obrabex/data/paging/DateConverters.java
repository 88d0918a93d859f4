/*
 * Room type converters that store a Joda DateTime as epoch milliseconds and read it back, mapping
 * null to null both ways.
 */
package app.obrabex.data.paging;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;

public final class DateConverters {

    @TypeConverter
    public final Long dateToMillis(DateTime date) {
        Long millis = null;

        if (date != null) {
             millis = date.getMillis();
        }

        return millis;
    }

    @TypeConverter
    public final DateTime millisToDate(Long millis) {
        DateTime date = null;

        if (millis != null) {
             // Joda's DateTime(long) builds the date in the default time zone, so the instant
             // survives the round trip but the original zone does not.
             date = new DateTime(millis);
        }

        return date;
    }
}
