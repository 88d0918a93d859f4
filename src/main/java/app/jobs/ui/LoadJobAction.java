package app.jobs.ui;

import app.ui.common.ViewBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadJobAction extends Lambda<Unit> implements Function0<Unit> {
  public final Holder holder;

  public LoadJobAction(Holder holder) {
    super(0);
    this.holder = holder;
  }

  /**
   * Removes the confirmed job (val$e) with progress shown on the fragment. On success the list
   * reloads; an error shows its message.
   */
  @Override
  public final Unit invoke() {
    JobsListFragment.viewModelOf(this.holder.this$0)
            .removeJob(
                    ViewBindingsKt.loadingProgressListener(this.holder.this$0),
                    new RetryLoadAction(this),
                    new ShowErrorMessageAction(this),
                    this.holder.val$e
            );

    return Unit.INSTANCE;
  }
}
