/*
 * Static helpers for list adapters that inflate a loader row, upper-case text and finish a
 * StringBuilder, the first two followed by the Kotlin null checks that name what they guard.
 */
package shared.code.helpers.outline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ui.databinding.LoaderBinding;

/**
 * Helpers of the paged list adapters: the loader row and the author's name.
 */
public final class Strings {

    /**
     * LoaderBinding.inflate with an inflater from parent's context; expression names the call in
     * the null check.
     */
    public static LoaderBinding inflateLoader(ViewGroup parent, ViewGroup root, boolean attachToRoot, String expression) {
        // The inflater comes from parent's context while root decides the layout parameters; with
        // attachToRoot false, adding the view stays with the caller.
        LoaderBinding binding = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), root, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    /**
     * text upper-cased in the default locale; localeExpression and expression name the locale and
     * the call in the null checks.
     */
    public static String toUpperCaseChecked(String localeExpression, String text, String expression) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        // The default locale is read on every call, so the result follows the current locale; in a
        // Turkish locale, for example, i becomes a dotted capital I.
        String upper = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, expression);
        return upper;
    }

    /**
     * Appends value then suffix and returns the built text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        // A null value or suffix appends the text null, and the builder keeps everything appended
        // after the call.
        return builder.append(value).append(suffix).toString();
    }
}
