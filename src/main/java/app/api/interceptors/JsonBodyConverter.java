/*
 * A Retrofit response converter that reads the whole body as text and parses it with Gson into the
 * configured type. When Gson reports a syntax error, it returns the unparsed text itself.
 */
package app.api.interceptors;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JsonBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public JsonBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // string() buffers the entire body in memory and closes it.
        String string = responseBody.string();
        try {
            // This is an unchecked cast. With the type String, a quoted JSON string such as "abc"
            // comes back as abc.
            return (T) this.gson.fromJson(string, this.type);
        } catch (JsonSyntaxException unused) {
            // Not valid JSON: hand back the raw body text
            return (T) string;
        }
    }
}
