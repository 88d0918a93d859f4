package app.jobs.ui;

import app.ui.common.ViewBindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadJobAction extends Lambda implements Function0 {
  public final Holder holder;

  public LoadJobAction(Holder holder) {
    super(0);
    this.holder = holder;
  }

  /**
   * Loads jobs with progress shown on the fragment. The retry and error callbacks wrap this
   * action, and val$e is passed through unchanged.
   */
  @Override
  public final Object invoke() {
    JobsListFragment.viewModelOf(this.holder.this$0)
            .load(
                    ViewBindingsKt.loadingProgressListener(this.holder.this$0),
                    new RetryLoadAction(this),
                    new ShowErrorMessageAction(this),
                    this.holder.val$e
            );

    return Unit.INSTANCE;
  }
}
