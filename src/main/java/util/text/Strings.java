/*
 * Thin static forwards to Kotlin text functions and StringBuilder chains for building names and
 * toString text.
 */
package util.text;

import kotlin.text.StringsKt;

/**
 * Text helpers for names and toString output.
 */
public final class Strings {

    /**
     * The first n characters of text, or all of it when it is shorter.
     */
    public static String take(String text, int n) {
        // A negative n throws IllegalArgumentException; take("wardrobe", 3) gives "war" and
        // take("ab", 5) gives "ab".
        return StringsKt.take(text, n);
    }

    /**
     * Starts a fresh builder holding start; newBuilder("Job(id=") followed by appendAndBuild(b,
     * "7", ")") gives "Job(id=7)".
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    /**
     * Appends value then suffix and returns the built text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
