/*
 * Joins a message and any value's string form into one text.
 */
package app.common.text.util;

/**
 * String helpers shared by the generated binder mappers.
 */
public final class Strings {

    /**
     * The message followed by the value as text, e.g. the invalid tag a binder mapper received.
     */
    public static String concatMessage(String message, Object value) {
        // A null value appends the text "null", as Java's + does.
        return message + value;
    }
}
