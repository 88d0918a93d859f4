package app.obrabex.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecuteBindingsAction extends Lambda implements Function0 {

  public final SimpleListFragment owner;

  @Override
  public final Unit invoke() {
    // Applies the list binding's pending changes now instead of at the next frame.
    owner.getBinding().list.executePendingBindings();
    return Unit.INSTANCE;
  }

  public ExecuteBindingsAction(final SimpleListFragment simpleListFragment) {
    super(0);
    owner = simpleListFragment;
  }
}
