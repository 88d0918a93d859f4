package app.obrabex.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecuteBindingsAction extends k_2 implements a {

  public final SimpleListFragment owner;

  @Override
  public final m invoke() {
    // Applies the adapter binding's pending changes now instead of at the next frame.
    owner.getBinding().adapter.executePendingBindings();
    return m.a;
  }

  public ExecuteBindingsAction(final SimpleListFragment simpleListFragment) {
    super(0);
    owner = simpleListFragment;
  }
}
