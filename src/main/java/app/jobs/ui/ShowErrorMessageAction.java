/*
 * Error callback that LoadJobAction hands to removeJob. It shows the text of the returned Message
 * through the holder's this$0, the same object LoadJobAction uses to reach the view model.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorMessageAction extends Lambda<Unit> implements Function1<Message, Unit> {
  public final LoadJobAction loadAction;

  public ShowErrorMessageAction(LoadJobAction loadAction) {
    super(1);
    this.loadAction = loadAction;
  }

  @Override
  public final Unit invoke(Message it) {
    Intrinsics.checkNotNullParameter(it, "it");

    this.loadAction.holder.this$0.showMessage(it.getMessage());

    return Unit.INSTANCE;
  }
}
