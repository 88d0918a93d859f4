/*
 * One-argument function object that passes a search string to its LocationPickerFragment's
 * onSearchQueryChanged and returns Unit.
 */
package app.obrabex.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {

  public final LocationPickerFragment owner;

  @Override
  public final Unit invoke(final Object o) {
    // Any argument that is not a String throws ClassCastException here.
    final String str = (String) o;
    Intrinsics.checkNotNullParameter(str, "it");
    owner.onSearchQueryChanged(str);
    return Unit.INSTANCE;
  }

  public SearchQueryHandler(final LocationPickerFragment locationPickerFragment) {
    // The value 1 is the function's arity.
    super(1);
    owner = locationPickerFragment;
  }
}
