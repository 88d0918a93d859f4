/*
 * A Gson adapter that writes Joda DateTime values as ISO-8601 text using
 * ISODateTimeFormat.dateTime() and reads such text back; JSON null maps to a null DateTime in both
 * directions.
 */
package app.api.interceptors;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeAdapter extends TypeAdapter<DateTime> {
    public final DateTimeFormatter formatter;

    public DateTimeAdapter() {
        DateTimeFormatter forPattern = ISODateTimeFormat.dateTime();
        this.formatter = forPattern;
    }

    @Override
    public void write(JsonWriter jsonWriter, DateTime dateTime) throws IOException {
        if (dateTime == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(this.formatter.print(dateTime));
        }
    }

    @Override
    public DateTime read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        // Ordinal 8 of Gson's JsonToken is NULL, and the null is consumed so the reader moves past
        // it.
        if (peek != null && peek.ordinal() == 8) {
            jsonReader.nextNull();
            return null;
        }
        // Text that doesn't match the ISO format makes parseDateTime throw
        // IllegalArgumentException.
        DateTime parseDateTime = this.formatter.parseDateTime(jsonReader.nextString());
        DateTimeZone timeZone = DateTimeZone.getDefault();
        // The parsed instant is kept but expressed in the JVM default zone, so fields such as the
        // hour follow that zone.
        return parseDateTime.toDateTime(timeZone);
    }
}
