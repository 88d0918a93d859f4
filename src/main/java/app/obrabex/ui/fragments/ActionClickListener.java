/*
 * Dialog button listener that closes the dialog and then runs its stored action.
 */
package app.obrabex.ui.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements DialogInterface.OnClickListener {

  public final kotlin.jvm.functions.Function0 action;

  @Override
  public final void onClick(final DialogInterface dialogInterface,
                            final int i) {

    Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
    // The dialog is dismissed before the action runs, so the action runs with the dialog already
    // closing.
    dialogInterface.dismiss();

    action.invoke();
  }

  /**
   * Only the function is kept; the int arguments are ignored.
   */
  public ActionClickListener(final int i,
                             final int i2,
                             final int i3,
                             final kotlin.jvm.functions.Function0 aVar,
                             final int i4) {
    action = aVar;
  }
}
