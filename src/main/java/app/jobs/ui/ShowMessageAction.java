/*
 * Takes a Message and shows its text through host.this$0. The argument arrives as Object and is
 * cast, so an argument of any other type fails with a ClassCastException.
 */
package app.jobs.ui;

import app.obrabex.datainterfaces.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageAction extends Lambda implements Function1 {
  public final Host host;

  public ShowMessageAction(Host host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object invoke(Object o) {
    Message it = (Message) o;
    Intrinsics.checkNotNullParameter(it, "it");

    host.this$0.showMessage(it.getMessage());
    
    return Unit.INSTANCE;
  }
}
