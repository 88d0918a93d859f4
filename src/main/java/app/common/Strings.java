/*
 * Inflates the loader binding for a list's parent and fails at once when the result is null,
 * naming the call in the error.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.ui.databinding.LoaderBinding;

/**
 * Inflates the loader row of the paged list adapters.
 */
public final class Strings {

    /**
     * LoaderBinding.inflate with an inflater from parent's context; expression names the call in
     * the null check.
     */
    public static LoaderBinding inflate(ViewGroup parent, ViewGroup root, boolean attachToRoot, String expression) {
        // The inflater comes from parent's context while root decides attachment, so parent and
        // root may differ.
        LoaderBinding binding = LoaderBinding.inflate(LayoutInflater.from(parent.getContext()), root, attachToRoot);
        // Throws a NullPointerException whose message includes expression when binding is null.
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }
}
