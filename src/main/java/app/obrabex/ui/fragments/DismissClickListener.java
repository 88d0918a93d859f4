/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package app.obrabex.ui.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  /**
   * Holds no state, so this one instance can serve any number of dialogs.
   */
  public static final DismissClickListener instance =
      new DismissClickListener();

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    dialogInterface.dismiss();
  }
}
