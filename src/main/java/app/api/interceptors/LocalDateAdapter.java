/*
 * Converts Joda LocalDate values to and from JSON strings in ISO yyyy-MM-dd form for Gson. A JSON
 * null reads as a null date, and a null date is written as JSON null.
 */
package app.api.interceptors;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class LocalDateAdapter extends TypeAdapter {

    public final DateTimeFormatter formatter;

    @Override
    public Object read(JsonReader reader) throws IOException {
        LocalDate date = null;
        JsonToken token = reader.peek();
        // ordinal 8 is the null token
        if (token != null && token.ordinal() == 8) {
            reader.nextNull();
        } else {
            String dateAsString = reader.nextString();
            // A string that is not in yyyy-MM-dd form makes parseLocalDate throw
            // IllegalArgumentException, and nothing here catches it.
            date = formatter.parseLocalDate(dateAsString);
        }
        return date;
    }
    @Override public void write(JsonWriter out, Object value)
            throws IOException {
        LocalDate date = (LocalDate) value;
        if (date == null) {
            out.nullValue();
        } else {
            // Printing uses the same ISO formatter, so a written date reads back unchanged.
            String dateAsString = this.formatter.print(date);
            out.value(dateAsString);
        }
    }

    public LocalDateAdapter() {
        formatter = ISODateTimeFormat.date();
    }

}
