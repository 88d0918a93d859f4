package app.api.interceptors;

import java.io.IOException;

import n.i.d.b0;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads and writes LocalDate as ISO text in yyyy-MM-dd form. Null maps to null both ways.
 */
public final class LocalDateAdapter extends b0 {

    public final DateTimeFormatter formatter;

    @Override
    public Object a(n.i.d.g0.a reader) throws IOException {
        LocalDate date = null;
        n.i.d.g0.b token = reader.f0();
        // ordinal 8 is the null token
        if (token != null && token.ordinal() == 8) {
            reader.a0();
        } else {
            String dateAsString = reader.d0();
            // A string that doesn't match yyyy-MM-dd makes parseLocalDate throw
            // IllegalArgumentException.
            date = formatter.parseLocalDate(dateAsString);
        }
        return date;
    }
    @Override public void b(n.i.d.g0.c_2 out, Object value)
            throws IOException {
        LocalDate date = (LocalDate) value;
        if (date == null) {
            out.z();
        } else {
            String dateAsString = this.formatter.print(date);
            out.a0(dateAsString);
        }
    }

    public LocalDateAdapter() {
        formatter = ISODateTimeFormat.date();
    }

}
